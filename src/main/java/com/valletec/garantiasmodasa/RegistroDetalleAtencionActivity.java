/*
 * Lets the user enter or edit one attention detail of a claim in the local SQLite database,
 * including its photo and the list of spare parts attached to it. Shared state goes through the
 * `Global` application object: the claim id, the current detail id, the string flags
 * "true"/"false" that mark new versus existing records, and a temporary photo name. `onCreate`
 * fills the three spinners, then restores a saved detail by matching stored ids against the
 * spinner lists. Saving inserts or updates the row in tReclamoDetalle and then records the photo
 * file name in tReclamoDetalleArchivo. Spare parts can only be added once the detail has been
 * saved and has an id.
 */
package com.valletec.garantiasmodasa;

import android.app.Activity;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valletec.garantiasmodasa.database.DesperfectoT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.PersonalT;
import com.valletec.garantiasmodasa.database.RepuestoT;
import com.valletec.garantiasmodasa.list_adapters.AdapterDetalleRepuesto;
import com.valletec.garantiasmodasa.myclass.ComprimirImagenes;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;
import com.valletec.garantiasmodasa.myclass.SetTime;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RegistroDetalleAtencionActivity extends AppCompatActivity{
    Global global;
    ListView listView;
    /**
     * Rows shown in `listView`, rebuilt by `updateList`; a clicked position indexes this list
     * directly because the adapter is built from it.
     */
    ArrayList<RepuestoT> userList;
    RepuestoT user;
    Button btnAgregarRepuesto,btnTomarFoto, btnCancelar,btCalcular,btnGuardar;
    ImageView imgFotoRegDetA;
    Spinner spnTipo,spnTipoDesperfecto,spnTecnico;
    EditText edDesperfecto,edAnalisis,edOperaciones,edHoraInicio,edHoraTermino,edHoraHombre;
    /**
     * Running insert index used only inside `updateList`; it is reset to 0 before each rebuild.
     */
    Integer detalle_id =0;
    ArrayAdapter<String> adaptador;
    String stringTipoDesperfecto[];
    String stringTecnico[];
    Bitmap bitmap1;
    // TOMAR FOTOGRAFIA
    private static final int CAMERA_REQUEST = 123;
    Vibrator vibrator;
    /**
     * Becomes true after a successful save, so that Cancel then exits without asking to save
     * again.
     */
    Boolean salir =false;
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    //-----------------separar nombre de la foto------------------------------------
    String namefoto  ="";
    String path;
    //-----------------INSTANCIA PARA LEER LAS CLASE DE LA BASE DE DATOS------------------------------------
    private ArrayList<DesperfectoT> arrayTipoDesperfecto = new ArrayList<>();
    private ArrayList<PersonalT> arrayPersonal = new ArrayList<>();
    //-----------------CODIGOS DE SOLICITUD PARA GALERIA Y CAMARA ------------------------------------
    final int COD_GALERIA = 10;
    final int COD_CAMARA = 20;
    private final String CARPETA_RAIZ = "ImagenesModasa/";
    private final String RUTA_IMAGEN = CARPETA_RAIZ + "misFotos";
    /**
     * Set by `createImageFile`: `preFoto` is the target file, and `currentPhotoPath` is its
     * absolute path, which the camera branch of `onActivityResult` decodes.
     */
    String currentPhotoPath; File preFoto;
    /**
     * True only after a successful gallery pick and until the next `guardarFoto`; it tells
     * `guardarFoto` that the picked image must first be copied into the app's own file.
     */
    boolean galeria;
    /**
     * Content Uri of the gallery image; `saveFotografia` reads it when the detail is saved.
     */
    Uri selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_detalle_atencion);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        global = ((Global) getApplicationContext());
        imgFotoRegDetA = (ImageView) findViewById(R.id.imgFotoRegDetA);
        btnAgregarRepuesto = (Button) findViewById(R.id.btnAgregarRepuesto);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        btnGuardar = (Button) findViewById(R.id.btnGuardar);
        btnTomarFoto = (Button) findViewById(R.id.btnTomarFoto);
        btCalcular = (Button) findViewById(R.id.btCalcular);
        spnTipo = (Spinner) findViewById(R.id.spnTipo);
        spnTipoDesperfecto = (Spinner) findViewById(R.id.spnTipoDesperfecto);
        spnTecnico = (Spinner) findViewById(R.id.spnTecnico);
        edOperaciones = (EditText) findViewById(R.id.edOperaciones);
        edDesperfecto = (EditText) findViewById(R.id.edDesperfecto);
        edAnalisis = (EditText) findViewById(R.id.edAnalisis);
        edHoraInicio = (EditText) findViewById(R.id.edHoraInicio);
        edHoraTermino = (EditText) findViewById(R.id.edHoraTermino);
        edHoraHombre = (EditText) findViewById(R.id.edHoraHombre);

        listView = (ListView) findViewById(R.id.listView);
        new SetTime(edHoraInicio);
        new SetTime(edHoraTermino);
        // Order matters here: the spinners and `arrayTipoDesperfecto`/`arrayPersonal` must be
        // filled before `buscarDetalleAtencion` selects positions by searching those lists.
        llenarTipo();
        cargarDatoSqlite();
        buscarDetalleAtencion();

        //-----------------ROTAR PANTALLA ------------------------------------
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            // Keeps the orientation the screen started with, so turning the device does not rotate
            // and re-create the activity while data is being entered.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
