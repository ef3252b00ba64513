/*
 * Robolectric tests that drive the attention (reclamo) screens from the main menu through the
 * hub's cards: general data, details with hours and spare parts, other expenses, photographs,
 * conformity with signatures, the edit list and sending to the server. crearAtencion and
 * abrirDatosGenerales store the hub activity in the field hub, so a test must call one of them
 * before opening any other card. Each step clicks real views, answers dialogs by their button text
 * and returns through search activities. The results are checked on screen, in local tables
 * through SQL, in files under the external files directory and in the requests and files that
 * servidor records.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

public class AtencionesTest extends PruebaModasa {

    /**
     * Set only by abrirDatosGenerales; tests that open hub cards without first calling
     * crearAtencion or abrirDatosGenerales would hit null here.
     */
    private RegistroAtencionActivity hub;

    /**
     * Position 0 of these spinners counts as "not chosen" (see
     * guardarSinCamposRequeridosMuestraSuMensaje). The 100 ms advanced after the selection lets
     * its listener fill dependent fields, as the garantía spinner does with edModelo, before the
     * caller goes on.
     */
    private void elegir(Activity activity, int spinner, int posicion) {
        ((Spinner) activity.findViewById(spinner)).setSelection(posicion);
        pasar(100);
    }

    /** Menú → Atenciones → Nueva atención → Datos generales. */
    private NuevoRegistroAtencionActivity abrirDatosGenerales() throws Exception {
        // Synchronising first loads the catalogue data that later assertions rely on: one client
        // for distributor 1, whose two warranties appear in spnGarantia.
        sincronizar();
        MainMenuActivity menu = abrir(MainMenuActivity.class);
        Activity_Atenciones atenciones = tocarYAbrir(menu, R.id.btnRegistroAtencion);
        // The hub is kept so later tests can open its other cards after crearAtencion returns.
        hub = tocarYAbrir(atenciones, R.id.btnNuevaAtencion);
        return tocarYAbrir(hub, R.id.cardDatosGenerales);
    }

    /** Datos generales completos: cliente buscado (distribuidor 1), su segunda garantía, foto de la cámara; Guardar. */
    private NuevoRegistroAtencionActivity crearAtencion() throws Exception {
        NuevoRegistroAtencionActivity nuevo = abrirDatosGenerales();
        // Positions are chosen so the saved row can be checked: spnAtencion position 2 is stored
        // as sAteTipoAtencion "2".
        elegir(nuevo, R.id.spnTipo, 1);
        elegir(nuevo, R.id.spnAtencion, 2);
        elegir(nuevo, R.id.spnPago, 1);
        BuscarCliente buscar = tocarYAbrir(nuevo, R.id.btnBuscarCliente);
        // The client search lists exactly one row; picking it must finish BuscarCliente and fill
        // the client name.
        assertEquals(1, ((ListView) buscar.findViewById(R.id.listView)).getAdapter().getCount());
        fila(buscar, R.id.listView, 0);
        assertTrue(buscar.isFinishing());
        volverA(nuevo);
        assertEquals("TRANSPORTES CRUZ DEL SUR", ((EditText) nuevo.findViewById(R.id.edCliNom)).getText().toString());
        // Two entries for that client; choosing entry 1 fills the model and is later stored as
        // Garantias_Id "2".
        assertEquals(2, ((Spinner) nuevo.findViewById(R.id.spnGarantia)).getCount());
        elegir(nuevo, R.id.spnGarantia, 1);
        assertEquals("APOLO", ((EditText) nuevo.findViewById(R.id.edModelo)).getText().toString());
        escribir(nuevo, R.id.ednRecKMH, "15000");
        escribir(nuevo, R.id.edsRecNroOT, "OT-77");
        escribir(nuevo, R.id.ednRecResponsable, "PEREZ");
        // The photo button offers a chooser; "Cámara" starts the capture that fotoDeCamara
        // answers.
        nuevo.findViewById(R.id.btnTomarFoto).performClick();
        boton("Cámara");
        fotoDeCamara(nuevo);
        // Resuming after the camera result must not reset the chosen warranty, which is why its
        // position is asserted again before saving.
        reanudar(nuevo);
        assertEquals(1, ((Spinner) nuevo.findViewById(R.id.spnGarantia)).getSelectedItemPosition());
        nuevo.findViewById(R.id.btnGuardar).performClick();
        // Save only writes after this confirmation; the activity is returned so callers can go on
        // from the hub.
        boton("Confirmar");
        return nuevo;
    }

    @Test
    public void nuevaAtencionGuardaCabeceraFotoYSusCincoArchivos() throws Exception {
        crearAtencion();
        assertEquals("!!! Atención Agregada Correctamente!!!", mensaje());
        // A single save creates exactly one header row.
        assertEquals(1, contar("SELECT COUNT(*) FROM tReclamo"));
        String id = global.getReclamo_ID();
        assertEquals("2", valor("SELECT Garantias_Id FROM tReclamo WHERE Reclamos_Id=?", id));
        assertEquals("TRANSPORTES CRUZ DEL SUR", valor("SELECT sCliNombre FROM tReclamo WHERE Reclamos_Id=?", id));
        assertEquals("2", valor("SELECT sAteTipoAtencion FROM tReclamo WHERE Reclamos_Id=?", id));
        // Saving the header also creates five attachment rows in tReclamoArchivo; the photograph
        // test later deletes one of them.
        assertEquals(5, contar("SELECT COUNT(*) FROM tReclamoArchivo WHERE Reclamos_Id=?", id));
        String foto = valor("SELECT sAteFotoInventario FROM tReclamo WHERE Reclamos_Id=?", id);
        // The file named in sAteFotoInventario must exist with content in the app's external
        // Pictures directory.
        assertTrue(new File(global.getExternalFilesDir(Environment.DIRECTORY_PICTURES), foto).length() > 0);
    }

    @Test
    public void guardarSinCamposRequeridosMuestraSuMensaje() throws Exception {
        NuevoRegistroAtencionActivity nuevo = abrirDatosGenerales();
        // Searching the inventory before any VIN is chosen is refused with the VIN message.
        nuevo.findViewById(R.id.btnBuscarInventario).performClick();
        assertEquals("!!! Debe seleccionar VIN/CHASIS !!!", mensaje());
        // Guardar validates in a fixed order, TIPO, then TIPO DE ATENCIÓN, then VIN/CHASIS, so
        // each fix uncovers the next message; choosing spnPago raises no message of its own here.
        nuevo.findViewById(R.id.btnGuardar).performClick();
        assertEquals("!!! Debe seleccionar TIPO", mensaje());
        elegir(nuevo, R.id.spnTipo, 1);
        nuevo.findViewById(R.id.btnGuardar).performClick();
        assertEquals("!!! Debe seleccionar TIPO DE ATENCIÓN !!! ", mensaje());
        elegir(nuevo, R.id.spnAtencion, 1);
        elegir(nuevo, R.id.spnPago, 1);
        nuevo.findViewById(R.id.btnGuardar).performClick();
        assertEquals("!!! Debe seleccionar VIN/CHASIS !!!", mensaje());
        // No failed validation writes a header row.
        assertEquals(0, contar("SELECT COUNT(*) FROM tReclamo"));
    }

    /**
     * Clicking the field opens a TimePickerDialog; the newest dialog is taken, its time set and
     * its positive button pressed so the field's listener writes "HH:mm".
     */
    private void hora(Activity activity, int campo, int h, int m) {
        activity.findViewById(campo).performClick();
        TimePickerDialog dialogo = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialogo.updateTime(h, m);
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens RepuestosActivity from the detail, submits the search text, picks the first match,
     * saves the part and returns to the detail, so each call adds one part to the current detail.
     */
    private void agregarRepuesto(RegistroDetalleAtencionActivity detalle, String buscado) throws Exception {
        RepuestosActivity repuestos = tocarYAbrir(detalle, R.id.btnAgregarRepuesto);
        BuscarRepuesto buscar = tocarYAbrir(repuestos, R.id.btnBuscar);
        ((SearchView) buscar.findViewById(R.id.searchView)).setQuery(buscado, true);
        // setQuery with submit true runs the search at once; row 0 is the first part found.
        fila(buscar, R.id.listView, 0);
        volverA(repuestos);
        repuestos.findViewById(R.id.btnGuardar).performClick();
        volverA(detalle);
    }

    /** Un detalle de 12:30 a 14:00 con foto de la galería, guardado. */
    private RegistroDetalleAtencionActivity agregarDetalle(DetalleAtencionActivity detalles, String desperfecto) throws Exception {
        // Position 1 of both spinners plus the three texts make a detail that passes Guardar's
        // checks.
        RegistroDetalleAtencionActivity detalle = tocarYAbrir(detalles, R.id.btnAgregarDetalleAtencion);
        elegir(detalle, R.id.spnTipo, 1);
        elegir(detalle, R.id.spnTipoDesperfecto, 1);
        escribir(detalle, R.id.edDesperfecto, desperfecto);
        escribir(detalle, R.id.edAnalisis, "Alternador dañado");
        escribir(detalle, R.id.edOperaciones, "Cambio de alternador");
        hora(detalle, R.id.edHoraInicio, 12, 30);
        hora(detalle, R.id.edHoraTermino, 14, 0);
        assertEquals("12:30", ((EditText) detalle.findViewById(R.id.edHoraInicio)).getText().toString());
        // Calcular takes the difference of the two times: 14:00 minus 12:30 is 90 minutes, shown
        // as "1.50" hours.
        detalle.findViewById(R.id.btCalcular).performClick();
        assertEquals("1.50", ((EditText) detalle.findViewById(R.id.edHoraHombre)).getText().toString());
        detalle.findViewById(R.id.btnTomarFoto).performClick();
        boton("Galería");
        fotoDeGaleria(detalle);
        detalle.findViewById(R.id.btnGuardar).performClick();
        assertEquals("!!! Detalle Agregado Correctamente !!!", mensaje());
        return detalle;
    }

    @Test
    public void detalleConHorasRepuestosYBorrado() throws Exception {
        crearAtencion();
        DetalleAtencionActivity detalles = tocarYAbrir(hub, R.id.cardDetalleAtencion);
        RegistroDetalleAtencionActivity detalle = agregarDetalle(detalles, "No carga la batería");
        // The detail id is read from global after saving, so it refers to the detail just stored.
        String detalleId = global.getReclamos_detalle_Id();
        assertEquals("33.0", valor("SELECT nRecDetValorizacion FROM tReclamoDetalle WHERE Reclamos_detalle_Id=?", detalleId));
        String foto = valor("SELECT sRecDetArchNombre FROM tReclamoDetalleArchivo WHERE Reclamos_detalle_Id=?", detalleId);
        assertTrue(new File(global.getExternalFilesDir(Environment.DIRECTORY_PICTURES), foto).length() > 0);

        // la foto de la cámara se guarda en el mismo archivo y se indexa
        detalle.findViewById(R.id.btnTomarFoto).performClick();
        boton("Cámara");
        fotoDeCamara(detalle);
        // The path checked is the file whose name is stored in tReclamoDetalleArchivo, so a later
        // camera photo overwrites that name instead of adding a new one.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(global.getExternalFilesDir(Environment.DIRECTORY_PICTURES), foto).getAbsolutePath()));

        // una foto de la galería que no se puede abrir se avisa
        detalle.findViewById(R.id.btnTomarFoto).performClick();
        boton("Galería");
        // A FileProvider URI under the app's authority is built for a file that does not exist and
        // delivered as the gallery result.
        File perdida = new File(global.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "no-existe.jpg");
        shadowOf(detalle).receiveResult(shadowOf(detalle).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(global, "com.valletec.garantiasmodasa", perdida)));
        // The unreadable gallery photo is reported only when Guardar is pressed, not when the
        // result arrives.
        detalle.findViewById(R.id.btnGuardar).performClick();
        assertEquals("!!! No se pudo leer la Fotografía de la Galería !!!", mensaje());

        // repuestos: la búsqueda encuentra y no dice "No Existe"; lo que no existe sí lo dice
        agregarRepuesto(detalle, "FRENO");
        assertNotEquals("No Existe", toast());
        agregarRepuesto(detalle, "FILTRO");
        // A third part search from a new RepuestosActivity; "PARABRISAS" has no match, so nothing
        // is added.
        BuscarRepuesto buscar = tocarYAbrir(tocarYAbrir(detalle, R.id.btnAgregarRepuesto), R.id.btnBuscar);
        ((SearchView) buscar.findViewById(R.id.searchView)).setQuery("PARABRISAS", true);
        assertEquals("No Existe", toast());
        // Only the FRENO and FILTRO parts appear in the detail's list.
        assertEquals(2, ((ListView) detalle.findViewById(R.id.listView)).getAdapter().getCount());

        // editar un repuesto guarda su id de repuesto, no el de la fila
        fila(detalle, R.id.listView, 0);
        // Clicking a part row opens RepuestosActivity in edit mode; saving unchanged must keep the
        // catalogue id.
        RepuestosActivity editar = abrirSiguiente(detalle);
        editar.findViewById(R.id.btnGuardar).performClick();
        assertEquals("2", valor("SELECT repuesto_Id FROM tReclamoDetalleRepuesto ORDER BY reclamo_detalle_repuestos_Id LIMIT 1"));

        // borrar un repuesto y luego el detalle
        volverA(detalle);
        // Deleting a part needs no confirmation dialog, unlike deleting the detail below.
        EliminaDetalleRepuestoActivity borrarRepuesto = borrarFila(detalle, R.id.listView, 0);
        borrarRepuesto.findViewById(R.id.btnEliminar).performClick();
        assertEquals(1, contar("SELECT COUNT(*) FROM tReclamoDetalleRepuesto"));
        volverA(detalles);
        EliminarDetalleReclamoActivity borrarDetalle = borrarFila(detalles, R.id.listView, 0);
        borrarDetalle.findViewById(R.id.btnEliminar).performClick();
        boton("Confirmar");
        // Deleting the detail leaves no rows in tReclamoDetalle.
        assertEquals(0, contar("SELECT COUNT(*) FROM tReclamoDetalle"));
    }

    @Test
    public void otrosGastosAgregarEditarYBorrarConSuFoto() throws Exception {
        crearAtencion();
        OtrosGastosActivity gastos = tocarYAbrir(hub, R.id.cardOtrosGastos);
        // Each pass adds one expense with a camera photo; Cancelar closes the form so the next
        // pass opens a fresh one from the list.
        for (String[] gasto : new String[][]{{"Peaje", "12.5"}, {"Grúa", "300"}}) {
            RegistroOtrosGastos registro = tocarYAbrir(gastos, R.id.btnAgregarOtrosGastos);
            escribir(registro, R.id.edDescripcion, gasto[0]);
            escribir(registro, R.id.edImporte, gasto[1]);
            registro.findViewById(R.id.btnTomarFoto).performClick();
            boton("Cámara");
            fotoDeCamara(registro);
            registro.findViewById(R.id.btnGuardar).performClick();
            assertEquals("!!! Gasto Agregado Correctamente !!!", mensaje());
            registro.findViewById(R.id.btnCancelar).performClick();
            volverA(gastos);
        }
        // Both expenses are listed.
        assertEquals(2, ((ListView) gastos.findViewById(R.id.listView)).getAdapter().getCount());
        String foto = valor("SELECT sRecGastAdjunto FROM tReclamoGasto WHERE sRecGastDescripcion='Peaje'");
        assertTrue(new File(global.getExternalFilesDir(Environment.DIRECTORY_PICTURES), foto).length() > 0);

        // Row 0 is the "Peaje" expense; the form opens with its saved values.
        fila(gastos, R.id.listView, 0);
        RegistroOtrosGastos editar = abrirSiguiente(gastos);
        assertEquals("Peaje", ((EditText) editar.findViewById(R.id.edDescripcion)).getText().toString());
        escribir(editar, R.id.edImporte, "15");
        editar.findViewById(R.id.btnGuardar).performClick();
        assertEquals(15.0, Double.parseDouble(valor("SELECT nRecGastImporte FROM tReclamoGasto WHERE sRecGastDescripcion='Peaje'")), 0);
        // Editing only the amount keeps the same attachment name, so the stored photo is not
        // replaced.
        assertEquals(foto, valor("SELECT sRecGastAdjunto FROM tReclamoGasto WHERE sRecGastDescripcion='Peaje'"));

        volverA(gastos);
        EliminaGastoActivity borrar = borrarFila(gastos, R.id.listView, 0);
        // The delete screen loads the expense's photo before confirming.
        assertTrue(((android.widget.ImageView) borrar.findViewById(R.id.imgRegOtrosGastos)).getDrawable() != null);
        borrar.findViewById(R.id.btnEliminar).performClick();
        boton("Confirmar");
        // Only the "Grúa" expense remains.
        assertEquals(1, contar("SELECT COUNT(*) FROM tReclamoGasto"));
    }

    @Test
    public void gastoSinImporteNoSeGuarda() throws Exception {
        crearAtencion();
        OtrosGastosActivity gastos = tocarYAbrir(hub, R.id.cardOtrosGastos);
        RegistroOtrosGastos registro = tocarYAbrir(gastos, R.id.btnAgregarOtrosGastos);
        escribir(registro, R.id.edDescripcion, "Peaje");
        registro.findViewById(R.id.btnGuardar).performClick();
        // A description without an amount is refused and nothing is stored.
        assertEquals("Error ingrese Importe del Gasto", mensaje());
        assertEquals(0, contar("SELECT COUNT(*) FROM tReclamoGasto"));
    }

    @Test
    public void fotografiasLlenanLosOchoEspaciosYSeGuardanEnAdicionales() throws Exception {
        crearAtencion();
        // una atención con solo cuatro fotos adicionales: el quinto espacio no tiene nombre
        ejecutar("DELETE FROM tReclamoArchivo WHERE Reclamos_archivos_Id=(SELECT MAX(Reclamos_archivos_Id) FROM tReclamoArchivo)");
        RegistroFotografiaActivity fotos = tocarYAbrir(hub, R.id.cardFotografias);
        // The eight photo slots, in screen order; each gets a camera photo through the same
        // chooser.
        int[] espacios = {R.id.imgPlaca, R.id.imgOdometro, R.id.imgReclamo, R.id.imgFotoAdicional01, R.id.imgFotoAdicional02,
                R.id.imgFotoAdicional03, R.id.imgFotoAdicional04, R.id.imgFotoAdicional05};
        for (int espacio : espacios) {
            fotos.findViewById(espacio).performClick();
            boton("Cámara");
            fotoDeCamara(fotos);
        }
        // With external storage reported as unmounted, the save must fail, show its error and keep
        // the screen open.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        fotos.findViewById(R.id.btnGuardar).performClick();
        // 2500 ms are advanced so the save's outcome is shown before the check.
        pasar(2500);
        assertTrue(mensaje().startsWith("!!! Error al guardar Fotografias !!!"));
        assertFalse(fotos.isFinishing());
        // After remounting, the same photos are saved and the screen finishes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        fotos.findViewById(R.id.btnGuardar).performClick();
        pasar(2500);
        assertTrue(fotos.isFinishing());
        File adicionales = new File(global.getExternalFilesDir(null), "Adicionales");
        // All eight photos are written to Adicionales, including the fifth slot whose attachment
        // row was deleted.
        assertEquals(8, adicionales.list().length);
        String tarjeta = valor("SELECT sRecTarjetaAdjunto FROM tReclamo WHERE Reclamos_Id=?", global.getReclamo_ID());
        // The name saved in sRecTarjetaAdjunto points to one of the written files.
        assertTrue(new File(adicionales, tarjeta).length() > 0);
    }

    private void firmar(DetalleConformidadActivity conformidad, int boton) throws Exception {
        // Drawing on the DrawingView must set its dibujado flag; the signature is saved only after
        // confirming, which finishes FirmaActivity.
        FirmaActivity firma = tocarYAbrir(conformidad, boton);
        com.valletec.garantiasmodasa.FirmaDig.DrawingView lienzo = firma.findViewById(R.id.imgFirma);
        dibujar(lienzo);
        assertTrue(lienzo.dibujado);
        firma.findViewById(R.id.btnGuardarFirma).performClick();
        boton("Confirmar");
        assertTrue(firma.isFinishing());
    }

    @Test
    public void conformidadGuardaNombresYFirmas() throws Exception {
        crearAtencion();
        DetalleConformidadActivity conformidad = tocarYAbrir(hub, R.id.cardConformidad);
        escribir(conformidad, R.id.edResponsableModasa, "Jorge Salas");
        escribir(conformidad, R.id.edResponsableDNIModasa, "40111222");
        escribir(conformidad, R.id.edResponsableCargoModasa, "Supervisor");
        // btnDatosModasa also checks the client fields, so it refuses until both groups are
        // filled.
        conformidad.findViewById(R.id.btnDatosModasa).performClick();
        assertEquals("!!! Faltan datos por ingresar de CLIENTE", mensaje());
        escribir(conformidad, R.id.edResponsableCliente, "Rosa Díaz");
        escribir(conformidad, R.id.edResponsableDNICliente, "40999888");
        escribir(conformidad, R.id.edResponsableCargoCliente, "Jefa de flota");
        conformidad.findViewById(R.id.btnDatosModasa).performClick();
        boton("Confirmar");
        // The client data button needs its own confirmation; both groups are then stored on the
        // header row.
        conformidad.findViewById(R.id.btnDatosCliente).performClick();
        boton("Confirmar");
        String id = global.getReclamo_ID();
        assertEquals("Jorge Salas", valor("SELECT sAteNomRespFirna FROM tReclamo WHERE Reclamos_Id=?", id));
        assertEquals("Jefa de flota", valor("SELECT sAteCarCliFirma FROM tReclamo WHERE Reclamos_Id=?", id));

        firmar(conformidad, R.id.btnFirmaModasa);
        firmar(conformidad, R.id.btnFirmaCliente);
        // Each signature is written under Firmas with the name stored in its column, and must have
        // content.
        File firmas = new File(global.getExternalFilesDir(null), "Firmas");
        for (String firma : new String[]{"sAteFotFirResponsable", "sAteFotFirCliente"}) {
            File archivo = new File(firmas, valor("SELECT " + firma + " FROM tReclamo WHERE Reclamos_Id=?", id));
            assertTrue(archivo.getName(), archivo.length() > 0);
        }
    }

    @Test
    public void modificarListaLasAtencionesReabreUnaYBorraOtra() throws Exception {
        crearAtencion();
        String primera = global.getReclamo_ID();
        // Clearing these values in global makes the next general-data screen create a second
        // attention instead of editing the first, as the count of 2 confirms.
        global.setActualiza("false");
        global.setFOTO_TEMPORAL("");
        NuevoRegistroAtencionActivity segunda = tocarYAbrir(hub, R.id.cardDatosGenerales);
        elegir(segunda, R.id.spnTipo, 2);
        elegir(segunda, R.id.spnAtencion, 1);
        elegir(segunda, R.id.spnPago, 2);
        // Distributor position 1 is chosen before the client search so the same client is found.
        elegir(segunda, R.id.spnDistribuidor, 1);
        fila(tocarYAbrir(segunda, R.id.btnBuscarCliente), R.id.listView, 0);
        volverA(segunda);
        escribir(segunda, R.id.ednRecKMH, "900");
        escribir(segunda, R.id.edsRecNroOT, "OT-78");
        segunda.findViewById(R.id.btnGuardar).performClick();
        boton("Confirmar");
        assertEquals(2, contar("SELECT COUNT(*) FROM tReclamo"));

        // The list shows both attentions; row 0 is the first one created.
        Activity_Atenciones atenciones = abrir(Activity_Atenciones.class);
        ListaReclamoActivity lista = tocarYAbrir(atenciones, R.id.btnModificarAtencion);
        assertEquals(2, ((ListView) lista.findViewById(R.id.listView)).getAdapter().getCount());
        fila(lista, R.id.listView, 0);
        RegistroAtencionActivity reabierto = abrirSiguiente(lista);
        // Reopening a row sets global's attention id to that row, and the data screen reloads its
        // saved values, including warranty position 1.
        assertEquals(primera, global.getReclamo_ID());
        NuevoRegistroAtencionActivity datos = tocarYAbrir(reabierto, R.id.cardDatosGenerales);
        assertEquals("OT-77", ((EditText) datos.findViewById(R.id.edsRecNroOT)).getText().toString());
        assertEquals("TRANSPORTES CRUZ DEL SUR", ((EditText) datos.findViewById(R.id.edCliNom)).getText().toString());
        assertEquals(1, ((Spinner) datos.findViewById(R.id.spnGarantia)).getSelectedItemPosition());

        // Row 1, the second attention, is deleted after confirmation; only the first remains in
        // the table.
        EliminarReclamoActivity borrar = borrarFila(lista, R.id.listView, 1);
        borrar.findViewById(R.id.btnEliminar).performClick();
        boton("Confirmar");
        volverA(lista);
        assertEquals(1, ((ListView) lista.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(primera, valor("SELECT Reclamos_Id FROM tReclamo"));
    }

    /**
     * Opens the send list, picks row 0 and returns the send screen it starts; the tests that use
     * it have exactly one attention.
     */
    private EnviarReclamoActivity abrirEnviar() throws Exception {
        Activity_Atenciones atenciones = abrir(Activity_Atenciones.class);
        EnviarServerActivity enviar = tocarYAbrir(atenciones, R.id.btnEnviarAtencion);
        fila(enviar, R.id.listView, 0);
        return abrirSiguiente(enviar);
    }

    @Test
    public void enviarSinConformidadSeRechaza() throws Exception {
        crearAtencion();
        EnviarReclamoActivity enviar = abrirEnviar();
        enviar.findViewById(R.id.btnEnviarReclamo).performClick();
        // Sending without conformity names is refused before any request; servidor records no
        // header.
        assertEquals("!!! No se puede enviar Inspección !!!\nDebe Registrar Conformidad", mensaje());
        assertTrue(servidor.guardados("api_services_app/guardar_reclamo.php").isEmpty());
    }

    @Test
    public void sinElIdDelServidorLoAvisaYNoEnviaLosDetalles() throws Exception {
        crearAtencion();
        // Filling the four conformity names directly in the table passes the send check without
        // the conformity screens.
        ejecutar("UPDATE tReclamo SET sAteNomRespFirna='A',sAteCarRespFirma='B',sAteNomCliFirma='C',sAteCarCliFirma='D'");
        agregarDetalle(tocarYAbrir(hub, R.id.cardDetalleAtencion), "Primero");

        EnviarReclamoActivity enviar = abrirEnviar();
        enviar.findViewById(R.id.btnEnviarReclamo).performClick();
        // el clic del diálogo solo (sin que llegue la respuesta de la cabecera); luego el servidor no responde
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Main-looper tasks run one at a time only until the send button is disabled, i.e. the
        // send has started.
        while (enviar.findViewById(R.id.btnEnviarReclamo).isEnabled()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Pointing the client at port 1 on localhost leaves later requests without a response.
        apuntarServidor("http://127.0.0.1:1/");
        esperar(() -> "Error al obtener Reclamo_ID Server : sin respuesta del servidor".equals(mensaje()));
        pasar(3000);
        // The header had already been recorded, yet no detail is sent because no server id came
        // back.
        assertEquals(1, servidor.guardados("api_services_app/guardar_reclamo.php").size());
        assertTrue(servidor.guardados("api_services_app/guardar_reclamo_detalle.php").isEmpty());
    }

    @Test
    public void enviarAtencionConDetallesRepuestosGastoYFotos() throws Exception {
        crearAtencion();
        // The local id_tablet is read so the header sent can be matched to it.
        String idTablet = valor("SELECT id_tablet FROM tReclamo");
        DetalleConformidadActivity conformidad = tocarYAbrir(hub, R.id.cardConformidad);
        int[] campos = {R.id.edResponsableModasa, R.id.edResponsableDNIModasa, R.id.edResponsableCargoModasa,
                R.id.edResponsableCliente, R.id.edResponsableDNICliente, R.id.edResponsableCargoCliente};
        for (int campo : campos) {
            escribir(conformidad, campo, "Dato");
        }
        conformidad.findViewById(R.id.btnDatosModasa).performClick();
        boton("Confirmar");
        conformidad.findViewById(R.id.btnDatosCliente).performClick();
        boton("Confirmar");
        // Only the Modasa signature is drawn before sending.
        firmar(conformidad, R.id.btnFirmaModasa);

        DetalleAtencionActivity detalles = tocarYAbrir(hub, R.id.cardDetalleAtencion);
        RegistroDetalleAtencionActivity detalle = agregarDetalle(detalles, "Primero");
        agregarRepuesto(detalle, "FRENO");
        agregarRepuesto(detalle, "FILTRO");
        volverA(detalles);
        // A second detail with no parts; only the first detail gets FRENO and FILTRO.
        agregarDetalle(detalles, "Segundo");

        OtrosGastosActivity gastos = tocarYAbrir(hub, R.id.cardOtrosGastos);
        RegistroOtrosGastos gasto = tocarYAbrir(gastos, R.id.btnAgregarOtrosGastos);
        escribir(gasto, R.id.edDescripcion, "Peaje");
        escribir(gasto, R.id.edImporte, "12.5");
        gasto.findViewById(R.id.btnTomarFoto).performClick();
        boton("Cámara");
        fotoDeCamara(gasto);
        gasto.findViewById(R.id.btnGuardar).performClick();

        EnviarReclamoActivity enviar = abrirEnviar();
        enviar.findViewById(R.id.btnEnviarReclamo).performClick();
        boton("Confirmar");
        // Sending runs asynchronously; the wait ends when both parts, both detail photos and at
        // least five files have reached servidor.
        esperar(() -> servidor.guardados("api_services_app/guardar_reclamo_detalle_repuesto.php").size() == 2
                && servidor.guardados("api_services_app/guardar_reclamo_detalle_archivo.php").size() == 2
                && servidor.archivos().size() >= 5);

        java.util.List<java.util.Map<String, String>> cabecera = servidor.guardados("api_services_app/guardar_reclamo.php");
        assertEquals(1, cabecera.size());
        assertEquals(idTablet, cabecera.get(0).get("id_tablet"));
        assertEquals("", cabecera.get(0).get("sVehNom"));
        // The id recorded with the header is the server-side id; every detail and the expense must
        // carry it, not the local one.
        String idServidor = cabecera.get(0).get("id");
        java.util.List<java.util.Map<String, String>> enviados = servidor.guardados("api_services_app/guardar_reclamo_detalle.php");
        assertEquals(2, enviados.size());
        assertEquals("Primero", enviados.get(0).get("sRecDetDescReclamados"));
        for (java.util.Map<String, String> enviado : enviados) {
            assertEquals(idServidor, enviado.get("Reclamos_Id"));
        }
        for (java.util.Map<String, String> repuesto : servidor.guardados("api_services_app/guardar_reclamo_detalle_repuesto.php")) {
            // Both parts belong to the first detail, so each carries the id the server recorded
            // for that detail.
            assertEquals(enviados.get(0).get("id"), repuesto.get("reclamos_detalle_Id"));
        }
        assertEquals(idServidor, servidor.guardados("api_services_app/guardar_reclamo_gasto.php").get(0).get("Reclamos_Id"));
        // The five attachment rows created with the header are all sent.
        assertEquals(5, servidor.guardados("api_services_app/guardar_reclamo_archivo.php").size());
        // Inventory photo, Modasa signature, expense photo and a detail photo are each uploaded
        // with content, keyed by their stored names.
        for (String foto : new String[]{valor("SELECT sAteFotoInventario FROM tReclamo"), valor("SELECT sAteFotFirResponsable FROM tReclamo"),
                valor("SELECT sRecGastAdjunto FROM tReclamoGasto"), valor("SELECT sRecDetArchNombre FROM tReclamoDetalleArchivo LIMIT 1")}) {
            assertTrue(foto, servidor.archivos().get(foto).length > 0);
        }
    }
}
