/*
 * Main menu shown after login. Each card vibrates and opens another screen. The record, suggestion
 * and inventory cards first call verificarSincronización, which allows navigation only if
 * tGarantia has at least one row. Otherwise it shows a message and opens the sync screen two
 * seconds later. Before opening those screens, the shared values on Global are reset so each one
 * starts as a new entry. The sync and report cards open their screens unconditionally, and the
 * back key is ignored.
 */
package com.valletec.garantiasmodasa;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

public class MainMenuActivity extends AppCompatActivity {

    CardView btnRegistroAtencion,btnCerrarSesion,btnReportes,btnSugerencias,btnSincronizarData,btnInventario;
    Global global;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        global=(Global) getApplicationContext();

        btnRegistroAtencion = findViewById(R.id.btnRegistroAtencion);
        btnSincronizarData = findViewById(R.id.btnSincronizarData);
        btnCerrarSesion = findViewById(R.id.btnCerrarSesion);
        btnReportes = findViewById(R.id.btnReportes);
        btnSugerencias = findViewById(R.id.btnSugerencias);
        btnInventario = findViewById(R.id.btnInventario);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }
        else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnRegistroAtencion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                // Navigation happens only when the check returns true. On false, the check itself
                // has already scheduled the sync screen.
                if (verificarSincronización()){
                    global.setActualizaOtroGasto("false");
                    global.setActualiza("false");
                    global.setActualizaFotografia("false");
                    global.setReclamo_ID("");
                    global.setFOTO_TEMPORAL("");
                    Intent movimiento = new Intent(getApplicationContext(), Activity_Atenciones.class);
                    startActivity(movimiento);
                }
            }
        });

        btnCerrarSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // finishAffinity closes this activity and every activity below it in the same
                // task, which is how the session ends.
                finishAffinity();
            }
        });

        btnSugerencias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                if (verificarSincronización()){
                    global.setCLI_NOM("");
                    global.setACTUALIZA_SUGERENCIA("FALSE");
                    Intent movimiento = new Intent(getApplicationContext(), Listado_Sugerencias_Activity.class);
                    startActivity(movimiento);
                }
            }
        });

        btnInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                if (verificarSincronización()){
                    global.setCLI_NOM("");
                    global.setACTUALIZA_INVENTARIO("FALSE");
                    Intent movimiento = new Intent(getApplicationContext(), ListadoInventarioActivity.class);
                    startActivity(movimiento);
                }
            }
        });

        btnSincronizarData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                Intent movimiento = new Intent(getApplicationContext(), SincronizarDataActivity.class);
                startActivity(movimiento);
            }
        });

        btnReportes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                Intent movimiento = new Intent(getApplicationContext(), ReporteActivity.class);
                startActivity(movimiento);
            }
        });

    }

    /**
     * Overridden without calling super, so the back key cannot leave the menu.
     */
    public void onBackPressed() {
    }

    /**
     * Counts the rows in tGarantia. For example, 5 rows return true, while 0 rows show a toast and
     * a dialog, post a launch of SincronizarDataActivity on the main thread after 2000 ms, and
     * return false. Any database exception shows a toast and also returns false, so navigation is
     * blocked whenever the table cannot be read.
     */
    private boolean verificarSincronización() {
        try {
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();

            String m_sql = "SELECT Garantias_Id FROM tGarantia";
            Cursor cursor = db.rawQuery(m_sql, null);
            int registros = cursor.getCount();
            cursor.close();
            // Closing the helper also closes the database it opened.
            bh.close();

            if (registros == 0) {
                Toast.makeText(getApplicationContext(), "!!! Debe SINCRONIZAR anes de crear una Inspección !!!", Toast.LENGTH_SHORT).show();
                messageDialogBox.showMessage("!!! Debe SINCRONIZAR anes de crear una Inspección !!!",this);
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    public void run() {
                        Intent resultado = new Intent(getApplicationContext(), SincronizarDataActivity.class);
                        startActivityForResult(resultado, 0);
                    }
                }, 2000);
                return false;
            }

        } catch (Exception e) {
            Toast.makeText(this, "*** No se puede acceder a la base de datos ***", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