//--------------------OCULTAR BARRA NOTIFICACIONES--------------------------------------
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the status bar is hidden through the insets controller; older
            // versions use the full-screen window flag instead.
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null){
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
        }

        btnAgregarRepuesto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // The flag is "false" until the detail has been inserted. Spare parts are stored
                // against `Reclamos_detalle_Id`, which only exists after the first save.
                if(global.getActualizaReclamosDetalle().equals("false"))
                    messageDialogBox.showMessage("!!! ANTES DE AGREGAR REPUESTO \nDEBE GUARDAR EL DETALLE DE ATENCI\u00d3N !!!",RegistroDetalleAtencionActivity.this);
                else{
                    Intent pantSiguiete = new Intent(getApplicationContext(),RepuestosActivity.class);
                    pantSiguiete.putExtra("actualizaRepuesto","false");
                    // Clears any previously chosen spare part in `Global`, so the next screen
                    // starts blank in "add" mode.
                    global.setRepuesto_Codigo("");
                    global.setRepuesto_Id("");
                    global.setRepuestoName("");
                    startActivity(pantSiguiete);
                }

            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                vibrator.vibrate(50);
                // If nothing has been saved yet, the user is asked first. "NO" drops the temporary
                // photo name and closes the task. "SI" runs the Save handler, which still
                // validates and may keep the screen open.
                if(salir==false){
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("*** MODADA ***");
                    builder.setMessage("\u00bf Desea GUARDAR DETALLE DE ATENCI\u00d3N antes de salir ?");
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            global.setFOTO_TEMPORAL("");
                            finishAndRemoveTask();
                        }
                    });
                    builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Reuses the Save listener instead of duplicating its logic. Exit then
                            // happens through a later Cancel, because `salir` is true by then.
                            btnGuardar.callOnClick();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }else{
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();
                }
            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Nothing is written unless every field check passes; `validarDatos` has already
                // shown the message and focused the field.
                if (validarDatos()){
                    Date fechaActual = new Date();
                    SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
                    ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                    SQLiteDatabase db = bh.getWritableDatabase();
                    ContentValues conex = new ContentValues();
                    conex.put("Reclamos_Id",global.getReclamo_ID());
                    // For an `ArrayAdapter` the item id equals the position. This index is what
                    // `buscarDetalleAtencion` later feeds back into `setSelection`.
                    conex.put("nRecDetTipo",spnTipo.getSelectedItemId());
                    conex.put("nRecDetCantidad",5);
                    conex.put("sRecDetCodigo",spnTipoDesperfecto.getSelectedItem().toString());
                    conex.put("sRecDetOperaciones",edOperaciones.getText().toString());
                    conex.put("sRecDetHoras",edHoraHombre.getText().toString());
                    // The spinner entries and `arrayTipoDesperfecto` are built in the same order,
                    // so the selected position picks the matching id. This needs at least one row
                    // in tDesperfecto.
                    conex.put("nRecDetTipoDes",arrayTipoDesperfecto.get(spnTipoDesperfecto.getSelectedItemPosition()).getDesperfecto_Id());
                    // Labour value is hours times a fixed rate of 22, the same rate stored in
                    // `nAteDetCosHora`. `validarDatos` only checks that the text is not empty, so
                    // it must also parse as a double here. Example: "2.50" gives 55.0.
                    double horashombre = Double.parseDouble(edHoraHombre.getText().toString()) * 22 ;
                    conex.put("nRecDetValorizacion",horashombre);
                    // Sum of the costs of the parts already attached to this detail; it is "0"
                    // when none exist.
                    double sumarepuesto = Double.parseDouble(totalDetalleRepuestos());
                    conex.put("nRecDetRepuestos",sumarepuesto);
                    // Example: 55.0 labour plus 40.0 in parts stores 95.0.
                    conex.put("nRecDetTotal",horashombre + sumarepuesto);
                    conex.put("sRecDetDescReclamados",edDesperfecto.getText().toString());
                    conex.put("sRecDetAnalisis",edAnalisis.getText().toString());
                    conex.put("nRecDetEstado",1);
                    conex.put("nRecDetOculto",0);
                    conex.put("nRecDetFecha_Act",formateador.format(fechaActual));
                    conex.put("nRecDetUsuario_Id","1");
                    conex.put("sRecDetMotivo","PRUEBA DATOS");
                    // Same position-to-id pairing as above, here between `spnTecnico` and
                    // `arrayPersonal`.
                    conex.put("sAteDetPersonal_Id",arrayPersonal.get(spnTecnico.getSelectedItemPosition()).getPersonal_Id());
                    conex.put("sAteDetFechHoraI",edHoraInicio.getText().toString());
                    conex.put("sAteDetFechHoraF",edHoraTermino.getText().toString());
                    conex.put("nAteDetCosHora",22);
                    // Insertar si es nuevo, si no actualizar
                    if(global.getActualizaReclamosDetalle().equals("false")){
                        //AGREGAR
                        db.insert("tReclamoDetalle", null, conex);
                        // From here on this screen and Add Spare Part treat the detail as
                        // existing, so a second Save updates the row instead of inserting it.
                        global.setActualizaReclamosDetalle("true");
                        // VOY A LEER EL DATO INSERTADO, QUE CORRESPONDE AL "Reclamos_detalle_Id"
                        db = bh.getReadableDatabase();
                        // The query has no ORDER BY or WHERE. The id taken from its last returned
                        // row is stored in `Global` as the id of the detail just inserted.
                        Cursor data = db.rawQuery("SELECT Reclamos_detalle_Id FROM tReclamoDetalle", null);
                        if(data.moveToLast()) {
                            global.setReclamos_detalle_Id(data.getString(0));
                            db.close();
                        }
                        messageDialogBox.showMessage("!!! Detalle Agregado Correctamente !!!",RegistroDetalleAtencionActivity.this);
                    }
                    else{
                        //ACTUALIZAR
                        db.update("tReclamoDetalle",conex,"Reclamos_detalle_Id='"  + global.getReclamos_detalle_Id() + "'",null);
                        // The update is keyed on the detail id kept in `Global`, so the id must
                        // have been set by an earlier insert or by the calling screen.
                        messageDialogBox.showMessage("!!! Detalle Actualizado Correctamente !!!",RegistroDetalleAtencionActivity.this);
                    }
                    // CAPTURAR FOTOGRAFIA Y GUARDAR EN SQLITE
                    guardarFoto();
                    // The photo is handled after the detail row, because `guardarFoto` stores the
                    // photo under `Reclamos_detalle_Id`, which the insert branch has just set.
                    salir=true;
                    db.close();
                    bh.close();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                vibrator.vibrate(50);
                // Marks the spare-part screen as editing this row. The row's ids, code, name and
                // cost are passed both as extras and through `Global`.
                global.setReclamo_detalle_repuestos_Id(userList.get(i).getRepuesto_id());
                global.setActualizaDetalleRepuestos("true");
                Intent pantSiguiete = new Intent(getApplicationContext(),RepuestosActivity.class);
                pantSiguiete.putExtra("reclamo_detalle_repuestos_Id",userList.get(i).getRepuesto_id());
                pantSiguiete.putExtra("sRepCodigo",userList.get(i).getsRepCodigo());
                pantSiguiete.putExtra("sRepuestoName",userList.get(i).getsRepuesto());
                pantSiguiete.putExtra("actualizaRepuesto","true");
                pantSiguiete.putExtra("nRepCosto",userList.get(i).getnRepCosto());
                global.setRepuesto_Id(userList.get(i).getsRepCodigoRem());
                global.setRepuestoName(userList.get(i).getsRepuesto());
                global.setRepuesto_Codigo(userList.get(i).getsRepCodigo());
                global.setRepuesto_Costo(userList.get(i).getnRepCosto());
                startActivity(pantSiguiete);
            }
        });

        btnTomarFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                cargarImagen();
            }
        });

        btCalcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                String date1 = edHoraInicio.getText().toString();
                String date2 = edHoraTermino.getText().toString();
                // Milliseconds per hour, used to turn the parsed time difference into decimal
                // hours.
                float MILLIS_PER_HOUR = 60 * 60 * 1000;
                // Definimos un dateFormat con el formato correspondiente
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm",Locale.ENGLISH);
                // If a time fails to parse it stays 0. An unparsable end time therefore makes
                // begin >= end and shows the error, with no crash.
                float begin=0;
                try {
                    // With only "HH:mm", both values fall on the same default date, so their
                    // difference depends only on the hours and minutes.
                    begin=dateFormat.parse(date1).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                float end=0;
                try {
                    end=dateFormat.parse(date2).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Equal times and end times earlier than the start both count as invalid; spans
                // across midnight are rejected too.
                if(begin >= end){
                    messageDialogBox.showMessage("*** La Hora de T\u00e9rmino debe ser mayor a la Hora de Inicio ***",RegistroDetalleAtencionActivity.this);
                    edHoraHombre.setText("");
                }else{
                    // Example: 08:00 to 10:30 gives 9,000,000 ms / 3,600,000 = 2.5 hours.
                    float diff = ((end - begin) / MILLIS_PER_HOUR);
                    // `String.format` follows the default locale and may write "2,50"; the comma
                    // is replaced so that `Double.parseDouble` in the Save handler can read
                    // "2.50".
                    edHoraHombre.setText(String.format("%.2f", diff).replace(",","."));
                }
            }
        });
    }

    /**
     * Called after the detail row is saved. It first copies a gallery pick into the app's Pictures
     * directory, then stores `namefoto` in tReclamoDetalleArchivo: it inserts when the detail has
     * no photo row yet and updates it otherwise.
     */
    public void guardarFoto(){
        if(galeria == true )
            saveFotografia();
        // An empty name only produces a warning. The detail row has already been saved at this
        // point.
        if(namefoto.isEmpty()) {
            messageDialogBox.showMessage("!!! CUIDADO !!! \n No se ha registrado Fotograf\u00eda ",this);
        }else{
            Date fechaActual = new Date();
            SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
            ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
            SQLiteDatabase db = bh.getWritableDatabase();
            // The values are captured before `buscarFoto` runs. `buscarFoto` overwrites `namefoto`
            // with the stored name, but the row is still written with the current one.
            ContentValues conex = new ContentValues();
            conex.put("Reclamos_detalle_Id",global.getReclamos_detalle_Id());
            conex.put("sRecDetArchNombre", namefoto);
            conex.put("sRecDetArchFecha_Act",formateador.format(fechaActual));
            if(!buscarFoto()){
                //BUSCAR SI YA EXISTE UNA FOTO EN SQLITE SI NO EXISTE SE GUARDA
                db.insert("tReclamoDetalleArchivo",null, conex);
            }else{
                // SI YA EXITE SE SE DEBE ACTUALIZAR
                db.update("tReclamoDetalleArchivo",conex,"Reclamos_detalle_Id='"  + global.getReclamos_detalle_Id() + "'",null);
            }
            // Clears the gallery flag and the temporary name once the photo is recorded, so a
            // later Cancel or reopen does not reuse them.
            galeria = false;
            global.setFOTO_TEMPORAL("");
            db.close();
            galeria = false;
            global.setFOTO_TEMPORAL("");
            bh.close();
        }
    }

    /**
     * Shows a three-option chooser. Every choice resets `galeria`; only a successful gallery
     * result in `onActivityResult` sets it back to true.
     */
    private void cargarImagen() {

        final CharSequence[] opciones={"C\u00e1mara","Galer\u00eda","Cancelar"};
        final androidx.appcompat.app.AlertDialog.Builder alertOpciones=new androidx.appcompat.app.AlertDialog.Builder(RegistroDetalleAtencionActivity.this);
        alertOpciones.setTitle("Seleccione una Opci\u00f3n");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (opciones[i].equals("C\u00e1mara")){
                    galeria = false;
                    tomarFotografia();
                } else{
                    if (opciones[i].equals("Galer\u00eda")){
                        galeria = false;
                        // Gallery images arrive as a content Uri and are only previewed here. They
                        // are copied to the app directory later, by `saveFotografia` during save.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(Intent.createChooser(intent, "Seleccione la aplicaci\u00f3n"), COD_GALERIA);
                    }else {
                        galeria = false;
                        dialog.dismiss();
                    }
                }
            }
        });
        alertOpciones.show();
    }

    private void tomarFotografia() {
        // The check against the package manager skips the launch when no camera app can handle the
        // intent.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            // `createImageFile` reuses the current `namefoto`, so retaking a photo writes over the
            // same file instead of adding new ones.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // `FileProvider` exposes the private file to the camera app as a content Uri; this
                // authority string must match the provider the app declares.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.valletec.garantiasmodasa",
                        photoFile);
                // With `EXTRA_OUTPUT`, the camera writes the full image into `photoFile`, so the
                // result is read from `currentPhotoPath` rather than from the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);
            }
        }
    }

    /**
     * Returns the file that holds this detail's photo. When there is no name yet, it creates a new
     * empty .jpg in the app's external Pictures directory and remembers that name; otherwise it
     * points at the existing name there.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        if(namefoto.equals("")){
            // Example name: "DET_ATE_" plus a timestamp such as 20240101_093000, plus "_", plus a
            // random part added by `createTempFile`, ending in ".jpg".
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "DET_ATE_" + timeStamp + "_";
            File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            namefoto = image.getName();
        }
        // Built the same way as in `recuperarFoto`, so the stored name is found again when the
        // detail is reopened.
        String PATH_IMAGEN = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) +"/";
        preFoto = new File(PATH_IMAGEN + namefoto);
        currentPhotoPath = preFoto.getAbsolutePath();
        return preFoto;
    }

    /**
     * Copies the picked gallery image into the app's own photo file: it decodes the content Uri
     * into a bitmap, runs `ComprimirImagenes` on that file, and writes the bitmap to it as JPEG at
     * quality 100.
     */
    private void saveFotografia(){
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        if (photoFile != null) {
            // `selectedImage` is set only by a successful gallery result, and `guardarFoto` calls
            // this only while `galeria` is true.
            String selectedPath = selectedImage.getPath();

            if (selectedPath != null) {
                InputStream imageStream = null;

                try {
                    imageStream = this.getContentResolver().openInputStream(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // A null bitmap, from an unreadable stream or non-image data, stops the copy with
                // a message. `namefoto` keeps the name `createImageFile` just gave it.
                Bitmap bmp = BitmapFactory.decodeStream(imageStream);
                if (bmp == null) {
                    messageDialogBox.showMessage("!!! No se pudo leer la Fotograf\u00eda de la Galer\u00eda !!!", this);
                    return;
                }
                // poder comprimir y guardar la imagen
                FileOutputStream ostream = null;
                try {
                    ostream = new FileOutputStream(photoFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                //comprimir imagen pesada
                ComprimirImagenes comprimirImagenes =  new ComprimirImagenes(bmp, photoFile);
                comprimirImagenes.comprimiendo();

                bmp.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                try {
                    ostream.close();
                    imageStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Resultado de la galeria o de la camara
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Handles both photo sources. The current name is pushed to `Global` first, so it is still
        // available when `buscarDetalleAtencion` runs again for an unsaved detail.
        super.onActivityResult(requestCode, resultCode, data);

        global.setFOTO_TEMPORAL(namefoto);
            switch (requestCode){
                case COD_GALERIA:
                    if (resultCode == Activity.RESULT_OK){
                        galeria = true;
                        // Only the Uri is kept and previewed here; no file is written until the
                        // detail is saved.
                        selectedImage = data.getData();
                        imgFotoRegDetA.setImageURI(selectedImage);
                    }
                    break;

                case COD_CAMARA:
                    if (resultCode == Activity.RESULT_OK){
                        // Makes the new file known to the media scanner; the callback only logs
                        // the scanned path.
                        MediaScannerConnection.scanFile(this, new String[]{currentPhotoPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("Ruta de almacenamiento","Path: "+ path);
                            }
                        });
                        // Reads back the image the camera wrote through `EXTRA_OUTPUT`, runs
                        // `ComprimirImagenes` on the same file, and previews the bitmap.
                        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                        //comprimir imagen pesada
                        ComprimirImagenes comprimirImagenes =  new ComprimirImagenes(bitmap, preFoto);
                        comprimirImagenes.comprimiendo();
                        imgFotoRegDetA.setImageBitmap(bitmap);
                    } else if (preFoto.length() == 0) {
                        // camara cancelada: no queda el archivo vacio como foto del detalle
                        preFoto.delete();
                        // A cancelled capture leaves the empty temp file from `createImageFile`.
                        // Deleting it and clearing the name means a later save will warn "no
                        // photo" instead of pointing at an empty file. A file that already has
                        // content is kept.
                        namefoto = "";
                        global.setFOTO_TEMPORAL(namefoto);
                    }
                    break;
            }
    }

    /**
     * Returns true and loads the stored name into `namefoto` when this detail already has a photo
     * row; `guardarFoto` uses the result to choose between update and insert.
     */
    public boolean buscarFoto(){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT sRecDetArchNombre FROM tReclamoDetalleArchivo WHERE Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
        if(cursor.moveToFirst()){
            namefoto = cursor.getString(0);
            return true;
        }
        db.close();
        bh.close();
        return false;
    }

    /**
     * Loads the stored photo name for the current detail. If none is stored, it falls back to the
     * unsaved name in `Global`. It displays the file only if it exists in the app's Pictures
     * directory, and reports any error in a dialog instead of closing the screen.
     */
    public void recuperarFoto(){
        //-----------------RECUPERAR FOTOGRAFIA ------------------------------------
        try {
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT sRecDetArchNombre FROM tReclamoDetalleArchivo WHERE Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
            if(cursor.moveToFirst()){
                namefoto = cursor.getString(0);
            }
            db.close();
            bh.close();
            if (!namefoto.isEmpty()){
                //EMPEZAREMOS A LEER LA IMAGEN
                String FILE_IMAGEN = namefoto;
                //RUTA DONDE ESTA GUARDADA LA FOTO
                String PATH_IMAGEN = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) +"/";
                //CREAREMOS UNA IMAGEN NUEVA CON LA RUTA Y EL NOMBRE DE LA IMAGEN
                File file_imagen  = new File(PATH_IMAGEN + FILE_IMAGEN);
                //VERIFICAMOS QUE LA IMAGEN EXISTA EN EL DIRECTORIO
                if (file_imagen.exists()){
                // SETEAREMOS LA IMAGEN EN EL IMAGEN VIEW
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoRegDetA.setImageBitmap(bitmap1);
                }
            }else{
                // No saved row, so the name from a photo taken before the detail was saved is
                // kept, and `guardarFoto` can record it later.
                namefoto = global.getFOTO_TEMPORAL();
            }
        }catch (Exception e){
            messageDialogBox.showMessage("!!ERROR al cargar fotografia Detalle!!! \n" + e.getMessage(),this);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on first display and after returning from the spare-part screen, so added or edited
        // parts appear without reopening this screen.
        updateList();
    }

    /**
     * Checks the fields in screen order; the first failure shows its message, focuses that field
     * and returns false. Whether the times and hours are well formed is not checked here.
     */
    public boolean validarDatos(){
        // Position 0 of the type list counts as "not selected", so the first entry of
        // `R.array.tipoDesp` can never be saved.
        if (spnTipo.getSelectedItemId() == 0) {
            messageDialogBox.showMessage("Error seleccione Tipo ",RegistroDetalleAtencionActivity.this);
            spnTipo.requestFocus();
            return false;
        }
        if (edDesperfecto.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Datos en Desperfecto",RegistroDetalleAtencionActivity.this);
            edDesperfecto.requestFocus();
            return false;
        }
        if (edOperaciones.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Datos en Operaciones",RegistroDetalleAtencionActivity.this);
            edOperaciones.requestFocus();
            return false;
        }
        if (edAnalisis.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Datos en An\u00e1lisis",RegistroDetalleAtencionActivity.this);
            edAnalisis.requestFocus();
            return false;
        }
        if (edHoraInicio.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Datos en Hora de Inicio",RegistroDetalleAtencionActivity.this);
            edHoraInicio.requestFocus();
            return false;
        }
        if (edHoraTermino.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Datos en Hora de T\u00e9rmino",RegistroDetalleAtencionActivity.this);
            edHoraTermino.requestFocus();
            return false;
        }
        if (edHoraHombre.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("Error ingrese Datos en Hora de Hora Hombre",RegistroDetalleAtencionActivity.this);
            edHoraHombre.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the spare-part list for the current detail by joining tReclamoDetalleRepuesto with
     * tRepuesto. An empty result still sets an empty adapter, which clears old rows. Errors are
     * shown as a toast.
     */
    public void updateList(){
        try {
            userList = new ArrayList<>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();
            // The selected columns are: 0 detail-part id, 1 part id, 2 cost, 3 part code, 4 part
            // name.
            Cursor data = db.rawQuery("SELECT tReclamoDetalleRepuesto.reclamo_detalle_repuestos_Id,tReclamoDetalleRepuesto.repuesto_Id,tReclamoDetalleRepuesto.nRecDetRepCosto,tRepuesto.sRepCodigo,tRepuesto.sRepuesto FROM tReclamoDetalleRepuesto INNER JOIN tRepuesto ON tRepuesto.Repuesto_id=tReclamoDetalleRepuesto.repuesto_Id WHERE reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
            detalle_id =0;
            if (data.moveToFirst()) {
                do{
                    user = new RepuestoT(data.getString(0),data.getString(3),data.getString(4),data.getString(2),data.getString(1));
                    // Inserting at index `detalle_id`, which always equals the current size,
                    // appends the rows in query order.
                    userList.add(detalle_id,user);
                    detalle_id++;
                }while (data.moveToNext());
            }
            db.close();
            bh.close();
            AdapterDetalleRepuesto adapter =new AdapterDetalleRepuesto(this, R.layout.list_adapter_det_repuesto, userList);
            listView = (ListView) findViewById(R.id.listView);
            listView.setAdapter(adapter);
        }catch (Exception e){
            Toast.makeText(this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void llenarTipo() {
        // Fills the type spinner from a fixed resource array; the selection listener takes no
        // action.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.tipoDesp));
        myAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTipo.setAdapter(myAdapter);
        spnTipo
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int position, long id) {
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
    }

    /**
     * Loads the damage types and the staff into parallel lists and spinner arrays. Each spinner
     * keeps the same order as its list, so the Save handler can map a spinner position to an id.
     * An empty table leaves that spinner without an adapter.
     */
    public void cargarDatoSqlite(){
        ModasaAtencionesDB bh =  new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tDesperfecto", null);
        arrayTipoDesperfecto.clear();
        if(cursor.moveToFirst()){
            do {
                arrayTipoDesperfecto.add(new DesperfectoT(cursor.getString(0),cursor.getString(1)));
            }while (cursor.moveToNext());

            stringTipoDesperfecto = new String[arrayTipoDesperfecto.size()];
            for (int i = 0; i < stringTipoDesperfecto.length; i++){
                stringTipoDesperfecto[i] = arrayTipoDesperfecto.get(i).getsDesNombre();
            }
            // `llenarSpinner` replaces the shared field `adaptador`, so each adapter must be
            // attached right after it is built, before the next call overwrites it.
            llenarSpinner(stringTipoDesperfecto);
            spnTipoDesperfecto.setAdapter(adaptador);
        }
        //Cargar Personal...................................................................................................
        cursor = db.rawQuery("SELECT * FROM tPersonal ORDER BY sApeNom", null);
        // Staff rows are read with ORDER BY sApeNom, so spinner positions follow alphabetical
        // order and not insertion order.
        arrayPersonal.clear();
        if(cursor.moveToFirst()){
            do {
                arrayPersonal.add(new PersonalT(cursor.getString(0),cursor.getString(1)));
            }while (cursor.moveToNext());

            stringTecnico = new String[arrayPersonal.size()];
            for (int i = 0; i < stringTecnico.length; i++){
                stringTecnico[i] = arrayPersonal.get(i).getsApeNom();
            }
            llenarSpinner(stringTecnico);
            spnTecnico.setAdapter(adaptador);
        }
        db.close();
        bh.close();
    }

    /**
     * Builds a new adapter into the field `adaptador` instead of returning it; callers read that
     * field immediately afterwards.
     */
    public void llenarSpinner(String[] arreglo) {
        adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arreglo) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Enlarges the text of the selected-item view to 18.
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setTextSize(18);
                return view;
            }
        };
    }

    /**
     * Left empty so the back key does nothing; the screen can only be left through Cancel.
     */
    @Override
    public void onBackPressed(){

    }

    /**
     * For a new or unsaved detail, it only restores a photo taken earlier. For an existing detail,
     * it loads the row and fills every field, selecting spinner entries by matching stored ids.
     * Any exception shows a toast and closes the screen.
     */
    public void buscarDetalleAtencion(){
        try {
            // Either flag being "false" is treated as a new detail, and no database read happens.
            if(global.getActualizaReclamosDetalle().equals("false") || global.getActualiza().equals("false")) {
                Toast.makeText(this, "Ingrese datos para el nuevo Detalle de Atenci\u00f3n", Toast.LENGTH_SHORT).show();
                namefoto = global.getFOTO_TEMPORAL();
                if (!namefoto.isEmpty())
                    recuperarFoto();
            }else{
                ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
                SQLiteDatabase db = bh.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM tReclamoDetalle WHERE Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
                if (cursor.moveToFirst()) {
                    // The value in column 2 is used directly as the spinner position, matching the
                    // item id saved from `spnTipo`.
                    spnTipo.setSelection(Integer.parseInt(cursor.getString(2)));
                    for (int i = 0; i < arrayTipoDesperfecto.size(); i++) {
                        // The damage type is matched by substring, and the first list entry whose
                        // id contains the stored value is selected. Staff below is matched by
                        // exact equality.
                        if (arrayTipoDesperfecto.get(i).getDesperfecto_Id().contains(cursor.getString(7))) {
                            spnTipoDesperfecto.setSelection(i);
                            break;
                        }
                    }
                    for (int i = 0; i < arrayPersonal.size(); i++) {
                        if (arrayPersonal.get(i).getPersonal_Id().equals(cursor.getString(18))) {
                            spnTecnico.setSelection(i);
                            break;
                        }
                    }
                    // The fields are filled from fixed column positions of `SELECT *`, so they
                    // depend on the column order of tReclamoDetalle.
                    edDesperfecto.setText(cursor.getString(11));
                    edAnalisis.setText(cursor.getString(12));
                    edOperaciones.setText(cursor.getString(5));
                    edHoraInicio.setText(cursor.getString(19));
                    edHoraTermino.setText(cursor.getString(20));
                    edHoraHombre.setText(cursor.getString(6));
                    recuperarFoto();

                }else{
                    Toast.makeText(this, "No se puede cargar DETALLE - RECLAMO ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
                }
                db.close();
                bh.close();
            }
        }catch(Exception e){
            Toast.makeText(this, "Error No se puede cargar DETALLE DE RECLAMO ... \n" + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Returns the summed part costs of the current detail as text, for the Save handler to parse.
     */
    private String totalDetalleRepuestos(){
        DecimalFormat dosDecimales  = new DecimalFormat("#.##");
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        String sumarepuesto = "0";
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor data = db.rawQuery("SELECT SUM(nRecDetRepCosto) FROM tReclamoDetalleRepuesto WHERE reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
        if(data.moveToFirst()){
            // SUM over no rows yields NULL, not 0, so the default "0" stays when the detail has no
            // parts.
            if(!data.isNull(0))
                sumarepuesto = data.getString(0);
            db.close();
            return sumarepuesto;
        }
        bh.close();
        return sumarepuesto;
    }

}
