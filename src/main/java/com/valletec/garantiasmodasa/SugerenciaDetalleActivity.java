/*
 * An activity, shown as a window sized to 85% of the screen, that adds or edits one detail row of
 * a suggestion in tSugerenciaDetalle: a part, its cost, a quantity and up to two photos. The part
 * id, code, name and cost are held in the shared Global application object, and onResume copies
 * the code and name back into the fields each time the activity returns to the front. The extras
 * "actualizaDetalle" and "sugerenciadetalle_id" choose between inserting a new row and loading and
 * then updating an existing one. Each photo slot is filled either by the camera, which writes
 * straight into a file in the app's external Pictures folder, or from the gallery, whose content
 * URI is kept and copied into a file only when saving. Only the photo file names are stored in the
 * row.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SugerenciaDetalleActivity extends AppCompatActivity {

    Button btnCancelar,btnGuardar,btnBuscar;
    EditText edsRepCodigo,edRepuestoName,edCantidad;
    Global global;
    /**
     * Set to true after a save so that Cancel closes at once instead of asking whether to save.
     */
    boolean salir=false;
    Bundle extra;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    /**
     * A non-null URI marks a gallery pick for that slot that has not yet been copied into a file;
     * saving copies it and clears it.
     */
    Uri selectedImage1,selectedImage2; // ruta de la imagen
    /**
     * File names inside the app's external Pictures folder, with an empty string meaning no photo.
     * Once a name is set it is reused, so a new photo for the same slot overwrites the same file.
     */
    String namefoto01="",namefoto02="";
    ImageView imgfoto01,imgfoto02;
    File preFoto01,preFoto02;
    Bitmap bitmap1;
    /**
     * Set by any gallery result and never cleared here; while false, pending gallery URIs are not
     * copied on save.
     */
    boolean galeria;
    final int COD_GALERIA=10;
    final int COD_CAMARA=20;
    /**
     * Absolute path of the last file created for a photo; the camera result reads it back to show
     * the picture.
     */
    String currentPhotoPath;
    String path;
    private final String CARPETA_RAIZ = "ImagenesModasa/";
    /**
     * Which slot the last image tap targeted; each tap sets one flag true and the other false. The
     * file creation and result handling read these flags later.
     */
    Boolean f01=false,f02=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps a tap outside the reduced window from closing the activity and skipping the save
        // prompt.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_sugerencia_detalle);
        final Vibrator vibrator;
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        global =(Global)getApplicationContext();
        Intent intent = getIntent();
        extra =intent.getExtras();

        btnCancelar=findViewById(R.id.btnCancelar);
        btnGuardar=findViewById(R.id.btnGuardar);
        btnBuscar=findViewById(R.id.btnBuscar);
        edsRepCodigo=findViewById(R.id.edsRepCodigo);
        edRepuestoName=findViewById(R.id.edRepuesto);
        edCantidad=findViewById(R.id.edCantidad);
        imgfoto01=findViewById(R.id.imgFoto01);
        imgfoto02=findViewById(R.id.imgFoto02);

        //PARA MANTENER LA ORIENTACION ACTUAL DE LA VENTANA
        if(this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT)
            this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else if(this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // OBTENER RESOLUCION DE LA PANTALLA
        int ancho = DimensionVentana.anchoVentana(this);
        int alto = DimensionVentana.altoVentana(this);
        // For example, a 1080 x 1920 screen gives a 918 x 1632 window.
        getWindow().setLayout((int) (ancho*.85), (int) (alto*.85));


        // In edit mode this fills the quantity and the photo names before any handler can run, so
        // an edit reuses the row's existing photo files.
        buscarDetalleSugerencia();

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                if(validadatos()){

                    ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                    SQLiteDatabase db = bh.getWritableDatabase();

                    ContentValues conex = new ContentValues();
                    // The ids and the cost come from Global, set either by loading the row or
                    // while the part search screen was open.
                    conex.put("sugerencia_id",global.getSUGERENCIA_ID());
                    conex.put("repuesto_id",global.getRepuesto_Id());
                    conex.put("nSugDetCosto",global.getRepuesto_Costo());
                    conex.put("nCantidad",edCantidad.getText().toString());

                    // The first call always handles slot 1, because createImageFileGaleria picks
                    // the slot by which URI is still non-null and clears it. This is also where a
                    // new gallery photo gets its file name, so it must run before the names are
                    // put below.
                    if (galeria) {
                        if (selectedImage1!=null){saveFotografia(selectedImage1);}
                        if (selectedImage2!=null){saveFotografia(selectedImage2);}
                    }

                    conex.put("sSugDetFoto1",namefoto01);
                    conex.put("sSugDetFoto2",namefoto02);

                    // The string "false" inserts a new row; any other value updates the row whose
                    // id came in the extras.
                    if (extra.getString("actualizaDetalle").equals("false")) {
                        db.insert("tSugerenciaDetalle", null, conex);
                    }else{
                        db.update("tSugerenciaDetalle", conex,"sugerenciadetalle_id=?", new String[]{String.valueOf(extra.getString("sugerenciadetalle_id"))});
                    }
                    db.close();

                    finishAndRemoveTask();
                    salir=true;
                    bh.close();
                }
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);

                // If the user answers SI, the save handler runs, and the activity only closes if
                // validation passes.
                if (!salir) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle("*** MODASA ***");
                    builder.setMessage("¿ Desea GUARDAR antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishAndRemoveTask();
                                }
                            })

                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                   btnGuardar.callOnClick();
                                }
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                }else {
                    finishAndRemoveTask();
                }
            }
        });

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing comes back through a result here; onResume reads the chosen part's code
                // and name from Global.
                startActivity(new Intent(getApplicationContext(), BuscarRepuesto.class));
            }
        });

        imgfoto01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags must be set before the chooser opens, because the camera file name and
                // both result branches depend on them.
                f01 = true; f02 = false;
                cargarImagen();
            }
        });

        imgfoto02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               f02 = true; f01 = false;
                cargarImagen();
            }
        });

    }

    private void cargarImagen() {

        final CharSequence[] opciones = {"Cámara", "Galería", "Cancelar"};

        final androidx.appcompat.app.AlertDialog.Builder alertOpciones = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Because each tap sets exactly one flag, when f01 is false the pending gallery
                // URI of slot 2 is the one dropped.
                if (opciones[i].equals("Cámara")) {
                    // la cámara reemplaza solo la foto de galería de este espacio
                    if (f01) {
                        selectedImage1 = null;
                    } else {
                        selectedImage2 = null;
                    }

                    tomarFotografia();

                } else {
                    if (opciones[i].equals("Galería")) {

                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                        // The chosen image comes back in onActivityResult under COD_GALERIA; only
                        // its URI is kept at that point.
                        startActivityForResult(Intent.createChooser(intent, "Seleccione la aplicación"), COD_GALERIA);


                    } else {
                        dialog.dismiss();
                    }
                }
            }
        });

        alertOpciones.show();

    }

    private void tomarFotografia() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera is launched only if some installed app can handle the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // On an IOException photoFile stays null, so the camera is not started and nothing
                // is shown to the user.
                photoFile = createImageFileCamara();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created

            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the app manifest,
                // otherwise getUriForFile throws.
                Uri  photoURI = FileProvider.getUriForFile(this,
                        "com.valletec.garantiasmodasa",photoFile);

                // The camera app writes the full-size image into this file instead of returning a
                // thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);
            }
        }

    }
    //CREAR IMAGEN <FOTOGRAFIA>
    private File createImageFileCamara() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        // The files go in the app-specific external Pictures folder, the same folder that
        // recuperarFoto reads from.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String  PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" ;

        if(f01) {
            // createTempFile creates an empty file with a unique name made of the prefix, the
            // timestamp, random digits and ".jpg". Only the name is kept, and later shots for this
            // slot reuse it.
            if (namefoto01.equals("")) {
                File image = File.createTempFile("fotosug01-" + timeStamp + "_", ".jpg", storageDir);
                namefoto01 = image.getName();
            }
            // The file is rebuilt from the stored name, so a name loaded from the database is
            // overwritten in place instead of getting a new file.
            preFoto01 = new File(PATH_IMAGEN+ namefoto01);
            currentPhotoPath = preFoto01.getAbsolutePath();

            return preFoto01;

        }else if(f02){
            if (namefoto02.equals("")) {
                File image = File.createTempFile("fotosug02-" + timeStamp + "_", ".jpg", storageDir);
                namefoto02 = image.getName();
            }

            preFoto02 = new File(PATH_IMAGEN+ namefoto02);
            currentPhotoPath = preFoto02.getAbsolutePath();

            return preFoto02;
        }

        // Returned only when neither slot flag is set, in which case the camera is not launched.
        return null ;
    }

    //CREAR IMAGEN <FOTOGRAFIA>
    private File createImageFileGaleria() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String  PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" ;

        // The slot is chosen by the pending URIs, not by f01/f02, so it does not matter which slot
        // was tapped last.
        if(selectedImage1!=null) {

            if (namefoto01.equals("")) {
                File image = File.createTempFile("fotosug01-" + timeStamp + "_", ".jpg", storageDir);
                namefoto01 = image.getName();
            }
            preFoto01 = new File(PATH_IMAGEN+ namefoto01);
            currentPhotoPath = preFoto01.getAbsolutePath();
            // Clearing the URI lets the next call fall through to slot 2.
            selectedImage1=null;

            return preFoto01;

        }else if(selectedImage2!=null) {

            if (namefoto02.equals("")) {
                File image = File.createTempFile("fotosug02-" + timeStamp + "_", ".jpg", storageDir);
                namefoto02 = image.getName();
            }
            preFoto02 = new File(PATH_IMAGEN+ namefoto02);
            currentPhotoPath = preFoto02.getAbsolutePath();
            selectedImage2=null;

            return preFoto02;
        }

        return null ;
    }

    private void saveFotografia(Uri selectedImage){

        File photoFile = null;
        try {
            photoFile = createImageFileGaleria();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }

        if (photoFile != null) {
            // The copy is skipped when the URI has no path part.
            String path = selectedImage.getPath();
            if (path != null) {

                InputStream imageStream = null;
                try {
                    // The gallery URI is read through the content resolver, not as a file path.
                    imageStream = getContentResolver().openInputStream(
                            selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // Transformando la ruta en una imagen Bitmap
                Bitmap bmp = BitmapFactory.decodeStream(imageStream);

                FileOutputStream ostream = null;
                try {
                    ostream = new FileOutputStream(photoFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // The image is always re-encoded as a JPEG at quality 100, whatever format the
                // source was, to match the .jpg name.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100,
                        ostream);
                try {
                    ostream.close();
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave both the slots and the previews unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case COD_GALERIA:

                    galeria = true;

                    if(f01) {
                        Uri path = data.getData();
                        selectedImage1 = path;
                        // Only the preview is set here; the image is copied into the slot's file
                        // on save.
                        imgfoto01.setImageURI(selectedImage1);
                    }

                    if(f02) {
                        Uri path = data.getData();
                        selectedImage2 = path;
                        imgfoto02.setImageURI(selectedImage2);
                    }

                break;

                case COD_CAMARA:

                    // Adds the new file to the media index; the callback only logs the path.
                    MediaScannerConnection.scanFile(this, new String[]{currentPhotoPath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("Ruta de almacenamiento", "Path: " + path);
                                }
                            });

                    // Decodes the full file the camera wrote, at the path set by
                    // createImageFileCamara.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);

                    if(f01) {
                        imgfoto01.setImageBitmap(bitmap);
                    }

                    if(f02) {
                        imgfoto02.setImageBitmap(bitmap);
                    }
                    break;
            }
        }

    }

    @Override
    public void onResume(){
        super.onResume();
        extra.getString("actualizaDetalle").equals("true");
        // Runs after onCreate and again after returning from the part search, so the fields show
        // what is in Global.
        edsRepCodigo.setText(global.getRepuesto_Codigo());
        edRepuestoName.setText(global.getRepuestoName());
    }

    /**
     * Back presses are ignored, so the only way out is through Cancel and its save prompt.
     */
    @Override
    public void onBackPressed() {
        // el botón atrás no hace nada
    }
    public void buscarDetalleSugerencia(){
        try {
            // A new row has nothing to load, so the fields stay empty apart from what onResume
            // copies from Global.
            if (extra.getString("actualizaDetalle").equals("false")) {
                return;
            }

            edsRepCodigo.setText(global.getRepuesto_Codigo());
            edRepuestoName.setText(global.getRepuestoName());

            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();
            // The row is read with SELECT *, so the column indexes below depend on the column
            // order of tSugerenciaDetalle.
            Cursor cursor1 = db.rawQuery("SELECT * FROM tSugerenciaDetalle WHERE sugerenciadetalle_id=?", new String[]{String.valueOf(extra.getString("sugerenciadetalle_id"))});


            if (cursor1.moveToFirst()) {

                // Column 2 holds the part id, 3 the cost, 4 the quantity, and 5 and 6 the photo
                // file names.
                global.setRepuesto_Id(cursor1.getString(2));
                global.setRepuesto_Costo(cursor1.getString(3));
                edCantidad.setText(cursor1.getString(4));

                // An empty stored name leaves the slot's name empty, so a later photo for that
                // slot gets a new file.
                if (!cursor1.getString(5).isEmpty()) {
                    namefoto01 = cursor1.getString(5);
                }

                if (!cursor1.getString(6).isEmpty()) {
                    namefoto02 = cursor1.getString(6);
                }

                recuperarFoto();

            } else {
                Toast.makeText(this, "No se puede cargar Detalle ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
            }
            db.close();
            bh.close();
        }catch (Exception ex){
            finish();
        }
    }

    public void recuperarFoto(){
        try {

            String FILE_IMAGEN;

            String  PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" ;

            if (!namefoto01.equals("")) {
                FILE_IMAGEN = namefoto01;
                File file_imagen01 = new File(PATH_IMAGEN+FILE_IMAGEN);
                // A stored name whose file is missing leaves the image view as it is.
                if (file_imagen01.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgfoto01.setImageBitmap(bitmap1);
                }
            }

            if (!namefoto02.equals("")) {
                FILE_IMAGEN = namefoto02;

                File file_imagen02 = new File(PATH_IMAGEN+FILE_IMAGEN);

                if (file_imagen02.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN+FILE_IMAGEN);
                    imgfoto02.setImageBitmap(bitmap1);
                }
            }

        }catch (Exception ex){
            // Decoding errors are only shown as a short toast.
            Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks the part name, then the code, then the quantity; only the first empty field is
     * reported, and the save goes on only when all three are non-empty.
     */
    public boolean validadatos()
    {
        if ((edRepuestoName.getText().toString().isEmpty()))
        {
            messageDialogBox.showMessage("!!! Error faltan  datos en Nombre de Repuesto !!!",this);
            return false;
        }
        else if ((edsRepCodigo.getText().toString().isEmpty()))
        {
            messageDialogBox.showMessage("!!! Error faltan  datos en Codigo Repuesto !!!",this);
            return false;
        }
        else if ((edCantidad.getText().toString().isEmpty()))
        {
            messageDialogBox.showMessage("!!! Error faltan datos en Cantidad !!!",this);
            return false;
        }

        return true;
    }
}
