/*
 * Lets the user view and replace the eight photographs of one claim: three header shots and five
 * extra shots. On start it reads the stored file names for the claim id held in Global from two
 * SQLite tables into nombresfotos. It then loads any matching JPEGs from the Adicionales folder of
 * the app's external files directory into the image views. Tapping an image records its slot in
 * nrofoto and offers camera or gallery; the result is shown in that slot's view and flagged in
 * foto_edit. Saving renders each flagged view to a JPEG in Adicionales under the slot's stored
 * name, then closes the task.
 */
package com.valletec.garantiasmodasa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegistroFotografiaActivity extends AppCompatActivity {
    Global global;
    ImageView imgPlaca, imgOdometro, imgReclamo;
    ImageView imgFotoAdicional, imgFotoAdicional2, imgFotoAdicional3, imgFotoAdicional4, imgFotoAdicional5;
    Button btnGuardar;
    /**
     * File names by slot: 0 imgPlaca, 1 imgOdometro, 2 imgReclamo, 3 to 7 imgFotoAdicional through
     * imgFotoAdicional5. nrofoto, foto_edit and the view chosen in onActivityResult and
     * guardarFotosAdicionales all use this same indexing.
     */
    String[] nombresfotos= new String[8];
    /**
     * File name of the slot being edited. cargarImagen sets it to "" when the slot has no name,
     * which is what makes createImageFile generate one.
     */
    String namefoto;
    MessageDialogBox messageDialogBox= new MessageDialogBox();
    /**
     * Request codes passed to startActivityForResult and told apart in onActivityResult.
     */
    final int COD_GALERIA=10;
    final int COD_CAMARA=20;
    /**
     * Output URI handed to the camera app. It must survive until onActivityResult, which reads the
     * captured file back through it.
     */
    Uri photoURI;
    ImageView imgprueba;
    Uri selectedImage;
    /**
     * Slot currently being edited, 0 to 7; it is set by each tap handler before a picker opens.
     */
    byte nrofoto;
    File preFoto;
    String currentPhotoPath;
    Bitmap bitmap1;
    Vibrator vibrator;
    /**
     * Slots changed in this session. Only true entries are rewritten on save; all start false.
     */
    boolean[] foto_edit= new boolean[8];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_fotografia);
        // The claim id used by both queries comes from this application object.
        global = (Global) getApplicationContext();

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        imgPlaca = (ImageView) findViewById(R.id.imgPlaca);
        imgOdometro = (ImageView) findViewById(R.id.imgOdometro);
        imgReclamo = (ImageView) findViewById(R.id.imgReclamo);

        imgFotoAdicional = (ImageView) findViewById(R.id.imgFotoAdicional01);
        imgFotoAdicional2 = (ImageView) findViewById(R.id.imgFotoAdicional02);
        imgFotoAdicional3 = (ImageView) findViewById(R.id.imgFotoAdicional03);
        imgFotoAdicional4 = (ImageView) findViewById(R.id.imgFotoAdicional04);
        imgFotoAdicional5 = (ImageView) findViewById(R.id.imgFotoAdicional05);

        btnGuardar = (Button) findViewById(R.id.btnGuardar);
        // Runs after the views are found because it ends by drawing the stored photos into them.
        buscarFotoAdicional();


        // Locks the screen to its current orientation, so a rotation does not recreate the
        // activity while an external picker is open and drop fields such as nrofoto and photoURI.
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else  if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions use the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure guardarFotosAdicionales has already shown the error, so the screen
                // stays open for another attempt.
                if (!guardarFotosAdicionales()) {
                    return;
                }
                messageDialogBox.showMessage("!!! Fotografias Actualizadas corectamente !!!", RegistroFotografiaActivity.this);
                // The 2000 ms delay leaves the success message visible before finishAndRemoveTask
                // closes the activity and removes its task.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishAndRemoveTask();
                    }
                }, 2000);
            }
        });


    }

        /**
         * Fills nombresfotos from the database for the current claim, then calls
         * recuperarFotoAdicional to show whichever of those files exist on disk.
         */
        public void buscarFotoAdicional() {
            String sql="";
            ModasaAtencionesDB dbSQLiteAdapter = new ModasaAtencionesDB(getApplicationContext());
            try {

                // Extra-photo rows fill slots from 3 upward in row order. For example, two rows go
                // to slots 3 and 4 and leave nrofoto at 5; the next tap handler overwrites that
                // value.
                nrofoto=3;
                SQLiteDatabase db = dbSQLiteAdapter.getReadableDatabase();
                sql = "SELECT sRecArchNombre FROM tReclamoArchivo WHERE Reclamos_Id=?";
                //Para obtener los datos
                Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(global.getReclamo_ID())});
                if (cursor.moveToFirst())
                {
                    do {
                        nombresfotos[nrofoto] = cursor.getString(0);
                        nrofoto++;
                    } while (cursor.moveToNext());
                    // This message appears only when at least one extra-photo row exists.
                    messageDialogBox.showMessage("FOTOS ADICIONALES CARGADAS CON EXITO", getApplicationContext());
                }
                cursor.close();

                //cabecera
                sql = "SELECT sRecTarjetaAdjunto,sRecOdometroAdjunto,sRecReclamoAdjunto FROM tReclamo WHERE Reclamos_Id=?";
                cursor = db.rawQuery(sql, new String[]{String.valueOf(global.getReclamo_ID())});
                // Only the first header row is used; its three columns map to slots 0, 1 and 2 in
                // select order.
                if (cursor.moveToFirst()) {
                    nombresfotos[0]=cursor.getString(0);
                    nombresfotos[1]=cursor.getString(1);
                    nombresfotos[2]=cursor.getString(2);
                    messageDialogBox.showMessage("FOTOS CABECERA CARGADAS CON EXITO", getApplicationContext());
                }
                cursor.close();
                // The database is closed before recuperarFotoAdicional, which works only with
                // files.
                db.close();
                dbSQLiteAdapter.close();

                recuperarFotoAdicional();
            } catch (Exception e) {
                // Slots filled before the exception keep their names, and the photos are not
                // loaded from disk.
                dbSQLiteAdapter.close();
                messageDialogBox.showMessage("Error al enviar: " + "\n" +
                        " DATOS RECLAMO_OTROS_GASTOS " + "\n" +
                        e.getMessage(), getApplicationContext());
                e.printStackTrace();
            }
        }

        /**
         * Each handler sets the slot before opening the chooser, because createImageFile and
         * onActivityResult read nrofoto to know which slot the result belongs to.
         */
        public void fotoPlaca(View view) {
            nrofoto=0;
            cargarImagen(nombresfotos[0]);
        }
        public void fotoOdometro(View view) {
            nrofoto=1;
            cargarImagen(nombresfotos[1]);
        }
        public void fotoReclamo(View view) {
                nrofoto=2;
                cargarImagen(nombresfotos[2]);
            }
        //adicionales
        public void fotoAdicional(View view){
            nrofoto=3;
            cargarImagen(nombresfotos[3]);
        }
        public void fotoAdicional2(View view){
            nrofoto=4;
            cargarImagen(nombresfotos[4]);
        }
        public void fotoAdicional3(View view){
            nrofoto=5;
            cargarImagen(nombresfotos[5]);
        }
        public void fotoAdicional4(View view){
            nrofoto=6;
            cargarImagen(nombresfotos[6]);
        }
        public void fotoAdicional5(View view){
            nrofoto=7;
            cargarImagen(nombresfotos[7]);
        }

    /**
     * Leaves without saving; edits shown in the views are dropped and no file in Adicionales
     * changes.
     */
    public void btnCancelar(View v){
        vibrator.vibrate(50);
        finish();
    }

    private void cargarImagen(String myfoto) {
        vibrator.vibrate(50);
        // A null slot name becomes "", which tells createImageFile to generate a new file name.
        namefoto=myfoto == null ? "" : myfoto;

        final CharSequence[] opciones ={"Cámara","Galería","Cancelar"};
        final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(RegistroFotografiaActivity.this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The choice is found by comparing label text, so changing a label in opciones
                // also requires changing these comparisons.
                if (opciones[which].equals("Cámara")) {
                    tomarFotografia();
                } else {
                    if (opciones[which].equals("Galería")) {
                        // A gallery pick is only displayed; nothing is written until the save
                        // button renders the view.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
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
        Intent takePictureIntent =new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, the tap does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) !=null) {
            File photoFile =null;
            try {
                // An IOException is ignored; photoFile stays null and the camera is not launched.
                photoFile =createImageFile();
            }catch (IOException ex){
            }
            if (photoFile!=null){
                // getUriForFile needs this authority string to match a FileProvider declared for
                // the app, and it throws IllegalArgumentException otherwise.
                photoURI=FileProvider.getUriForFile(this,"com.valletec.garantiasmodasa",photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);
            }
        }
    }
    private File createImageFile() throws IOException {
        // A new name is created only for an empty slot. createTempFile puts random digits between
        // the prefix and ".jpg", giving for example ATE_<date>_<time>_<digits>.jpg. The name is
        // stored in the slot, so the later save uses it.
        if (namefoto.equals("")) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "ATE_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = File.createTempFile(imageFileName, ".jpg", storageDir);
            namefoto = image.getName();
            nombresfotos[nrofoto] = namefoto;
        }
            // A slot that already has a name reuses the same file in the Pictures folder, so a new
            // capture overwrites the earlier one.
            String PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
            preFoto = new File(PATH_IMAGEN + namefoto);
            currentPhotoPath = preFoto.getAbsolutePath();

        return preFoto;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // namefoto is stored in Global on every result, including cancelled ones.
        global.setFOTO_TEMPORAL(namefoto);

        // A cancelled or failed pick leaves the view and foto_edit untouched.
        if(resultCode==RESULT_OK){

            switch (requestCode){
                case COD_GALERIA:
                    // For a gallery result, the picked image URI comes from the returned intent's
                    // data.
                    Uri path=data.getData();
                    selectedImage=path;
                    switch (nrofoto){
                        case 0:
                            imgPlaca.setImageURI(path);
                            foto_edit[0]= true;
                            break;
                        case 1:
                            imgOdometro.setImageURI(path);
                            foto_edit[1]= true;
                            break;
                        case 2:
                            imgReclamo.setImageURI(path);
                            foto_edit[2]= true;
                            break;
                        case 3:
                            imgFotoAdicional.setImageURI(path);
                            foto_edit[3]= true;
                            break;
                        case 4:
                            imgFotoAdicional2.setImageURI(path);
                            foto_edit[4]= true;
                            break;
                        case 5:
                            imgFotoAdicional3.setImageURI(path);
                            foto_edit[5]= true;
                            break;
                        case 6:
                            imgFotoAdicional4.setImageURI(path);
                            foto_edit[6]= true;
                            break;
                        case 7:
                            imgFotoAdicional5.setImageURI(path);
                            foto_edit[7]= true;
                            break;
                    }
                    break;


                case COD_CAMARA:
                    Bitmap bitmap=null;
                    try {
                        // Reads back the full-size file the camera wrote to photoURI. If reading
                        // fails, bitmap stays null, so the view is cleared but the slot is still
                        // flagged as edited.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoURI);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    switch (nrofoto){
                        case 0:
                            imgPlaca.setImageBitmap(bitmap);
                            foto_edit[0]= true;
                            break;
                        case 1:
                            imgOdometro.setImageBitmap(bitmap);
                            foto_edit[1]= true;
                            break;
                        case 2:
                            imgReclamo.setImageBitmap(bitmap);
                            foto_edit[2]= true;
                            break;
                        case 3:
                            imgFotoAdicional.setImageBitmap(bitmap);
                            foto_edit[3]= true;
                            break;
                        case 4:
                            imgFotoAdicional2.setImageBitmap(bitmap);
                            foto_edit[4]= true;
                            break;
                        case 5:
                            imgFotoAdicional3.setImageBitmap(bitmap);
                            foto_edit[5]= true;
                            break;
                        case 6:
                            imgFotoAdicional4.setImageBitmap(bitmap);
                            foto_edit[6]= true;
                            break;
                        case 7:
                            imgFotoAdicional5.setImageBitmap(bitmap);
                            foto_edit[7]= true;
                            break;
                    }

                    break;
            }
        }
    }
    /**
     * Writes the flagged slots in index order. The first exception stops the remaining slots,
     * shows the message and returns false; files written before it stay on disk.
     */
    public boolean guardarFotosAdicionales() {
        try{
            if (foto_edit[0]) {
                // These lookups return the same views held in the fields; the slot's stored name
                // becomes the output file name.
                guardarAllPhoto(findViewById(R.id.imgPlaca), nombresfotos[0]);
            }
            if (foto_edit[1]) {
                guardarAllPhoto(findViewById(R.id.imgOdometro), nombresfotos[1]);
            }
            if (foto_edit[2]) {
                guardarAllPhoto(findViewById(R.id.imgReclamo), nombresfotos[2]);
            }

            if (foto_edit[3]) {
                guardarAllPhoto(findViewById(R.id.imgFotoAdicional01), nombresfotos[3]);
            }
            if (foto_edit[4]) {
                guardarAllPhoto(findViewById(R.id.imgFotoAdicional02), nombresfotos[4]);
            }
            if (foto_edit[5]) {
                guardarAllPhoto(findViewById(R.id.imgFotoAdicional03), nombresfotos[5]);
            }
            if (foto_edit[6]) {
                guardarAllPhoto(findViewById(R.id.imgFotoAdicional04), nombresfotos[6]);
            }
            if (foto_edit[7]) {
                guardarAllPhoto(findViewById(R.id.imgFotoAdicional05), nombresfotos[7]);
            }

            return true;
        }catch (Exception e){
            e.printStackTrace();
            messageDialogBox.showMessage("!!! Error al guardar Fotografias !!!\n" + e.getMessage(), RegistroFotografiaActivity.this);
            return false;
        }
    }
    /**
     * Saves what the view currently draws, at its on-screen size, not the original picked or
     * captured file, so any scaling the ImageView applies is baked into the stored JPEG.
     */
    private void guardarAllPhoto(View viewfoto, String myfototemporal) throws IOException {
            File foto_temp = null;

        Bitmap bitmap = getBitmapFromView(viewfoto);

        String PATH_IMAGEN = getExternalFilesDir(null) + "/Adicionales/";
        // The Adicionales folder is created only while external storage reports MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(getExternalFilesDir(null), "Adicionales");
            if (!file.exists()) {
                // Crear el directorio
                file.mkdirs();
            }
            foto_temp = new File(PATH_IMAGEN + myfototemporal);
        }
        FileOutputStream ostream = new FileOutputStream(foto_temp);
        // Quality 100 keeps JPEG compression at its highest setting; an existing file of the same
        // name is overwritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
        ostream.close();
    }
    public Bitmap getBitmapFromView(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw; guardarFotosAdicionales catches that and reports it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

        /**
         * For each of the eight slots, decodes the file named in nombresfotos from Adicionales
         * into its view. A slot whose file is missing keeps its layout image.
         */
        public void recuperarFotoAdicional() {
            try {
                String PATH_IMAGEN = getExternalFilesDir(null) + "/Adicionales/";
                String FILE_IMAGEN;

                //cabecera
                FILE_IMAGEN=nombresfotos[0];
                File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    // Decodes at full resolution. bitmap1 is reused for every slot and ends up
                    // holding the last decoded image.
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgPlaca.setImageBitmap(bitmap1);
                }
                FILE_IMAGEN=nombresfotos[1];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgOdometro.setImageBitmap(bitmap1);
                }
                FILE_IMAGEN=nombresfotos[2];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgReclamo.setImageBitmap(bitmap1);
                }

                FILE_IMAGEN=nombresfotos[3];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoAdicional.setImageBitmap(bitmap1);
                }
                FILE_IMAGEN=nombresfotos[4];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoAdicional2.setImageBitmap(bitmap1);
                }
                FILE_IMAGEN=nombresfotos[5];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoAdicional3.setImageBitmap(bitmap1);
                }
                FILE_IMAGEN=nombresfotos[6];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoAdicional4.setImageBitmap(bitmap1);
                }
                FILE_IMAGEN=nombresfotos[7];
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoAdicional5.setImageBitmap(bitmap1);
                }

            } catch (Exception e) {
                // Slots loaded before the exception keep their images; the rest stay unchanged.
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }


    // Anular el botón Atrás
    @Override
    public void onBackPressed() {
    }
}
