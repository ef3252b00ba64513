/*
 * A menu screen that sends the user to one of three other screens or closes the app's task. Each
 * of the three navigation buttons vibrates briefly and sets two shared string flags on the
 * application-wide Global object to "false" before starting its target activity. The screen hides
 * the status bar and ignores the back button, so the Inicio button is the way out.
 */
package com.valletec.garantiasmodasa;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

public class Activity_Atenciones extends AppCompatActivity {
    CardView btnNuevaAtencion, btnModificarAtencion, btnEnviarAtencion, btnInicio;
    Global global;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atenciones);
        // The cast only succeeds if the manifest declares Global as the application class;
        // otherwise it throws ClassCastException.
        global = (Global)getApplicationContext();
        final Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        btnNuevaAtencion = findViewById(R.id.btnNuevaAtencion);
        btnModificarAtencion = findViewById(R.id.btnModificarAtencion);
        btnEnviarAtencion = findViewById(R.id.btnEnviarAtencion);
        btnInicio = findViewById(R.id.btnInicio);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Ocultar la barra de estado en Android 11 y superior
            WindowInsetsController controller = getWindow().getInsetsController();
            // getInsetsController may return null before the window is attached, in which case the
            // status bar is left visible.
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Código para versiones anteriores
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnNuevaAtencion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays a 50 ms vibration as touch feedback, which needs the VIBRATE permission.
                vibrator.vibrate(50);
                // The flags are strings, not booleans, and are set before startActivity so they
                // already read "false" when the next screen starts.
                global.setActualiza("false");
                global.setActualizaFotografia("false");
                startActivity(new Intent(getApplicationContext(), RegistroAtencionActivity.class));
            }
        });

        btnModificarAtencion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                global.setActualiza("false");
                global.setActualizaFotografia("false");
                startActivity(new Intent(getApplicationContext(), ListaReclamoActivity.class));
            }
        });

        btnEnviarAtencion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                global.setActualiza("false");
                global.setActualizaFotografia("false");
                startActivity(new Intent(getApplicationContext(), EnviarServerActivity.class));
            }
        });

        btnInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Finishes this activity and also removes its task from the recents list.
                finishAndRemoveTask();
            }
        });
    }

    /**
     * Passing null as the where clause deletes every row of the named table; each call opens its
     * own helper and closes the database afterwards.
     */
    private void limpiardb(String tableDelete) {
        ModasaAtencionesDB bh=new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db=bh.getWritableDatabase();
        db.delete(tableDelete,null,null);
        db.close();
    }

    /**
     * Not calling super keeps the activity from finishing when Back is pressed.
     */
    @Override
    public void onBackPressed() {
        // Se ignora el botón "Volver"
    }

}
