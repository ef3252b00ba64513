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
import com.valletec.garantiasmodasa.database.ClienteT;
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

public class NuevoRegistroAtencionActivityBACKUP extends AppCompatActivity implements View.OnClickListener {
    /**
     * Date fields start as today's date in "yyyy/MM/dd" form; once a value is picked,
     * showDatePickerDialog replaces it with "yyyy-MM-dd HH:mm:ss". Their text is saved as typed,
     * with no parsing.
     */
    EditText myFecha, myFechaReparacion, myFechaIngreso, myFechaSalida;
    /**
     * Shared adapter slot: each llenarSpinner call overwrites it, so every caller must attach it
     * to its spinner before the next llenarSpinner call.
     */
    ArrayAdapter<String> adaptador;
    ImageButton btnBuscar, btnfecha, btnfechareparacion, btnfechaingreso, btnfechasalida;
    Vibrator vibrator;
    /**
     * Becomes true once a save has been confirmed; after that, Cancel and Back leave the screen
     * without asking to save.
     */
    Boolean salir = false;
    Button btnGuardar, btnCancelar, btnTomarFoto;
    Spinner myTipo, myAtencion, myPago;
    Spinner spSede, spCiudad, spCliente, spDistribuidor, spGarantia;
    /**
     * Each string array runs parallel to its entity list: stringX[i] is the text shown for
     * arrayX.get(i), so a spinner position indexes both.
     */
    String[] stringSede, stringCiudad, stringCliente, stringDistribuidor, stringGarantia, stringEntrega;
    EditText myModelo, myNroMotor, myPlacaRodaje, myRecNroOT, myRecKMH, myRecResponsable;
    /**
     * Lists filled from SQLite in query order; a spinner's selected position is used directly as
     * an index into these lists, for example arraySede.get(spSede.getSelectedItemPosition()) when
     * saving.
     */
    private ArrayList<SedeT> arraySede = new ArrayList<>();
    private ArrayList<CiudadT> arrayCiudad = new ArrayList<>();
    private ArrayList<ClienteT> arrayCliente = new ArrayList<>();
    private ArrayList<DistribuidorT> arrayDistribuidor = new ArrayList<>();
    private ArrayList<GarantiaT> arrayGarantia = new ArrayList<>();
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    /**
     * Client position whose warranties were last loaded; cargarCliente sets it to -1 so the first
     * selection in a fresh client list always triggers cargarGarantia, even at position 0.
     */
    int iCurrentSelectionG;
    /**
     * Row to select the next time the warranty or client list is filled; cargarGarantia and
     * cargarCliente apply it and reset it to 0, so it acts only once after buscarReclamo sets it.
     */
    int actualizaRowGarantia = 0;
    int actualizaRowCliente = 0;
    /**
     * Application-wide object shared with other screens; it holds the edit flag (getActualiza),
     * the current record id (getReclamo_ID) and the pending photo name (getFOTO_TEMPORAL).
     */
    Global global;

    //Cargando Imagen
    String namefoto = "", currentPhotoPath, firmaCliente, firmaModasa, path;
    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    final int COD_GALERIA = 10, COD_CAMARA = 20;
    private static final int CAMERA_REQUEST = 123;
    private final String CARPETA_RAIZ = "ImagenesModasa/"; //se guarda datos en el almacenamiento externo
    private final String RUTA_IMAGEN = CARPETA_RAIZ + "misFotos"; //se guarda datos en una folder
    ImageView imgFotoPrincipal, imgFirmaTemp;

    /**
     * Content URI of the picked gallery image; it is only copied into namefoto's file at save
     * time, by saveFotografia.
     */
    Uri selectedImage; //para recurar imagen por la galeria
    Bitmap bitmap1; //imagen recuperada del almacenamiento
    /**
     * Set true only when a gallery pick returns RESULT_OK, and reset to false whenever the option
     * dialog is used; guardarReclamo copies the gallery image only while it is true.
     */
    boolean galeria;
    /**
     * File built by the most recent createImageFile call; the camera branch of onActivityResult
     * hands it to ComprimirImagenes.
     */
    File preFoto;


