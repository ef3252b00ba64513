/*
 * Shows a form for recording a service attention against a vehicle warranty, filled from the local
 * SQLite database, and saves it as a row of tReclamo. The sede, city and distributor spinners are
 * loaded once at start. Choosing a distributor reloads the client spinner, choosing a client
 * reloads the warranty spinner, and choosing a warranty copies model, engine number and plate into
 * text fields. The Global application object carries state across screens: the "actualiza" flag,
 * the current reclamo id and the pending photo name, which tells this screen whether to start
 * blank, restore a photo, or load an existing row for editing. A photo can come from the camera or
 * the gallery. Saving asks for confirmation, then inserts on the first save or updates on later
 * ones.
 */
package com.valletec.garantiasmodasa.myclass;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valletec.garantiasmodasa.Global;
import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.database.CiudadT;
import com.valletec.garantiasmodasa.database.ClienteT;
import com.valletec.garantiasmodasa.database.DistribuidorT;
import com.valletec.garantiasmodasa.database.GarantiaT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.SedeT;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * A single onClick handles every button and date field, so each clickable view registered in
 * onCreate must also have a case in that switch.
 */
public class NuevoRegistroAtencio_Backup extends AppCompatActivity implements View.OnClickListener {
    ////////////////////////////// Definir variables ///////////////////////////
    Spinner myTipo, myAtencion, myPago, spSede, spCiudad, spCliente, spDistribuidor, spGarantia;
    /**
     * These date fields hold free text. Whatever they show is stored as-is, so the save path
     * writes the initial slash format or the picker's dash format, depending on what the user last
     * did.
     */
    EditText myFecha, myRecNroOT, myRecKMH, myFechaReparacion ,myRecResponsable,
            myModelo, myNroMotor, myPlacaRodaje, myFechaIngreso, myFechaSalida;
    ImageButton btnfecha, btnfechareparacion, btnfechaingreso, btnfechasalida;
    ImageView imgFotoPrincipal, imgFirmaTemp;
    Button btnGuardar, btnCancelar, btnTomarFoto;

    /**
     * A scratch adapter that llenarSpinner overwrites on every call. Each caller must attach it to
     * its spinner before the next llenarSpinner call replaces it.
     */
    ArrayAdapter<String>  adaptador;

    int iCurrentSelection;
    /**
     * The client position whose warranties were last loaded. cargarCliente resets it to -1, so the
     * first client selection after a reload always loads warranties, even at position 0.
     */
    int iCurrentSelectionG;
    Vibrator vibrator;
    Global global;

    /**
     * Signature image file names. They are generated only when a new record is saved and are
     * written both to disk and to the row.
     */
    String firmaCliente, firmaModasa;


    ////////////////////////////// Control para Salir de la Actividad ///////////////////////////////
    Boolean salir = false;

    /**
     * Each list is parallel to its spinner: the spinner position is the list index. Code that
     * reads a row by getSelectedItemPosition relies on the list and spinner labels being built
     * from the same query in the same order.
     */
    private ArrayList<SedeT> arraySede  = new ArrayList<SedeT>();
    private ArrayList<CiudadT> arrayCiudad  = new ArrayList<CiudadT>();
    private ArrayList<ClienteT> arrayCliente  = new ArrayList<ClienteT>();
    private ArrayList<DistribuidorT> arrayDistribuidor  = new ArrayList<DistribuidorT>();
    private ArrayList<GarantiaT> arrayGarantia  = new ArrayList<GarantiaT>();
    /**
     * Created lazily by the time-picker callback and reused by every date field afterwards.
     */
    private SimpleDateFormat mFormat;

    /**
     * Display labels built from the lists above. Each array is rebuilt whenever its list is
     * reloaded.
     */
    String[] stringSede;
    String[] stringCiudad;
    String[] stringCliente;
    String[] stringDistribuidor;
    String[] stringEntrega;
    String[] stringGarantia;

    MessageDialogBox messageDialogBox = new MessageDialogBox();

    /**
     * Pending spinner positions set while an existing record is loaded. The next list reload
     * applies them and then resets them to 0, so they take effect only once.
     */
    int actualizaRowGarantia = 0;
    int actualizaRowCliente = 0;

    // CONTROL PARA GUARDAR O CARGAR IMAGENES //
    String namefoto = "";

    //////////////////////////////////// Camara Image Nativa Android //////////////////////////////////////
    final int COD_GALERIA =10;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    final int COD_CAMARA = 20;
    private static final int CAMERA_REQUEST = 123;
    /**
     * Set by createImageFile as a side effect. The camera result handler later compresses into
     * this same file, so it must still point at the capture target when the result arrives.
     */
    File preFoto;
    String currentPhotoPath;
    String path;
    /**
     * The gallery URI from the last successful pick. saveFotografia reads it only when galeria is
     * true.
     */
    Uri selectedImage;
    Bitmap bitmap1;
    /**
     * True only after a gallery pick returns OK. It tells guardarReclamo to copy the picked image
     * into the namefoto file before storing the name.
     */
    boolean galeria;
    private final String CARPETA_RAIZ = "ImagenesModasa/";
    private final String RUTA_IMAGEN = CARPETA_RAIZ + "misFotos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound first, then listeners are attached, then the spinners are filled.
        // Filling the spinners last means their first selection callbacks find every listener and
        // field already in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_registro_atencion);

        global = (Global)getApplicationContext();

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        myTipo = findViewById(R.id.spnTipo);
        myAtencion = findViewById(R.id.spnAtencion);
        myPago = findViewById(R.id.spnPago);

