/*
 * Menu screen for one warranty attention: each card opens a section (general data, attention
 * details, other expenses, photos, conformity) or ends the task. The details, expenses, photos and
 * conformity cards check the Global "Actualiza" string first, and when it reads "false" they show
 * a blocking dialog asking for a new attention or claim instead of opening the screen. Before
 * launching, several handlers reset shared Global flags such as update mode and the temporary
 * photo, so the next screen starts in new-record mode. Because equals is called on getActualiza's
 * value, that value must be set before any gated card is tapped, or the click throws.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class RegistroAtencionActivity extends AppCompatActivity {

    //Globales
    Global global;

    CardView cardDatosGenerales;
    CardView cardDetalleAtencion;
    CardView cardOtrosGastos;
    CardView cardFotografia;
    CardView cardConformidad;
    CardView cardMenuAtenciones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_atencion);

        //Se identifica las referencias
        global = (Global)getApplicationContext();
        // A local variable, which the anonymous listeners below can capture because it is never
        // reassigned.
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        cardDatosGenerales = findViewById(R.id.cardDatosGenerales);
        cardDetalleAtencion = findViewById(R.id.cardDetalleAtencion);
        cardOtrosGastos = findViewById(R.id.cardOtrosGastos);
        cardFotografia = findViewById(R.id.cardFotografias);
        cardConformidad = findViewById(R.id.cardConformidad);
        cardMenuAtenciones = findViewById(R.id.cardMenuAtenciones);

        // Same fullscreen handling as the other screens: insets controller on API 30 and later,
        // fullscreen flag below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }
        else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        cardDatosGenerales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);
                // Clears the client name before the general-data screen opens.
                global.setCLI_NOM("");
                startActivity(new Intent(getApplicationContext(), NuevoRegistroAtencionActivity.class));
            }
        });

        cardDetalleAtencion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                // Only the exact string "false" blocks, so "true" or any other value opens the
                // screen.
                if(global.getActualiza().equals("false")){
                    dialogosimple("ERROR no se puede agregar DETALLES DE ATENCIÓN. \nDebe generar una nueva Atención o Reclamo");
                }else {
                    // Marks a new detail entry and clears the temporary photo path.
                    global.setActualizaReclamosDetalle("false");
                    global.setFOTO_TEMPORAL("");
                    startActivity(new Intent(getApplicationContext(), DetalleAtencionActivity.class));
                }
            }
        });

        cardOtrosGastos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                if(global.getActualiza().equals("false")){
                    dialogosimple("ERROR no se puede agregar OTROS GATOS. \nDebe generar una nueva Atención o Reclamo");
                }else {
                    // Starts the expense list in add mode, and OtrosGastosActivity sets the same
                    // flags again for its add button.
                    global.setActualizaOtroGasto("false");
                    global.setFOTO_TEMPORAL("");

                    startActivity(new Intent(getApplicationContext(), OtrosGastosActivity.class));
                }
            }
        });

        cardFotografia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                if(global.getActualiza().equals("false")){
                    dialogosimple("ERROR no se puede agregar FOTOGRAFÍAS. \nDebe genear  nueva Atención o Reclamo");
                }else {

                    // Both branches keep "false" as "false" and turn any other value into "true",
                    // so the flag's meaning carries into the photo screen unchanged.
                    if (global.getActualizaFotografia().equals("false")) {
                        global.setActualizaFotografia("false");
                    } else {
                        global.setActualizaFotografia("true");
                    }

                    startActivity(new Intent(getApplicationContext(), RegistroFotografiaActivity.class));
                }
            }
        });

        cardConformidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                if(global.getActualiza().equals("false")){
                    dialogosimple("ERROR no se puede dar CONFORMIDAD. \nDebe genear  nueva Atención o Reclamo");
                }else {
                    // Conformity opens without resetting any Global flag.
                    startActivity(new Intent(getApplicationContext(), DetalleConformidadActivity.class));
                }
            }
        });

        cardMenuAtenciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);
                // finishAndRemoveTask closes this activity and removes the whole task from
                // recents, so the flow ends instead of returning to an earlier screen.
                finishAndRemoveTask();
            }
        });
    }

    /**
     * Back key disabled, so the menu card is the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Shows a dialog that cannot be cancelled, and the Aceptar button with a null listener only
     * dismisses it, leaving the user on this menu.
     */
    private void dialogosimple(String mensaje){
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
        dialogo1.setTitle("MODASA - Atención de Garantias");
        dialogo1.setMessage(mensaje);
        dialogo1.setCancelable(false);
        dialogo1.setPositiveButton("Aceptar", null);
        dialogo1.show();
    }
}
