/*
 * Shows a claim's id, guarantee id, opening date and responsible person, taken from the launching
 * intent's extras, and deletes the matching row from tReclamo after the user confirms in a dialog.
 * The window is sized to three quarters of the screen. It cannot be closed by touching outside it
 * or by the back key, so Eliminar and Cancelar are the only exits.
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

public class EliminarReclamoActivity extends AppCompatActivity {

    EditText   edReclamoID, edGarantias_Id, edFechaApertura, edResponsable;

    Button btnEliminar, btnCancelar;
    Global global;

    MessageDialogBox messageDialogBox=new MessageDialogBox();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touching outside the window does not finish this activity.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_eliminar_reclamo);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        final Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        global=(Global)getApplicationContext();

        btnEliminar = (Button) findViewById(R.id.btnEliminar);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);

        edReclamoID = (EditText) findViewById(R.id.edReclamoID);
        edGarantias_Id = (EditText) findViewById(R.id.edGarantias_Id);
        edFechaApertura = (EditText) findViewById(R.id.edFechaApertura);
        edResponsable = (EditText) findViewById(R.id.edResponsable);

        // The intent must carry extras, because each call here reads from the bundle. A key
        // missing from it leaves its field empty.
        edReclamoID.setText(extra.getString("getReclamos_Id"));
        edGarantias_Id.setText(extra.getString("getGarantias_Id"));
        edFechaApertura.setText(extra.getString("getdRecFechaApertura"));
        edResponsable.setText(extra.getString("getnRecResponsable"));


        int ancho=DimensionVentana.anchoVentana(this);
        int alto= DimensionVentana.altoVentana(this);

        // Width and height are 75 percent of the values from DimensionVentana, truncated: 720 by
        // 1280 becomes 540 by 960.
        getWindow().setLayout((int)(ancho*.75),(int)(alto*.75));

        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                vibrator.vibrate(50);

                final AlertDialog.Builder dialogo1 = new AlertDialog.Builder(v.getContext());
                dialogo1.setTitle("*** ELIMINAR RECLAMO ***");
                dialogo1.setMessage("¿ Desea ELIMINAR Reclamo ...! ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                        SQLiteDatabase db = bh.getWritableDatabase();
                        // The key is read from edReclamoID when Confirmar is pressed, so the row
                        // removed is whatever id that field holds at that moment. If no row
                        // matches, nothing is deleted and the screen still closes.
                        db.delete("tReclamo", "Reclamos_Id=?", new String[]{edReclamoID.getText().toString()});
                        db.close();


                        // Closes the activity and removes its task; the database was already
                        // closed on the line before.
                        finishAndRemoveTask();
                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        // Declining only reports that nothing was deleted; the activity stays
                        // open.
                        messageDialogBox.showMessage("!...NO SE ELIMINO RECLAMO..!",EliminarReclamoActivity.this);
                    }
                });
                // Back and outside taps cannot dismiss the confirmation.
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
