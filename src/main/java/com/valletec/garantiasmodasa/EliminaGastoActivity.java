/*
 * Shows one expense record passed in through the launching intent's extras (description, amount
 * and an attached photo file name) and deletes it from tReclamoGasto once the user confirms.
 * onCreate fills the fields, loads the photo through recuperarFoto, sizes the window and wires the
 * two buttons. The confirm handler deletes by the id captured from the extras, so editing the
 * visible fields does not change which row is removed. Back presses are swallowed, so Eliminar and
 * Cancelar are the only ways out.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;

public class EliminaGastoActivity extends AppCompatActivity {

    EditText   edReclamoID, edImporte, edDescripcion, edResponsable;
    ImageView  imgRegOtrosGastos;
    Button btnEliminar, btnCancelar;
    Global global;
    Bitmap bitmap1;
    MessageDialogBox messageDialogBox=new MessageDialogBox();
    String namefoto="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touches outside the window do not finish this activity.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_elimina_gasto);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        final Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        global=(Global)getApplicationContext();

        btnEliminar = (Button) findViewById(R.id.btnEliminar);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);

        imgRegOtrosGastos = (ImageView) findViewById(R.id.imgRegOtrosGastos);
        edDescripcion = (EditText) findViewById(R.id.edDescripcion);
        edImporte = (EditText) findViewById(R.id.edImporte);


        // Read once here and captured by the confirm handler, which deletes by this value rather
        // than by any field on screen.
        final String Reclamos_gastos_Id=extra.getString("GaraReclamos_gastos_Id");

        namefoto=extra.getString("RecGastAdjunto");
        edDescripcion.setText(extra.getString("RecGastDescripcion"));
        edImporte.setText(extra.getString("RecGastImporte"));

        // Must run after namefoto and imgRegOtrosGastos are set, because it reads both.
        recuperarFoto();

        int ancho=DimensionVentana.anchoVentana(this);
        int alto= DimensionVentana.altoVentana(this);

        // Each side is 75 percent of the values from DimensionVentana, and the casts drop
        // fractions: a 1080 by 1920 window becomes 810 by 1440.
        getWindow().setLayout((int)(ancho*.75),(int)(alto*.75));

        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                vibrator.vibrate(50);

                final AlertDialog.Builder dialogo1 = new AlertDialog.Builder(v.getContext());
                dialogo1.setTitle("*** ELIMINAR GASTO ***");
                dialogo1.setMessage("¿ Desea ELIMINAR Gasto ...! ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                        SQLiteDatabase db = bh.getWritableDatabase();
                        // Removes every row whose GaraReclamos_gastos_Id equals the captured id. A
                        // new helper and connection are opened on each confirm and closed straight
                        // after.
                        db.delete("tReclamoGasto", "GaraReclamos_gastos_Id=?", new String[]{String.valueOf(Reclamos_gastos_Id)});
                            db.close();


                        // finishAndRemoveTask also removes the activity's task, while Cancelar
                        // only calls finish.
                        finishAndRemoveTask();
                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        messageDialogBox.showMessage("!...NO SE ELIMINO GASTO..!",EliminaGastoActivity.this);
                    }
                });
                // Back and outside taps cannot dismiss the dialog, so one of its two buttons must
                // be chosen.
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

    /**
     * Builds the path from the app's external Pictures directory plus namefoto and decodes the
     * image only if that file exists. An empty name or a missing file leaves the ImageView as the
     * layout set it. Any exception, such as a null name from the extras, is shown as a short toast
     * and does not end the activity.
     */
    public void recuperarFoto()
    {
        String FILE_IMAGEN,PATH_IMAGEN;

        try {



            if (!namefoto.equals("")) {
                FILE_IMAGEN = namefoto;
                PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";


                File file_imagen=new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgRegOtrosGastos.setImageBitmap(bitmap1);

                }

            }

        }catch (Exception e)
        {
            Toast.makeText(getApplicationContext(),e.getMessage(), Toast.LENGTH_SHORT).show();

        }



    }


    @Override
    public void onBackPressed() {

    }
}
