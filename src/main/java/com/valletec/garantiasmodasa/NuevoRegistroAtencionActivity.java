/*
 * Drives one screen that creates or edits an attention record in the local SQLite database.
 * onCreate fills the choice lists from fixed resources and from the tSede, tCiudad and
 * tDistribuidor tables, then buscarReclamo either restores a pending photo or, in edit mode,
 * reloads an existing tReclamo row. onResume loads the client's tGarantia rows into a spinner.
 * Photos come from the camera or the gallery into the app's own Pictures folder. guardarReclamo
 * validates the form, then inserts or updates tReclamo, writes signature images and adds the
 * tReclamoArchivo rows. The Global application object carries shared state between screens: edit
 * flag, record id, client name, temporary photo name and a resume flag.
 */
package com.valletec.garantiasmodasa;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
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

import com.valletec.garantiasmodasa.database.CiudadT;
import com.valletec.garantiasmodasa.database.DistribuidorT;
import com.valletec.garantiasmodasa.database.GarantiaT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.SedeT;
import com.valletec.garantiasmodasa.myclass.ComprimirImagenes;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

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
 * The activity itself is the click listener for most buttons and date fields, and onClick
 * dispatches on the view id. The inventory button and the spinners use their own anonymous
 * listeners instead.
 */
public class NuevoRegistroAtencionActivity extends AppCompatActivity implements View.OnClickListener {

    Global global;
    Vibrator vibrator;
    /**
     * This becomes true after a save is confirmed. After that, Cancel closes the screen without
     * asking whether to save first.
     */
    Boolean salir=false;

    Spinner  myTipo,myAtencion,myPago,spCiudad,spDistribuidor,spGarantia,spSede;
    EditText myFecha,myFechaReparacion,myRecNroOT,myRecKMH,myRecResponsable,mysRecComentariosAd,edCliNom,myFechaIngreso,myFechaSalida;
    EditText myModelo,myNroMotor,myPlacaRodaje;
    ImageButton btnfecha,btnfechareparacion,btnBuscarCliente,btnfechaingreso,btnfechasalida,btnBuscarInventario;
    Button btnGuardar,btnCancelar,btnTomarFoto;
    EditText edRecInventario_Id;

    /**
     * These hold file names for the client and responsible-person signatures. Both are generated
     * inside the save dialog and are written both as files and as tReclamo columns.
     */
    String firmaCliente,firmaModasa;
    private ArrayList<SedeT> arraySede = new ArrayList<SedeT>();
    private ArrayList<CiudadT> arrayCiudad = new ArrayList<CiudadT>();
    private ArrayList<DistribuidorT> arrayDistribuidor = new ArrayList<DistribuidorT>();
    private ArrayList<GarantiaT> arrayGarantia = new ArrayList<GarantiaT>();
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    /**
     * Each array holds the display labels built from the matching list of table rows. Position i
     * in a spinner corresponds to element i of its list.
     */
    String[] stringSede,stringCiudad,stringDistribuidor,stringGarantia;
    /**
     * llenarSpinner rebuilds this shared adapter on every call. Each caller must attach it to its
     * spinner before the next llenarSpinner call replaces it.
     */
    ArrayAdapter<String> adaptador;
    /**
     * buscarReclamo sets this to the spinner row of the record's warranty. The next cargarGarantia
     * applies it as the selection and then resets it to 0.
     */
    int actualizaRowGarantia=0;

    private SimpleDateFormat mFormat;

    /**
     * This is the file name of the main photo inside the app's Pictures folder. An empty name
     * means no photo has been taken yet. Once it is set, createImageFile keeps reusing it, so a
     * new capture overwrites the same file.
     */
    String namefoto="";
    /**
     * This is the File built from namefoto by createImageFile. The camera result handler uses it
     * as the target of the compression step.
     */
    File preFoto;
    ImageView imgFotoPrincipal;
    ImageView imgFirmaTemp;

    Uri selectedImage;
    Bitmap bitmap1;
    String currentPhotoPath;

    /**
     * These request codes tell apart gallery results, camera results and the inventory search,
     * which uses 100, inside onActivityResult.
     */
    final int COD_GALERIA = 10;
    final int COD_CAMARA = 20;
    private static final int CAMERA_REQUEST = 123;
    private final String CARPETA_RAIZ = "ImagenesModasa/";
    String path;
    /**
     * The gallery result handler sets this to true. When it is true, saving the record first
     * copies the picked image into the app folder through saveFotografia.
     */
    boolean galeria;
    /**
     * The inventory id saved into nRecInventario_Id. It stays "0" when no inventory was chosen.
     */
    String inventarioId="0";
    /**
     * This becomes true once an inventory search returns. onResume then skips reloading the
     * warranty spinner, so the chosen VIN is kept.
     */
    boolean buscainventario=false;


