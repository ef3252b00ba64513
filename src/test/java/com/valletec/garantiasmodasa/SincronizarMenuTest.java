/*
 * Covers master-data synchronization and the main menu: a full sync against the served data file,
 * a second sync after the warranty section is removed, the menu buttons that send the user to
 * synchronization until data exists, and the reports screen loading a page from the configured
 * server.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class SincronizarMenuTest extends PruebaModasa {

    @Test
    public void sincronizarLlenaLasOchoTablasYTerminaConExito() {
        sincronizar();
        // The expected counts match the entries for each table in stubs/servidor/datos.txt, so
        // editing that file changes these numbers.
        assertEquals(4, contar("SELECT COUNT(*) FROM tRepuesto"));
        assertEquals(3, contar("SELECT COUNT(*) FROM tDesperfecto"));
        assertEquals(3, contar("SELECT COUNT(*) FROM tPersonal"));
        assertEquals(2, contar("SELECT COUNT(*) FROM tSede"));
        assertEquals(3, contar("SELECT COUNT(*) FROM tDistribuidor"));
        assertEquals(3, contar("SELECT COUNT(*) FROM tCiudad"));
        assertEquals(3, contar("SELECT COUNT(*) FROM tCliente"));
        assertEquals(4, contar("SELECT COUNT(*) FROM tGarantia"));
        assertEquals("ZEUS 3", valor("SELECT sModNombre FROM tGarantia WHERE sGarPlacaRodaje='ABC-123'"));
        assertEquals("PROCESO DE SINCRONIZACION TERMINADO CON EXITO!!! \n", mensaje());
    }

    @Test
    public void sinGarantiasDelServidorMuestraSuErrorYGuardaLasQueHabia() throws Exception {
        sincronizar();
        String texto = Files.readString(Path.of("stubs/servidor/datos.txt"));
        // Keeps the data file only up to the consulta_garantia.php section, so that section and
        // every section after it are gone, while earlier ones still answer.
        reiniciarServidor(texto.substring(0, texto.indexOf("[api_services/consulta_garantia.php")));

        SincronizarDataActivity activity = abrir(SincronizarDataActivity.class);
        activity.findViewById(R.id.btnSincronizar).performClick();
        esperar(() -> "Error al sicronizar GARANTIAS".equals(mensaje()));
        // The four warranties from the first sync remain after the failure; btnSincronizar is
        // enabled again and btnCancelar is visible again.
        assertEquals(4, contar("SELECT COUNT(*) FROM tGarantia"));
        assertTrue(activity.findViewById(R.id.btnSincronizar).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCancelar).getVisibility());
    }

    private Intent tocar(Activity menu, int boton) {
        menu.findViewById(boton).performClick();
        // Advances 2.5 s of looper time after the click, so anything the click posted with a delay
        // up to that long has run before the started intent is read.
        pasar(2500);
        return siguiente(menu);
    }

    @Test
    public void elMenuPideSincronizarAntesYLuegoAbreCadaPantalla() {
        MainMenuActivity menu = abrir(MainMenuActivity.class);
        // Before any sync, each of these three buttons shows the same warning and starts
        // SincronizarDataActivity instead of its own screen.
        for (int boton : new int[]{R.id.btnRegistroAtencion, R.id.btnSugerencias, R.id.btnInventario}) {
            Intent intent = tocar(menu, boton);
            assertEquals("!!! Debe SINCRONIZAR anes de crear una Inspección !!!", mensaje());
            assertEquals(SincronizarDataActivity.class.getName(), intent.getComponent().getClassName());
        }

        // Once the master tables hold rows, each button opens its own screen, and
        // btnSincronizarData still opens synchronization.
        sincronizar();
        assertEquals(Activity_Atenciones.class.getName(), tocar(menu, R.id.btnRegistroAtencion).getComponent().getClassName());
        assertEquals(Listado_Sugerencias_Activity.class.getName(), tocar(menu, R.id.btnSugerencias).getComponent().getClassName());
        assertEquals(ListadoInventarioActivity.class.getName(), tocar(menu, R.id.btnInventario).getComponent().getClassName());
        assertEquals(SincronizarDataActivity.class.getName(), tocar(menu, R.id.btnSincronizarData).getComponent().getClassName());

        // Closing the session finishes the menu activity.
        menu.findViewById(R.id.btnCerrarSesion).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void reportesMuestraLaPaginaDelServidorDelAjuste() throws Exception {
        MainMenuActivity menu = abrir(MainMenuActivity.class);
        Intent intent = tocar(menu, R.id.btnReportes);
        ReporteActivity reporte = abrir(ReporteActivity.class, intent).get();

        // The WebView's last URL must be the "servidor" preference followed by
        // reportes/reporte_atenciones.php; the page is then fetched directly to check that the
        // server serves its content.
        String url = shadowOf((WebView) reporte.findViewById(R.id.myWebView)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + servidor.puerto() + "/reportes/reporte_atenciones.php", url);
        try (InputStream pagina = new URL(url).openStream()) {
            assertTrue(new String(pagina.readAllBytes(), StandardCharsets.UTF_8).contains("Reporte de Atenciones MODASA"));
        }
    }
}
