package com.valletec.garantiasmodasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start (README): the stand-in server on 127.0.0.1, the setting pointed at it, the launcher MainActivity in
 * Robolectric. It waits for the start-up user download, prints what each screen shows and writes it as a PNG
 * under target/. -Dpasos="..." plays a user's taps, separated by ';':
 * escribir:id=texto, tocar:id, fila:id=n, elegir:id=n, boton:texto (a dialog's button or list item), esperar:ms.
 */
@Config(qualifiers = "w800dp-h1280dp")
public class Arranque extends PruebaModasa {

    private final Deque<Activity> pila = new ArrayDeque<>();
    private int pantalla = 0;

    @Test
    public void arrancar() throws Exception {
        System.out.println("Servidor MODASA (stand-in): http://127.0.0.1:" + servidor.puerto() + "/");
        pila.push(abrir(MainActivity.class));
        esperar(() -> contar("SELECT COUNT(*) FROM tUsuario") > 0);
        System.out.println("tUsuario: " + contar("SELECT COUNT(*) FROM tUsuario") + " usuarios descargados");
        mostrar();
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
        String[] p = paso.split(":", 2);
        String arg = p.length > 1 ? p[1] : "";
        String[] kv = arg.split("=", 2);
        Activity activity = actual();
        switch (p[0]) {
            case "escribir":
                ((EditText) vista(activity, kv[0])).setText(kv[1]);
                break;
            case "tocar":
                vista(activity, arg).performClick();
                break;
            case "fila": {
                ListView lista = (ListView) vista(activity, kv[0]);
                int n = Integer.parseInt(kv[1]);
                lista.performItemClick(lista.getAdapter().getView(n, null, lista), n, n);
                break;
            }
            case "elegir":
                ((AdapterView<?>) vista(activity, kv[0])).setSelection(Integer.parseInt(kv[1]));
                break;
            case "boton":
                boton(arg);
                break;
            case "esperar":
                pasar(Long.parseLong(arg));
                break;
            default:
                throw new IllegalArgumentException(paso);
        }
        for (int i = 0; i < 20; i++) {
            pasar(250);
            Thread.sleep(50);
            seguir();
        }
    }

    /** Abre las actividades que se iniciaron y cierra las que terminaron, como lo haría Android. */
    private void seguir() {
        for (Activity activity : pila.toArray(new Activity[0])) {
            Intent intent = siguiente(activity);
            if (intent != null) {
                try {
                    Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    pila.push(Robolectric.buildActivity(clase, intent).setup().get());
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        while (!pila.isEmpty() && pila.peek().isFinishing()) {
            pila.pop();
        }
    }

    private Activity actual() {
        return pila.peek();
    }

    private View vista(Activity activity, String nombre) throws Exception {
        return activity.findViewById(R.id.class.getField(nombre).getInt(null));
    }

    private void mostrar() throws Exception {
        Activity activity = actual();
        if (activity == null) {
            System.out.println("(la aplicación se cerró)");
            return;
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        escribir(activity.getWindow().getDecorView(), "  ");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo != null && dialogo.isShowing()) {
            System.out.println("  [diálogo]");
            escribir(dialogo.getWindow().getDecorView(), "    ");
        }
        View raiz = activity.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagen));
        File png = new File("target/pantalla-" + (++pantalla) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream salida = new FileOutputStream(png)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("  -> " + png);
    }

    private void escribir(View vista, String sangria) {
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = vista.getId() > 0 ? vista.getResources().getResourceEntryName(vista.getId()) : null;
        if (vista instanceof AdapterView && id != null) {
            AdapterView<?> lista = (AdapterView<?>) vista;
            int n = lista.getAdapter() == null ? 0 : lista.getAdapter().getCount();
            System.out.println(sangria + id + ": " + n + (lista instanceof ListView ? " filas" : " opciones, elegido " + lista.getSelectedItem()));
            for (int i = 0; lista instanceof ListView && i < n; i++) {
                escribir(lista.getAdapter().getView(i, null, lista), sangria + "  ");
            }
        } else if (vista instanceof TextView) {
            TextView texto = (TextView) vista;
            if (texto.getText().length() > 0 || texto.getHint() != null) {
                System.out.println(sangria + (id == null ? "" : id + ": ") + (texto.getText().length() > 0 ? texto.getText() : "(" + texto.getHint() + ")"));
            }
        } else if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                escribir(((ViewGroup) vista).getChildAt(i), sangria);
            }
        }
    }
}