    /**
     * Setup runs in this order: bind the views, set today's date, lock the orientation, hide the
     * status bar, attach listeners, then load the lists and the record. Lookup data must be loaded
     * before buscarReclamo, because buscarReclamo searches those lists to restore the spinner
     * positions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_registro_atencion);
        global=((Global)getApplicationContext());
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        myTipo=(Spinner) findViewById(R.id.spnTipo);
        myAtencion=(Spinner) findViewById(R.id.spnAtencion);
        myPago=(Spinner) findViewById(R.id.spnPago);
        myModelo=(EditText) findViewById(R.id.edModelo);
        myNroMotor=(EditText) findViewById(R.id.edNroMotor);
        myPlacaRodaje=(EditText) findViewById(R.id.edPlacaRodaje);
        myRecNroOT=(EditText) findViewById(R.id.edsRecNroOT);
        myRecKMH=(EditText) findViewById(R.id.ednRecKMH);
        myRecResponsable=(EditText) findViewById(R.id.ednRecResponsable);
        mysRecComentariosAd=(EditText) findViewById(R.id.sRecComentariosAd);
        myFecha=(EditText) findViewById(R.id.edtFecha);
        myFecha.setOnClickListener(this);
        edCliNom=(EditText) findViewById(R.id.edCliNom);
        btnfecha=(ImageButton) findViewById(R.id.btnFecha);
        btnfecha.setOnClickListener(this);
        myFechaReparacion=(EditText) findViewById(R.id.edtFechaReparacion);
        myFechaReparacion.setOnClickListener(this);
        btnfechareparacion=(ImageButton) findViewById(R.id.btnFechaReparacion);
        btnfechareparacion.setOnClickListener(this);
        myFechaIngreso=(EditText) findViewById(R.id.edtFechaIngreso);
        myFechaIngreso.setOnClickListener(this);
        btnfechaingreso=(ImageButton) findViewById(R.id.btnFechaIngreso);
        btnfechaingreso.setOnClickListener(this);
        myFechaSalida=(EditText) findViewById(R.id.edtFechaSalida);
        myFechaSalida.setOnClickListener(this);
        btnfechasalida=(ImageButton) findViewById(R.id.btnFechaSalida);
        btnfechasalida.setOnClickListener(this);
        btnGuardar=(Button) findViewById(R.id.btnGuardar);
        btnGuardar.setOnClickListener(this);
        btnCancelar=(Button) findViewById(R.id.btnCancelar);
        btnCancelar.setOnClickListener(this);
        btnTomarFoto=(Button) findViewById(R.id.btnTomarFoto);
        btnTomarFoto.setOnClickListener(this);
        btnBuscarCliente=(ImageButton) findViewById(R.id.btnBuscarCliente);
        btnBuscarInventario=(ImageButton) findViewById(R.id.btnBuscarInventario);
        spSede=(Spinner)findViewById(R.id.spnSede);
        spCiudad=(Spinner)findViewById(R.id.spnCiudad);
        spDistribuidor=(Spinner)findViewById(R.id.spnDistribuidor);
        spGarantia=(Spinner)findViewById(R.id.spnGarantia);

        // Only the opening date field disables the soft keyboard. The other date fields still rely
        // on their click listener to open the picker.
        myFecha.setInputType(InputType.TYPE_NULL);//sin opcion a teclado
        // The four date fields start with today's date in the form year/month/day with slashes. A
        // date picked later is written with dashes and a time.
        Date ahora = new Date();
        SimpleDateFormat formateador = new SimpleDateFormat("yyyy/MM/dd");
        myFecha.setText(formateador.format(ahora));
        myFechaReparacion.setText(formateador.format(ahora));
        myFechaIngreso.setText(formateador.format(ahora));
        myFechaSalida.setText(formateador.format(ahora));

        imgFotoPrincipal=(ImageView)findViewById(R.id.imgFotoPrincipal);
        imgFirmaTemp=(ImageView)findViewById(R.id.imgFirmaTemp);

        edRecInventario_Id=(EditText)findViewById(R.id.edRecInventario_Id);

        // The screen is locked to whatever orientation it has at creation. A later rotation then
        // does not recreate the activity and lose the form state.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Si la version es de androidR para arriba
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Ocultar barra de estado
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }

        } else {

            // Before API 30 there is no insets controller, so the whole window is made fullscreen
            // with a flag instead.
            int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            this.getWindow().setFlags(flags, flags);
        }
        //Al pulsar el boton buscar inventario se abre la busqueda de inventario

        btnBuscarInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The inventory search needs a selected warranty, because it passes that
                // warranty's id along.
                if (spGarantia.getCount()==0){
                    messageDialogBox.showMessage("!!! Debe seleccionar VIN/CHASIS !!!", NuevoRegistroAtencionActivity.this);
                    return;
                }

                Intent intent = new Intent(getApplicationContext(), BuscarInventario.class);
                // The client id is looked up again from the client name in the text field. It is
                // empty if no client has that name.
                intent.putExtra("clienteID", buscarCliente(edCliNom.getText().toString()));
                intent.putExtra("garantiaID", arrayGarantia.get(spGarantia.getSelectedItemPosition()).getGarantias_Id());
                // The result comes back with code 100 and fills the inventory text field in
                // onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

        spDistribuidor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        //cuando se selecciona una opcion del spinner spGarantia se cargan el modelo,nro motor y placa de rodaje de la selecion
        spGarantia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position of the selected item indexes arrayGarantia directly, because
                    // the spinner labels were built in the same order. If anything throws, for
                    // example an index past the end of the list, the user sees "Cliente sin
                    // Garantía" instead of the activity crashing.
                    myModelo.setText(arrayGarantia.get(position).getsModNombre());
                    myNroMotor.setText(arrayGarantia.get(position).getsEntNroMotor());
                    myPlacaRodaje.setText(arrayGarantia.get(position).getsGarPlacaRodaje());
                }catch (Exception e){
                    messageDialogBox.showMessage("Cliente sin Garantía",NuevoRegistroAtencionActivity.this);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // "FALSE" lets the first onResume after creation load the warranty spinner. onResume then
        // sets the flag to "TRUE", so later resumes leave the form alone.
        global.setCANCELA_CLI_BUS("FALSE");
        llenarTipo();
        llenarAtencion();
        llenarPago();
        // This must run before buscarReclamo, which walks arraySede, arrayCiudad and
        // arrayDistribuidor to select the saved values.
        cargarDatoSqlite();
        buscarReclamo();
        // The client name now in the field is stored in Global, possibly loaded by buscarReclamo.
        // onResume then writes this same name back instead of an older one.
        global.setCLI_NOM(edCliNom.getText().toString());
    }

    /**
     * MÉTODOS FOTOGRAFIA
     */

