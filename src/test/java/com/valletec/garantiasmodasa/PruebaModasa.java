package com.valletec.garantiasmodasa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import modasa.ServidorModasa;

/** Base de las pruebas: el stand-in del servidor MODASA en este proceso y el ajuste "servidor" apuntando a él. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaModasa {

    protected ServidorModasa servidor;
    protected Global global;

    @Before
    public void iniciarServidor() throws Exception {
        servidor = new ServidorModasa(0, Path.of("stubs/servidor/datos.txt"));
        servidor.start();
        global = (Global) RuntimeEnvironment.getApplication();
        apuntarServidor("http://127.0.0.1:" + servidor.puerto() + "/");
    }

    @After
    public void detenerServidor() {
        servidor.stop();
    }

    protected void apuntarServidor(String url) {
        global.getSharedPreferences("modasa", Context.MODE_PRIVATE).edit().putString("servidor", url).commit();
    }

    /** Corre el hilo principal (y el reloj) hasta que se cumpla la condición: AsyncTask y Volley usan hilos reales. */
    protected void esperar(BooleanSupplier condicion) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condicion.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("no se cumplió a tiempo");
    }

    protected void pasar(long milisegundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
    }

    protected <T extends Activity> T abrir(Class<T> clase) {
        return Robolectric.buildActivity(clase).setup().get();
    }

    protected <T extends Activity> ActivityController<T> abrir(Class<T> clase, Intent intent) {
        return Robolectric.buildActivity(clase, intent).setup();
    }

    /** La siguiente actividad que la actividad inició (sin la petición de permisos de MainActivity). */
    protected Intent siguiente(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** Texto del último diálogo mostrado (MessageDialogBox y AlertDialog). */
    protected String mensaje() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo == null) {
            return null;
        }
        TextView texto = dialogo.findViewById(android.R.id.message);
        return texto == null ? null : texto.getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected int contar(String sql, String... args) {
        return Integer.parseInt(valor(sql, args));
    }

    protected String valor(String sql, String... args) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(global);
        try (SQLiteDatabase db = bh.getReadableDatabase(); Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            bh.close();
        }
    }

    /** Sincroniza los datos maestros desde el stand-in, como lo hace el usuario en SincronizarDataActivity. */
    protected void sincronizar() {
        SincronizarDataActivity activity = abrir(SincronizarDataActivity.class);
        activity.findViewById(R.id.btnSincronizar).performClick();
        esperar(() -> {
            for (String tabla : new String[]{"tRepuesto", "tDesperfecto", "tPersonal", "tSede", "tDistribuidor", "tCiudad", "tCliente", "tGarantia"}) {
                if (contar("SELECT COUNT(*) FROM " + tabla) == 0) {
                    return false;
                }
            }
            return true;
        });
        activity.finish();
    }
}