        myModelo = findViewById(R.id.edModelo);
        myNroMotor = findViewById(R.id.edNroMotor);
        myPlacaRodaje = findViewById(R.id.edPlacaRodaje);

        myRecNroOT = findViewById(R.id.edsRecNroOT);
        myRecKMH = findViewById(R.id.ednRecKMH);
        myRecResponsable = findViewById(R.id.ednRecResponsable);


        myFecha = findViewById(R.id.edtFecha);
        myFecha.setOnClickListener(this);

        btnfecha = findViewById(R.id.btnFecha);
        btnfecha.setOnClickListener(this);

        myFechaReparacion = findViewById(R.id.edtFechaReparacion);
        myFechaReparacion.setOnClickListener(this);

        btnfechareparacion = findViewById(R.id.btnFechaReparacion);
        btnfechareparacion.setOnClickListener(this);

        myFechaIngreso = findViewById(R.id.edtFechaIngreso);
        myFechaIngreso.setOnClickListener(this);

        btnfechaingreso = findViewById(R.id.btnFechaIngreso);
        btnfechaingreso.setOnClickListener(this);

        myFechaSalida = findViewById(R.id.edtFechaSalida);
        myFechaSalida.setOnClickListener(this);

        btnfechasalida = findViewById(R.id.btnFechaSalida);
        btnfechasalida.setOnClickListener(this);

        btnGuardar = findViewById(R.id.btnGuardar);
        btnGuardar.setOnClickListener(this);

        btnCancelar = findViewById(R.id.btnCancelar);
        btnCancelar.setOnClickListener(this);

        btnTomarFoto = findViewById(R.id.btnTomarFoto);
        btnTomarFoto.setOnClickListener(this);

        spSede = findViewById(R.id.spnSede);
        spCiudad = findViewById(R.id.spnCiudad);
        spCliente = findViewById(R.id.spnCliente);
        spDistribuidor = findViewById(R.id.spnDistribuidor);
        spGarantia = findViewById(R.id.spnGarantia);


        // Only the opening date field suppresses the soft keyboard, so its value comes from the
        // picker or the default set below.
        myFecha.setInputType(InputType.TYPE_NULL);
        Date ahora = new Date();
        SimpleDateFormat formateador = new SimpleDateFormat("yyyy/MM/dd");
        // The initial value uses slashes and no time, for example four-digit year/two-digit
        // month/two-digit day. Until a picker is used, that shape is what gets saved.
        myFecha.setText(formateador.format(ahora));
        myFechaReparacion.setText(formateador.format(ahora));
        myFechaIngreso.setText(formateador.format(ahora));
        myFechaSalida.setText(formateador.format(ahora));

        imgFotoPrincipal = findViewById(R.id.imgFotoPrincipal);
        imgFirmaTemp = findViewById(R.id.imgFirmaTemp);

        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            // Pins the activity to whatever orientation it started in, so later device rotation
            // does not change the layout.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        //*********** Ocultar Barra Superior para ver pantall completa ***********

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // On API 30 and above the status bar is hidden through the insets controller. Older
            // versions use the fullscreen window flag instead.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController !=null){
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //************************* cargar ComboBox ******************************


        /////////////////////// Evento que recibe posicion Spinner Distribuidor //////////////////////

        spDistribuidor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is passed through, and cargarCliente turns it into
                // distributor id position+1. For example, the third distributor (position 2)
                // queries clients with nCliDistribuidor_Id '3'. This assumes tDistribuidor rows
                // come back in id order starting at 1.
                cargarCliente(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /////////////////////// Evento que recibe posicion Spinner Cliente //////////////////////

        spCliente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection callbacks also fire when an adapter is attached. This guard skips a
                // reload when the position matches the one already loaded; cargarCliente's reset
                // to -1 makes sure the next callback still passes.
                if(iCurrentSelectionG == position){
                    return;
                }
                cargarGarantia();
                iCurrentSelectionG = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        iCurrentSelection = spCliente.getSelectedItemPosition();

        /////////////////////////// Buscar Datos en Tabla Garantia ////////////////////////////

        spGarantia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                    // The spinner position indexes arrayGarantia directly, because the labels were
                    // built from that list in order. Any exception, such as an index past the end,
                    // is reported as a client with no warranty.
                    myModelo.setText(arrayGarantia.get(position).getsModNombre());
                    myNroMotor.setText(arrayGarantia.get(position).getsEntNroMotor());
                    myPlacaRodaje.setText(arrayGarantia.get(position).getsGarPlacaRodaje());
                } catch (Exception e){
                    messageDialogBox.showMessage("Cliente sin Garantía", NuevoRegistroAtencio_Backup.this);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The fixed lists and the database spinners must be filled before buscarReclamo, because
        // editing mode searches arraySede, arrayCiudad and arrayDistribuidor and selects spinner
        // positions from them.
        llenarTipo();
        llenarAtencion();
        llenarPago();
        cargarDatoSqlite();

        buscarReclamo();
    }

