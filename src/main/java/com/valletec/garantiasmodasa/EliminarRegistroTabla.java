/*
 * Acts as a generic delete prompt with no layout of its own. onCreate reads a table name, a column
 * name and a row id from the extras and immediately shows a confirmation dialog. Confirming
 * deletes the matching rows from that table and returns RESULT_OK to a caller that started it for
 * a result. Cancelling finishes with no result set, which the framework reports as
 * RESULT_CANCELED.
 */
package com.valletec.garantiasmodasa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

public class EliminarRegistroTabla extends AppCompatActivity {

    Bundle extra;
    Vibrator vibrator;
    MessageDialogBox messageDialogBox=new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFinishOnTouchOutside(false);

        Intent intent = getIntent();
        extra = intent.getExtras();
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        // The caller must supply the TABLE_NAME, FIELD_NAME and ID_REGISTRO extras, because the
        // values are passed straight through with no check.
        eliminarRegistro(extra.getString("TABLE_NAME"),extra.getString("FIELD_NAME"),extra.getString("ID_REGISTRO"));
    }


    private void eliminarRegistro(final String tablename, final String fieldName, final String idregistro)
    {
        vibrator.vibrate(50);

        AlertDialog alertDialog= new AlertDialog.Builder(this)
                .setTitle("*** MODADA ***")
                .setMessage("¿ Desea ELIMINAR Registro?")
                .setPositiveButton("Eliminar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        vibrator.vibrate(50);
                        Intent returnIntent = new Intent();

                        // RESULT_OK is set before finishing so the caller receives it with an
                        // empty Intent, and it is set before the delete runs.
                        setResult(Activity.RESULT_OK,returnIntent);

                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());

                        SQLiteDatabase db = bh.getWritableDatabase();
                        // The table and column names go into the SQL text as given, and only the
                        // id is bound to the placeholder. For example, FIELD_NAME
                        // Reclamos_detalle_Id with ID_REGISTRO 7 gives the clause
                        // Reclamos_detalle_Id=? with the argument 7.
                        db.delete(tablename, fieldName+"=?", new String[]{String.valueOf(idregistro)});
                        db.close();


                        finishAndRemoveTask();
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vibrator.vibrate(50);
                        // No setResult call comes first, so the activity closes without deleting
                        // anything.
                        finish();
                    }
                })
                .setCancelable(false)
                .create();
        alertDialog.show();
    }
}
