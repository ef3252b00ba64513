/*
 * Lets the user take and view up to eight photos for one claim: three header photos and five
 * additional ones. On start it reads the stored file names for the claim selected in Global from
 * the local SQLite database into nombresfotos and shows any files already found in the app's
 * external "imagenes" folder. Each photo button records its slot in nrofoto and launches the
 * camera, which writes to a file in that folder. onActivityResult then compresses that file and
 * shows it in the view for the recorded slot. nrofoto, namefoto and preFoto carry state from one
 * camera launch to its result, so only one capture can be in flight at a time.
 */
package com.valletec.garantiasmodasa;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.ComprimirImagenes;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegistroFotografiaBACKUP extends AppCompatActivity {

    ImageView imgPlaca,imgOdometro,imgReclamo;
    ImageView imgFotoAdicional, imgFotoAdicional2, imgFotoAdicional3, imgFotoAdicional4, imgFotoAdicional5;

    Button btnGuardar;
    /**
     * File name of the capture in progress; set by tomarFoto and read again in onActivityResult to
     * decode the written file.
     */
    String namefoto;
    /**
     * Target file handed to the camera as its output; it is assigned only when external storage is
     * mounted.
     */
    File preFoto;
    /**
     * Scratch bitmap reused by every decode, so it only holds the most recently loaded image.
     */
    Bitmap bitmap1;
    Global global;

    /**
     * Slot index of the current photo, 0 to 7, matching the nombresfotos indices; after loading it
     * ends one past the last additional name read.
     */
    byte nrofoto;
    /**
     * Slots 0 to 2 hold the header names shown in imgPlaca, imgOdometro and imgReclamo; slots 3 to
     * 7 hold up to five additional names shown in imgFotoAdicional to imgFotoAdicional5.
     */
    String[] nombresfotos = new String[8];

    /**
     * Request code used to recognise the camera result in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 123;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    Vibrator vibe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_fotografia);

        // The application object is cast to Global, which supplies the claim id and the update
        // flag used in the queries and saves below.
        global = (Global)getApplicationContext();
        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        imgPlaca = (ImageView)findViewById(R.id.imgPlaca);
        imgOdometro = (ImageView)findViewById(R.id.imgOdometro);
        imgReclamo = (ImageView)findViewById(R.id.imgReclamo);

        imgFotoAdicional = (ImageView)findViewById(R.id.imgFotoAdicional01);
        imgFotoAdicional2 = (ImageView)findViewById(R.id.imgFotoAdicional02);
        imgFotoAdicional3 = (ImageView)findViewById(R.id.imgFotoAdicional03);
        imgFotoAdicional4 = (ImageView)findViewById(R.id.imgFotoAdicional04);
        imgFotoAdicional5 = (ImageView)findViewById(R.id.imgFotoAdicional05);
        btnGuardar = (Button)findViewById(R.id.btnGuardar);

        // Names must be loaded before any photo button is used, because each button passes its
        // slot's stored name to tomarFoto.
        buscarFotoAdicional();
        // From API 30 the status bar is hidden through the insets controller; older versions use
        // the full-screen window flag instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if(insetsController != null){
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Saving writes nothing to the database here; it only shows the message and closes the
        // activity.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialogBox.showMessage("!!! Fotografias Actualizadas corectamente !!!",RegistroFotografiaBACKUP.this);

                // The 2000 ms delay leaves the message on screen before the task is finished and
                // removed.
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
     * Reads the additional names, then the header names, for the current claim, and then shows
     * whichever files exist; any exception is caught, reported in a dialog and printed.
     */
    public void buscarFotoAdicional(){

        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try{
            // Additional names fill slots from 3 upward; for example, two rows go into slots 3 and
            // 4 and leave nrofoto at 5. A sixth row would index slot 8, throw, and be handled by
            // the catch below, skipping the thumbnails.
            nrofoto = 3;
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor c = db.rawQuery("SELECT sRecArchNombre " +
                    "FROM tReclamoArchivo WHERE " +
                    "Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            if (c.moveToFirst()){
                do{
                    nombresfotos[nrofoto]= c.getString(0);
                    nrofoto++;
                } while (c.moveToNext());
                messageDialogBox.showMessage("FOTOS ADICIONALES CARGADAS CON EXITO",getApplicationContext());
            }
            c.close();

            // Header names come from tReclamo; only the first matching row is used, and its three
            // columns map in order to slots 0, 1 and 2.
            Cursor c2 = db.rawQuery("SELECT sRecTarjetaAdjunto,sRecOdometroAdjunto,sRecReclamoAdjunto " +
                    "FROM tReclamo WHERE " +
                    "Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            if (c2.moveToFirst()){
                nombresfotos[0]= c2.getString(0);
                nombresfotos[1]= c2.getString(1);
                nombresfotos[2]= c2.getString(2);
                messageDialogBox.showMessage("FOTOS CABECERA CARGADAS CON EXITO",getApplicationContext());

            }
            c2.close();
            db.close();
            bh.close();

            // Called only after both queries and the database close, so every slot it reads has
            // already been filled or left null.
            recuperarFotoAdicional();
        } catch (Exception e){
            // Only the helper is closed on failure; the exception text is added to the dialog
            // message.
            bh.close();
            messageDialogBox.showMessage("Error al enviar: \n DATOS RECLAMO_OTROS_GASTOS \n"+e.getMessage(),getApplicationContext());
            e.printStackTrace();
        }


    }

    /**
     * Each photo button handler follows the same pattern: it fixes nrofoto to its slot, then
     * passes that slot's stored name, so a photo already on record is retaken under the same file
     * name and overwrites it.
     */
    public void fotoPlaca(View view){ // 0
        nrofoto=0;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoOdometro(View view){ // 1
        nrofoto=1;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoReclamo(View view){ // 2
        nrofoto=2;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoAdicional(View view){ //// 3
        nrofoto = 3;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoAdicional2(View view){ //// 4
        nrofoto = 4;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoAdicional3(View view){ //// 5
        nrofoto = 5;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoAdicional4(View view){ //// 6
        nrofoto = 6;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }

    public void fotoAdicional5(View view){ //// 7
        nrofoto = 7;
        tomarFoto(nombresfotos[nrofoto]); // enviar el nombre
    }


    /**
     * Leaves without saving anything after a short 50 ms vibration.
     */
    public void btnCancelar(View view){
        vibe.vibrate(50);
        finish();
    }

    /**
     * Picks the file name for the current slot, builds the target file and starts the camera app
     * with it as the output, expecting the result in onActivityResult.
     */
    public void tomarFoto(String myfoto) {
        vibe.vibrate(50);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The Following Is the Function to Capture Image From Camera
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        this.namefoto = myfoto;
        // A slot with no stored name gets a new one, "ATE_" plus the yyyyMMdd_HHmmss time plus
        // ".jpg", written back into nombresfotos; the name stays there even if the capture is then
        // cancelled.
        if (this.namefoto == null || this.namefoto.isEmpty()) {
            this.namefoto = "ATE_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
            nombresfotos[nrofoto] = this.namefoto;
        }

        //External sdcard location
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File mediaStorageDir;
            // The folder sits under the app-specific external files directory and is created on
            // first use.
            mediaStorageDir =new File(getExternalFilesDir(null),"imagenes");

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }


            // This path equals the folder string plus namefoto that onActivityResult decodes from,
            // so both refer to the same file.
            preFoto=new File(getExternalFilesDir(null)+ File.separator + mediaStorageDir.getName()+File.separator + this.namefoto);

        }

        // With EXTRA_OUTPUT the camera writes the full-size image to preFoto, so the result is
        // read from that file rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(preFoto));
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Shows every stored photo that exists on disk in its matching view; views whose file is
     * missing keep their current image, and any exception is shown as a toast.
     */
    public void recuperarFotoAdicional(){
        try {
            String PATH_IMAGEN = getExternalFilesDir(null) + "/imagenes/";

            String FILE_IMAGEN = nombresfotos[0];
            File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);

            // A null slot is concatenated as the text "null", so that path normally does not exist
            // and the view is left unchanged.
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgPlaca.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[1];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgOdometro.setImageBitmap(bitmap1);

            }
            FILE_IMAGEN = nombresfotos[2];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgReclamo.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[3];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[4];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional2.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[5];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional3.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[6];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional4.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[7];
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists()) {
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional5.setImageBitmap(bitmap1);
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles only the camera request with RESULT_OK; a cancelled capture leaves the view as it
     * was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String folder = getExternalFilesDir(null) + "/imagenes/";

        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == RESULT_OK) {
                //        comprimiento de la imagen
                bitmap1 = BitmapFactory.decodeFile(folder + this.namefoto); // aqui decodificar

                // se encarga de comprimir y guardar en su ruta
                ComprimirImagenes cI=new ComprimirImagenes(bitmap1,this.preFoto);
                cI.comprimiendo();

                // nrofoto still holds the slot chosen before the camera started, which selects the
                // view to update; values outside 0 to 7 match no case and update nothing.
                switch (nrofoto){
                    case 0:
                        imgPlaca.setImageBitmap(bitmap1);
                        break;

                    case 1:
                        imgOdometro.setImageBitmap(bitmap1);
                        break;

                    case 2:
                        imgReclamo.setImageBitmap(bitmap1);
                        break;

                    case 3:
                        imgFotoAdicional.setImageBitmap(bitmap1);
                        break;

                    case 4:
                        imgFotoAdicional2.setImageBitmap(bitmap1);
                        break;

                    case 5:
                        imgFotoAdicional3.setImageBitmap(bitmap1);
                        break;

                    case 6:
                        imgFotoAdicional4.setImageBitmap(bitmap1);
                        break;

                    case 7:
                        imgFotoAdicional5.setImageBitmap(bitmap1);
                        break;
                }

            }
        }
    }


    /**
     * Returns true unconditionally.
     */
    private boolean validar(){ // no esta en uso aqui
        return true;
    }

    /**
     * Stores one photo row for the current claim, with today's date formatted as dd-MM-yyyy and
     * the given print value. The row is inserted when the update flag is the string "false";
     * otherwise it is updated.
     */
    private void guardarFotosCabecera(String nombre, String imprimir){

        Date calendario = new Date();
        SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

        ModasaAtencionesDB bh = new ModasaAtencionesDB(this.getApplicationContext());
        SQLiteDatabase db =  bh.getWritableDatabase();

        ContentValues conex = new ContentValues();

        conex.put("Reclamos_Id", global.getReclamo_ID());
        conex.put("sRecArchNombre", nombre);
        conex.put("nRecArchImprimir", imprimir);
        conex.put("sRecArchFecha_Act", formateador.format(calendario));

        if(global.getActualizaFotografia().equals("false")){
            db.insert("tReclamoArchivo", null, conex);
            messageDialogBox.showMessage("FOTOS ADICIONAL ="+ nombre ,this.getApplicationContext());
        }else{
            // The update matches on Reclamos_Id alone, so every tReclamoArchivo row of the claim
            // receives the same name, print value and date.
            db.update("tReclamoArchivo", conex, "Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            messageDialogBox.showMessage("Fotografia = "+nombre+"\nActualizado Correctamente!!!"+nombre ,this.getApplicationContext());
            db.close();
        }
    }

    /**
     * Same insert-or-update rule as guardarFotosCabecera, with different messages; the helper is
     * closed after either branch.
     */
    private void guardarFotosAdicionales(String nombre, String imprimir){

        Date calendario = new Date();
        SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext() );
        SQLiteDatabase db =  bh.getWritableDatabase();

        ContentValues conex = new ContentValues();

        conex.put("Reclamos_Id", global.getReclamo_ID());
        conex.put("sRecArchNombre", nombre);
        conex.put("nRecArchImprimir", imprimir);
        conex.put("sRecArchFecha_Act", formateador.format(calendario));

        if(global.getActualizaFotografia().equals("false")){
            db.insert("tReclamoArchivo", null, conex);
            messageDialogBox.showMessage("Fotografia = "+nombre+"\nAgregado Correctamente!!!",getApplicationContext());
        }else{
            db.update("tReclamoArchivo", conex, "Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            messageDialogBox.showMessage("Fotografia = "+nombre+"\nActualizado Correctamente!!!",getApplicationContext());
        }
        bh.close();
    }

    /**
     * Same display logic as recuperarFotoAdicional, but it does nothing when the update flag is
     * "false", which is the case where no earlier photos are expected.
     */
    public void recuperarFoto(){

        try {
            if(global.getActualizaFotografia().equals("false")){
                return;
            }

            String PATH_IMAGEN = getExternalFilesDir(null)+"/imagenes/";

            String FILE_IMAGEN = nombresfotos[0];
            File file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);

            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgPlaca.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[1];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgOdometro.setImageBitmap(bitmap1);

            }
            FILE_IMAGEN = nombresfotos[2];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgReclamo.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[3];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[4];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional2.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[5];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional3.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[6];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional4.setImageBitmap(bitmap1);
            }

            FILE_IMAGEN = nombresfotos[7];
            file_imagen= new File(PATH_IMAGEN + FILE_IMAGEN);
            if(file_imagen.exists()){
                bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                imgFotoAdicional5.setImageBitmap(bitmap1);
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }




}
