/*
 * Form for one expense of a claim, stored as a row of tReclamoGasto with an optional photo of its
 * ticket. The shared Global object decides the mode. When getActualizaOtroGasto() is "true", the
 * row named by getGaraReclamos_gastos_Id() is loaded and later updated. Otherwise saving inserts a
 * row under getReclamo_ID() and switches the flag to "true", so further saves update that same
 * row. The photo comes from the camera or the gallery and is written to a file in the app's
 * Pictures directory; only its file name is kept in namefoto and saved in sRecGastAdjunto.
 * FOTO_TEMPORAL holds that name from the moment a photo is loaded until a save or cancel clears
 * it.
 */
package com.valletec.garantiasmodasa;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.ComprimirImagenes;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegistroOtrosGastos extends AppCompatActivity {

    Global global;
    Vibrator vibrator;
    Button btnGuardar, btnCancelar, btnTomarFoto;
    EditText edDescripcion, edImporte;
    ImageView imgRegOtrosGastos;
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    //-----------------nombre de la foto del ticket------------------------------------
    String namefoto = "";
    /**
     * Full path of the photo file; createImageFile sets it before each camera or gallery request,
     * and onActivityResult reads it.
     */
    File preFoto;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    final int COD_GALERIA = 10;
    final int COD_CAMARA = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_otros_gastos);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        global = (Global) getApplicationContext();

        btnGuardar = (Button) findViewById(R.id.btnGuardar);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        btnTomarFoto = (Button) findViewById(R.id.btnTomarFoto);
        edDescripcion = (EditText) findViewById(R.id.edDescripcion);
        edImporte = (EditText) findViewById(R.id.edImporte);
        imgRegOtrosGastos = (ImageView) findViewById(R.id.imgRegOtrosGastos);

        // Must run after the views are bound, since buscarGasto writes into them.
        if (global.getActualizaOtroGasto().equals("true")) {
            buscarGasto();
        }

        btnTomarFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                cargarImagen();
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Clears the pending photo name; the photo file itself stays on disk.
                global.setFOTO_TEMPORAL("");
                finish();
            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Validation runs first, so guardarGasto's parse of the amount does not throw.
                if (validarDatos()) {
                    guardarGasto();
                }
            }
        });
    }

    private void buscarGasto() {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();
        // The column positions 0, 1 and 2 used below follow this SELECT's order. If no row
        // matches, the fields stay empty and namefoto stays "".
        Cursor cursor = db.rawQuery("SELECT sRecGastDescripcion,nRecGastImporte,sRecGastAdjunto FROM tReclamoGasto WHERE GaraReclamos_gastos_Id=?",
                new String[]{String.valueOf(global.getGaraReclamos_gastos_Id())});
        if (cursor.moveToFirst()) {
            edDescripcion.setText(cursor.getString(0));
            edImporte.setText(cursor.getString(1));
            namefoto = cursor.getString(2);
        }
        cursor.close();
        db.close();
        bh.close();
        // The photo is shown only when a name was stored and the file still exists in the app's
        // Pictures directory.
        File file_imagen = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + namefoto);
        if (!namefoto.isEmpty() && file_imagen.exists()) {
            imgRegOtrosGastos.setImageBitmap(BitmapFactory.decodeFile(file_imagen.getAbsolutePath()));
        }
    }

    private void guardarGasto() {
        // Stamps the save with today's date as two-digit day, two-digit month and four-digit year,
        // separated by hyphens.
        SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Reclamos_Id", global.getReclamo_ID());
        conex.put("sRecGastDescripcion", edDescripcion.getText().toString());
        // Stored as a number, so text such as 12.50 is saved as 12.5.
        conex.put("nRecGastImporte", Double.parseDouble(edImporte.getText().toString()));
        // Only the file name is stored, not the path; the path is rebuilt from the Pictures
        // directory, as buscarGasto does.
        conex.put("sRecGastAdjunto", namefoto);
        conex.put("nRecGastEstado", "1");
        conex.put("nRecGastOculto", "0");
        conex.put("nRecGastFecha_Act", formateador.format(new Date()));
        conex.put("nRecGastUsuario_Id", "1");
        // Any flag value other than the exact text "false" takes the update branch.
        if (global.getActualizaOtroGasto().equals("false")) {
            db.insert("tReclamoGasto", null, conex);
            // The new row's id is taken as the last one this unordered query returns and kept in
            // Global, where the update branch and buscarGasto look for it.
            Cursor data = db.rawQuery("SELECT GaraReclamos_gastos_Id FROM tReclamoGasto", null);
            if (data.moveToLast()) {
                global.setGaraReclamos_gastos_Id(data.getString(0));
            }
            // Switching the flag makes a second tap on Guardar update this row instead of
            // inserting a duplicate.
            global.setActualizaOtroGasto("true");
            messageDialogBox.showMessage("!!! Gasto Agregado Correctamente !!!", RegistroOtrosGastos.this);
        } else {
            // The update rewrites every column set above, including Reclamos_Id from Global and a
            // fresh date.
            db.update("tReclamoGasto", conex, "GaraReclamos_gastos_Id=?", new String[]{String.valueOf(global.getGaraReclamos_gastos_Id())});
            messageDialogBox.showMessage("!!! Gasto Actualizado Correctamente !!!", RegistroOtrosGastos.this);
        }
        // After either branch the photo is no longer pending, so the temporary name is cleared.
        global.setFOTO_TEMPORAL("");
        db.close();
        bh.close();
    }

    private boolean validarDatos() {
        // Only empty text is rejected; a description of just spaces passes.
        if (edDescripcion.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Descripción del Gasto", RegistroOtrosGastos.this);
            edDescripcion.requestFocus();
            return false;
        }
        try {
            // Double.parseDouble also throws NumberFormatException for empty text, so a blank
            // amount fails here too.
            Double.parseDouble(edImporte.getText().toString());
        } catch (NumberFormatException e) {
            messageDialogBox.showMessage("Error ingrese Importe del Gasto", RegistroOtrosGastos.this);
            edImporte.requestFocus();
            return false;
        }
        return true;
    }

    private void cargarImagen() {
        // onClick below matches the tapped option by its label, so these strings and the
        // comparisons must change together.
        final CharSequence[] opciones = {"Cámara", "Galería", "Cancelar"};
        final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(RegistroOtrosGastos.this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (opciones[i].equals("Cámara")) {
                    tomarFotografia();
                } else if (opciones[i].equals("Galería")) {
                    // ACTION_PICK on the external images collection, wrapped in a chooser; the
                    // result comes back with COD_GALERIA.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(Intent.createChooser(intent, "Seleccione la aplicación"), COD_GALERIA);
                } else {
                    // "Cancelar", or any other position, only closes the dialog.
                    dialog.dismiss();
                }
            }
        });
        alertOpciones.show();
    }

    private void tomarFotografia() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles ACTION_IMAGE_CAPTURE nothing happens and no message is
        // shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // Sets preFoto, which both the URI below and onActivityResult need.
                createImageFile();
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this, "com.valletec.garantiasmodasa", preFoto);
                // With EXTRA_OUTPUT the camera writes the image into preFoto, so onActivityResult
                // reads that file rather than the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);
            } catch (IOException ex) {
                messageDialogBox.showMessage("Error al crear la Fotografía\n" + ex.getMessage(), RegistroOtrosGastos.this);
            }
        }
    }

    // la foto del ticket se guarda en Pictures/, de donde EnviarReclamoActivity la envia
    private void createImageFile() throws IOException {
        // Writes to app-specific external storage.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A new name is made only when none exists yet. createTempFile also creates the empty
        // file, named GASTO_ plus the timestamp, an underscore, a random part and .jpg.
        if (namefoto.isEmpty()) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            namefoto = File.createTempFile("GASTO_" + timeStamp + "_", ".jpg", storageDir).getName();
        }
        preFoto = new File(storageDir, namefoto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            Bitmap bitmap = null;
            if (requestCode == COD_GALERIA) {
                // The gallery path needs preFoto as well, as the destination file handed to
                // ComprimirImagenes below.
                createImageFile();
                // The picked image is read through the content resolver from the URI the gallery
                // returned.
                InputStream imageStream = getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
            } else if (requestCode == COD_CAMARA) {
                // Reads back the file the camera wrote through EXTRA_OUTPUT.
                bitmap = BitmapFactory.decodeFile(preFoto.getAbsolutePath());
            }
            // BitmapFactory returns null when the data cannot be decoded as an image; in that case
            // the view and the pending name stay as they were.
            if (bitmap != null) {
                new ComprimirImagenes(bitmap, preFoto).comprimiendo();
                imgRegOtrosGastos.setImageBitmap(bitmap);
                // Marks the photo as pending; namefoto reaches the database only when guardarGasto
                // runs.
                global.setFOTO_TEMPORAL(namefoto);
            }
        } catch (IOException e) {
            messageDialogBox.showMessage("Error al cargar la Fotografía\n" + e.getMessage(), RegistroOtrosGastos.this);
        }
    }
}