    /**
     * Builds the form in a set order: views and listeners first, then fixed spinners, then SQLite
     * spinners, and finally buscarReclamo, which needs arraySede, arrayCiudad and
     * arrayDistribuidor already filled to match a saved record's ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_registro_atencion);
        // The cast succeeds only if the manifest declares Global as the application class;
        // otherwise it throws ClassCastException at startup.
        global = (Global) getApplicationContext();
        //vibrar
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //Spinner tipo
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

        //Sede,Ciudad
        spSede = findViewById(R.id.spnSede);
        spCiudad = findViewById(R.id.spnCiudad);
        spCliente = findViewById(R.id.spnCliente);
        spDistribuidor = findViewById(R.id.spnDistribuidor);
        spGarantia = findViewById(R.id.spnGarantia);

        //No teclado
        myFecha.setInputType(InputType.TYPE_NULL);  //INPUT TYPE NO EDITAR TEXTO
        //Cargando la fecha actual
        Date MyDate = new Date();
        // Slash-separated pattern for the initial value, while picked values use dashes and a
        // time, so stored dates can come in either form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String MyfechaActual = sdf.format(MyDate);
        myFecha.setText(MyfechaActual);
        myFechaReparacion.setText(MyfechaActual);
        myFechaIngreso.setText(MyfechaActual);
        myFechaSalida.setText(MyfechaActual);

        imgFotoPrincipal = findViewById(R.id.imgFotoPrincipal);
        imgFirmaTemp = findViewById(R.id.imgFirmaTemp);

        //controlar orientación según dispositivo
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Locks the screen to the orientation it had when the activity was created, so the
            // form is not rotated afterwards.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        //Ocultar barra de estado pantalla complete
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the status bar is hidden through the insets controller, which may be
            // null; older versions use the FLAG_FULLSCREEN window flag instead.
            if (getWindow().getInsetsController() != null) {
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars());
            }
        } else
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //Llenar Distribuidor
        spDistribuidor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Passes the spinner position rather than a distributor id; cargarCliente turns it
            // into an id by adding 1, so the id comes from the position in the list.
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                cargarCliente(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spCliente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinner reports a selection again when an adapter is set or setSelection is called;
            // the guard skips reloading warranties when the position has not changed since the
            // last load.
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                //DATO SELECCIONADO
                if (iCurrentSelectionG == position)
                    return;
                // Warranties load before the position is recorded; if cargarGarantia fails, the
                // position is still stored, so picking the same client again does not retry.
                cargarGarantia();
                iCurrentSelectionG = position;
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        iCurrentSelection = spCliente.getSelectedItemPosition();

        spGarantia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Copies the model, engine number and plate of the warranty at the same position in
            // arrayGarantia; any exception, such as an index outside the list, shows the "Cliente
            // sin Garantía" message instead.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                    myModelo.setText(arrayGarantia.get(position).getsModNombre());
                    myNroMotor.setText(arrayGarantia.get(position).getsEntNroMotor());
                    myPlacaRodaje.setText(arrayGarantia.get(position).getsGarPlacaRodaje());
                } catch (Exception ex) {
                    messageDialogBox.showMessage("Cliente sin Garantía", NuevoRegistroAtencionActivityBACKUP.this);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Fixed-list spinners are filled before the SQLite ones so buscarReclamo can restore
        // positions in all of them.
        llenarTipo();
        llenarAtencion();
        llenarPago();

        cargarDatoSqlite();

        // Must run last: in edit mode it selects sede, city, distributor, client and warranty by
        // searching the lists loaded just above.
        buscarReclamo();
    }


    /**
     * Shows a three-option dialog. Camera goes through tomarFotografia with COD_CAMARA, Gallery
     * starts an ACTION_PICK chooser with COD_GALERIA, and Cancel only dismisses the dialog.
     */
    private void cargarImagen() {

        final CharSequence[] opciones = {"Cámara", "Galería", "Cancelar"};
        final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(NuevoRegistroAtencionActivityBACKUP.this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Options are matched by their label text, so the labels in opciones and these
                // comparisons must be changed together.
                if (opciones[i].equals("Cámara")) {
                    galeria = false;
                    tomarFotografia();
                } else {
                    if (opciones[i].equals("Galería")) {
                        galeria = false;
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // setDataAndType replaces the data URI and adds an image MIME filter, so
                        // the chooser lists only image pickers.
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(Intent.createChooser(intent, "Seleccione la aplicación"), COD_GALERIA);
                    } else {
                        galeria = false;
                        dialog.dismiss();
                    }
                }
            }
        });

        alertOpciones.show();
    }

    //METODO para tomar fotografia
    private void tomarFotografia() {
        // Launches a camera capture that writes into namefoto's file instead of returning a
        // thumbnail.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Starts the capture only when some installed app can handle ACTION_IMAGE_CAPTURE;
        // otherwise the button does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Crea el File donde debería ir la foto
            File photoFile = null;
            try {
                // An IOException is dropped here; photoFile stays null and the camera is not
                // launched.
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            // Continúa sólo si el File se pudo crear
            if (photoFile != null) {
                // Obtiene el path de contenido para el archivo que debe guardarse
                Uri photoURI = FileProvider.getUriForFile(this, "com.valletec.garantiasmodasa", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, COD_CAMARA);
            }
        }
    }

    //METODO para crea imagen
    private File createImageFile() throws IOException {
        // Crea el nombre del archivo de imagen
        if (namefoto.equals("")) {
            // A new name is made only while namefoto is empty, so later captures or gallery saves
            // reuse and overwrite the same file. createTempFile creates an empty file named "ATE_"
            // plus a timestamp, random digits and ".jpg".
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "ATE_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES);
            File image = File.createTempFile(
                    imageFileName,  /* prefijo */
                    ".jpg",         /* sufijo */
                    storageDir      /* directorio */
            );
            namefoto = image.getName();
        }

        // Rebuilds the path from the Pictures folder and namefoto, so it also works when namefoto
        // was restored from Global or from the database rather than created just above.
        String PATH_IMAGEN = getExternalFilesDir(
                Environment.DIRECTORY_PICTURES) +
                "/";

        preFoto = new File(PATH_IMAGEN + namefoto);

        // Guarda la ruta del archivo
        currentPhotoPath = preFoto.getAbsolutePath();
        return preFoto;
    }

    //METODO para guardar imagen de la galeria
    private void saveFotografia() {
        // Copies the picked gallery image into namefoto's file, creating a name through
        // createImageFile if none exists yet. It is called only from guardarReclamo while galeria
        // is true.
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
        }

        if (photoFile != null) {

            // Only a null path stops the copy; the path text itself is not used again, because
            // reading goes through the content resolver.
            String realPath = selectedImage.getPath();
            if (realPath != null) {
                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(
                            selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Transformar INPUTSTREAM a Bitmap
                Bitmap bmp = BitmapFactory.decodeStream(imageStream);

                FileOutputStream ostream = null;
                try {
                    ostream = new FileOutputStream(photoFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // The decoded gallery bitmap and the target file are passed together to
                // ComprimirImagenes, the same way the camera branch of onActivityResult does.
                ComprimirImagenes comprime_imagenes = new ComprimirImagenes(bmp, photoFile);
                comprime_imagenes.comprimiendo();

                try {
                    ostream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //METODO PARA CAPTURAR IMAGEN TANTO EN LA CAMARA COMO EN LA GALERIA
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Receives the camera and gallery results; a cancelled request changes nothing except the
        // pending name stored in Global.
        super.onActivityResult(requestCode, resultCode, data);

        // The name goes into Global before the result is checked, so a file name created for a
        // cancelled capture is still remembered as the pending photo.
        global.setFOTO_TEMPORAL(namefoto);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A gallery pick is only previewed and remembered here; the copy into namefoto's
                // file is left to guardarReclamo.
                case COD_GALERIA:
                    galeria = true;
                    selectedImage = data.getData();
                    imgFotoPrincipal.setImageURI(selectedImage);
                    break;
                case COD_CAMARA:
                    // Registers the newly written photo with the media scanner; the callback only
                    // logs the scanned path.
                    MediaScannerConnection.scanFile(this, new String[]{currentPhotoPath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("Ruta de almacenamiento", "Path: " + path);
                                }
                            });
                    // Decodes the full image the camera wrote to currentPhotoPath and hands it,
                    // with preFoto (the same file), to ComprimirImagenes before showing it.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                    ComprimirImagenes comprime_imagenes = new ComprimirImagenes(bitmap, preFoto);
                    comprime_imagenes.comprimiendo();
                    imgFotoPrincipal.setImageBitmap(bitmap);
                    break;
            }
        }
    }

    int iCurrentSelection;

    /**
     * Reloads the client spinner for one distributor and resets everything that depends on the
     * client, so no warranty from the previous distributor stays selectable.
     */
    private void cargarCliente(int posicion) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            arrayCliente.clear();
            spCliente.setAdapter(null);
            spGarantia.setAdapter(null);
            // Setting -1 makes the client listener treat any first selection in the new list as a
            // change, which triggers cargarGarantia.
            iCurrentSelectionG = -1;
            myNroMotor.setText(null);
            myPlacaRodaje.setText(null);
            myModelo.setText(null);
            SQLiteDatabase db = bh.getReadableDatabase();
            // The distributor id is the spinner position plus 1, so position 0 queries clients
            // with nCliDistribuidor_Id '1'; clients are sorted by name.
            Cursor c = db.rawQuery("SELECT * FROM tCliente WHERE nCliDistribuidor_Id='" + (posicion + 1) + "' ORDER BY sCliNombre", null);
            // With no rows, the client spinner stays empty, and validarDatos later blocks saving
            // through spCliente.getCount() == 0.
            if (c.moveToFirst()) {
                do {
                    // ClienteT is built from the first three columns in table order, so a change
                    // to the tCliente column order changes what the spinner shows.
                    arrayCliente.add(new ClienteT(c.getString(0), c.getString(1), c.getString(2)));
                } while (c.moveToNext());
                stringCliente = new String[arrayCliente.size()];
                for (int cont = 0; cont < stringCliente.length; cont++) {
                    stringCliente[cont] = arrayCliente.get(cont).getsCliNombre();
                }
                llenarSpinner(stringCliente);
                spCliente.setAdapter(adaptador);
                // Applies a row stored by buscarReclamo, then resets it so ordinary distributor
                // changes start at the first client.
                spCliente.setSelection(actualizaRowCliente);
                actualizaRowCliente = 0;
                db.close();
            }
            bh.close();
        } catch (Exception ex) {
            bh.close();
            // Any exception, including a failed query, is reported as "no client data" after the
            // helper is closed.
            messageDialogBox.showMessage("!!! No existen datos de Cliente", this);
        }
    }


    /**
     * Reloads warranties for the client currently shown in spCliente, building labels of the form
     * "VIN - model - plate".
     */
    private void cargarGarantia() {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {

            arrayGarantia.clear();
            //limpiar spinners
            spGarantia.setAdapter(null);

            SQLiteDatabase db = bh.getReadableDatabase();
            // The client id is looked up by display name through buscarCliente; if no client is
            // selected, getSelectedItem() is null and the resulting exception is reported as "no
            // warranty data".
            Cursor c = db.rawQuery("SELECT * FROM tGarantia WHERE Cliente_Id='" + buscarCliente(spCliente.getSelectedItem().toString()) + "'", null);
            if (c.moveToFirst()) {
                do {
                    // Column indexes 0, 5, 7, 3, 6 and 2 of tGarantia are passed in this order to
                    // GarantiaT and must follow that table's column layout.
                    arrayGarantia.add(new GarantiaT(c.getString(0), c.getString(5), c.getString(7), c.getString(3), c.getString(6),
                            c.getString(2)));
                } while (c.moveToNext());
                stringGarantia = new String[arrayGarantia.size()];
                for (int cont = 0; cont < stringGarantia.length; cont++) {
                    stringGarantia[cont] = arrayGarantia.get(cont).getsEntVIN() + " - " + arrayGarantia.get(cont).getsModNombre()
                            + " - " + arrayGarantia.get(cont).getsGarPlacaRodaje();
                }
                llenarSpinner(stringGarantia);
                spGarantia.setAdapter(adaptador);
                // Applies the row found by buscarReclamo once, then falls back to the first
                // warranty on later reloads.
                spGarantia.setSelection(actualizaRowGarantia);
                actualizaRowGarantia = 0;
                db.close();
            }
            bh.close();

        } catch (Exception e) {
            bh.close();
            messageDialogBox.showMessage(" !!! NO existen datos de Garantia !!! ", NuevoRegistroAtencionActivityBACKUP.this);
        }
    }

    /**
     * Finds a client id by exact name using a bound parameter. It returns the first matching row's
     * id when names repeat, "" when nothing matches, and null after an exception.
     */
    private String buscarCliente(String clinombre) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            String retcliID = "";
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor c = db.rawQuery("SELECT Cliente_Id FROM tCliente WHERE sCliNombre=?", new String[]{clinombre});
            if (c.moveToFirst()) {
                retcliID = c.getString(0);
            }
            db.close();
            bh.close();
            return retcliID;
        } catch (Exception ex) {
            bh.close();
            messageDialogBox.showMessage("Error al buscar Cliente", this);
            return null;
        }
    }

    //llenar Spinner tipo de vehiculo
    private void llenarTipo() {

        // Fills the vehicle-type spinner from the R.array.tipo resource. ArrayAdapter item ids
        // equal positions, so the saved sAteTipo value is a position, and reordering the resource
        // changes how stored records read.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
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

    //llenar Spinner tipo de atención
    private void llenarAtencion() {

        // Same scheme for the attention type: its position is saved as sAteTipoAtencion and
        // restored with setSelection.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.atencion));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        myAtencion.setAdapter(myAdapter);
    }

    //llenar Spinner Pago
    private void llenarPago() {

        // Same scheme for the payment type: its position is saved as sAtePago, and validarDatos
        // treats position 0 as not chosen.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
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

    /**
     * Loads sede, city and distributor lists from SQLite and attaches a spinner for each; a table
     * with no rows leaves its spinner without an adapter.
     */
    public void cargarDatoSqlite() {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();

        //obtener Sede
        Cursor c = db.rawQuery("SELECT * FROM tSede", null);
        arraySede.clear();
        if (c.moveToFirst()) {
            do {
                // SedeT takes the first three columns; sede id and sede name are read through its
                // getters when saving and showing.
                arraySede.add(new SedeT(c.getString(0), c.getString(1), c.getString(2)));
            } while (c.moveToNext());
            stringSede = new String[arraySede.size()];
            for (int cont = 0; cont < stringSede.length; cont++) {
                stringSede[cont] = arraySede.get(cont).getsSedeNombre();
            }
            llenarSpinner(stringSede);
            spSede.setAdapter(adaptador);
        }

        //obtener Ciudad
        c = db.rawQuery("SELECT * FROM tCiudad", null);
        arrayCiudad.clear();
        if (c.moveToFirst()) {
            do {
                // Only the first column of tCiudad is read, and its text is both shown and saved
                // as sAteCiudad.
                arrayCiudad.add(new CiudadT(c.getString(0)));
            } while (c.moveToNext());
            stringCiudad = new String[arrayCiudad.size()];
            for (int cont = 0; cont < stringCiudad.length; cont++) {
                stringCiudad[cont] = arrayCiudad.get(cont).getsSedeCiudad();
            }
            llenarSpinner(stringCiudad);
            spCiudad.setAdapter(adaptador);
        }

        //obtener Distribuidor
        c = db.rawQuery("SELECT * FROM tDistribuidor", null);
        arrayDistribuidor.clear();
        if (c.moveToFirst()) {
            do {
                arrayDistribuidor.add(new DistribuidorT(c.getString(0), c.getString(1)));
            } while (c.moveToNext());
            stringDistribuidor = new String[arrayDistribuidor.size()];
            for (int cont = 0; cont < stringDistribuidor.length; cont++) {
                stringDistribuidor[cont] = arrayDistribuidor.get(cont).getsDisNombre();
            }
            llenarSpinner(stringDistribuidor);
            // Setting this adapter makes Spinner report a selection, which later runs
            // cargarCliente for the first distributor.
            spDistribuidor.setAdapter(adaptador);
        }
        db.close();
        bh.close();
    }

    /**
     * Creates a plain text adapter over the array and stores it in adaptador instead of returning
     * it. Only the closed spinner view is enlarged to 18; the dropdown rows use the adapter's
     * default view.
     */
    public void llenarSpinner(String[] arreglo) {
        try {
            adaptador = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1,arreglo){
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView textView = (TextView) view.findViewById(android.R.id.text1);

                    textView.setTextSize(18);
                    return view;
                }
            };
        } catch (Exception e) {
            // If building the adapter fails, the whole task is closed instead of showing a partly
            // filled form.
            finishAndRemoveTask();
        }
    }

    /**
     * Every click vibrates for 50 ms, then the view id picks the action; each date text field and
     * its button open the same picker.
     */
    @Override
    public void onClick(View view) {
        vibrator.vibrate(50);
        switch (view.getId()) {
            case R.id.btnGuardar:
                guardarReclamo();
                break;

            case R.id.btnCancelar:
                vibrator.vibrate(50);
                // Before a save has been confirmed, the user is asked whether to save; "SI" runs
                // the Save button's click, which goes back through this method to guardarReclamo.
                if (salir != true) {
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea GUARDAR ATENCIÓN antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Leaving without saving clears the pending photo name so the
                                    // next new record starts with no photo.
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
                            .create()
                            .show();
                } else {
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();
                }
                break;

            case R.id.btnTomarFoto:
                cargarImagen();
                break;

            case R.id.edtFecha:
                showDatePickerDialog(myFecha);
                break;

            case R.id.btnFecha:
                showDatePickerDialog(myFecha);
                break;

            case R.id.edtFechaReparacion:
                showDatePickerDialog(myFechaReparacion);
                break;

            case R.id.btnFechaReparacion:
                showDatePickerDialog(myFechaReparacion);
                break;

            case R.id.edtFechaIngreso:
                showDatePickerDialog(myFechaIngreso);
                break;

            case R.id.btnFechaIngreso:
                showDatePickerDialog(myFechaIngreso);
                break;

            case R.id.edtFechaSalida:
                showDatePickerDialog(myFechaSalida);
                break;

            case R.id.btnFechaSalida:
                showDatePickerDialog(myFechaSalida);
                break;

        }
    }

    /**
     * Runs validarDatos, then shows a confirmation dialog; all database writes happen later in the
     * "Confirmar" callback, so the catch below covers only building the dialog.
     */
    private void guardarReclamo() {
        if (validarDatos()) {
            ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
            try {
                Date MyDate = new Date();
                // "yyyy-MM-dd" is used both for dRecFechaAct and as the suffix of the generated
                // id_tablet.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                android.app.AlertDialog.Builder dialogo1 = new android.app.AlertDialog.Builder(this);
                dialogo1.setTitle("*** GUARDAR RECLAMO ***");
                dialogo1.setMessage("¿ Desea guardar datos ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        if (bh != null) {
                            SQLiteDatabase db = bh.getWritableDatabase();
                            ContentValues conex = new ContentValues();
                            // The warranty id comes from arrayGarantia at the spinner position,
                            // which lines up because cargarGarantia builds both from the same
                            // query.
                            conex.put("Garantias_Id", arrayGarantia.get(spGarantia.getSelectedItemPosition()).getGarantias_Id());
                            conex.put("dRecFechaApertura", myFecha.getText().toString());
                            conex.put("sRecNroOT", myRecNroOT.getText().toString());
                            conex.put("nRecKMH", myRecKMH.getText().toString());
                            conex.put("dRecReparacion", myFechaReparacion.getText().toString());
                            conex.put("nRecResponsable", myRecResponsable.getText().toString());

                            // Attachment and signature names are generated only for a new record,
                            // so an update keeps the names already stored; each generarNameFoto
                            // call gives an unrelated random name.
                            if (global.getActualiza().equals("false")) {
                                conex.put("sRecTarjetaAdjunto", "tarje" + generarNameFoto() + ".jpg");
                                conex.put("sRecOdometroAdjunto", "odom" + generarNameFoto() + ".jpg");
                                conex.put("sRecReclamoAdjunto", "recla" + generarNameFoto() + ".jpg");

                                firmaCliente = "fir-clie-" + generarNameFoto() + ".jpg";
                                firmaModasa = "fir-resp-" + generarNameFoto() + ".jpg";

                                // Both calls capture the current contents of imgFirmaTemp, so the
                                // client and responsible signature files start out with the same
                                // image.
                                guardarFirma(firmaCliente);
                                guardarFirma(firmaModasa);

                                conex.put("sAteFotFirCliente", firmaCliente);
                                conex.put("sAteFotFirResponsable", firmaModasa);

                                conex.put("sAteNomRespFirna", "");
                                conex.put("sAteDniRespFirma", "");
                                conex.put("sAteCarRespFirma", "");
                                conex.put("sAteNomCliFirma", "");
                                conex.put("sAteDniCliFirma", "");
                                conex.put("sAteCarCliFirma", "");


                            }
                            conex.put("sRecComentariosAd", "");
                            conex.put("dRecFechaAct", sdf.format(MyDate));
                            conex.put("nRecEstado", "1");
                            conex.put("nRecOculto", "0");
                            conex.put("nRecUsuario_id", "1");
                            conex.put("sRecMotivo", "");
                            conex.put("sAteNumero", "");
                            // Spinner item ids equal positions, so tipo, atención and pago are
                            // stored as positions, which buscarReclamo later reads back into
                            // setSelection.
                            conex.put("sAteTipo", myTipo.getSelectedItemId());
                            // The sede is stored by its id from arraySede, while the city is
                            // stored as its display text.
                            conex.put("nAteSede", arraySede.get(spSede.getSelectedItemPosition()).getSede_id());
                            conex.put("sAteCiudad", spCiudad.getSelectedItem().toString());
                            conex.put("sAteTipoAtencion", myAtencion.getSelectedItemId());
                            conex.put("sAtePago", myPago.getSelectedItemId());
                            conex.put("dAteFechaHoraI", myFechaIngreso.getText().toString());
                            conex.put("dAteFechaHoraF", myFechaSalida.getText().toString());

                            // The gallery image is copied only now, so a picked image that is
                            // never confirmed is not written to namefoto's file.
                            if (galeria == true) {
                                saveFotografia();
                            }
                            // namefoto is stored even when empty, which means the record has no
                            // main photo.
                            conex.put("sAteFotoInventario", namefoto);
                            //verificamos que no se usa ningun dato para actualizar
                            if (global.getActualiza() != "true") {
                                //generando ID de la tablet
                                conex.put("id_tablet", generarIDTable() + sdf.format(MyDate));
                                db.insert("tReclamo", null, conex);
                                //deshabilitar añadir item
                                global.setActualiza("true");
                                //Enviando el reclamo recien insertado por medio de la variable global
                                Cursor c1 = db.rawQuery("SELECT * FROM tReclamo", null);
                                // Takes the first column of the last row returned by an unordered
                                // SELECT as the new record id; the extra-photo rows below depend
                                // on it.
                                if (c1.moveToLast()) {
                                    global.setReclamo_ID(c1.getString(0));
                                    messageDialogBox.showMessage("!!! Atención Agregada Correctamente!!!", NuevoRegistroAtencionActivityBACKUP.this);
                                    // Five tReclamoArchivo rows are created with prefixes adic01
                                    // to adic05, each followed by its own random name and ".jpg".
                                    String[] prefotos = {"adic01", "adic02", "adic03", "adic04", "adic05"};
                                    for (int i = 0; i < 5; i++) {
                                        guardarFotosAdicionales(prefotos[i] + generarNameFoto() + ".jpg");
                                    }
                                }
                                global.setFOTO_TEMPORAL("");
                                db.close();
                            } else {
                                // Edit mode updates the row whose Reclamos_Id equals the id kept
                                // in Global.
                                db.update("tReclamo", conex, "Reclamos_Id='" + global.getReclamo_ID() + "'", null);
                                messageDialogBox.showMessage("!!! Atención Actualizada Correctamente!!!", NuevoRegistroAtencionActivityBACKUP.this);
                                global.setFOTO_TEMPORAL("");
                                db.close();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "Error al guardar ATENCIÓN",
                                    Toast.LENGTH_SHORT).show();
                            global.setFOTO_TEMPORAL("");
                            finish();
                        }
                        global.setFOTO_TEMPORAL("");
                        bh.close();
                        // Marks the form as saved so Cancel and Back then leave without the save
                        // prompt.
                        salir = true;
                    }
                });
                // Declining keeps the form open with its data and clears only the pending photo
                // name.
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        global.setFOTO_TEMPORAL("");
                        bh.close();
                        Toast.makeText(getApplicationContext(),
                                "No se guardó la Atención",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                // The dialog cannot be dismissed by tapping outside, so one of the two buttons
                // always runs and closes the helper.
                dialogo1.setCancelable(false);
                dialogo1.show();
            } catch (Exception ex) {
                global.setFOTO_TEMPORAL("");
                bh.close();
                messageDialogBox.showMessage("Error al guardar : \n " + ex.getMessage(), NuevoRegistroAtencionActivityBACKUP.this);
            }
        }
    }

    /**
     * Checks rules in a fixed order and stops at the first failure, showing its message and
     * focusing its field. Position 0 of each resource spinner counts as nothing chosen, an empty
     * client or warranty list fails, and KM/H and work-order number must be non-empty; responsible
     * and dates are not checked.
     */
    public boolean validarDatos() {
        if ((myTipo.getSelectedItemId() == 0)) {
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO", NuevoRegistroAtencionActivityBACKUP.this);
            myTipo.requestFocus();
            return false;


        } else if (myAtencion.getSelectedItemId() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO DE ATENCIÓN !!! ", NuevoRegistroAtencionActivityBACKUP.this);
            myAtencion.requestFocus();
            return false;

        } else if (myPago.getSelectedItemId() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar TIPO DE PAGO !!! ", NuevoRegistroAtencionActivityBACKUP.this);
            myPago.requestFocus();
            return false;

        } else if (spCliente.getCount() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar CLIENTE !!!", NuevoRegistroAtencionActivityBACKUP.this);
            spCliente.requestFocus();
            return false;

        } else if (spGarantia.getCount() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar VIN/CHASIS !!!", NuevoRegistroAtencionActivityBACKUP.this);
            spGarantia.requestFocus();
            return false;

        } else if (myRecKMH.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("!!! Debe ingresar número Kilometros/Hora !!!", NuevoRegistroAtencionActivityBACKUP.this);
            myRecKMH.requestFocus();
            return false;
        } else if (myRecNroOT.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("!!! Debe ingresar número Orden Trabajo !!! ", NuevoRegistroAtencionActivityBACKUP.this);
            myRecNroOT.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * In create mode it only restores the pending photo from Global. In edit mode it reads the
     * record by getReclamo_ID and refills every field, using fixed tReclamo column indexes that
     * must follow the table's column order.
     */
    public void buscarReclamo() {

        if (global.getActualiza() != "true") {
            // getFOTO_TEMPORAL() must not be null here, since isEmpty is called on it right after.
            namefoto = global.getFOTO_TEMPORAL();
            if (!global.getFOTO_TEMPORAL().isEmpty()) {
                recuperarFoto();
            }
            return;
        }
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();
        // Reads 17 tipo, 20 atención, 21 pago, 18 sede, 19 ciudad, 1 warranty id, then 3, 4, 2, 5,
        // 22, 23 and 6 for the text fields, and 24 for the photo name.
        Cursor c = db.rawQuery("SELECT * FROM tReclamo WHERE Reclamos_Id='" + global.getReclamo_ID() + "'", null);
        if (c.moveToFirst()) {

            //Tipo
            myTipo.setSelection(Integer.parseInt(c.getString(17)));
            //Tipo de atencion
            myAtencion.setSelection(Integer.parseInt(c.getString(20)));
            //Tipo de pago
            myPago.setSelection(Integer.parseInt(c.getString(21)));
            //Sede
            for (int cont = 0; cont < arraySede.size(); cont++) {
                // Matching uses contains, so the first sede in list order whose id contains the
                // stored value is selected; the city loop below matches the same way.
                if (arraySede.get(cont).getSede_id().contains(c.getString(18))) {
                    spSede.setSelection(cont);
                    break;
                }
            }

            for (int cont = 0; cont < arrayCiudad.size(); cont++) {

                if (arrayCiudad.get(cont).getsSedeCiudad().contains(c.getString(19))) {
                    spCiudad.setSelection(cont);
                    break;
                }
            }

            // Follows warranty to client (tGarantia column 2) and client to distributor (tCliente
            // column 2) to rebuild the spinner chain for the saved warranty.
            Cursor c1 = db.rawQuery("SELECT * FROM tGarantia WHERE Garantias_Id='" + c.getString(1) + "'", null);
            if (c1.moveToFirst()) {
                Cursor c2 = db.rawQuery("SELECT * FROM tCliente WHERE Cliente_Id='" + c1.getString(2) + "'", null);
                if (c2.moveToFirst()) {
                    for (int cont = 0; cont < arrayDistribuidor.size(); cont++) {
                        if (arrayDistribuidor.get(cont).getDistribuidor_Id().contains(c2.getString(2))) {
                            spDistribuidor.setSelection(cont);
                            break;
                        }
                    }

                    //cargando los clientes
                    cargarCliente(spDistribuidor.getSelectedItemPosition());
                    for (int cont = 0; cont < arrayCliente.size(); cont++) {
                        if (arrayCliente.get(cont).getCliente_Id().equals(c2.getString(0))) {
                            spCliente.setSelection(cont);
                            actualizaRowCliente = cont;
                            break;
                        }
                    }
                    // The warranty row found next is not selected here; it is kept in
                    // actualizaRowGarantia for the reload that the client listener triggers later.
                    cargarGarantia();
                    for (int cont = 0; cont < arrayGarantia.size(); cont++) {
                        if (arrayGarantia.get(cont).getGarantias_Id().contains(c.getString(1))) {
                            actualizaRowGarantia = cont;
                            break;
                        }
                    }

                }
            }
            // Orden Trabajo
            myRecNroOT.setText(c.getString(3));
            // kilometros hora
            myRecKMH.setText(c.getString(4));
            myFecha.setText(c.getString(2));
            myFechaReparacion.setText(c.getString(5));
            myFechaIngreso.setText(c.getString(22));
            myFechaSalida.setText(c.getString(23));
            // responsble de reclamo
            myRecResponsable.setText(c.getString(6));
            //foto de atencion

            if (!c.getString(24).isEmpty()) {
                namefoto = c.getString(24);
            } else {
                namefoto=global.getFOTO_TEMPORAL();
            }

            recuperarFoto();
            db.close();
            bh.close();
        } else {
            // If no record matches the id in Global, the screen closes after a short message.
            Toast.makeText(this, "Error No se puede cargar Reclamo ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Shows namefoto's file from the Pictures folder in the main image view; an empty name or a
     * missing file leaves the view as it is, and any exception is shown as a toast.
     */
    public void recuperarFoto() {
        try {
            if(!namefoto.equals("")){
                String FILE_IMAGEN = namefoto;
                String PATH_IMAGEN = getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES) +
                        "/";
                File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                    imgFotoPrincipal.setImageBitmap(bitmap1);
                }}
        }catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }
        }

    //Metodo para registrar fotos adicionales en tReclamoArchivo
    private void guardarFotosAdicionales(String nombrefoto) {
        Date MyDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Reclamos_Id", global.getReclamo_ID());
        conex.put("sRecArchNombre", nombrefoto);
        conex.put("nRecArchImprimir", "1");
        conex.put("sRecArchFecha_Act", sdf.format(MyDate));
        db.insert("tReclamoArchivo", null, conex);
        db.close();
        bh.close();
    }


    /**
     * Builds 24 letters by alternating lowercase (97 plus 0 to 25) and uppercase (65 plus 0 to
     * 25), then appends a random int that may be negative; for example, nextDouble 0.5 gives
     * 0.5*26+97 = 110, 'n'.
     */
    private String generarNameFoto() {
        Random rnd = new Random();
        String cadena = new String();

        for (int i = 0; i < 12; i++) {
            char letra = (char) (rnd.nextDouble() * 26 + 97);
            cadena = cadena + letra;
            letra = (char) (rnd.nextDouble() * 26 + 65);
            cadena = cadena + letra;
        }
        return cadena + rnd.nextInt();
    }

    /**
     * Same algorithm as generarNameFoto, used as the random part of id_tablet.
     */
    private String generarIDTable() {
        Random rnd = new Random();
        String cadena = new String();

        for (int i = 0; i < 12; i++) {
            char letra = (char) (rnd.nextDouble() * 26 + 97);
            cadena = cadena + letra;
            letra = (char) (rnd.nextDouble() * 26 + 65);
            cadena = cadena + letra;
        }
        return cadena + rnd.nextInt();
    }

    //Seleccionar Fecha y hora
    private SimpleDateFormat mFormat;

    /**
     * Opens a date picker starting at today, then a time picker, and writes "yyyy-MM-dd HH:mm:ss"
     * into the given field. The one-element array lets the inner listener update the picked Date.
     */
    private void showDatePickerDialog(final EditText myedittext) {

        final Date[] value = {new Date()};
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(value[0]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // DatePicker months start at 0, so 1 is added; month and day below 10 get
                        // a leading zero, for example monthOfYear 2 and day 7 become "03" and
                        // "07".
                        int mes = monthOfYear + 1;
                        String mymes, mydia;
                        if (dayOfMonth < 10) {
                            mydia = "0" + String.valueOf(dayOfMonth);
                        } else {
                            mydia = String.valueOf(dayOfMonth);
                        }
                        if (mes < 10) {
                            mymes = "0" + String.valueOf(mes);
                        } else {
                            mymes = String.valueOf(mes);
                        }

                        final String inputtimeString = mymes;
                        final String inputdayString = mydia;

                        TimePickerDialog.OnTimeSetListener myTime = new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(final TimePicker view, int h, int min) {
                                calendar.set(Calendar.HOUR_OF_DAY, h);
                                calendar.set(Calendar.MINUTE, min);
                                value[0] = calendar.getTime();
                                if (mFormat == null)
                                    mFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                // The date part is built from the padded strings, while hours,
                                // minutes and seconds come from the calendar; the seconds are
                                // those of the moment the picker opened.
                                myedittext.setText(year + "-" + inputtimeString + "-" + inputdayString + " " + mFormat.format(calendar.getTime()));
                            }
                        };
                        // The time picker starts at the current hour and minute and uses 24-hour
                        // mode when the system setting says so.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(NuevoRegistroAtencionActivityBACKUP.this, myTime, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(view.getContext()));
                        timePickerDialog.show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same exit rule as the Cancel button: before a confirmed save it asks whether to save,
     * afterwards it clears the pending photo name and closes the task.
     */
    @Override
    public void onBackPressed() {
        if (salir != true) {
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
                    .create()
                    .show();
        } else {
            global.setFOTO_TEMPORAL("");
            finishAndRemoveTask();
        }
    }


    /**
     * Captures the drawing cache of imgFirmaTemp as a bitmap and writes it as JPEG into a "Firmas"
     * folder under the app's external files directory, creating the folder if needed. Any failure
     * is only printed.
     */
    public void guardarFirma(String myfirma) {

        try {
            //Obtener vista
            View viewFirma = findViewById(R.id.imgFirmaTemp);
            viewFirma.setDrawingCacheEnabled(true);
            viewFirma.buildDrawingCache(true);

            // Convertir a un objeto Bitmap el contenido del View para guardarlo como JPEG
            Bitmap bitmap = Bitmap.createBitmap(viewFirma.getDrawingCache());
            File archivoFirma = null;
            String PATH_IMAGEN = getExternalFilesDir(
                    null) +
                    "/Firmas/";
            // If external storage is not mounted, archivoFirma stays null, the FileOutputStream
            // constructor throws, and the catch only prints the error.
            if (Environment.getExternalStorageState(
            ).equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(getExternalFilesDir(null), "Firmas");
                if (!file.exists()) {
                    file.mkdirs();
                }
                archivoFirma = new File(PATH_IMAGEN + myfirma);
            }
            FileOutputStream ostream = new FileOutputStream(archivoFirma);
            // A quality of 10 on the 0–100 JPEG scale gives small files at low image quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, ostream);
            ostream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
