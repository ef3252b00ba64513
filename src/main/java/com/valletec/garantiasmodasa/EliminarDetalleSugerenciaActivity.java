/*
 * Shows a suggestion-detail row received through Intent extras in a window scaled to 70 percent of
 * the values DimensionVentana reports. Tapping Eliminar deletes the row from tSugerenciaDetalle at
 * once, with no confirmation step. The delete key is the getSugerencia_id extra captured once in
 * onCreate, not the displayed fields, so editing the fields does not change which row is removed.
 * Cancelar closes the screen without touching the database.
 */
package com.valletec.garantiasmodasa;

import android.content.Context;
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

public class EliminarDetalleSugerenciaActivity extends AppCompatActivity {

    EditText edsRepCodigo,edRepuesto,edCantidad;
    Global global;
    Button btnEliminar,btnCancelar;
    MessageDialogBox messageDialogBox=new MessageDialogBox();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eliminar_detalle_sugerencia);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();


        // This is held in a final local so the click listener can capture it. It becomes the
        // sugerenciadetalle_id value in the delete and is read only from the extras, never from
        // the screen.
        final String sugerenciaDetalleID=extra.getString("getSugerencia_id");


        final Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        global=(Global)getApplicationContext();
        btnEliminar=findViewById(R.id.btnEliminar);
        btnCancelar=findViewById(R.id.btnCancelar);
        edRepuesto=findViewById(R.id.edRepuesto);
        edsRepCodigo=findViewById(R.id.edsRepCodigo);
        edCantidad=findViewById(R.id.edCantidad);



        //SE CARGAN LOS DATOS QUE FUERON ENVIADOS
        edRepuesto.setText(extra.getString("getRepuesto_nom"));
        edsRepCodigo.setText(extra.getString("getRepuesto_id"));
        edCantidad.setText(extra.getString("getnCantidad"));

        int ancho=DimensionVentana.anchoVentana(this);
        int alto= DimensionVentana.altoVentana(this);

        // Scales each dimension to 70 percent, so a width of 1000 gives about 700, with the cast
        // dropping any fraction.
        getWindow().setLayout((int)(ancho*.7),(int)(alto*.7));

        //BOTON ELIMINAR
        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRAR AL PRESIONAR EL BOTON
                vibrator.vibrate(50);
                // The helper and database are opened on each tap and closed right after the
                // delete.
                ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                //  se abre la base de datos con el método getWritableDatabase().
                SQLiteDatabase db = bh.getWritableDatabase();


                // The id is bound to the ? placeholder. All rows with a matching
                // sugerenciadetalle_id are removed, or none if nothing matches.
                db.delete("tSugerenciaDetalle","sugerenciadetalle_id=?",new String[]{String.valueOf(sugerenciaDetalleID)});

                db.close();
                //CERRAMOS LA ACTIVIDAD
                finishAndRemoveTask();
                messageDialogBox.showMessage("!!! Detalle sugerencia eliminado !!!",EliminarDetalleSugerenciaActivity.this);

            }
        });

        //BOTON CANCELAR
      btnCancelar.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              //VIBRAR AL PRESIONAR EL BOTON
              vibrator.vibrate(50);
              // Closes without opening the database.
              finish();

          }
      });


    }
}