    private void cargarImagen() {
        // Options are matched by their label text, so renaming an entry here also needs the
        // matching comparison below changed. Each of the three choices first clears galeria. Only
        // a successful gallery result sets it again.
        final CharSequence[] opciones={"Cámara","Galería","Cancelar"};
        final AlertDialog.Builder alertOpciones=new AlertDialog.Builder(this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (opciones[i].equals("Cámara")){
                    galeria=false;
                    tomarFotografia();
                }else if(opciones[i].equals("Galería")){
                    galeria=false;
                    // The ACTION_PICK intent asks for any image type from external media. The
                    // result returns under COD_GALERIA.
                    Intent intent= new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(Intent.createChooser(intent,"Seleccione la aplicación"),COD_GALERIA);
                }else {
                    galeria=false;
                    dialog.dismiss();
                }
            }
        });
        alertOpciones.show();
    }
    /**
     * The camera app writes the full-size picture straight into the file from createImageFile,
     * passed through EXTRA_OUTPUT. Nothing is launched if no camera app can handle the intent or
     * if the file could not be prepared.
     */
    private void tomarFotografia() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE. This
        // avoids starting an intent that would fail.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // An IOException leaves photoFile null, so the capture is silently skipped.
                photoFile = createImageFile();
            } catch (IOException ex) {

            }

            if (photoFile != null) {
                // The content URI gives the camera app write access to a private file. The
                // authority string must match the FileProvider declared for this package.
                Uri photoURI = FileProvider.getUriForFile(this, "com.valletec.garantiasmodasa", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);
            }
        }
    }
    /**
     * On the first call, a unique name is produced with createTempFile, which creates an empty
     * file with the prefix ATE_, a timestamp and a random part, and the suffix .jpg. That name is
     * remembered in namefoto. Later calls rebuild the same path. preFoto and currentPhotoPath are
     * refreshed each time, and both result handlers depend on them.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        if(namefoto.equals("")) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "ATE_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);//propio path - no android
            // createTempFile adds its own random digits between prefix and suffix. Two captures
            // within the same second therefore still get distinct files.
            File image = File.createTempFile(imageFileName, ".jpg", storageDir);//no uso siempre el mismo nombre sino incrementara numeracion
            namefoto = image.getName();
        }
        // The folder is the app-specific external Pictures directory, which needs no
        // shared-storage permission. recuperarFoto reads from the same place.
        String PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";//propio path - no android
        preFoto=new File(PATH_IMAGEN + namefoto);
        // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = preFoto.getAbsolutePath();

        return preFoto;
    }

    /**
     * This copies the gallery image behind selectedImage into the app's photo file, so the saved
     * record refers to a file inside the app folder. The decoded bitmap and the target file go to
     * ComprimirImagenes. The output stream opened here is only closed afterwards.
     */
    private void saveFotografia(){
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {

        }
        if (photoFile != null) {
            // A content URI usually has a path component, so this check mainly guards against a
            // URI without one.
            String filenameFromGallery = selectedImage.getPath();
            Bitmap bm = null;
            if (filenameFromGallery != null) {

                InputStream imageStream = null;
                try {
                    // The image is read through the content resolver because a gallery URI is not
                    // a plain file path.
                    imageStream = getContentResolver().openInputStream(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                bm= BitmapFactory.decodeStream(imageStream);
                FileOutputStream ostream = null;
                try {
                    ostream = new FileOutputStream(photoFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The bitmap decoded from the gallery stream and the destination file from
                // createImageFile are handed to ComprimirImagenes.
                ComprimirImagenes comprimirImagenes=new ComprimirImagenes(bm,photoFile);
                comprimirImagenes.comprimiendo();

                try {
                    ostream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * This handles three sources in turn. Code 100 is the inventory search, whose text field shows
     * "id -- plate -- client". COD_GALERIA shows the picked image. COD_CAMARA registers,
     * compresses and shows the captured file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The current photo name is copied into Global on every return, whatever the result. If
        // this activity is recreated, buscarReclamo can restore namefoto from it.
        global.setFOTO_TEMPORAL(namefoto);
        // The inventory result is handled before the switch. Code 100 matches neither photo case
        // there, so it is processed only once.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Lógica para el código 100
            String inventarioId = data.getStringExtra("inventarioId");
            this.inventarioId = inventarioId;
            String clienteID = data.getStringExtra("clienteID");
            String datosPlaca = data.getStringExtra("datosPlaca");
            edRecInventario_Id.setText(inventarioId + " -- " + datosPlaca + " -- " + clienteID);
            buscainventario = true;
        }
        // A cancelled camera or gallery action leaves the photo and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case COD_GALERIA:
                    // For the gallery, only the URI is kept here. The copy into the app folder is
                    // deferred to the save, through saveFotografia.
                    galeria=true;
                    selectedImage=data.getData();

                    imgFotoPrincipal.setImageURI(selectedImage);
                    break;
                case COD_CAMARA:
                    // The media scanner is told about the new file. The callback only logs the
                    // path it reports.
                    MediaScannerConnection.scanFile(this, new String[]{currentPhotoPath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("Ruta de almacenamiento", "Path: " + path);

                                }
                            });

                    // The camera has already written the full image to currentPhotoPath. It is
                    // decoded, handed with preFoto to ComprimirImagenes, and then shown in the
                    // preview.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                    ComprimirImagenes comprimirImagenes=new ComprimirImagenes(bitmap,preFoto);
                    comprimirImagenes.comprimiendo();
                    imgFotoPrincipal.setImageBitmap(bitmap);
                    break;
            }
        }

    }

    /**
     * The spinner is cleared first, then filled with every tGarantia row whose Cliente_Id matches
     * the client found by name. If there is no matching row, the spinner is left empty, which
     * validarDatos and the inventory button both check through getCount. Any exception shows a "no
     * data" message.
     */
    private void cargarGarantia(){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            arrayGarantia.clear();
            //limpiar spinner
            spGarantia.setAdapter(null);
            // abrir la base de datos en modo lectura
            SQLiteDatabase db = bh.getReadableDatabase();

            // The client id comes from buscarCliente. An unknown name gives an empty id and so an
            // empty result.
            String qry="SELECT * FROM tGarantia WHERE Cliente_Id='"+buscarCliente(edCliNom.getText().toString())+"'";

            Cursor c = db.rawQuery(qry, null);
            if (c.moveToFirst()) {
                // Recorremos el cursor hasta que no haya más registros
                do {
                    //poner en array lista
                    arrayGarantia.add(new GarantiaT(c.getString(0), c.getString(5), c.getString(7), c.getString(3), c.getString(6), c.getString(2)));
                } while(c.moveToNext());//RECORRE HASTA QUE NO HAYA MAS REGISTROS

                //llenar spinner con nombres de garanatia
                stringGarantia = new String[arrayGarantia.size()];
                for (int i = 0; i < stringGarantia.length; i++) {
                    // Each label has the form VIN - model - plate. Its position matches the
                    // GarantiaT at the same index.
                    stringGarantia[i]=arrayGarantia.get(i).getsEntVIN()+" - "+arrayGarantia.get(i).getsModNombre()+" - "+arrayGarantia.get(i).getsGarPlacaRodaje();
                }

                llenarSpinner(stringGarantia);
                spGarantia.setAdapter(adaptador);
                // This restores the row chosen by buscarReclamo in edit mode. For a new record it
                // is normally 0, the first warranty.
                spGarantia.setSelection(actualizaRowGarantia);

                // The reset means a later reload, for example after choosing another client,
                // starts again at the first warranty.
                actualizaRowGarantia=0;

                // The database is closed only on this branch. On an empty result only the helper
                // is closed below.
                db.close();
            }
            bh.close();

        }catch (Exception e){
            bh.close();
            messageDialogBox.showMessage("!!! No existen datos en Garantía",this);
        }
    }
    //FUNCION PARA BUSCAR CLIENTE
    private String buscarCliente(String clinombre) {
        // This returns the Cliente_Id of the first tCliente row whose sCliNombre equals the given
        // name exactly. It returns an empty string when there is no match and null when the query
        // throws, after showing an error message.
        String retcliID="";
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            // abrir la base de datos en modo lectura
            SQLiteDatabase db = bh.getReadableDatabase();
            // The name is passed as a bound argument, so quotes in a client name do not alter the
            // query.
            Cursor  c=db.rawQuery("SELECT Cliente_Id FROM tCliente WHERE sCliNombre=?",new String[]{clinombre});
            //nos aseguramos que exista al menos un registro

            if (c.moveToFirst()) {
                retcliID=c.getString(0);
            }
            db.close();
            bh.close();
            return retcliID;
        }catch (Exception e){
            bh.close();
            messageDialogBox.showMessage("Error al buscar Cliente",this);
            // Callers that put this value into an intent or a query get null in that case.
            return null;
        }
    }

    //LLENAR SPINNER TIPO
    private void llenarTipo() {
        // The entries come from the string array resource. The item id stored with the record
        // equals the list position, because ArrayAdapter ids are positions. The selection listener
        // does nothing.
        ArrayAdapter<String> myAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.tipo));

        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myTipo.setAdapter(myAdapter);

        myTipo.setOnItemSelectedListener(new  AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }
    //LLENAR SPINNER ATENCION

    private void llenarAtencion() {
        // The list comes from a resource array, and the position is saved as sAteTipoAtencion.
        // validarDatos rejects position 0.
        ArrayAdapter<String> myAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.atencion));

        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myAtencion.setAdapter(myAdapter);

    }
    //LLENAR SPINNER PAGO
    private void llenarPago() {
        // The position is saved as sAtePago. buscarReclamo restores it by parsing the stored value
        // back into a position.
        ArrayAdapter<String> myAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.pago));

        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myPago.setAdapter(myAdapter);

        myPago.setOnItemSelectedListener(new  AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Three lookup tables are read in sequence, sedes, cities and distributors, into their lists
     * and spinners. A table with no rows leaves its list empty and its spinner without an adapter.
     * Spinners keep the row order of each table, which buscarReclamo relies on when it searches
     * the lists.
     */
    public void cargarDatoSqlite(){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        // abrir la base de datos en modo lectura
        SQLiteDatabase db = bh.getReadableDatabase();
        // ***** cargar spinner sede *****
        Cursor c = db.rawQuery("SELECT * FROM tSede", null);
        arraySede.clear();//borrar array
        // Only the first three columns of tSede are used. The label shows the sede name, and the
        // id is later saved as nAteSede.
        if (c.moveToFirst()) {
            // Recorremos el cursor hasta que no haya más registros
            do {
                //poner en array lista
                arraySede.add(new SedeT(c.getString(0), c.getString(1), c.getString(2)));

            } while(c.moveToNext());//RECORRE HASTA QUE NO HAYA MAS REGISTROS

            //llenar spinner con nombres de sedes
            stringSede = new String[arraySede.size()];
            for (int i = 0; i < stringSede.length; i++) {
                stringSede[i]=arraySede.get(i).getsSedeNombre();
            }

            // The shared adapter is attached at once, before the city block replaces it.
            llenarSpinner(stringSede);
            spSede.setAdapter(adaptador);
        }
        // ***** cargar spinner ciudad *****
        c = db.rawQuery("SELECT * FROM tCiudad", null);
        arrayCiudad.clear();
        if (c.moveToFirst()) {
            // Recorremos el cursor hasta que no haya más registros
            do {
                //poner en array lista
                arrayCiudad.add(new CiudadT(c.getString(0)));

            } while(c.moveToNext());//RECORRE HASTA QUE NO HAYA MAS REGISTROS

            //llenar spinner con nombres de ciudades
            stringCiudad = new String[arrayCiudad.size()];
            for (int i = 0; i < stringCiudad.length; i++) {
                stringCiudad[i]=arrayCiudad.get(i).getsSedeCiudad();
            }

            llenarSpinner(stringCiudad);
            spCiudad.setAdapter(adaptador);
        }
        // ***** cargar spinner distribuidor *****
        c = db.rawQuery("SELECT * FROM tDistribuidor", null);
        arrayDistribuidor.clear();
        if (c.moveToFirst()) {
            // Recorremos el cursor hasta que no haya más registros
            do {
                //poner en array lista
                arrayDistribuidor.add(new DistribuidorT(c.getString(0), c.getString(1)));

            } while(c.moveToNext());//RECORRE HASTA QUE NO HAYA MAS REGISTROS

            //llenar spinner con nombres de distribuidores
            stringDistribuidor = new String[arrayDistribuidor.size()];
            for (int i = 0; i < stringDistribuidor.length; i++) {
                stringDistribuidor[i]=arrayDistribuidor.get(i).getsDisNombre();
            }

            llenarSpinner(stringDistribuidor);
            spDistribuidor.setAdapter(adaptador);
        }

        // The cursor is reassigned for each table, and only the database and helper are closed at
        // the end.
        db.close();
        bh.close();
    }

    /**
     * This builds a simple adapter over the labels and enlarges the text of the closed spinner
     * view to 18sp. The dropdown rows keep their default size.
     */
    public void llenarSpinner(String[] arreglo){
        try{			// crear adaptador
            adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, arreglo){
                @Override
                public View getView(int position,View convertView,ViewGroup parent){

                    View view = super.getView(position, convertView, parent);

                    // simple_list_item_1 holds one TextView with the id text1, which is why this
                    // cast works.
                    TextView tv = (TextView) view.findViewById(android.R.id.text1);

                    //Establecer tamaño del texto del Spinner
                    tv.setTextSize(18.0F);
                    return view;
                }

            };
        }
        catch(Exception e1) {
            // If the adapter cannot be built, the whole task is closed instead of showing a
            // spinner without data.
            finishAndRemoveTask();
        }
    }

    //FUNCION VERIIFICA DE ONCLICK

    @Override
    public void onClick(View v) {

        // Every handled click vibrates for 50 ms first. The Cancel branch vibrates a second time.
        vibrator.vibrate(50);//vibrando el celular
        switch (v.getId()) {
            case R.id.btnTomarFoto:
                cargarImagen();
                break;
            case R.id.btnBuscarCliente:
                Intent intent = new Intent(getApplicationContext(), BuscarCliente.class);
                int id =spDistribuidor.getSelectedItemPosition();

                // The distributor id is taken as the spinner position plus one. Position 0 becomes
                // id 1, which matches only when tDistribuidor ids run from 1 in table order.
                int id2 = id + 1;  // Incrementa el ID en uno (si son consecutivos)
                intent.putExtra("DISTRIBUIDOR_ID",id2);
                startActivity(intent);
                break;

            case R.id.btnGuardar:
                guardarReclamo();
                break;
            case R.id.btnCancelar:
                vibrator.vibrate(50);//vibrando el celular
                // Before a save has been confirmed, the user is asked whether to save. "SI"
                // re-runs the save button. "NO" clears the pending photo name in Global and closes
                // the task.
                if (!salir){
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea GUARDAR ATENCIÓN antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener(){
                                public void onClick(DialogInterface dialog,int which){
                                    global.setFOTO_TEMPORAL("");
                                    finishAndRemoveTask();
                                }
                            })
                            .setPositiveButton("SI", new DialogInterface.OnClickListener(){
                                public void onClick(DialogInterface dialogInterface,int i){
                                    // callOnClick runs the normal save path, including validation
                                    // and its confirmation dialog. So "SI" can still end without
                                    // saving if validation fails.
                                    btnGuardar.callOnClick();
                                }
                            })
                            .create()
                            .show();
                }
                else{
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();
                }
                break;
            // The image button and the text field of each date open the same picker for that
            // field.
            case R.id.btnFecha:
            case R.id.edtFecha:
                showDatePickerDialog(myFecha);
                break;
            case R.id.btnFechaReparacion:
            case R.id.edtFechaReparacion:
                showDatePickerDialog(myFechaReparacion);
                break;
            case R.id.btnFechaIngreso:
            case R.id.edtFechaIngreso:
                showDatePickerDialog(myFechaIngreso);
                break;
            case R.id.btnFechaSalida:
            case R.id.edtFechaSalida:
                showDatePickerDialog(myFechaSalida);
                break;
        }
    }

    //FUNCION GUARDAR RECLAMO

    private void guardarReclamo() {
        // Nothing is written until validarDatos passes and the user confirms. All writes run
        // inside the "Confirmar" handler. The attachment names and signature files are created
        // only for a new record, and the record is then inserted or updated depending on the
        // Global edit flag.
        if(validarDatos()){

            // The helper is final so the dialog callbacks can use it. Each callback closes it.
            final ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
            try {
                Date ahora = new Date();
                SimpleDateFormat formateador = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                android.app.AlertDialog.Builder dialogo1 = new android.app.AlertDialog.Builder(this);
                dialogo1.setTitle("*** GUARDAR RECLAMO ***");
                dialogo1.setMessage("¿ Desea guardar datos ?");
                // The timestamp formatter and ahora are captured when the dialog is built, so
                // dRecFechaAct and id_tablet use that moment, not the moment of confirmation.
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        if(bh!=null){
                            // en modo lectura no se pueden insertar
                            SQLiteDatabase db = bh.getWritableDatabase();
                            ContentValues conex = new ContentValues();
                            // The selected warranty is read by spinner position from
                            // arrayGarantia. validarDatos has already ensured that the list is not
                            // empty.
                            conex.put("Garantias_Id", arrayGarantia.get(spGarantia.getSelectedItemPosition()).getGarantias_Id());
                            conex.put("dRecFechaApertura", myFecha.getText().toString());
                            conex.put("sRecNroOT", myRecNroOT.getText().toString());
                            conex.put("nRecKMH", myRecKMH.getText().toString());
                            conex.put("dRecReparacion", myFechaReparacion.getText().toString());
                            conex.put("nRecResponsable", myRecResponsable.getText().toString());
                            conex.put("sRecComentariosAd", mysRecComentariosAd.getText().toString());

                            //guardar tarjeta y odometro adjunto
                            if (global.getActualiza().equals("false")) {
                                // Each attachment name is a prefix, 24 random letters, a signed
                                // random int and .jpg, for example "tarje" + "aBcD…" + "-42" +
                                // ".jpg". generarNameFoto is called separately for each name, so
                                // each one differs.
                                conex.put("sRecTarjetaAdjunto", "tarje" + generarNameFoto() + ".jpg");
                                conex.put("sRecOdometroAdjunto", "odom" + generarNameFoto() + ".jpg");
                                conex.put("sRecReclamoAdjunto", "recla" + generarNameFoto() + ".jpg");
                                firmaCliente = "fir-clie-" + generarNameFoto() + ".jpg";
                                firmaModasa = "fir-resp-" + generarNameFoto() + ".jpg";
                                // Both signature files are captured from the same imgFirmaTemp
                                // view at the moment of saving.
                                guardarFirma((firmaCliente));
                                guardarFirma((firmaModasa));

                                conex.put("sAteFotFirCliente", firmaCliente);
                                conex.put("sAteFotFirResponsable", firmaModasa);
                                conex.put("sAteNomRespFirna", "");
                                conex.put("sAteDniRespFirma", "");
                                conex.put("sAteCarRespFirma", "");
                                conex.put("sAteNomCliFirma", "");
                                conex.put("sAteDniCliFirma", "");
                                conex.put("sAteCarCliFirma", "");
                            }


                            // The update date uses the full date-and-time format. tReclamoArchivo
                            // rows use a date-only format.
                            conex.put("dRecFechaAct", formateador.format(ahora));
                            conex.put("nRecEstado", "1");
                            conex.put("nRecOculto", "0");
                            conex.put("nRecUsuario_id", "1");
                            conex.put("sRecMotivo", "");
                            conex.put("sAteNumero", "");
                            // getSelectedItemId returns the list position for ArrayAdapter, so the
                            // numbers stored for type, attention and payment are positions in the
                            // resource arrays.
                            conex.put("sAteTipo", myTipo.getSelectedItemId());
                            // The sede id is found by position in arraySede. The city is stored as
                            // its label text.
                            conex.put("nAteSede", arraySede.get(spSede.getSelectedItemPosition()).getSede_id());
                            conex.put("sAteCiudad", spCiudad.getSelectedItem().toString());
                            conex.put("sAteTipoAtencion", myAtencion.getSelectedItemId());
                            conex.put("sAtePago", myPago.getSelectedItemId());
                            conex.put("dAteFechaHoraI", myFechaIngreso.getText().toString());
                            conex.put("dAteFechaHoraF", myFechaSalida.getText().toString());
                            conex.put("sCliNombre", edCliNom.getText().toString());
                            // A gallery image is copied into the app folder only now, under
                            // namefoto. A camera photo is already there.
                            if (galeria) {
                                saveFotografia();
                            }

                            conex.put("sAteFotoInventario", namefoto);
                            // The value is "0" unless an inventory was picked or restored from the
                            // record.
                            conex.put("nRecInventario_Id", inventarioId);

                            // On the insert branch, the Global flag is switched to "true" after
                            // the insert. A second confirmation on this same screen therefore
                            // updates the stored row instead of inserting again.
                            if (global.getActualiza() != "true") {

                                // id_tablet joins the random string and the save time, then drops
                                // the space. For example, "…-42" followed by the time pattern
                                // becomes one token with no spaces.
                                conex.put("id_tablet", (generarIDTable() + formateador.format(ahora)).replace(" ", ""));
                                db.insert("tReclamo", null, conex);
                                //actualizamos el estado de la actualizacion
                                global.setActualiza("true");
                                // Obtener el ID del último registro insertado
                                Cursor cursor = db.rawQuery("SELECT * FROM tReclamo", null);
                                // The new record's id is taken from the last row that a plain
                                // SELECT on tReclamo returns. It is saved in Global for later
                                // updates and for the attachment rows.
                                if (cursor.moveToLast()) {
                                    global.setReclamo_ID(cursor.getString(0));
                                    messageDialogBox.showMessage("!!! Atención Agregada Correctamente!!!",
                                            NuevoRegistroAtencionActivity.this);
                                    //FOTOS ADICIONALES
                                    String[] prefotos = {"adic01", "adic02", "adic03", "adic04", "adic05"};
                                    // Five attachment rows are inserted, adic01 through adic05,
                                    // each with its own random name, linked to the new record id.
                                    for (int i = 0; i < 5; i++) {
                                        guardarFotosAdicionales(prefotos[i] + generarNameFoto() + ".jpg");
                                    }

                                }
                                global.setFOTO_TEMPORAL("");
                                db.close();
                            } else {
                                // The update targets the record id held in Global, set either by
                                // an earlier insert or by the screen that opened this record for
                                // editing.
                                db.update("tReclamo", conex, "Reclamos_Id='" + global.getReclamo_ID() + "'", null);
                                messageDialogBox.showMessage("!!! Atención Actualizada Correctamente!!!",
                                        NuevoRegistroAtencionActivity.this);
                                global.setFOTO_TEMPORAL("");
                                db.close();
                            }


                        }else {
                            Toast.makeText(getApplicationContext(),
                                    "Error al guardar ATENCIÓN",
                                    Toast.LENGTH_SHORT).show();
                            global.setFOTO_TEMPORAL("");
                            NuevoRegistroAtencionActivity.this.finish();
                        }
                        global.setFOTO_TEMPORAL("");
                        bh.close();
                        // Once a save is confirmed, Cancel no longer asks and closes directly.
                        salir=true;
                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        global.setFOTO_TEMPORAL("");
                        bh.close();
                        Toast.makeText(getApplicationContext(),
                                "No se guardó la Atención",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                // The dialog cannot be dismissed with back or an outside tap, so one of the two
                // buttons always runs.
                dialogo1.setCancelable(false);
                dialogo1.show();
            } catch (Exception e) {
                global.setFOTO_TEMPORAL("");
                bh.close();
                messageDialogBox.showMessage("Error al guardar : \n "+e.getMessage(), this);
            }
        }
    }

    /**
     * One inventory row is joined with its client. The inventory field shows "id -- plate --
     * client name", and inventarioId is set so that a re-save keeps the link. If no row matches,
     * both stay unchanged.
     */
    private void buscarInventario(Integer inventario_id){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        // abrir la base de datos en modo lectura
        SQLiteDatabase db = bh.getReadableDatabase();
        String qry="SELECT tInventario.Inventario_Id,tInventario.dInvFechaEntrada,tInventario.sInvPlaca,tCliente.sCliNombre FROM tInventario " +
                "INNER JOIN tCliente ON tCliente.Cliente_Id=tInventario.nInvCliente_Id " +
                "WHERE (tInventario.Inventario_Id = '" + inventario_id + "')";
        // If more rows matched, each would overwrite the field, so the last row would win.
        Cursor c = db.rawQuery(qry, null);
        if (c.moveToFirst()) {
            // Recorremos el cursor hasta que no haya más registros
            do {
                // Storing the id here means that a later save writes the restored inventory back
                // to nRecInventario_Id.
                inventarioId=c.getString(0);
                String clienteID = c.getString(3);
                String datosPlaca = c.getString(2);
                edRecInventario_Id.setText(inventarioId + " -- " + datosPlaca + " -- " + clienteID);
            }while(c.moveToNext());//RECORRE HASTA QUE NO HAYA MAS REGISTROS
        }
        db.close();
        bh.close();
    }

    /**
     * Checks run in a fixed order, and the first failure shows a message, moves focus and returns
     * false. The three resource spinners treat position 0 as not chosen. A warranty must be
     * listed, and the kilometre/hour and work-order fields must not be empty.
     */
    public boolean validarDatos(){

        // Item id equals position here, so this rejects only the first entry of each list.
        if (myTipo.getSelectedItemId()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO",this);
            myTipo.requestFocus();
            return false;
        }
        if (myAtencion.getSelectedItemId()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO DE ATENCIÓN !!! ",this);
            myAtencion.requestFocus();
            return false;
        }
        if (myPago.getSelectedItemId()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO DE PAGO !!! ",this);
            myPago.requestFocus();
            return false;
        }
        // Only the presence of warranties is checked. The selected one is then used as is.
        if (spGarantia.getCount()==0){
            messageDialogBox.showMessage("!!! Debe seleccionar VIN/CHASIS !!!", this);
            spGarantia.requestFocus();
            return false;
        }
        if (myRecKMH.getText().toString().isEmpty()){
            messageDialogBox.showMessage("!!! Debe ingresar número Kilometros/Hora !!!", this);
            myRecKMH.requestFocus();
            return false;
        }
        if (myRecNroOT.getText().toString().isEmpty()){
            messageDialogBox.showMessage("!!! Debe ingresar número Orden Trabajo !!! ", this);
            myRecNroOT.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Funciones de BUSCAR RECLAMOS
     */
    public void buscarReclamo() {
        // In new mode, only the temporary photo name from Global is restored, for example after
        // the activity was recreated. In edit mode, the tReclamo row with the Global record id is
        // loaded into every field, and the activity closes with a message if it is not found.
        if (global.getActualiza() != "true") {
            // namefoto takes the temporary name from Global, so createImageFile reuses it instead
            // of starting a new file.
            namefoto=global.getFOTO_TEMPORAL();
            //foto
            if (!global.getFOTO_TEMPORAL().isEmpty()) {
                recuperarFoto();
            }

        } else {
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();
            // The fields below read the row by column position, so they depend on the column order
            // of tReclamo.
            Cursor cursor = db.rawQuery("SELECT * FROM tReclamo WHERE Reclamos_Id='" + global.getReclamo_ID() + "'", null);
            if (cursor.moveToFirst()) {
                // Type, attention and payment were saved as list positions, so parsing them gives
                // the spinner positions back.
                myTipo.setSelection(Integer.parseInt(cursor.getString(17)));
                myAtencion.setSelection(Integer.parseInt(cursor.getString(20)));
                myPago.setSelection(Integer.parseInt(cursor.getString(21)));
                edCliNom.setText(cursor.getString(34));
                //moverse en todo el spinner ID SEDE
                for (int i = 0; i < arraySede.size(); i++) {
                    // Matching uses contains, not equality, so a stored value that is part of a
                    // longer entry also matches the first such entry.
                    if (arraySede.get(i).getSede_id().contains(cursor.getString(18))) {
                        spSede.setSelection(i);
                        break;
                    }
                }
                //moverse en todo el spinner ID CIUDAD
                for (int i = 0; i < arrayCiudad.size(); i++) {
                    if (arrayCiudad.get(i).getsSedeCiudad().contains(cursor.getString(19))) {
                        spCiudad.setSelection(i);
                        break;
                    }
                }

                //Buscar la garantias segun el reclamo
                Cursor dat = db.rawQuery("SELECT * FROM tGarantia WHERE Garantias_Id='" + cursor.getString(1) + "'", null);
                // The warranty row gives the client id, and the client row gives the distributor
                // id in its third column.
                if (dat.moveToFirst()) {
                    Cursor cli = db.rawQuery("SELECT * FROM tCliente WHERE Cliente_Id='" + dat.getString(2) + "'", null);
                    if (cli.moveToFirst()) {
                        //moverse en todo el spinner ID DISTRIBUIDOR
                        for (int i = 0; i < arrayDistribuidor.size(); i++) {
                            if (arrayDistribuidor.get(i).getDistribuidor_Id().contains(cli.getString(2))) {
                                spDistribuidor.setSelection(i);
                                break;
                            }
                        }
                        // This loads the client's warranties now. The record's warranty index
                        // found below is applied by the next cargarGarantia, which the first
                        // onResume performs.
                        cargarGarantia();
                        //moverse en todo el spinner ID GARANTIA
                        for (int i = 0; i < arrayGarantia.size(); i++) {
                            if (arrayGarantia.get(i).getGarantias_Id().contains(cursor.getString(1))) {
                                // Here the index is stored in actualizaRowGarantia.
                                actualizaRowGarantia = i;
                                break;
                            }
                        }
                    }
                }

                myRecNroOT.setText(cursor.getString(3));
                myRecKMH.setText(cursor.getString(4));
                myFecha.setText(cursor.getString(2));
                myFechaReparacion.setText(cursor.getString(5));
                myFechaIngreso.setText(cursor.getString(22));
                myFechaSalida.setText(cursor.getString(23));
                myRecResponsable.setText(cursor.getString(6));
                mysRecComentariosAd.setText(cursor.getString(10));

                //buscar inventario Modelo,Nro Motor,Nro Placa
                int inventario_id = cursor.getInt(36);
                // The inventory id is read as an int from the record and shown through
                // buscarInventario.
                buscarInventario(inventario_id);

                // A photo stored with the record takes priority. Otherwise the temporary name from
                // Global is used.
                if (!cursor.getString(24).isEmpty()) {
                    namefoto = cursor.getString(24);
                } else {
                    namefoto = global.getFOTO_TEMPORAL();
                }
                //BUSCAR FOTO
                recuperarFoto();
                db.close();
                bh.close();
            } else {
                Toast.makeText(this, "Error No se puede cargar Reclamo ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
                NuevoRegistroAtencionActivity.this.finish();
            }
        }
    }

    /**
     * The preview is loaded from namefoto in the app Pictures folder, but only when the name is
     * set and the file exists. Otherwise the preview stays as it is. Errors show their message in
     * a toast.
     */
    public void recuperarFoto(){
        try {
            if(!namefoto.equals("")){
                String FILE_IMAGEN=namefoto;
                String PATH_IMAGEN=getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                File file_imagen=new File(PATH_IMAGEN+FILE_IMAGEN);
                if (file_imagen.exists())
                {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoPrincipal.setImageBitmap(bitmap1);
                }
            }

        }catch (Exception e){
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This inserts one tReclamoArchivo row for the current Global record id, marked printable with
     * "1" and dated today. It uses its own helper and database each call.
     */
    private void guardarFotosAdicionales(String nombrefoto) {
        Date ahora = new Date();
        SimpleDateFormat formateador = new SimpleDateFormat("yyyy-MM-dd");
        final ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        // en modo lectura no se pueden insertar
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Reclamos_Id", global.getReclamo_ID());
        conex.put("sRecArchNombre", nombrefoto);
        conex.put("nRecArchImprimir", "1");
        conex.put("sRecArchFecha_Act", formateador.format(ahora));
        db.insert("tReclamoArchivo", null, conex);
        db.close();
        bh.close();
    }

    //FUNCION PARA GENERAR NOMBRE DE LA FOTO
    private String generarNameFoto() {
        // Each of 12 rounds appends one lowercase letter, 97 + [0,26) giving 'a'..'z', then one
        // uppercase letter, 65 + [0,26) giving 'A'..'Z'. That makes 24 letters, then a random
        // signed int is appended, for example "qWeR…" + "-1234".
        Random rnd = new Random();
        String cadena = new String();
        char n;
        for (int i = 0; i < 12; i++) {
            // nextDouble is below 1, so the cast never goes past 'z'.
            n = (char) (rnd.nextDouble() * 26 + 97);
            cadena += n;
            n = (char) (rnd.nextDouble() * 26 + 65);
            cadena += n;
        }
        // The int can be negative, so the name may contain a minus sign.
        int m = rnd.nextInt();
        cadena += m;
        return cadena;
    }
    //FUNCION PARA GENERAR nro ID db SQLITE
    private String generarIDTable(){
        // The string is built the same way as generarNameFoto. guardarReclamo appends the save
        // time to it to form id_tablet.
        Random rnd = new Random();
        String cadena = new String();
        char n;
        for(int i=0; i<12; i++){
            n=(char)(rnd.nextDouble()*26+97);
            cadena+=n;
            n=(char)(rnd.nextDouble()*26+65);
            cadena+=n;
        }
        int m=rnd.nextInt();
        cadena+=m;
        return cadena;
    }

    //FUNCION PARA SELECCIONAR FECHA
    /**
     * DatePicker
     *
     * fecha "yyyy-MM-dd HH:mm:ss"
     *
     */
    private void showDatePickerDialog(final EditText myedittext) {
        // This opens a date picker starting today and then a time picker. The chosen values are
        // written to the given field as year-MM-dd HH:mm:ss. value is a one-element array so the
        // inner listener can assign to it.
        final Date[] value = {new Date()};
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(value[0]);
        // Create a new DatePickerDialog instance and show it
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, int month, final int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The picker gives months from 0, so 1 is added before formatting. Month index 2
                // is written as "03".
                month = month + 1;
                // Single-digit days and months get a leading zero. Day 5 becomes "05", and day 12
                // stays "12".
                final String diaFormateado = dayOfMonth < 10 ? "0"
                        + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                final String mesFormateado = (month < 10) ? "0"
                        + String.valueOf(month) : String.valueOf(month);
                final String s = mesFormateado;
                final String s1 = diaFormateado;
                // The time picker starts at the current hour and minute and follows the device's
                // 12- or 24-hour setting. The written text always uses 24-hour time.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        NuevoRegistroAtencionActivity.this, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int h, int min) {

                        calendar.set(Calendar.HOUR_OF_DAY, h);
                        calendar.set(Calendar.MINUTE, min);
                        value[0] = calendar.getTime();// value param is
                        // passed as an
                        // array
                        if (mFormat == null) {

                            // The time formatter is created once and cached in mFormat for later
                            // picks.
                            mFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        }

                        // The year is written as the raw int, and the month and day as padded
                        // strings. The time comes from the calendar, so seconds come from the
                        // current time.
                        myedittext.setText(year+"-"+s+"-"+s1+" "+mFormat.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(view.getContext()));

                timePickerDialog.show();

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    //FIRMAS
    public void guardarFirma(String myfirma){
        // A snapshot of the imgFirmaTemp view's drawing cache is saved as a JPEG under the given
        // name in the app's external Firmas folder. Any failure is only printed.
        try {

            // create bitmap screen capture
            View viewFirma = findViewById(R.id.imgFirmaTemp);
            // The drawing cache must be enabled and built before getDrawingCache returns the
            // view's pixels. createBitmap copies them.
            viewFirma.setDrawingCacheEnabled(true);
            viewFirma.buildDrawingCache(true);
            Bitmap bitmap = Bitmap.createBitmap(viewFirma.getDrawingCache());

            File f= null;

            String PATH_IMAGEN = getExternalFilesDir(null) + "/Firmas/";
            // The Firmas folder is created on first use. If external storage is not mounted, f
            // stays null and the stream constructor throws into the catch.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File myDir = new File(getExternalFilesDir(null),"Firmas");
                if(!myDir.exists()) {
                    myDir.mkdirs();
                }
                f = new File(PATH_IMAGEN + myfirma);
            }
            FileOutputStream ostream = new FileOutputStream(f);
            // Quality 10 of 100 gives small files at the cost of image detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, ostream);
            ostream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back key is ignored, so the screen can only be left through Cancel or the save flows
     * that close it.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    //----------------------- ** ON RESUME ** ----------------------------------------------------
    @Override
    public void onResume() {
        // On the first resume after onCreate, the client name from Global is written into the
        // field and that client's warranties are loaded, unless an inventory search has already
        // returned. The resume flag is then set so later resumes leave the form unchanged.
        super.onResume();

        // A "TRUE" flag means this is not the first resume, so the form is not touched.
        if (global.getCANCELA_CLI_BUS().equals("TRUE")) {
            return;
        }

        // The name comes from Global. onCreate stores the current field text there, so in edit
        // mode it is the record's client.
        if (!global.getCLI_NOM().isEmpty()) {
            edCliNom.setText(global.getCLI_NOM());

        }
        // After an inventory search, the warranty list is left as is, so the selected VIN is not
        // reset.
        if (!buscainventario) {
            cargarGarantia();
        }
        // ya cargado: al volver de la cámara o la galería no se recarga la garantía elegida
        global.setCANCELA_CLI_BUS("TRUE");


    }
}
