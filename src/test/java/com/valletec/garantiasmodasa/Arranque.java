/*
 * Robolectric run of the whole app: it starts MainActivity and waits until the start-up download
 * has filled tUsuario. It then replays the taps named in the pasos system property, printing each
 * screen's visible text and writing it as a PNG after every step. Android's task handling is
 * imitated by hand. pila is a stack of open activities whose top is the current screen, and padres
 * links an activity started for a result to the one waiting for it. After each step, hacer lets
 * time pass and calls seguir repeatedly, so activities the step started or finished are opened,
 * closed and resumed before the screen is printed.
 */
package com.valletec.garantiasmodasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The start (README): the stand-in server on 127.0.0.1, the setting pointed at it, the launcher MainActivity in
 * Robolectric. It waits for the start-up user download, prints what each screen shows and writes it as a PNG
 * under target/. -Dpasos="..." plays a user's taps, separated by ';':
 * escribir:id=texto, tocar:id, fila:id=n, borrar:id=n (a row's btnDel), elegir:id=n, boton:texto (a dialog's button or
 * list item), dibujar:id (a stroke on a drawing view), esperar:ms. The camera and the gallery answer with a JPEG.
 */
@Config(qualifiers = "w800dp-h1280dp")
public class Arranque extends PruebaModasa {

    /**
     * The top is the screen the steps act on; an empty stack means the app has closed.
     */
    private final Deque<Activity> pila = new ArrayDeque<>();
    /**
     * Only activities started with startActivityForResult become keys here, so only they hand a
     * result back when they finish.
     */
    private final Map<Activity, Activity> padres = new HashMap<>();
    /**
     * Counter used in the PNG names, so the files sort in the order the screens were shown.
     */
    private int pantalla = 0;

    @Test
    public void arrancar() throws Exception {
        System.out.println("Servidor MODASA (stand-in): http://127.0.0.1:" + servidor.puerto() + "/");
        pila.push(abrir(MainActivity.class));
        // The first screen is printed only after at least one user row has been saved locally.
        esperar(() -> contar("SELECT COUNT(*) FROM tUsuario") > 0);
        System.out.println("tUsuario: " + contar("SELECT COUNT(*) FROM tUsuario") + " usuarios descargados");
        mostrar();
        // Without the property the text is empty, split yields one blank step, and only the start
        // screen is printed.
        String pasos = System.getProperty("pasos", "");
        for (String paso : pasos.split(";")) {
            if (!paso.isBlank()) {
                System.out.println("\n> " + paso.trim());
                hacer(paso.trim());
                mostrar();
            }
        }
    }

    private void hacer(String paso) throws Exception {
        // Both splits use a limit of 2, so "escribir:edImporte=a=b" gives the view id edImporte
        // and the text "a=b". A step that needs =n but lacks it fails with
        // ArrayIndexOutOfBoundsException.
        String[] p = paso.split(":", 2);
        String arg = p.length > 1 ? p[1] : "";
        String[] kv = arg.split("=", 2);
        Activity activity = actual();
        switch (p[0]) {
            case "escribir":
                escribir(activity, id(kv[0]), kv[1]);
                break;
            case "tocar":
                activity.findViewById(id(arg)).performClick();
                break;
            case "fila":
                fila(activity, id(kv[0]), Integer.parseInt(kv[1]));
                break;
            case "borrar":
                tocarBorrar(activity, id(kv[0]), Integer.parseInt(kv[1]));
                break;
            case "dibujar":
                dibujar(activity.findViewById(id(arg)));
                break;
            case "elegir":
                ((AdapterView<?>) activity.findViewById(id(kv[0]))).setSelection(Integer.parseInt(kv[1]));
                break;
            case "boton":
                boton(arg);
                break;
            case "esperar":
                pasar(Long.parseLong(arg));
                break;
            default:
                // Any other verb stops the run, with the step's text as the message.
                throw new IllegalArgumentException(paso);
        }
        // Twenty rounds of pasar(250), a real 50 ms sleep for other threads, and seguir. This lets
        // screens opened by the step, and their own start-up work, settle before mostrar.
        for (int i = 0; i < 20; i++) {
            pasar(250);
            Thread.sleep(50);
            seguir();
        }
    }

