/*
 * Robolectric tests for the vehicle inventory: creating one from the menu list, picking client and
 * vehicle through search activities, checklist, fuel level and photos, then the entry and exit
 * steps that each need a saved conformity with signature. nInvEstado moves 1 on saving, 2 on entry
 * and 3 on exit, and sending to servidor is enabled only after exit. Search screens started for a
 * result hand their result back through devolver. The field listado is set by abrirNuevo and later
 * used to reopen, list and delete inventories. The last test checks that an attention's inventory
 * search finds the saved inventory.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.Map;

public class InventarioTest extends PruebaModasa {

    /**
     * Set only in abrirNuevo; tests using it must first create an inventory through that path.
     */
    private ListadoInventarioActivity listado;

    /** Devuelve al padre el resultado con que terminó la actividad que abrió para un resultado. */
    private void devolver(Activity padre, Activity hijo) {
        // The result code and intent are read from the child's shadow and given to the parent's
        // shadow, and 100 ms are advanced so the parent's result handler fills its fields.
        shadowOf(padre).receiveResult(hijo.getIntent(), shadowOf(hijo).getResultCode(), shadowOf(hijo).getResultIntent());
        pasar(100);
    }

    private InventarioActivity abrirNuevo() throws Exception {
        // Synchronising loads the client and vehicle data that the searches below must find.
        sincronizar();
        MainMenuActivity menu = abrir(MainMenuActivity.class);
        listado = tocarYAbrir(menu, R.id.btnInventario);
        return tocarYAbrir(listado, R.id.btnAgregarInventario);
    }

    /** Cliente buscado (distribuidor 1), vehículo por VIN, checklist de entrada, combustible, foto de ingreso; Guardar. */
    private InventarioActivity crearInventario() throws Exception {
        InventarioActivity inventario = abrirNuevo();
        BuscarCliente cliente = tocarYAbrir(inventario, R.id.btnBuscarCliente);
        fila(cliente, R.id.listView, 0);
        devolver(inventario, cliente);
        assertEquals("TRANSPORTES CRUZ DEL SUR", ((EditText) inventario.findViewById(R.id.edCliNom)).getText().toString());
        BuscarVIN vin = tocarYAbrir(inventario, R.id.btnBuscarVin);
        // The chosen client has two vehicles; the first fills the plate "ABC-123".
        assertEquals(2, ((ListView) vin.findViewById(R.id.listView)).getAdapter().getCount());
        fila(vin, R.id.listView, 0);
        devolver(inventario, vin);
        assertEquals("ABC-123", ((EditText) inventario.findViewById(R.id.edPlaca)).getText().toString());
        // The select-all box marks the entry checklist, which is stored as nInvRadioViene "1".
        inventario.findViewById(R.id.chSelecTodoEnt).performClick();
        ((android.widget.SeekBar) inventario.findViewById(R.id.skInvCombustibleViene)).setProgress(40);
        escribir(inventario, R.id.edInvTrabajoARealizar, "Revisión de frenos");
        inventario.findViewById(R.id.imgFotoIngreso).performClick();
        boton("Cámara");
        fotoDeCamara(inventario);
        // Saving needs this confirmation; the returned activity stays open for entry, exit and
        // sending.
        inventario.findViewById(R.id.btnGuardar).performClick();
        boton("Confirmar");
        return inventario;
    }

    @Test
    public void nuevoInventarioSeGuardaYSinClienteNo() throws Exception {
        InventarioActivity vacio = abrirNuevo();
        // Saving without a client is refused after the confirmation and writes no row.
        vacio.findViewById(R.id.btnGuardar).performClick();
        boton("Confirmar");
        assertEquals("!!! Debe Seleccionar Cliente !!!", mensaje());
        assertEquals(0, contar("SELECT COUNT(*) FROM tInventario"));

        crearInventario();
        assertEquals("!!! Inventario Agregado corectamente !!!", mensaje());
        // A newly saved inventory starts in state 1.
        assertEquals("1", valor("SELECT nInvEstado FROM tInventario"));
        assertEquals("1", valor("SELECT nInvGarantias_Id FROM tInventario"));
        assertEquals("1", valor("SELECT nInvRadioViene FROM tInventario"));
        assertEquals("Revisión de frenos", valor("SELECT sInvTrabajoARealizar FROM tInventario"));
        File carpeta = new File(global.getExternalFilesDir(null), "inventario");
        // The entry photo is written in the "inventario" folder of external files and handed to
        // the media scanner.
        File foto = new File(carpeta, valor("SELECT sInvFotoIngreso FROM tInventario"));
        assertTrue(foto.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(foto.getAbsolutePath()));
    }

    @Test
    public void buscarPlacaEncuentraTambienPorVIN() {
        sincronizar();
        // "LB333333" is given as the plate, yet one row is listed, so the search also matches the
        // VIN.
        BuscarPlaca placa = abrir(BuscarPlaca.class, new Intent(global, BuscarPlaca.class).putExtra("nroPlaca", "LB333333")).get();
        assertEquals(1, ((ListView) placa.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void marcarElBusDeEntradaGuardaLaImagenYSeMuestra() throws Exception {
        InventarioActivity inventario = crearInventario();
        MarcarImagenBuses marcar = tocarYAbrir(inventario, R.id.imgEntrada);
        // Saving the drawn marks finishes the marking screen; once its result is returned the
        // entry image shows a bitmap.
        dibujar(marcar.findViewById(R.id.imgBuses));
        marcar.findViewById(R.id.btnGuardarFirma).performClick();
        assertTrue(marcar.isFinishing());
        devolver(inventario, marcar);
        File marca = new File(new File(global.getExternalFilesDir(null), "inventario"), valor("SELECT sInvVehiculoViene FROM tInventario"));
        assertTrue(marca.length() > 0);
        assertTrue(((ImageView) inventario.findViewById(R.id.imgEntrada)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * The id arguments pick either the receiver's or the deliverer's fields and signature button;
     * the same flow serves entry and exit. 5000 ms are advanced after saving before the result
     * goes back to the inventory.
     */
    private void conformidad(InventarioActivity inventario, int nombre, int celular, int firma, String texto) throws Exception {
        ConformidadInventario conformidad = tocarYAbrir(inventario, R.id.btnConformidad);
        escribir(conformidad, nombre, texto);
        escribir(conformidad, celular, "987654321");
        FirmaInventario firmaInventario = tocarYAbrir(conformidad, firma);
        dibujar(firmaInventario.findViewById(R.id.imgFirma));
        firmaInventario.findViewById(R.id.btnGuardarFirma).performClick();
        boton("Confirmar");
        volverA(conformidad);
        conformidad.findViewById(R.id.btnGuardarDatos).performClick();
        boton("Confirmar");
        pasar(5000);
        devolver(inventario, conformidad);
    }

    @Test
    public void entradaSalidaYEnvioAlServidor() throws Exception {
        InventarioActivity inventario = crearInventario();
        ConformidadInventario vacia = tocarYAbrir(inventario, R.id.btnConformidad);
        // Saving an empty conformity is refused, and the screen stays open even after 6000 ms.
        vacia.findViewById(R.id.btnGuardarDatos).performClick();
        assertEquals("!!! Debe Ingresar datos del recibidor !!!", mensaje());
        pasar(6000);
        assertFalse(vacia.isFinishing());

        // Pressing exit first leaves btSalida disabled, and entry is refused until a receiver
        // conformity is saved.
        inventario.findViewById(R.id.btSalida).performClick();
        assertFalse(inventario.findViewById(R.id.btSalida).isEnabled());
        inventario.findViewById(R.id.btIngreso).performClick();
        assertEquals("!!! Debe guardar conformidad de recibido !!!", mensaje());

        conformidad(inventario, R.id.edRecibidoNombre, R.id.edInvCelularRecibidor, R.id.btnFirmaRecibido, "Luis Recibe");
        inventario.findViewById(R.id.btIngreso).performClick();
        boton("Registrar");
        // With the receiver conformity saved, entry sets state 2 and enables exit.
        assertEquals("2", valor("SELECT nInvEstado FROM tInventario"));
        assertTrue(inventario.findViewById(R.id.btSalida).isEnabled());

        conformidad(inventario, R.id.edEntregadoNombre, R.id.edInvCelularEntregador, R.id.btnFirmaEntrgado, "Ana Entrega");
        inventario.findViewById(R.id.btSalida).performClick();
        boton("Registrar");
        // The deliverer conformity lets exit set state 3, store the deliverer's name and enable
        // sending.
        assertEquals("3", valor("SELECT nInvEstado FROM tInventario"));
        assertEquals("Ana Entrega", valor("SELECT sInvEntregado FROM tInventario"));
        assertTrue(inventario.findViewById(R.id.btnEnviarInventario).isEnabled());

        // The photo and both signature names are read before sending, to check that each file
        // reaches servidor with content.
        String[] archivos = {valor("SELECT sInvFotoIngreso FROM tInventario"), valor("SELECT sInvFirmaRecibidor FROM tInventario"),
                valor("SELECT sInvFirmaEntregador FROM tInventario")};
        inventario.findViewById(R.id.btnEnviarInventario).performClick();
        boton("Confirmar Envio");
        // The send is awaited until the single inventory record and exactly three files have
        // arrived.
        esperar(() -> servidor.guardados("api_services/guardar_inventario.php").size() == 1 && servidor.archivos().size() == 3);
        Map<String, String> enviado = servidor.guardados("api_services/guardar_inventario.php").get(0);
        assertEquals("ABC-123", enviado.get("sInvPlaca"));
        assertEquals("Ana Entrega", enviado.get("sInvEntregado"));
        assertEquals("3", enviado.get("nInvEstado"));
        for (String archivo : archivos) {
            assertTrue(archivo, servidor.archivos().get(archivo).length > 0);
        }
    }

    @Test
    public void reabiertoConRecibidoPeroSinEntregadoNoDejaRegistrarSalida() throws Exception {
        InventarioActivity inventario = crearInventario();
        conformidad(inventario, R.id.edRecibidoNombre, R.id.edInvCelularRecibidor, R.id.btnFirmaRecibido, "Luis Recibe");
        inventario.findViewById(R.id.btIngreso).performClick();
        boton("Registrar");

        volverA(listado);
        fila(listado, R.id.listView, 0);
        // Reopening from the list restores the plate and, in state 2, enables exit, but exit still
        // needs the deliverer conformity.
        InventarioActivity reabierto = abrirSiguiente(listado);
        assertEquals("ABC-123", ((EditText) reabierto.findViewById(R.id.edPlaca)).getText().toString());
        assertTrue(reabierto.findViewById(R.id.btSalida).isEnabled());
        reabierto.findViewById(R.id.btSalida).performClick();
        assertEquals("!!! Debe guardar conformidad de entregado !!!", mensaje());
    }

    @Test
    public void elListadoMuestraLosInventariosYBorraUno() throws Exception {
        crearInventario();
        // Resetting these global values makes the next form create a second inventory instead of
        // editing the first.
        global.setINVENTARIO_ID("");
        global.setACTUALIZA_INVENTARIO("FALSE");
        InventarioActivity segundo = tocarYAbrir(listado, R.id.btnAgregarInventario);
        ((Spinner) segundo.findViewById(R.id.spnDistribuidor)).setSelection(1);
        pasar(100);
        BuscarCliente cliente = tocarYAbrir(segundo, R.id.btnBuscarCliente);
        fila(cliente, R.id.listView, 0);
        devolver(segundo, cliente);
        escribir(segundo, R.id.edPlaca, "BCE-789");
        // A plate search fills edVINChasis with text split by " --- ", whose second part is the
        // model.
        segundo.findViewById(R.id.btnBuscarPlaca).performClick();
        assertEquals("HERMES", ((EditText) segundo.findViewById(R.id.edVINChasis)).getText().toString().split(" --- ")[1]);
        segundo.findViewById(R.id.btnGuardar).performClick();
        boton("Confirmar");

        volverA(listado);
        assertEquals(2, ((ListView) listado.findViewById(R.id.listView)).getAdapter().getCount());
        // Row 0 is the first inventory; deleting it after "Eliminar" leaves only "BCE-789".
        EliminarRegistroTabla borrar = borrarFila(listado, R.id.listView, 0);
        boton("Eliminar");
        assertTrue(borrar.isFinishing());
        assertEquals(1, contar("SELECT COUNT(*) FROM tInventario"));
        assertEquals("BCE-789", valor("SELECT sInvPlaca FROM tInventario"));
    }

    @Test
    public void laAtencionEncuentraElInventarioPorPlacaYGarantia() throws Exception {
        crearInventario();
        String inventarioId = valor("SELECT Inventario_Id FROM tInventario");
        global.setActualiza("false");
        global.setFOTO_TEMPORAL("");
        // Clearing these values in global makes the hub open an empty attention rather than reload
        // a previous one.
        RegistroAtencionActivity hub = abrir(RegistroAtencionActivity.class);
        NuevoRegistroAtencionActivity nuevo = tocarYAbrir(hub, R.id.cardDatosGenerales);
        fila(tocarYAbrir(nuevo, R.id.btnBuscarCliente), R.id.listView, 0);
        volverA(nuevo);
        BuscarInventario buscar = tocarYAbrir(nuevo, R.id.btnBuscarInventario);
        assertEquals(1, ((ListView) buscar.findViewById(R.id.listView)).getAdapter().getCount());
        fila(buscar, R.id.listView, 0);
        devolver(nuevo, buscar);
        // Choosing the found inventory fills the field with its local id followed by " -- " and
        // its plate.
        assertTrue(((EditText) nuevo.findViewById(R.id.edRecInventario_Id)).getText().toString().startsWith(inventarioId + " -- ABC-123"));
    }
}