    /////////////////////////////// Evento a Galeria de Imagener en Tablet o Celula //////////////////////////
    private void cargarImagen() {

        // Choices are matched by their label text in onClick, so renaming a label here also
        // requires changing the comparison.
        final CharSequence[] opciones = {"Cámara","Galería","Cancelar"};
        final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {

                if(opciones[i].equals("Cámara")){

                    // Every branch clears galeria. Only a successful gallery result in
                    // onActivityResult sets it back to true.
                    galeria = false;
                    tomarFotografia();

                }else{
                    if(opciones[i].equals("Galería")){
                        galeria = false;
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // The chooser result returns to onActivityResult with COD_GALERIA, where
                        // the picked URI is stored and shown.
                        startActivityForResult(Intent.createChooser(intent,"Seleccione la aplicación"),COD_GALERIA);

                    }else{
                        galeria = false;
                        dialog.dismiss();
                    }
                }

            }
        });

        alertOpciones.show();
    }

    ///////////////////////////////////// Evento de Cargar Foto Camara en Tablet o Celular /////////////////////////////
    private void tomarFotografia() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Continues only if some app can handle the capture intent. Otherwise the tap does
        // nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // createImageFile reuses namefoto once it is set, so repeated captures on this
                // screen overwrite the same file.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // Exposes the file through a FileProvider under this authority, which must match a
                // provider declared for the app, so the camera app can write to a private
                // directory.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.valletec.garantiasmodasa",
                        photoFile);

                // With EXTRA_OUTPUT the camera writes the full image to the file and returns no
                // bitmap, so the result handler decodes it from currentPhotoPath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);

            }

        }
    }

    /**
     * When namefoto is empty, a new empty file is created in the app's pictures directory with a
     * unique name of the form ATE_ plus a yyyyMMdd_HHmmss stamp, an underscore, generated digits
     * and .jpg, and that name is kept. Every call, first or later, rebuilds the File from that
     * directory plus namefoto and updates preFoto and currentPhotoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        if(namefoto.equals("")){
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "ATE_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            File image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            namefoto = image.getName();
        }

        String PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
        preFoto = new File(PATH_IMAGEN+namefoto);

        currentPhotoPath = preFoto.getAbsolutePath();
        return preFoto;
    }

    ////////////////////////////////////////////// Evento para Salvar Foto de Galeria //////////////////////////////
    private void saveFotografia() {
        // Create an image file name
        File photoFile = null;
        try {
            // Uses the same target file as a camera capture, so a gallery image takes the place of
            // any earlier camera photo stored under namefoto.
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // selectedImage is set only by a successful gallery result. The galeria check in
            // guardarReclamo is what keeps this from running without one.
            String selectedPath = selectedImage.getPath();
            if (selectedPath != null) {
                InputStream imageStream = null;
                try {
                    // Opens the content URI through the ContentResolver, which works for gallery
                    // URIs that have no direct file path.
                    imageStream = getContentResolver().openInputStream(
                            selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // Transformamos la URI de la imagen a inputStream y este a un Bitmap
                Bitmap bmp = BitmapFactory.decodeStream(imageStream);

                FileOutputStream ostream = null;
                try {
                    ostream = new FileOutputStream(photoFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // Hands the decoded bitmap and the destination file to ComprimirImagenes.
                ComprimirImagenes comprimirImagenes = new ComprimirImagenes(bmp, photoFile);
                comprimirImagenes.comprimiendo();
                try {
                    ostream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every result, including a cancelled one, so Global always holds the current
        // photo name. buscarReclamo reads it back to restore the photo if the screen is built
        // again.
        global.setFOTO_TEMPORAL(namefoto);

        switch (requestCode){


            case COD_GALERIA:
                if (resultCode == RESULT_OK){
                    // galeria becomes true only here. The image is shown at once, but it is copied
                    // to disk only when the record is saved.
                    galeria = true;
                    selectedImage = data.getData();
                    imgFotoPrincipal.setImageURI(selectedImage);

                }

                    break;

            case COD_CAMARA:
                if (resultCode == RESULT_OK){

                    // Registers the captured file with the media scanner. The completion callback
                    // only logs the path.
                    MediaScannerConnection.scanFile(this, new String[]{currentPhotoPath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("Ruta de almacenamiento","Path: "+path);
                                }
                            });

                    // Decodes the full-size image the camera wrote to currentPhotoPath, compresses
                    // it into preFoto, and then shows it.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);

                    ComprimirImagenes comprimirImagenes = new ComprimirImagenes(bitmap, preFoto);
                    comprimirImagenes.comprimiendo();

                    imgFotoPrincipal.setImageBitmap(bitmap);

                }
            break;




        }


    }

/////////////////////////////////// Cargar Datos a Spinner Cliente ///////////////////////////////////
    private void cargarCliente(int posicion) {
        // Clears the client and warranty lists, their adapters and the vehicle fields before
        // querying. This way a distributor with no clients leaves both spinners empty instead of
        // stale.
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {

            arrayCliente.clear();
            spCliente.setAdapter(null);
            spGarantia.setAdapter(null);
            // Forces the next client selection callback to load warranties, because no position
            // equals -1.
            iCurrentSelectionG = -1;

            myNroMotor.setText(null);
            myPlacaRodaje.setText(null);
            myModelo.setText(null);

            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor c = null;
            // Filters by distributor id position+1 and sorts by client name. The list index
            // therefore follows alphabetical order, not id order.
            c = db.rawQuery("SELECT * FROM tCliente WHERE nCliDistribuidor_Id='" + (posicion+1) + "' ORDER BY sCliNombre",null);
            if(c.moveToFirst()){
                do {
                    // ClienteT is built from the row's first three columns.
                    arrayCliente.add(new ClienteT(c.getString(0), c.getString(1), c.getString(2)));
                }while(c.moveToNext());

                stringCliente = new String[arrayCliente.size()];
                for (int i = 0; i < stringCliente.length; i++){
                    stringCliente[i] = arrayCliente.get(i).getsCliNombre();
                }

                llenarSpinner(stringCliente);
                spCliente.setAdapter(adaptador);

                // Applies a position saved by buscarReclamo, then resets it to 0. For example, if
                // the saved row's client sits at index 4, the reload started by the distributor's
                // selection callback selects index 4 once, and later reloads start at 0.
                spCliente.setSelection(actualizaRowCliente);
                actualizaRowCliente = 0;

                db.close();

            }

            bh.close();

        }catch (Exception e) {
            bh.close();
            // Any failure during the query or while filling the spinner ends here.
            messageDialogBox.showMessage("!!! No existen datos de Cliente", this);
        }
    }

    ///////////////////////////////////// Cargar Datos a Spinner Garantias /////////////////////////
    private void cargarGarantia() {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {

            arrayGarantia.clear();
            spGarantia.setAdapter(null);

            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor c = null;
            // The client id comes from a lookup by the selected display name, so two clients with
            // the same name resolve to whichever row the lookup returns first.
            c = db.rawQuery("SELECT * FROM tGarantia WHERE Cliente_Id='" + buscarCliente(spCliente.getSelectedItem().toString()) + "'",null);
            if(c.moveToFirst()){
                do {
                    // GarantiaT takes columns 0, 5, 7, 3, 6 and 2 of the row, in that constructor
                    // order.
                    arrayGarantia.add(new GarantiaT(c.getString(0),c.getString(5),c.getString(7),
                            c.getString(3), c.getString(6), c.getString(2)));
                }while(c.moveToNext());

                stringGarantia = new String[arrayGarantia.size()];
                for (int i = 0; i < stringGarantia.length; i++) {
                    // The label joins VIN, model name and plate with " - ".
                    stringGarantia[i] = arrayGarantia.get(i).getsEntVIN() +" - "+
                            arrayGarantia.get(i).getsModNombre() + " - "
                            + arrayGarantia.get(i).getsGarPlacaRodaje();
                }

                llenarSpinner(stringGarantia);
                spGarantia.setAdapter(adaptador);

                // Applies the warranty position recorded by buscarReclamo once, then resets it, in
                // the same way the client reload does.
                spGarantia.setSelection(actualizaRowGarantia);
                actualizaRowGarantia = 0;

                db.close();
            }

            bh.close();

        } catch (Exception e ) {
            bh.close();
            messageDialogBox.showMessage(" !!! NO existen datos de Garantia !!! " ,this );
        }
    }

    /////////////////////////////////////// Buscar Cliente ///////////////////////////////////////////////////
    private String buscarCliente(String clinombre) {
        // Returns the Cliente_Id of the first row with exactly this name, an empty string when no
        // row matches, or null after an exception.
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext ());
        try {
            String retcliID = "";
            SQLiteDatabase db = bh.getReadableDatabase();
            // The name is passed as a bound argument, so quotes in client names do not break the
            // query.
            Cursor c = db.rawQuery("SELECT Cliente_Id FROM tCliente WHERE sCliNombre=?", new String[]{clinombre});
            if(c.moveToFirst()){
                retcliID = c.getString(0);
            }

            db.close();
            bh.close();

            return retcliID;

        }catch (Exception e){
            bh.close();
            messageDialogBox.showMessage("Error al buscar Cliente" , this );
        }
        return null;
    }

    //////////////////////////////// Cargar Datos Tipo //////////////////////////////////////////////////
    private void llenarTipo(){
        // Index 0 of each of these resource arrays is the entry that validarDatos rejects. The
        // first item must stay a placeholder.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.tipo));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myTipo.setAdapter(myAdapter);

        myTipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //////////////////////////////// Cargar Datos Atencion //////////////////////////////////////////////////
    private void llenarAtencion(){
        // Fills the attention-type spinner from resources. The stored value is the selected index,
        // so the order of the resource array has to stay the same for saved rows to load
        // correctly.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.atencion));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myAtencion.setAdapter(myAdapter);

    }

    //////////////////////////////// Cargar Datos Pago //////////////////////////////////////////////////
    private void llenarPago(){
        // Fills the payment spinner the same way. Saved rows keep the selected index, not the
        // label.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.pago));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myPago.setAdapter(myAdapter);

        myPago.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void cargarDatoSqlite(){
        // One database handle serves three queries in sequence. Each list is cleared and refilled.
        // An adapter is built and attached only when its table has rows, so an empty table leaves
        // that spinner with no adapter.
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM tSede",null);

        arraySede.clear();
        if (c.moveToFirst()){
            do {
                // SedeT keeps the first three columns. The sede id is read later both when saving
                // and when locating the saved sede.
                arraySede.add(new SedeT(c.getString(0),c.getString(1),c.getString(2)));
            }while (c.moveToNext());

            stringSede = new String[arraySede.size()];
            for (int i = 0; i < stringSede.length; i++){
                stringSede[i] = arraySede.get(i).getsSedeNombre();
            }

            llenarSpinner(stringSede);
            spSede.setAdapter(adaptador);
        }

        c = db.rawQuery("SELECT * FROM tCiudad",null);

        arrayCiudad.clear();
        if (c.moveToFirst()){
            do {
                // CiudadT keeps only the first column, and its label is the value stored in
                // sAteCiudad.
                arrayCiudad.add(new CiudadT(c.getString(0)));
            }while (c.moveToNext());

            stringCiudad = new String[arrayCiudad.size()];
            for (int i = 0; i < stringCiudad.length; i++){
                stringCiudad[i] = arrayCiudad.get(i).getsSedeCiudad();
            }

            llenarSpinner(stringCiudad);
            spCiudad.setAdapter(adaptador);
        }

        c = db.rawQuery("SELECT * FROM tDistribuidor",null);

        arrayDistribuidor.clear();
        if (c.moveToFirst()){
            do {
                // DistribuidorT keeps the first two columns. The spinner order here decides the
                // position+1 id used by cargarCliente.
                arrayDistribuidor.add(new DistribuidorT(c.getString(0),c.getString(1)));
            }while (c.moveToNext());

            stringDistribuidor = new String[arrayDistribuidor.size()];
            for (int i = 0; i < stringDistribuidor.length; i++){
                stringDistribuidor[i] = arrayDistribuidor.get(i).getsDisNombre();
            }

            llenarSpinner(stringDistribuidor);
            spDistribuidor.setAdapter(adaptador);
        }

        db.close();
        bh.close();

    }

    ///////////////////////////////// Cargar Datos a Spinner //////////////////////////////////////////////////////////

    public void llenarSpinner(String[] arreglo){
        try {
            // The adapter's getView enlarges the collapsed spinner text to 18. The dropdown rows
            // keep the default layout.
            adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arreglo)
            {
                @Override
                public View getView(int position, View convertView, ViewGroup parent)
                {
                    View view = super.getView(position, convertView, parent);
                    TextView textView = view.findViewById(android.R.id.text1);

                    textView.setTextSize(18);

                    return view;
                }
            };

        }catch (Exception e){
            // If the adapter cannot be created, the whole task is closed instead of showing
            // spinners without adapters.
            finishAndRemoveTask();
        }
    }

    ///////////////////////// Clic Evento Boton y otros //////////////////////////////////////////////////////////

    @Override
    public void onClick(View view) {
        // Every click gives a 50 ms vibration. The cancel button vibrates a second time below.
        vibrator.vibrate(50);
        // Each date field and its icon button share a case, so both open the same picker for the
        // same field.
        switch (view.getId()) {
            case R.id.edtFecha:
            case R.id.btnFecha:

                showDatePickerDialog(myFecha);
                break;

            case R.id.edtFechaReparacion:
            case R.id.btnFechaReparacion:

                showDatePickerDialog(myFechaReparacion);
                break;

            case R.id.edtFechaIngreso:
            case R.id.btnFechaIngreso:

                showDatePickerDialog(myFechaIngreso);
                break;

            case R.id.edtFechaSalida:
            case R.id.btnFechaSalida:

                showDatePickerDialog(myFechaSalida);
                break;

            case R.id.btnGuardar:
                guardarReclamo();
                break;

            case R.id.btnCancelar:

                vibrator.vibrate(50);
                // salir turns true only after a confirmed save. Until then, leaving asks whether
                // to save first.
                if (!salir) {
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea GUARDAR ATENCIÓN antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears the pending photo name so the next screen does not
                                    // pick it up.
                                    global.setFOTO_TEMPORAL("");

                                    finishAndRemoveTask();
                                }
                            })

                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Starts the normal save flow, which shows its own
                                    // confirmation dialog. After saving, the activity stays open,
                                    // and the next cancel exits at once because salir is then
                                    // true.
                                    btnGuardar.callOnClick();
                                }
                            })
                            .create().show();
                } else {
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();
                }

                break;

            case R.id.btnTomarFoto:
                cargarImagen();
                break;



        }

    }

    ////////////////////////////// Guardar Reclamo //////////////////////////////////////////

    private void guardarReclamo() {
        // Nothing is written unless every check in validarDatos passes. The database helper is
        // created here and captured by both dialog buttons, and whichever button runs closes it.
        if (validarDatos()){

            ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
            try {
                Date ahora = new Date();
                // The update stamp uses dashes, unlike the slash default shown in the opening date
                // field.
                SimpleDateFormat formateador = new SimpleDateFormat("yyyy-MM-dd");

                android.app.AlertDialog.Builder dialogo1 = new android.app.AlertDialog.Builder(this);
                dialogo1.setTitle("*** GUARDAR RECLAMO ***");
                dialogo1.setMessage("¿ Desea guardar datos ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        if (bh != null){
                            SQLiteDatabase db = bh.getWritableDatabase();

                            ContentValues conex = new ContentValues();

                            // The warranty is taken by spinner position from arrayGarantia,
                            // relying on the list and spinner staying parallel.
                            conex.put("Garantias_Id", arrayGarantia.get(spGarantia.getSelectedItemPosition()).getGarantias_Id());
                            conex.put("dRecFechaApertura", myFecha.getText().toString());
                            conex.put("sRecNroOT", myRecNroOT.getText().toString());
                            conex.put("nRecKMH", myRecKMH.getText().toString());
                            conex.put("dRecReparacion", myFechaReparacion.getText().toString());
                            conex.put("nRecResponsable", myRecResponsable.getText().toString());

                            // Attachment and signature names are generated only while the Global
                            // flag reads "false". Each generarNameFoto call draws a fresh random
                            // suffix, so the names do not share one.
                            if (global.getActualiza().equals("false")){

                                conex.put("sRecTarjetaAdjunto", "tarje" + generarNameFoto() + ".jpg");
                                conex.put("sRecOdometroAdjunto", "odom" + generarNameFoto() + ".jpg");
                                conex.put("sRecReclamoAdjunto", "recla" + generarNameFoto() + ".jpg");

                                firmaCliente = "fir-clie-" + generarNameFoto() + ".jpg";
                                firmaModasa = "fir-resp-" + generarNameFoto() + ".jpg";
                                // Each signature file is written from whatever imgFirmaTemp
                                // currently shows.
                                guardarFirma(firmaCliente);
                                guardarFirma(firmaModasa);

                                conex.put("sAteFotFirCliente", firmaCliente);
                                conex.put("sAteFotFirResponsable", firmaModasa);

                                // The signer name, ID and role columns start empty for a new
                                // record.
                                conex.put("sAteNomRespFirna", "");
                                conex.put("sAteDniRespFirma", "");
                                conex.put("sAteCarRespFirma", "");
                                conex.put("sAteNomCliFirma", "");
                                conex.put("sAteDniCliFirma", "");
                                conex.put("sAteCarCliFirma", "");
                            }

                            conex.put("sRecComentariosAd", "");
                            conex.put("dRecFechaAct", formateador.format(ahora));
                            conex.put("nRecEstado", "1");
                            conex.put("nRecOculto", "0");
                            conex.put("nRecUsuario_id", "1");
                            conex.put("sRecMotivo", "");
                            conex.put("sAteNumero", "");

                            // For an ArrayAdapter the item id equals the position, so the stored
                            // value is the index in the resource array. buscarReclamo restores it
                            // with setSelection on the parsed number.
                            conex.put("sAteTipo", myTipo.getSelectedItemId());
                            // Stores the sede id, while the city column below stores the city's
                            // display text.
                            conex.put("nAteSede", arraySede.get(spSede.getSelectedItemPosition()).getSede_id());
                            conex.put("sAteCiudad", spCiudad.getSelectedItem().toString());
                            conex.put("sAteTipoAtencion", myAtencion.getSelectedItemId());
                            conex.put("sAtePago", myPago.getSelectedItemId());

                            conex.put("dAteFechaHoraI", myFechaIngreso.getText().toString());
                            conex.put("dAteFechaHoraF", myFechaSalida.getText().toString());

                            if (galeria){
                                // Copies the gallery image into the namefoto file before the name
                                // is recorded, so the stored name refers to that file.
                                saveFotografia();
                            }

                            // Records the current photo name, which is an empty string if no photo
                            // was taken or restored.
                            conex.put("sAteFotoInventario", namefoto);

                            // The first save of this screen inserts a row and sets the Global flag
                            // to "true", so any later save from here updates that same row.
                            if (global.getActualiza()!= "true") {

                                // The tablet id is 24 random letters, a signed random int, then
                                // the yyyy-MM-dd date.
                                conex.put("id_tablet", generarIDTable() + formateador.format(ahora));
                                db.insert("tReclamo", null, conex);
                                global.setActualiza("true");

                                // The new row's id is taken from the first column of the last row
                                // this query returns. Later updates and attachment rows use that
                                // id.
                                Cursor cursor = db.rawQuery("SELECT * FROM tReclamo", null);
                                if (cursor.moveToLast()){
                                    global.setReclamo_ID(cursor.getString(0));
                                    messageDialogBox.showMessage("!!! Atención Agregada Correctamente!!!", NuevoRegistroAtencio_Backup.this);

                                    // Five attachment rows are created, each with a fixed prefix
                                    // and its own random name, all linked to the new reclamo id.
                                    String[] prefotos = {"adic01", "adic02", "adic03", "adic04", "adic05"};

                                    for (int i = 0; i < 5; i++){
                                        guardarFotosAdicionales(prefotos[i] + generarNameFoto() + ".jpg");
                                    }
                                }

                                global.setFOTO_TEMPORAL("");

                                db.close();

                            } else {

                                // Only the columns put above are changed. On an update the
                                // attachment and signature names are not put, so the existing
                                // values remain.
                                db.update("tReclamo", conex, "Reclamos_Id='" + global.getReclamo_ID() + "'", null);

                                messageDialogBox.showMessage("!!! Atención Actualizada Correctamente!!!", NuevoRegistroAtencio_Backup.this);
                                global.setFOTO_TEMPORAL("");
                                db.close();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Error al guardar ATENCIÓN", Toast.LENGTH_SHORT).show();
                            global.setFOTO_TEMPORAL("");
                            finish();
                        }

                        // The pending photo name is cleared on every confirmed save, whether it
                        // inserted or updated.
                        global.setFOTO_TEMPORAL("");

                        bh.close();

                        salir = true;

                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        global.setFOTO_TEMPORAL("");
                        bh.close();

                        Toast.makeText(getApplicationContext(), "No se guardó la Atención", Toast.LENGTH_SHORT).show();


                    }
                });
                // The dialog cannot be dismissed by tapping outside, so the user must confirm or
                // cancel.
                dialogo1.setCancelable(false);
                dialogo1.show();


            }catch (Exception e){
                // Reached only if building the dialog fails, because errors inside the button
                // handlers occur after this try block has finished.
                global.setFOTO_TEMPORAL("");
                bh.close();
                messageDialogBox.showMessage("Error al guardar : \n " + e.getMessage(), this);

            }
        }
    }


    /////////////////////////////////////////// Validar Datos para Guardado ///////////////////////////////

    public boolean validarDatos(){

        // Checks run in this order, and the first failure shows its message, focuses the field and
        // stops. Item id 0 means the placeholder is still selected. Client and warranty are
        // checked only for being non-empty, because those spinners have no placeholder.
        if (myTipo.getSelectedItemId()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO", this);
            myTipo.requestFocus();
            return false;
        } else if (myAtencion.getSelectedItemId()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO DE ATENCIÓN !!! ", this);
            myAtencion.requestFocus();
            return false;
        } else if (myPago.getSelectedItemId()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO DE PAGO !!! ", this);
            myPago.requestFocus();
            return false;
        }else if (spCliente.getCount()==0) {
            messageDialogBox.showMessage("!!! Debe seleccionar CLIENTE !!!", this);
            spCliente.requestFocus();
            return false;
        } else if (spGarantia.getCount()==0) {
            messageDialogBox.showMessage("!!! Debe seleccionar VIN/CHASIS !!!", this);
            spGarantia.requestFocus();
            return false;
        } else if (myRecKMH.getText().toString().isEmpty()){
            messageDialogBox.showMessage("!!! Debe ingresar número Kilometros/Hora !!!", this);
            myRecKMH.requestFocus();
            return false;
        } else if (myRecNroOT.getText().toString().isEmpty()){
            messageDialogBox.showMessage("!!! Debe ingresar número Orden Trabajo !!! " , this);
            myRecNroOT.requestFocus();
            return false;
        }

        return true;
    }

/////////////////////////// Buscar /////////////////////////////////////////////

    public void buscarReclamo(){
        // In new-record mode, only a pending camera photo named in Global is restored.
        if (global.getActualiza()!="true"){
            //Recuperar codigo foto temporal y mostrar imagen (foto de camara)
            namefoto = global.getFOTO_TEMPORAL();
            if (!global.getFOTO_TEMPORAL().isEmpty()){
                recuperarFoto();
            }

        } else {
            // In edit mode, the row whose id is in Global is loaded and its values are pushed into
            // the form.
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();

            Cursor cursor = db.rawQuery("SELECT * FROM tReclamo WHERE Reclamos_Id='"+ global.getReclamo_ID() +"'",null);

            if (cursor.moveToFirst()){

                // Columns 17, 20 and 21 hold the spinner indices written by guardarReclamo and are
                // parsed back to positions.
                myTipo.setSelection(Integer.parseInt(cursor.getString(17)));
                myAtencion.setSelection(Integer.parseInt(cursor.getString(20)));
                myPago.setSelection(Integer.parseInt(cursor.getString(21)));

                for (int i = 0; i < arraySede.size(); i++){
                    // Selects the first sede whose id contains the stored value. The city is
                    // matched the same way by its label.
                    if (arraySede.get(i).getSede_id().contains(cursor.getString(18))){
                        spSede.setSelection(i);
                        break;
                    }
                }

                for (int i = 0; i < arrayCiudad.size(); i++){
                    if (arrayCiudad.get(i).getsSedeCiudad().contains(cursor.getString(19))){
                        spCiudad.setSelection(i);
                        break;
                    }
                }

                // Walks from the reclamo's warranty id to the warranty row, then to its client
                // row, and from that to the distributor at column 2 of the client row.
                Cursor cursor1 = db.rawQuery("SELECT * FROM tGarantia WHERE Garantias_Id='"+ cursor.getString(1) +"'",null);
                if (cursor1.moveToFirst()) {

                    Cursor cursor2 = db.rawQuery("SELECT * FROM tCliente WHERE Cliente_Id='"+ cursor1.getString(2) +"'",null);
                    if (cursor2.moveToFirst()){
                        for (int i = 0; i < arrayDistribuidor.size(); i++){
                            if (arrayDistribuidor.get(i).getDistribuidor_Id().contains(cursor2.getString(2))){
                                spDistribuidor.setSelection(i);
                                break;
                            }
                        }

                        // Loads the clients for the distributor position just selected. This runs
                        // before the distributor's own selection callback does.
                        cargarCliente(spDistribuidor.getSelectedItemPosition());

                        for (int i = 0; i < arrayCliente.size(); i++){
                            if (arrayCliente.get(i).getCliente_Id().equals(cursor2.getString(0))){
                                spCliente.setSelection(i);
                                // Remembers the index so the client reload started later by the
                                // distributor selection callback selects the same client again.
                                actualizaRowCliente = i;
                                break;
                            }
                        }

                        // Loads warranties for the client now selected. The matching index is only
                        // recorded here and is applied when the client selection callback reloads
                        // the list.
                        cargarGarantia();
                        for (int i = 0; i < arrayGarantia.size(); i++){
                            if (arrayGarantia.get(i).getGarantias_Id().contains(cursor.getString(1))){
                                actualizaRowGarantia = i;
                                break;
                            }
                        }
                    }
                }

                // Text fields are filled from fixed column positions: OT number 3, km/h 4, opening
                // date 2, repair date 5, entry and exit 22 and 23, responsible 6.
                myRecNroOT.setText(cursor.getString(3));
                myRecKMH.setText(cursor.getString(4));
                myFecha.setText(cursor.getString(2));
                myFechaReparacion.setText(cursor.getString(5));
                myFechaIngreso.setText(cursor.getString(22));
                myFechaSalida.setText(cursor.getString(23));
                myRecResponsable.setText(cursor.getString(6));

                // Column 24 is the stored photo name. If it is empty, the pending camera photo
                // from Global is used instead.
                if (!cursor.getString(24).isEmpty()){
                    namefoto = cursor.getString(24);
                } else {
                    namefoto = global.getFOTO_TEMPORAL();
                }

                recuperarFoto();
                db.close();
                bh.close();

            } else {
                Toast.makeText(this, "Error No se puede cargar Reclamo ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
                // Closes the screen when no row matches the current reclamo id.
                finish();
            }

        }

    }

/////////////////////////////// Recuperar Foto /////////////////////////////////////////////

    public void recuperarFoto(){
        // Shows the namefoto image from the app's pictures directory. It does nothing when the
        // name is empty or the file is missing, and it reports any decoding error as a toast.
        try {
            if (!namefoto.equals("")) {
                String FILE_IMAGEN = namefoto;
                String PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN+FILE_IMAGEN);
                    imgFotoPrincipal.setImageBitmap(bitmap1);
                }
            }
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

/////////////////////////// Guardar Imagenes Adicionales /////////////////////////////

    private void guardarFotosAdicionales(String nombrefoto) {
        // Only a tReclamoArchivo row is inserted, linking the file name to the current reclamo id
        // with the print flag set to "1". No image file is written here.
        Date ahora = new Date();
        SimpleDateFormat formateador = new SimpleDateFormat("yyyy-MM-dd");
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getWritableDatabase();

        ContentValues conex = new ContentValues();

        conex.put("Reclamos_Id", global.getReclamo_ID());
        conex.put("sRecArchNombre", nombrefoto);
        conex.put("nRecArchImprimir","1");
        conex.put("sRecArchFecha_Act", formateador.format(ahora));

        db.insert("tReclamoArchivo",null,conex);

        db.close();
        bh.close();

    }

/////////////////////////////// Generar Nombre Random Foto //////////////////////////////

    private String generarNameFoto() {
        // Builds 24 letters from 12 passes, each adding one lowercase letter (97 plus 0 to 25
        // gives a to z) and one uppercase letter (65 plus 0 to 25 gives A to Z), then appends a
        // signed random int. For example, 24 letters then -123 gives a name with a minus sign
        // before the digits.
        Random rnd = new Random();

        String cadena =  new String();
        char n;

        for(int x=0;x<12;x++){
            n=(char)(rnd.nextDouble()* 26 + 97);
            cadena=cadena+n;
            // genera letras mayusculas
            n=(char)(rnd.nextDouble()* 26 + 65);
            cadena=cadena+n;
        }

        int ent = rnd.nextInt();

        cadena = cadena+ent;

        return cadena;
    }

/////////////////////////////// Generar ID Table //////////////////////////////

    private String generarIDTable() {
        // Uses the same algorithm as generarNameFoto: 24 alternating lower and upper letters
        // followed by a signed int. guardarReclamo appends the date to the result.
        Random rnd = new Random();

        String cadena =  new String();
        char n;

        for(int x=0;x<12;x++){
            n=(char)(rnd.nextDouble()* 26 + 97);
            cadena=cadena+n;
            // genera letras mayusculas
            n=(char)(rnd.nextDouble()* 26 + 65);
            cadena=cadena+n;
        }

        int ent = rnd.nextInt();

        cadena = cadena+ent;

        return cadena;
    }

//////////////////////////////// Mostrar Fecha ////////////////////////////////////////////////////

    private void showDatePickerDialog(EditText myedittext) {

        // Chains a date picker into a time picker, both starting at the current moment. The field
        // gets year-MM-dd HH:mm:ss. The seconds are never set by the pickers, so they keep the
        // value from when the dialog opened.
        final Date[] value = {new Date()};
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(value[0]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // DatePicker months are zero-based. Month index 2 becomes 3 and is padded to 03,
                // and day 5 is padded to 05. The year is written unpadded.
                int mesActual = month + 1;
                //Formateo el día obtenido: antepone el 0 si son menores de 10
                String diaFormateado = (dayOfMonth < 10)? "0" + String.valueOf(dayOfMonth):String.valueOf(dayOfMonth);
                //Formateo el mes obtenido: antepone el 0 si son menores de 10
                String mesFormateado = (mesActual < 10)? "0" + String.valueOf(mesActual):String.valueOf(mesActual);

                final String finalMesFormateado = mesFormateado;
                final String finalDiaFormateado = diaFormateado;
                TimePickerDialog timePickerDialog = new TimePickerDialog(NuevoRegistroAtencio_Backup.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        value[0] = calendar.getTime();
                        // Created on first use and shared by every field's picker.
                        if(mFormat == null) {
                            mFormat = new SimpleDateFormat ("HH:mm:ss", Locale.getDefault ());
                        }
                        myedittext.setText(year + "-" + finalMesFormateado + "-" + finalDiaFormateado
                                + " "+ mFormat.format(calendar.getTime()));

                    }
                },calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(view.getContext()));

                timePickerDialog.show();

            };
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Uses the same exit flow as the cancel button: ask to save until a save has been
        // confirmed, then clear the pending photo name and close the task.
        if (!salir) {
            new android.app.AlertDialog.Builder(this)
                    .setTitle("*** MODADA ***")
                    .setMessage("¿ Desea GUARDAR ATENCIÓN antes de salir ?")
                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            global.setFOTO_TEMPORAL("");

                            finishAndRemoveTask();
                        }
                    })

                    .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            btnGuardar.callOnClick();
                        }
                    })
                    .create().show();
        } else {
            global.setFOTO_TEMPORAL("");
            finishAndRemoveTask();
        }
    }


    /**
     * Copies imgFirmaTemp's drawing cache into a bitmap and writes it as a JPEG named myfirma in
     * the Firmas folder under the app's external files directory, creating the folder if needed.
     */
    public void guardarFirma(String myfirma){
        try {

            View v1 = findViewById(R.id.imgFirmaTemp);
            v1.setDrawingCacheEnabled(true);
            v1.buildDrawingCache(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());

            File f = null;

            String PATH_IMAGEN = getExternalFilesDir(null) + "/Firmas/";

            String estado = Environment.getExternalStorageState();
            // If external storage is not mounted, f stays null, opening the stream fails, and the
            // catch block only prints the error, so no file is written.
            if (estado.equals(Environment.MEDIA_MOUNTED)) {

                File file = new File(getExternalFilesDir(null), "Firmas");
                if (!file.exists()) {
                    file.mkdirs();
                }

                // Consultar nombre de foto //
                f = new File(PATH_IMAGEN + myfirma);
            }

            FileOutputStream ostream = new FileOutputStream(f);
            // Quality 10 on the 0 to 100 JPEG scale gives a small, heavily compressed signature
            // image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, ostream);
            ostream.close();

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

}
