/*
 * Base class for the Robolectric UI tests. Before each test it starts a local ServidorModasa
 * serving stubs/servidor/datos.txt, writes its URL into the "servidor" preference, registers a
 * camera activity, reports mounted external storage and clears FileProvider's static cache.
 * Subclasses then drive activities through helpers that open them with ActivityController, click
 * views, list rows and dialog buttons, answer camera and gallery requests with generated JPEGs,
 * read dialogs and toasts, and query the app's SQLite database directly. Network work runs on real
 * threads, so esperar alternates advancing the main looper with real sleeps until a condition
 * holds.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import modasa.ServidorModasa;

/**
 * Base de las pruebas: el stand-in del servidor MODASA en este proceso y el ajuste "servidor" apuntando a él;
 * una cámara y una galería de prueba (el dispositivo) que responden con un JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PruebaModasa {

    /**
     * Replaced by reiniciarServidor and stopped after each test; tests may also stop it themselves
     * to make the server unreachable.
     */
    protected ServidorModasa servidor;
    protected Global global;

    @Before
    public void iniciarServidor() throws Exception {
        // Port 0 is passed and the real listening port is read back with puerto(), which every URL
        // built here uses.
        servidor = new ServidorModasa(0, Path.of("stubs/servidor/datos.txt"));
        servidor.start();
        // The cast works only if Robolectric's application instance is the app's Global class.
        global = (Global) RuntimeEnvironment.getApplication();
        apuntarServidor("http://127.0.0.1:" + servidor.puerto() + "/");
        // Registers an activity for ACTION_IMAGE_CAPTURE in the shadow package manager, so queries
        // for a camera intent resolve.
        ResolveInfo camara = new ResolveInfo();
        camara.activityInfo = new ActivityInfo();
        camara.activityInfo.packageName = "com.android.camera";
        camara.activityInfo.name = "Camara";
        shadowOf(global.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camara);
        // Reports external storage as mounted; fotoDeGaleria writes into getExternalFilesDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider guarda sus carpetas en un estático: cada prueba tiene otra carpeta de archivos
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void detenerServidor() {
        // Runs after every test, failed ones included, stopping whichever server is current.
        servidor.stop();
    }

    /** Otro stand-in en lugar del de cada prueba, que sirve estos datos. */
    protected void reiniciarServidor(String datos) throws IOException {
        // The server constructor takes a path, so the given text is written to a new temporary
        // file first.
        Path archivo = Files.createTempFile("datos", ".txt");
        Files.writeString(archivo, datos);
        // The old server stops before the new one starts, and the preference is rewritten because
        // the new port can differ.
        servidor.stop();
        servidor = new ServidorModasa(0, archivo);
        servidor.start();
        apuntarServidor("http://127.0.0.1:" + servidor.puerto() + "/");
    }

    protected void apuntarServidor(String url) {
        // commit() writes synchronously, so the URL is stored before the next activity is built.
        global.getSharedPreferences("modasa", Context.MODE_PRIVATE).edit().putString("servidor", url).commit();
    }

    /** Corre el hilo principal (y el reloj) hasta que se cumpla la condición: AsyncTask y Volley usan hilos reales. */
    protected void esperar(BooleanSupplier condicion) {
        // At most 300 rounds of 100 ms of looper time plus a 30 ms real sleep, which is about 30 s
        // of simulated and 9 s of real time, before the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condicion.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives background threads time to finish, which advancing the
                // looper alone does not do.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("no se cumplió a tiempo");
    }

    /** La cámara: escribe un JPEG en EXTRA_OUTPUT y devuelve RESULT_OK. */
    protected void fotoDeCamara(Activity activity) throws Exception {
        // The next activity-for-result request must be a camera capture; the JPEG is written to
        // the Uri the app put in EXTRA_OUTPUT.
        ShadowActivity.IntentForResult pedido = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.intent.getAction());
        Uri salida = pedido.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream jpeg = global.getContentResolver().openOutputStream(salida)) {
            imagen(Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        // Returns RESULT_OK with no data intent, so the app has to read the picture from its own
        // output Uri.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, null);
    }

    /** La galería: devuelve el content Uri de un JPEG. */
    protected void fotoDeGaleria(Activity activity) throws Exception {
        // Unlike the camera helper, this does not check the request's action; the picture is
        // written to the app's external Pictures directory and returned as a FileProvider content
        // Uri under the app package's authority.
        ShadowActivity.IntentForResult pedido = shadowOf(activity).getNextStartedActivityForResult();
        File archivo = new File(global.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "galeria.jpg");
        try (OutputStream jpeg = new FileOutputStream(archivo)) {
            imagen(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        Uri uri = FileProvider.getUriForFile(global, "com.valletec.garantiasmodasa", archivo);
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private Bitmap imagen(int color) {
        // A 64×48 bitmap filled with one color and later compressed as JPEG at quality 90; blue
        // marks camera shots and green gallery picks.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    protected void escribir(Activity activity, int id, String texto) {
        ((TextView) activity.findViewById(id)).setText(texto);
    }

    /** Toca la vista y abre la actividad que ella inició. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T tocarYAbrir(Activity activity, int id) throws Exception {
        // pasar(100) runs whatever the click posted to the main looper before the started intent
        // is looked up.
        activity.findViewById(id).performClick();
        pasar(100);
        return (T) abrirSiguiente(activity);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T abrirSiguiente(Activity activity) throws Exception {
        Intent intent = siguiente(activity);
        // Loads the class named in the intent's component and builds it with that same intent, so
        // its extras reach the new activity; if nothing was started, intent is null and this
        // throws.
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) abrir(clase, intent).get();
    }

    /** Toca la fila n de una lista. */
    protected void fila(Activity activity, int lista, int n) {
        ListView listView = activity.findViewById(lista);
        // Has the shadow ListView populate its rows before the click.
        shadowOf(listView).populateItems();
        // Clicks row n with a newly built row view, passing n as both position and id.
        listView.performItemClick(listView.getAdapter().getView(n, null, listView), n, n);
    }

    /** Toca el botón (o la opción de lista) del último diálogo que tiene ese texto. */
    protected void boton(String texto) {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // Checks the positive, negative and neutral buttons of an AndroidX or a framework
        // AlertDialog and clicks the first whose label equals texto exactly.
        for (int boton : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button b = dialogo instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialogo).getButton(boton)
                    : dialogo instanceof AlertDialog ? ((AlertDialog) dialogo).getButton(boton) : null;
            if (b != null && b.getText().toString().equals(texto)) {
                b.performClick();
                pasar(100);
                return;
            }
        }
        // With no matching button, looks for a list item with that text, as in the photo source
        // chooser; a dialog of any other type fails the cast here.
        ListView lista = dialogo instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialogo).getListView()
                : ((AlertDialog) dialogo).getListView();
        for (int i = 0; lista != null && i < lista.getAdapter().getCount(); i++) {
            if (lista.getAdapter().getItem(i).toString().equals(texto)) {
                lista.performItemClick(lista.getAdapter().getView(i, null, lista), i, i);
                pasar(100);
                return;
            }
        }
        // Reached when neither a button nor a list item matches.
        throw new AssertionError("no hay botón " + texto);
    }

    protected void pasar(long milisegundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
    }

    /**
     * Keeps each opened activity's controller so reanudar can drive its lifecycle later; entries
     * stay for the life of the test instance.
     */
    private final Map<Activity, ActivityController<?>> controladores = new HashMap<>();

    protected <T extends Activity> T abrir(Class<T> clase) {
        return abrir(clase, new Intent(global, clase)).get();
    }

    protected <T extends Activity> ActivityController<T> abrir(Class<T> clase, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible, so it is
        // ready for clicks.
        ActivityController<T> controlador = Robolectric.buildActivity(clase, intent).setup();
        controladores.put(controlador.get(), controlador);
        return controlador;
    }

    /** Vuelve a la actividad, como cuando se cierra la que tenía encima (onPause y onResume). */
    protected void volverA(Activity activity) {
        // Advances 2.5 s of looper time first, so delayed messages posted before the return run,
        // then pauses and resumes the activity.
        pasar(2500);
        reanudar(activity);
    }

    protected void reanudar(Activity activity) {
        // Throws NullPointerException for an activity that was not opened through abrir.
        controladores.get(activity).pause().resume();
        pasar(100);
    }

    /** Toca el btnDel de la fila n y abre la actividad que inició. */
    protected <T extends Activity> T borrarFila(Activity activity, int lista, int n) throws Exception {
        tocarBorrar(activity, lista, n);
        return abrirSiguiente(activity);
    }

    protected void tocarBorrar(Activity activity, int lista, int n) {
        ListView listView = activity.findViewById(lista);
        // Builds row n's view and clicks its btnDel directly, without a list item click; the row
        // layout must contain R.id.btnDel.
        listView.getAdapter().getView(n, null, listView).findViewById(R.id.btnDel).performClick();
    }

    /** Un trazo sobre una firma o el diagrama del bus. */
    protected void dibujar(View lienzo) {
        // A down event at (20,20) at time 0 and a move to (120,60) at 10 ms.
        lienzo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        lienzo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
    }

    /** La siguiente actividad que la actividad inició (sin la petición de permisos de MainActivity). */
    protected Intent siguiente(Activity activity) {
        // Skips started intents without a component, such as the permission request, and returns
        // the first with an explicit component, or null once the queue is empty; each call
        // consumes the intents it reads.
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
        // Only android.R.id.message is read, so a dialog whose layout lacks that id gives null.
        TextView texto = dialogo.findViewById(android.R.id.message);
        return texto == null ? null : texto.getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected int contar(String sql, String... args) {
        // Parses column 0 of the first row; when the query returns no row, valor gives null and
        // parseInt throws NumberFormatException.
        return Integer.parseInt(valor(sql, args));
    }

    protected String valor(String sql, String... args) {
        // Opens a new helper on the app's database for each query and closes the cursor, the
        // database and the helper afterwards.
        ModasaAtencionesDB bh = new ModasaAtencionesDB(global);
        try (SQLiteDatabase db = bh.getReadableDatabase(); Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            bh.close();
        }
    }

    protected void ejecutar(String sql) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(global);
        // Runs one statement and returns nothing; getWritableDatabase creates the schema if it
        // does not exist yet.
        bh.getWritableDatabase().execSQL(sql);
        bh.close();
    }

    /** Sincroniza los datos maestros desde el stand-in, como lo hace el usuario en SincronizarDataActivity. */
    protected void sincronizar() {
        SincronizarDataActivity activity = abrir(SincronizarDataActivity.class);
        activity.findViewById(R.id.btnSincronizar).performClick();
        // The wait ends only once each of the eight master tables has at least one row, so the
        // served data must fill all eight or esperar fails.
        esperar(() -> {
            for (String tabla : new String[]{"tRepuesto", "tDesperfecto", "tPersonal", "tSede", "tDistribuidor", "tCiudad", "tCliente", "tGarantia"}) {
                if (contar("SELECT COUNT(*) FROM " + tabla) == 0) {
                    return false;
                }
            }
            return true;
        });
        // Finishes the sync activity once the tables are filled.
        activity.finish();
    }
}