    /**
     * Como Android: abre las actividades que se iniciaron (la cámara y la galería responden con un JPEG), cierra las que
     * terminaron, devuelve su resultado a quien lo pidió y reanuda la de debajo.
     */
    private void seguir() throws Exception {
        // Iterates over a copy, since new activities are pushed onto pila inside the loop.
        for (Activity activity : pila.toArray(new Activity[0])) {
            // Peeks at the for-result record without consuming it; it is compared below with the
            // started intent to tell startActivityForResult from startActivity.
            ShadowActivity.IntentForResult pedido = shadowOf(activity).peekNextStartedActivityForResult();
            // Consumes one started intent, so each call handles at most one start per activity;
            // the later rounds in hacer pick up any others.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                continue;
            }
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                // Camera and gallery requests are answered in place and never pushed onto pila.
                fotoDeCamara(activity);
            } else if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                fotoDeGaleria(activity);
            } else if (intent.getComponent() != null) {
                Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity nueva = abrir(clase, intent).get();
                if (pedido != null && pedido.intent.filterEquals(intent)) {
                    padres.put(nueva, activity);
                }
                pila.push(nueva);
            }
        }
        // Only the top is checked, so a finishing activity beneath a live one waits until
        // everything above it has closed.
        while (!pila.isEmpty() && pila.peek().isFinishing()) {
            Activity cerrada = pila.pop();
            Activity padre = padres.remove(cerrada);
            if (padre != null) {
                // Delivers the finished activity's result code and data to the activity that asked
                // for them.
                shadowOf(padre).receiveResult(cerrada.getIntent(), shadowOf(cerrada).getResultCode(), shadowOf(cerrada).getResultIntent());
            }
            if (!pila.isEmpty()) {
                // The activity now on top is resumed, which reruns its onResume, for example
                // reloading a list.
                reanudar(pila.peek());
            }
        }
    }

    private Activity actual() {
        return pila.peek();
    }

    private int id(String nombre) throws Exception {
        // Resolves a name such as btnGuardar through the generated R.id class; an unknown name
        // throws NoSuchFieldException.
        return R.id.class.getField(nombre).getInt(null);
    }

    private void mostrar() throws Exception {
        Activity activity = actual();
        if (activity == null) {
            System.out.println("(la aplicación se cerró)");
            return;
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        imprimir(activity.getWindow().getDecorView(), "  ");
        // Only the most recent dialog is printed, and only while it is still showing.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo != null && dialogo.isShowing()) {
            System.out.println("  [diálogo]");
            imprimir(dialogo.getWindow().getDecorView(), "    ");
        }
        View raiz = activity.getWindow().getDecorView();
        // The snapshot uses the decor view's laid-out size; the target directory must already
        // exist for the file to open.
        Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagen));
        File png = new File("target/pantalla-" + (++pantalla) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream salida = new FileOutputStream(png)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("  -> " + png);
    }

    private void imprimir(View vista, String sangria) {
        // Hidden and gone views are skipped together with all their children.
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = vista.getId() > 0 ? vista.getResources().getResourceEntryName(vista.getId()) : null;
        // Lists with an id print their row count and each row, built fresh from the adapter;
        // spinners print their option count and selected item instead. Adapter views without an id
        // fall through to the ViewGroup branch.
        if (vista instanceof AdapterView && id != null) {
            AdapterView<?> lista = (AdapterView<?>) vista;
            int n = lista.getAdapter() == null ? 0 : lista.getAdapter().getCount();
            System.out.println(sangria + id + ": " + n + (lista instanceof ListView ? " filas" : " opciones, elegido " + lista.getSelectedItem()));
            for (int i = 0; lista instanceof ListView && i < n; i++) {
                imprimir(lista.getAdapter().getView(i, null, lista), sangria + "  ");
            }
        } else if (vista instanceof TextView) {
            TextView texto = (TextView) vista;
            // TextView also covers buttons and edit fields. The text is printed when present,
            // otherwise the hint in parentheses, and views with neither are left out.
            if (texto.getText().length() > 0 || texto.getHint() != null) {
                System.out.println(sangria + (id == null ? "" : id + ": ") + (texto.getText().length() > 0 ? texto.getText() : "(" + texto.getHint() + ")"));
            }
        } else if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                // Plain containers add no indent, so only list rows appear nested in the output.
                imprimir(((ViewGroup) vista).getChildAt(i), sangria);
            }
        }
    }
}
