/*
 * Walks the suggestions flow end to end. After syncing master data it opens the list from the main
 * menu and creates suggestions by choosing a distributor, a customer, a technician and a text. It
 * then adds detail lines with a searched part, a quantity and two photos, edits and deletes lines
 * and suggestions, and sends everything to the server. The list activity is kept in listado so
 * later steps can return to it, and volverA pauses and resumes a parent screen as if a child had
 * closed. Sending is checked through what the server recorded: the header, the lines, the uploaded
 * photo files and the mail request.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.List;
import java.util.Map;

public class SugerenciasTest extends PruebaModasa {

    /**
     * Set by abrirNueva and reused by tests that return to the list; null until abrirNueva runs.
     */
    private Listado_Sugerencias_Activity listado;

    /** Menú → Sugerencias → Agregar. */
    private FormSugerenciaActivity abrirNueva() throws Exception {
        sincronizar();
        MainMenuActivity menu = abrir(MainMenuActivity.class);
        listado = tocarYAbrir(menu, R.id.btnSugerencias);
        return tocarYAbrir(listado, R.id.btnAgregarSugerencia);
    }

    /** Distribuidor 2, su cliente buscado, técnico, sede y texto; Guardar. */
    private FormSugerenciaActivity crearSugerencia(String texto) throws Exception {
        FormSugerenciaActivity form = abrirNueva();
        ((Spinner) form.findViewById(R.id.spnDistribuidor)).setSelection(1);
        // Position 1 is the second distributor; pasar(100) delivers the spinner's selection
        // callback before the customer search opens.
        pasar(100);
        // Opens the customer search and picks its first row; volverA then resumes the form, which
        // must now show the chosen customer's name from the served data.
        fila(tocarYAbrir(form, R.id.btnBuscarCliente), R.id.listView, 0);
        volverA(form);
        assertEquals("EMPRESA DE TRANSPORTES FLORES", ((EditText) form.findViewById(R.id.edCliNom)).getText().toString());
        ((Spinner) form.findViewById(R.id.spnTecnico)).setSelection(2);
        // The technician chosen just above is position 2, and
        // elListadoReabreUnaSugerenciaYBorraOtra checks it again after reopening.
        escribir(form, R.id.sSugSugerencia, texto);
        form.findViewById(R.id.btnGuardar).performClick();
        // Returns the same form after saving, and later steps add lines to it.
        return form;
    }

    /** Una línea: repuesto buscado, cantidad, foto 1 de la galería y luego foto 2 de la cámara. */
    private void agregarLinea(FormSugerenciaActivity form, String buscado, String cantidad) throws Exception {
        SugerenciaDetalleActivity linea = tocarYAbrir(form, R.id.btnAgregarRepuesto);
        BuscarRepuesto buscar = tocarYAbrir(linea, R.id.btnBuscar);
        ((SearchView) buscar.findViewById(R.id.searchView)).setQuery(buscado, true);
        // The query submitted above filters the part list, so row 0 is the first match for the
        // text.
        fila(buscar, R.id.listView, 0);
        volverA(linea);
        escribir(linea, R.id.edCantidad, cantidad);
        linea.findViewById(R.id.imgFoto01).performClick();
        // Tapping the photo shows a chooser; boton picks the option by its label, then the helper
        // answers the started request with a picture.
        boton("Galería");
        fotoDeGaleria(linea);
        linea.findViewById(R.id.imgFoto02).performClick();
        boton("Cámara");
        fotoDeCamara(linea);
        linea.findViewById(R.id.btnGuardar).performClick();
        // Resumes the form after the line is saved, so its list is read again.
        volverA(form);
    }

    @Test
    public void nuevaSugerenciaSeGuardaYSinClienteNo() throws Exception {
        FormSugerenciaActivity form = abrirNueva();
        escribir(form, R.id.sSugSugerencia, "Mejorar el sello");
        form.findViewById(R.id.btnGuardar).performClick();
        // Without a customer, saving is refused and no row is inserted.
        assertEquals("!!! Debe Seleccionar Cliente !!!", mensaje());
        assertEquals(0, contar("SELECT COUNT(*) FROM tSugerencia"));

        crearSugerencia("Cambiar proveedor de filtros");
        assertEquals("!!! Sugerencia Agregada corectamente !!!", mensaje());
        // The stored customer id 2 and warranty id 3 are the ones chosen in crearSugerencia, as
        // given by the served data.
        assertEquals("2", valor("SELECT nSugCliente_Id FROM tSugerencia"));
        assertEquals("3", valor("SELECT nSugGarantia_Id FROM tSugerencia"));
        assertEquals("Cambiar proveedor de filtros", valor("SELECT sSugSugerencia FROM tSugerencia"));
    }

    @Test
    public void lineasConFotosEditarYBorrar() throws Exception {
        FormSugerenciaActivity form = crearSugerencia("Repuestos de freno");
        agregarLinea(form, "FRENO", "4");
        agregarLinea(form, "ALTERNADOR", "1");
        assertEquals(2, ((ListView) form.findViewById(R.id.listView)).getAdapter().getCount());
        File imagenes = global.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // repuesto_id 2 is the first line added (FRENO) and 3 the second; each photo column holds
        // a file name inside the external Pictures directory, and both files must exist.
        for (String foto : new String[]{"sSugDetFoto1", "sSugDetFoto2"}) {
            assertTrue(new File(imagenes, valor("SELECT " + foto + " FROM tSugerenciaDetalle WHERE repuesto_id='2'")).isFile());
        }
        String camara = new File(imagenes, valor("SELECT sSugDetFoto2 FROM tSugerenciaDetalle WHERE repuesto_id='2'")).getAbsolutePath();
        // The camera photo's absolute path must be among the paths handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(camara));

        // Row 0 is the FRENO line; its edit screen shows the stored quantity 4, and saving writes
        // 6 straight to the database.
        fila(form, R.id.listView, 0);
        SugerenciaDetalleActivity editar = abrirSiguiente(form);
        assertEquals("4", ((EditText) editar.findViewById(R.id.edCantidad)).getText().toString());
        escribir(editar, R.id.edCantidad, "6");
        editar.findViewById(R.id.btnGuardar).performClick();
        assertEquals("6", valor("SELECT nCantidad FROM tSugerenciaDetalle WHERE repuesto_id='2'"));

        volverA(form);
        // Row 1 is the ALTERNADOR line, repuesto_id 3; deleting it through its delete screen
        // leaves one line.
        EliminarDetalleSugerenciaActivity borrar = borrarFila(form, R.id.listView, 1);
        borrar.findViewById(R.id.btnEliminar).performClick();
        assertEquals(0, contar("SELECT COUNT(*) FROM tSugerenciaDetalle WHERE repuesto_id='3'"));
        assertEquals(1, contar("SELECT COUNT(*) FROM tSugerenciaDetalle"));
    }

    @Test
    public void elListadoReabreUnaSugerenciaYBorraOtra() throws Exception {
        crearSugerencia("Primera");
        // Clears the suggestion values held in Global before a second form is opened from the
        // list.
        global.setACTUALIZA_SUGERENCIA("FALSE");
        global.setSUGERENCIA_ID("");
        FormSugerenciaActivity segunda = tocarYAbrir(listado, R.id.btnAgregarSugerencia);
        // No distributor is chosen for this one; row 0 of the customer search gives its customer.
        fila(tocarYAbrir(segunda, R.id.btnBuscarCliente), R.id.listView, 0);
        volverA(segunda);
        escribir(segunda, R.id.sSugSugerencia, "Segunda");
        segunda.findViewById(R.id.btnGuardar).performClick();

        volverA(listado);
        // Row 0 is the first suggestion saved and row 1 the second, which the reopen and delete
        // steps below rely on.
        assertEquals(2, ((ListView) listado.findViewById(R.id.listView)).getAdapter().getCount());
        fila(listado, R.id.listView, 0);
        FormSugerenciaActivity reabierta = abrirSiguiente(listado);
        assertEquals("Primera", ((EditText) reabierta.findViewById(R.id.sSugSugerencia)).getText().toString());
        assertEquals("EMPRESA DE TRANSPORTES FLORES", ((EditText) reabierta.findViewById(R.id.edCliNom)).getText().toString());
        assertEquals(2, ((Spinner) reabierta.findViewById(R.id.spnTecnico)).getSelectedItemPosition());

        EliminarSugerenciaActivity borrar = borrarFila(listado, R.id.listView, 1);
        // The delete screen shows the suggestion id in edSugerenciaID, and it must belong to the
        // second suggestion.
        assertEquals("Segunda", valor("SELECT sSugSugerencia FROM tSugerencia WHERE sugerencia_id=?",
                ((EditText) borrar.findViewById(R.id.edSugerenciaID)).getText().toString()));
        borrar.findViewById(R.id.btnEliminar).performClick();
        // Deletion takes effect only after the dialog is confirmed.
        boton("Confirmar");
        assertEquals(1, contar("SELECT COUNT(*) FROM tSugerencia"));
    }

    @Test
    public void sinElIdDelServidorLoAvisaYNoEnviaLasLineas() throws Exception {
        FormSugerenciaActivity form = crearSugerencia("Sin id");
        agregarLinea(form, "FRENO", "4");
        form.findViewById(R.id.btnEnviarSugerencia).performClick();
        // solo el clic del diálogo: la respuesta de la cabecera queda en cola sin atenderse
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main-looper tasks one at a time until the sending toast appears, so the header's
        // answer is not handled yet.
        while (!"!...Enviando Sugerencia...!".equals(toast())) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // la cabecera llega al servidor, su respuesta llega a la cola y el servidor deja de responder antes de la consulta del id
        while (servidor.guardados("api_services_app/guardar_sugerencias.php").isEmpty()) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        servidor.stop();
        // With the server gone, the lookup that follows the header fails with this message, and no
        // detail line is posted.
        esperar(() -> "Error al obtener sugerencia_ID Server : sin respuesta del servidor".equals(mensaje()));
        assertTrue(servidor.guardados("api_services_app/guardar_sugerencias_detalle.php").isEmpty());
    }

    @Test
    public void enviarSubeCabeceraLineasYFotosYElCorreoUsaElIdDelServidor() throws Exception {
        FormSugerenciaActivity form = crearSugerencia("Para enviar");
        agregarLinea(form, "FRENO", "4");
        agregarLinea(form, "ALTERNADOR", "1");
        form.findViewById(R.id.btnEnviarSugerencia).performClick();
        boton("SI");
        // The send is complete once both lines are posted and four files, two photos per line, are
        // uploaded.
        esperar(() -> servidor.guardados("api_services_app/guardar_sugerencias_detalle.php").size() == 2 && servidor.archivos().size() == 4);

        List<Map<String, String>> cabecera = servidor.guardados("api_services_app/guardar_sugerencias.php");
        assertEquals(1, cabecera.size());
        assertEquals("Para enviar", cabecera.get(0).get("sSugSugerencia"));
        // The id the server recorded for the header; every line must carry it as sugerencia_id and
        // name two uploaded files that are not empty.
        String idServidor = cabecera.get(0).get("id");
        for (Map<String, String> linea : servidor.guardados("api_services_app/guardar_sugerencias_detalle.php")) {
            assertEquals(idServidor, linea.get("sugerencia_id"));
            assertTrue(servidor.archivos().get(linea.get("sSugDetFoto1")).length > 0);
            assertTrue(servidor.archivos().get(linea.get("sSugDetFoto2")).length > 0);
        }

        volverA(listado);
        // Reopens the sent suggestion; its mail request must carry the header's server-side id.
        fila(listado, R.id.listView, 0);
        FormSugerenciaActivity reabierta = abrirSiguiente(listado);
        reabierta.findViewById(R.id.btnEnviarEmail).performClick();
        boton("SI");
        esperar(() -> servidor.guardados("sugerencias_fotos/enviocorreo.php").size() == 1);
        assertEquals(idServidor, servidor.guardados("sugerencias_fotos/enviocorreo.php").get(0).get("sugerencia_id"));
    }
}
