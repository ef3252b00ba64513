/*
 * Shows a suggestion's id, date, guarantee id, client id and staff id from the launching intent's
 * extras. After a confirmation dialog, it deletes the row with that sugerencia_id from
 * tSugerencia. onCreate binds the five fields, sizes the window to three quarters of the screen
 * and wires the buttons. Back presses and outside touches are ignored, so only Eliminar or
 * Cancelar leave the screen.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

public class EliminarSugerenciaActivity extends AppCompatActivity {

    EditText   edSugerenciaID, edSugFecha, edSugGarantia_Id,edSugCliente_Id, edResponsable;

    Button btnEliminar, btnCancelar;
    Global global;

    MessageDialogBox messageDialogBox=new MessageDialogBox();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touching outside the window does not finish this activity.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_eliminar_sugerencia);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        final Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        global=(Global)getApplicationContext();

        btnEliminar = (Button) findViewById(R.id.btnEliminar);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        edSugerenciaID = (EditText) findViewById(R.id.edSugerenciaID);
        edSugFecha = (EditText) findViewById(R.id.edSugFecha);
        edSugGarantia_Id = (EditText) findViewById(R.id.edSugGarantia_Id);
        edSugCliente_Id = (EditText) findViewById(R.id.edSugCliente_Id);
        edResponsable = (EditText) findViewById(R.id.edResponsable);



        // The launching intent must carry extras, since every line here reads from the bundle. A
        // key missing from it leaves its field empty.
        edSugerenciaID.setText(extra.getString("getSugerencia_id"));
        edSugFecha.setText(extra.getString("getdSugFecha"));
        edSugGarantia_Id.setText(extra.getString("getnSugGarantia_Id"));
        edSugCliente_Id.setText(extra.getString("getnSugCliente_Id"));
        edResponsable.setText(extra.getString("getnSugPersonal_Id"));


        int ancho=DimensionVentana.anchoVentana(this);
        int alto= DimensionVentana.altoVentana(this);

        // Truncating casts give 75 percent of each side: a 1000 by 1500 window becomes 750 by
        // 1125.
        getWindow().setLayout((int)(ancho*.75),(int)(alto*.75));

        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                vibrator.vibrate(50);

                final AlertDialog.Builder dialogo1 = new AlertDialog.Builder(v.getContext());
                dialogo1.setTitle("*** ELIMINAR SUGERENCIA ***");
                dialogo1.setMessage("¿ Desea ELIMINAR Sugerencia ...! ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                        SQLiteDatabase db = bh.getWritableDatabase();
                        // Deletes by the text edSugerenciaID holds when Confirmar is pressed. An
                        // id with no matching row deletes nothing, and the screen still closes.
                        db.delete("tSugerencia", "sugerencia_id=?", new String[]{edSugerenciaID.getText().toString()});
                        db.close();


                        // Unlike Cancelar's finish, this also removes the activity's task.
                        finishAndRemoveTask();
                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        // Declining only shows a message, and the activity stays open for another
                        // try.
                        messageDialogBox.showMessage("!...NO SE ELIMINO SUGERENCIA..!",EliminarSugerenciaActivity.this);
                    }
                });
                // Back and outside taps cannot dismiss the dialog, so a button must be chosen.
                dialogo1.setCancelable(false);
                dialogo1.show();
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {

    }
}
