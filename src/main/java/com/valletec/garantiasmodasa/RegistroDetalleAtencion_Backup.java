/*
 * An Android screen for creating or editing one attention detail of a claim in the local SQLite
 * database, attaching one camera photo to it and listing the spare parts already linked to it.
 * onCreate fills the three spinners from a string resource and from the tDesperfecto and tPersonal
 * tables, then buscarDetalleAtencion loads the stored row into the form. buscarDetalleAtencion
 * must run after the spinners are filled, because it selects entries by index in those lists. The
 * application-wide Global object carries the shared state: the "true"/"false" text flags choose
 * between insert and update, and Reclamos_detalle_Id is the key for every query. Saving once
 * creates that key, and the parts button, the parts list and the photo row all depend on it. The
 * photo file name is kept in namefoto and copied into Global's FOTO_TEMPORAL, so a photo taken
 * before the first save can be found again.
 */
package com.valletec.garantiasmodasa;

import android.annotation.SuppressLint;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.MediaStore;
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

import com.valletec.garantiasmodasa.database.DesperfectoT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.PersonalT;
import com.valletec.garantiasmodasa.database.RepuestoT;
import com.valletec.garantiasmodasa.list_adapters.AdapterDetalleRepuesto;
import com.valletec.garantiasmodasa.myclass.ComprimirImagenes;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;
import com.valletec.garantiasmodasa.myclass.SetTime;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class RegistroDetalleAtencion_Backup extends AppCompatActivity {
    Spinner spnTipo, spnTipoDesperfecto, spnTecnico;
    EditText edOperaciones, edDesperfecto, edAnalisis, edHoraInicio, edHoraTermino, edHoraHombre;
    Button btnAgregarRepuesto, btnCancelar, btnGuardar, btnTomarFoto;

    ListView listView;
    ImageView imgFotoRegDetA;

    ArrayAdapter<String> adaptador;
    /**
     * Kept in the same order as the spinnerTipoDesperfecto entries, so a spinner position indexes
     * straight into this list when saving and when restoring a selection.
     */
    private ArrayList<DesperfectoT> arrayTipoDesperfecto = new ArrayList<DesperfectoT>();
    /**
     * Parallel to the spnTecnico entries in the same way, so spinner position i maps to
     * arrayPersonal.get(i).getPersonal_Id().
     */
    private ArrayList<PersonalT> arrayPersonal = new ArrayList<PersonalT>();
    String[] stringTipoDesperfecto, stringTecnico;
    /**
     * Set to true after a successful save, so that the cancel button then closes the screen
     * without asking again.
     */
    Boolean salir = false;
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    Global global;
    /**
     * File name of the photo inside the app's external "imagenes" folder; an empty string means
     * that no photo has been named yet.
     */
    String namefoto = "";
    private static final int CAMERA_REQUEST = 123;
    /**
     * Target file handed to the camera app and later to the compressor; it is assigned only when
     * external storage is mounted.
     */
    File preFoto;
    Bitmap bitmap1;
    /**
     * Running insert index used by updateList; it is reset to 0 on every refresh.
     */
    Integer detalle_id = 0;
    RepuestoT user;
    /**
     * Rows shown in listView, in the same order, so the click handler can use the clicked position
     * as an index into this list.
     */
    ArrayList<RepuestoT> userList;
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_detalle_atencion);
        vibrator= (Vibrator) getSystemService(VIBRATOR_SERVICE);
        global = (Global) getApplicationContext();

        imgFotoRegDetA= findViewById(R.id.imgFotoRegDetA);
        btnAgregarRepuesto=findViewById(R.id.btnAgregarRepuesto);
        btnCancelar=findViewById(R.id.btnCancelar);
        btnGuardar=findViewById(R.id.btnGuardar);
        btnTomarFoto=findViewById(R.id.btnTomarFoto);

        spnTipo=findViewById(R.id.spnTipo);
        spnTipoDesperfecto=findViewById(R.id.spnTipoDesperfecto);
        spnTecnico=findViewById(R.id.spnTecnico);

        edOperaciones=findViewById(R.id.edOperaciones);
        edDesperfecto=findViewById(R.id.edDesperfecto);
        edAnalisis=findViewById(R.id.edAnalisis);
        edHoraInicio=findViewById(R.id.edHoraInicio);
        edHoraTermino=findViewById(R.id.edHoraTermino);
        edHoraHombre=findViewById(R.id.edHoraHombre);
        listView=findViewById(R.id.listView);

        new SetTime(edHoraInicio);
        new SetTime(edHoraTermino);

        // The spinners must be filled before buscarDetalleAtencion, which calls setSelection on
        // them and looks up arrayTipoDesperfecto and arrayPersonal by index.
        llenarTipo();
        cargarDatoSqlite();
        buscarDetalleAtencion();

        // Fixes the requested orientation to whatever the device shows at creation, so the screen
        // keeps that orientation for as long as it is open.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // API 30 and later hide the status bar through WindowInsetsController; older versions use
        // the full-screen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Para versiones API 30 o superior
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Para versiones anteriores al API 30 (R)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        btnAgregarRepuesto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Parts are stored against Reclamos_detalle_Id, and that key exists only after the
                // first save switches this flag from "false" to "true".
                if(global.getActualizaReclamosDetalle().equals("false")){
                    messageDialogBox.showMessage("!!! ANTES DE AGREGAR REPUESTO \nDEBE GUARDAR EL DETALLE DE ATENCIÓN !!!",RegistroDetalleAtencion_Backup.this);

                }else {
                    Intent intent = new Intent(getApplicationContext(), RepuestosActivity.class);
                    intent.putExtra("actualizaRepuesto","false");
                    // Blanks the part selection in Global and passes actualizaRepuesto "false", so
                    // RepuestosActivity opens for a new part and not for the last one chosen.
                    global.setRepuesto_Codigo("");
                    global.setRepuesto_Id("");
                    global.setRepuestoName("");
                    startActivity(intent);
                }
            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // With unsaved data the user is asked what to do: "SI" runs the normal save
                // handler, which leaves the screen open, and "NO" drops the pending photo name and
                // closes the task.
                if(!salir){
                    new AlertDialog.Builder(view.getContext() ).setTitle("*** MODADA ***")
                            .setMessage("¿ Desea GUARDAR DETALLE DE ATENCIÓN antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Clearing FOTO_TEMPORAL keeps the next new detail from
                                    // picking up this photo in buscarDetalleAtencion.
                                    global.setFOTO_TEMPORAL("");
                                    finishAndRemoveTask();
                                }
                            })
                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    btnGuardar.callOnClick();
                                }
                            }).create().show();
                }else {
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();
                }
            }
        });
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // validarDatos checks only for empty text, so the hours field must also hold text
                // that Double.parseDouble accepts.
                if(validarDatos()){
                    Date ahora = new Date();
                    SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
                    ModasaAtencionesDB bh = new ModasaAtencionesDB (getApplicationContext());
                    SQLiteDatabase db= bh.getWritableDatabase();
                    ContentValues conex= new ContentValues();
                    conex.put("Reclamos_Id",global.getReclamo_ID());
                    // For an ArrayAdapter the item id equals the position, so this stores the
                    // index of the chosen type; 0 is rejected by validarDatos, and
                    // buscarDetalleAtencion restores the value with setSelection.
                    conex.put("nRecDetTipo",spnTipo.getSelectedItemId());
                    conex.put("nRecDetCantidad",(5));
                    // The shown name of the defect type goes in as text, while the next line
                    // stores its id, taken from the parallel list by position.
                    conex.put("sRecDetCodigo",spnTipoDesperfecto.getSelectedItem().toString());
                    conex.put("sRecDetOperaciones",edOperaciones.getText().toString());
                    conex.put("sRecDetHoras",edHoraHombre.getText().toString());
                    conex.put("nRecDetTipoDes",arrayTipoDesperfecto.get(spnTipoDesperfecto.getSelectedItemPosition()).getDesperfecto_Id());
                    // Labour value is hours times 22, the same figure stored in nAteDetCosHora.
                    // For example, "2.5" hours gives 55.0; with a parts sum of "120.5" the row
                    // total becomes 175.5.
                    double horashombre = Double.parseDouble(edHoraHombre.getText().toString())*22;
                    conex.put("nRecDetValorizacion",horashombre);
                    // totalDetalleRepuestos returns text, either "0" or the SQL SUM, and the value
                    // is parsed back to a double here.
                    double sumarepuesto = Double.parseDouble(totalDetalleRepuestos());
                    conex.put("nRecDetRepuestos",sumarepuesto);
                    conex.put("nRecDetTotal",horashombre + sumarepuesto);
                    conex.put("sRecDetDescReclamados",edDesperfecto.getText().toString());
                    conex.put("sRecDetAnalisis",edAnalisis.getText().toString());
                    conex.put("nRecDetEstado",1);
                    conex.put("nRecDetOculto",0);
                    conex.put("nRecDetFecha_Act",formateador.format(ahora));
                    conex.put("nRecDetUsuario_Id","1");
                    conex.put("sRecDetMotivo","PRUEBA DATOS");
                    conex.put("sAteDetPersonal_Id",arrayPersonal.get(spnTecnico.getSelectedItemPosition()).getPersonal_Id());
                    conex.put("sAteDetFechHoraI",edHoraInicio.getText().toString());
                    conex.put("sAteDetFechHoraF",edHoraTermino.getText().toString());
                    conex.put("nAteDetCosHora",22);

                    // The text flag selects insert for a new detail and update for one that
                    // already has Reclamos_detalle_Id.
                    if(global.getActualizaReclamosDetalle().equals("false")){
                        db.insert("tReclamoDetalle", null,conex);
                        global.setActualizaReclamosDetalle("true");
                        // After the insert, the id is read from the last row returned by an
                        // unordered query on the whole table. It is stored in Global as the key
                        // used by later saves, by the parts and by the photo.
                        db=bh.getReadableDatabase();
                        Cursor data = db.rawQuery("SELECT Reclamos_detalle_Id FROM tReclamoDetalle", null);
                        if(data.moveToLast()){
                            global.setReclamos_detalle_Id(data.getString(0));
                            db.close();
                        }
                        data.close();
                        messageDialogBox.showMessage("!!! Detalle Agregado Correctamente !!!", RegistroDetalleAtencion_Backup.this);
                    }else {
                        // The update matches on the id kept in Global, so it changes only the
                        // detail that was loaded or inserted earlier.
                        db.update("tReclamoDetalle", conex, "Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
                        messageDialogBox.showMessage("!!! Detalle Actualizado Correctamente !!!", RegistroDetalleAtencion_Backup.this);
                    }

                    // The photo row is written after the detail row, so that a brand-new detail
                    // already has its Reclamos_detalle_Id when the photo is stored.
                    guardarFoto();
                    salir = true;
                    db.close();
                    bh.close();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                vibrator.vibrate(50);
                // Opens the part editor in update mode. The chosen row's id, code, name and cost
                // go both into the intent extras and into Global.
                global.setReclamo_detalle_repuestos_Id(userList.get(position).getRepuesto_id());
                global.setActualizaDetalleRepuestos("true");
                Intent intent = new Intent(getApplicationContext(), RepuestosActivity.class);
                intent.putExtra("reclamo_detalle_repuestos_Id",userList.get(position).getRepuesto_id());
                intent.putExtra("sRepCodigo",userList.get(position).getsRepCodigo());
                intent.putExtra("sRepuestoName",userList.get(position).getsRepuesto());
                intent.putExtra("actualizaRepuesto","true");
                intent.putExtra("nRepCosto",userList.get(position).getnRepCosto());
                global.setRepuesto_Id(userList.get(position).getRepuesto_id());
                global.setRepuestoName(userList.get(position).getsRepuesto());
                global.setRepuesto_Codigo(userList.get(position).getsRepCodigo());
                global.setRepuesto_Costo(userList.get(position).getnRepCosto());
                startActivity(intent);
            }
        });
    }
    @SuppressLint("Range")
    private String totalDetalleRepuestos() {
        DecimalFormat format = new DecimalFormat("#.##");
        ModasaAtencionesDB bh = new ModasaAtencionesDB(RegistroDetalleAtencion_Backup.this);
        String sumarepuesto="0";
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor data = db.rawQuery("SELECT SUM(" + "nRecDetRepCosto)" + " FROM " + "tReclamoDetalleRepuesto " + "WHERE reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);

        if(data.moveToFirst()){
            // Covers a detail that has no parts yet: the aggregate row exists, but its value is
            // NULL.
            if(data.isNull(0)){
                sumarepuesto = "0" ;
            }else {
                sumarepuesto = data.getString(0);
            }
            data.close();
            db.close();
            bh.close();
            return sumarepuesto;
        }else {
            data.close();
            bh.close();
            return sumarepuesto;
        }
    }

    /**
     * Without a photo name, it only warns the user. Otherwise it inserts or updates the single
     * tReclamoDetalleArchivo row for the current detail, with the file name and today's date in
     * dd-MM-yyyy form.
     */
    public void guardarFoto(){
        if(namefoto.isEmpty()){
            messageDialogBox.showMessage("!!! CUIDADO !!! \n No se ha registrado Fotografía ",this);
        }else {
            Date ahora = new Date();
            SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");
            ModasaAtencionesDB bh = new ModasaAtencionesDB (getApplicationContext());
            SQLiteDatabase db= bh.getWritableDatabase();
            ContentValues conex= new ContentValues();
            conex.put("Reclamos_detalle_Id",global.getReclamos_detalle_Id());
            conex.put("sRecDetArchNombre",namefoto);
            conex.put("sRecDetArchFecha_Act",formateador.format(ahora));

            // conex already holds the current namefoto before buscarFoto runs. buscarFoto replaces
            // namefoto with the stored name, but the values that get written are the ones captured
            // beforehand.
            if(!buscarFoto()){
                db.insert("tReclamoDetalleArchivo", null,conex);
            }else{
                db.update("tReclamoDetalleArchivo", conex, "Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
            }
            // Once the name is stored in the table, the temporary copy in Global is cleared so
            // that another detail does not reuse it.
            global.setFOTO_TEMPORAL("");
            db.close();
            global.setFOTO_TEMPORAL("");
            bh.close();
        }
    }
    /**
     * Launches the camera app and has it write the full image to preFoto, with the result coming
     * back in onActivityResult under CAMERA_REQUEST.
     */
    public void tomarFoto(View v){
        vibrator.vibrate(50);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is generated only once per screen, so taking another photo overwrites the same
        // file and does not add a new one.
        if(namefoto.isEmpty()){
            namefoto = generarNameFoto()+".jpg";
        }
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File file = new File(getExternalFilesDir(null),"imagenes");
            if(!file.exists())
                file.mkdirs();
            // Builds the path <external files dir>/imagenes/<namefoto>, which is the same location
            // that onActivityResult and recuperarFoto read from.
            preFoto = new File(getExternalFilesDir(null) + File.separator+ file.getName() + File.separator + namefoto);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(preFoto));
        startActivityForResult(intent, CAMERA_REQUEST);
    }
    /**
     * Returns true if the current detail already has a photo row. As a side effect, it loads the
     * stored file name into namefoto.
     */
    public boolean buscarFoto(){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(RegistroDetalleAtencion_Backup.this);
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT sRecDetArchNombre FROM " + "tReclamoDetalleArchivo " + "WHERE Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
        if (cursor.moveToFirst()) {
            namefoto = cursor.getString(0);
            cursor.close();
            db.close();
            bh.close();
            return true;
        }
        cursor.close();
        db.close();
        bh.close();
        return false;
    }

    /**
     * Takes the stored photo name for the current detail, if there is one, and shows the file when
     * it exists on disk. With no stored name and no earlier name, it falls back to the pending
     * name in Global. Any exception is reported in a dialog.
     */
    public void recuperarFoto(){
        try {
            ModasaAtencionesDB bh = new ModasaAtencionesDB(RegistroDetalleAtencion_Backup.this);
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT sRecDetArchNombre FROM " + "tReclamoDetalleArchivo " + "WHERE Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
            if (cursor.moveToFirst()) {
                namefoto = cursor.getString(0);
            }
            db.close();
            bh.close();
            // If the query found no row, namefoto keeps whatever value it held before. The Global
            // fallback applies only when that value is still empty.
            if(!namefoto.isEmpty()){
                String FILE_IMAGEN = namefoto;
                String PATH_IMAGEN = getExternalFilesDir(null)+"/imagenes/";
                File file_imagen = new File(PATH_IMAGEN+ FILE_IMAGEN);
                if (file_imagen.exists()) {
                    bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN+FILE_IMAGEN);
                    imgFotoRegDetA.setImageBitmap(bitmap1);
                }
            }else {
                namefoto=global.getFOTO_TEMPORAL();
            }
        }catch (Exception e){
            messageDialogBox.showMessage("!!ERROR al cargar fotografia Detalle!!! \n"+e.getMessage(),RegistroDetalleAtencion_Backup.this);
        }

    }
    /**
     * Builds a name from 12 pairs, each a random letter in a-z (97 plus 0..25) followed by one in
     * A-Z (65 plus 0..25), then appends a random int. The result has the form "kPzA…" with 24
     * letters followed by digits, possibly with a leading minus sign.
     */
    private String generarNameFoto(){
        Random rnd = new Random(); //variable necesaria para generar caracter aleatorio
        String cadena = new String();
        for(int i=0;i<12; i++){
            char n = (char)( rnd.nextDouble()*26+97);  // es el identificador del caracter entre la a y la z
            cadena+=n;
            n = (char)( rnd.nextDouble()*26+65);  // el identificador del caracter entre la A y la Z
            cadena+=n;
        }
        return cadena+rnd.nextInt();
    }
    /**
     * Rebuilds the parts list each time the screen comes back to the front, for example after
     * RepuestosActivity has added or changed a part, and also on first display.
     */
    @Override
    public void onResume(){
        super.onResume();
        updateList();
    }
    /**
     * The checks run in form order. The first one that fails shows its message, moves focus to its
     * field and returns false, so only one error is shown at a time.
     */
    public boolean validarDatos(){
        boolean dato=true;
        if(spnTipo.getSelectedItemId() == 0){
            messageDialogBox.showMessage("Error seleccione Tipo ",this);
            spnTipo.requestFocus();
            return false;
        }
        if(edDesperfecto.getText().toString().isEmpty()){
            messageDialogBox.showMessage("Error ingrese Datos en Desperfecto",this);
            edDesperfecto.requestFocus();
            return false;
        }
        if(edOperaciones.getText().toString().isEmpty()){
            messageDialogBox.showMessage("Error ingrese Datos en Operaciones",this);
            edOperaciones.requestFocus();
            return false;
        }
        if(edAnalisis.getText().toString().isEmpty()){
            messageDialogBox.showMessage("Error ingrese Datos en Análisis",this);
            edAnalisis.requestFocus();
            return false;
        }
        if(edHoraInicio.getText().toString().isEmpty()){
            messageDialogBox.showMessage("Error ingrese Datos en Hora de Inicio",this);
            edHoraInicio.requestFocus();
            return false;
        }
        if(edHoraTermino.getText().toString().isEmpty()){
            messageDialogBox.showMessage("Error ingrese Datos en Hora de Término",this);
            edHoraTermino.requestFocus();
            return false;
        }
        if(edHoraHombre.getText().toString().isEmpty()){
            messageDialogBox.showMessage("Error ingrese Datos en Hora de Hora Hombre",this);
            edHoraHombre.requestFocus();
            return false;
        }
        return dato;
    }
    @SuppressLint("Range")
    public void updateList() {
        try {
            userList = new ArrayList<RepuestoT>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(RegistroDetalleAtencion_Backup.this);
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor data = db.rawQuery("SELECT tReclamoDetalleRepuesto.reclamo_detalle_repuestos_Id,tReclamoDetalleRepuesto.repuesto_Id,tReclamoDetalleRepuesto.nRecDetRepCosto,tRepuesto.sRepCodigo,tRepuesto.sRepuesto " +
                    "FROM tReclamoDetalleRepuesto INNER JOIN tRepuesto ON tRepuesto.Repuesto_id=tReclamoDetalleRepuesto.repuesto_Id " +
                    "WHERE reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
            detalle_id=0;
            if (data.moveToFirst()) {
                do {
                    // Passes the selected columns in the order row id (0), code (3), name (4) and
                    // cost (2); the repuesto_Id column (1) is not used.
                    user = new RepuestoT(data.getString(0), data.getString(3), data.getString(4), data.getString(2) );
                    // Add a new item to the list
                    userList.add(detalle_id, user);
                    detalle_id++;
                } while (data.moveToNext());

            }
            db.close();
            bh.close();
            AdapterDetalleRepuesto adapter = new AdapterDetalleRepuesto(RegistroDetalleAtencion_Backup.this, R.layout.list_adapter_det_repuesto, userList);
            listView = (ListView) findViewById(R.id.listView);
            listView.setAdapter(adapter);

        } catch (Exception e) {
            Toast.makeText(RegistroDetalleAtencion_Backup.this, "Error "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the type spinner from the tipoDesp string array resource. The listener does nothing,
     * because the selection is read only when saving and when validating.
     */
    private void llenarTipo(){
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(RegistroDetalleAtencion_Backup.this,
                android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.tipoDesp));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTipo.setAdapter(myAdapter);

        spnTipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    @SuppressLint("Range")
    public void cargarDatoSqlite(){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(RegistroDetalleAtencion_Backup.this);
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + "tDesperfecto", null);
        arrayTipoDesperfecto.clear();
        if (cursor.moveToFirst()) {
            do {
                arrayTipoDesperfecto.add(new DesperfectoT(
                        cursor.getString(0),
                        cursor.getString(1)
                ));
            } while (cursor.moveToNext());
            stringTipoDesperfecto = new String[arrayTipoDesperfecto.size()];
            for (int i = 0; i < stringTipoDesperfecto.length; i++) {
                stringTipoDesperfecto[i] = arrayTipoDesperfecto.get(i).getsDesNombre();
            }
            // llenarSpinner replaces the shared adaptador field, so each spinner has to get its
            // adapter right after its own llenarSpinner call, before the next call overwrites it.
            llenarSpinner(stringTipoDesperfecto);
            spnTipoDesperfecto.setAdapter(adaptador);
        }
        cursor.close();
        cursor = db.rawQuery("SELECT * FROM " + "tPersonal ORDER BY sApeNom", null);
        arrayPersonal.clear();
        if (cursor.moveToFirst()) {
            do {
                arrayPersonal.add(new PersonalT(
                        cursor.getString(0),
                        cursor.getString(1)
                ));
            } while (cursor.moveToNext());
            stringTecnico = new String[arrayPersonal.size()];
            for (int i = 0; i < stringTecnico.length; i++) {
                stringTecnico[i] = arrayPersonal.get(i).getsApeNom();
            }
            llenarSpinner(stringTecnico);
            spnTecnico.setAdapter(adaptador);
        }
        cursor.close();
        db.close();
        bh.close();
    }
    /**
     * Creates a new adapter in the adaptador field. It draws the closed spinner's text at size 18;
     * dropdown rows are not overridden and keep the default size.
     */
    public void llenarSpinner(String[] arreglo) {
        adaptador = new ArrayAdapter<String>(RegistroDetalleAtencion_Backup.this,
                android.R.layout.simple_list_item_1,
                arreglo) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = view.findViewById(android.R.id.text1);
                text.setTextSize(18);
                return view;
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String folder = getExternalFilesDir(null)+"/imagenes/";

        // The name is stored in Global before the result code is checked, so it is recorded even
        // when the capture is cancelled.
        global.setFOTO_TEMPORAL(namefoto);

        if(requestCode == CAMERA_REQUEST && resultCode == RESULT_OK){
            // On success, it decodes the file the camera wrote, hands the bitmap and the target
            // file to ComprimirImagenes, and shows the bitmap.
            bitmap1 = BitmapFactory.decodeFile(folder + namefoto);
            ComprimirImagenes comprimirImagenes= new ComprimirImagenes(bitmap1,preFoto);
            comprimirImagenes.comprimiendo();
            imgFotoRegDetA.setImageBitmap(bitmap1);
        }
    }

    @SuppressLint("Range")
    public void buscarDetalleAtencion(){
        try {
            if (global.getActualizaReclamosDetalle().equals("false") || global.getActualiza().equals("false")) {
                Toast.makeText(RegistroDetalleAtencion_Backup.this, "Ingrese datos para el nuevo Detalle de Atención", Toast.LENGTH_SHORT).show();
                namefoto = global.getFOTO_TEMPORAL();
                if (!namefoto.isEmpty()) {
                    recuperarFoto();
                }
            } else {
                ModasaAtencionesDB bh = new ModasaAtencionesDB(RegistroDetalleAtencion_Backup.this);
                SQLiteDatabase db = bh.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM " + "tReclamoDetalle WHERE Reclamos_detalle_Id='" + global.getReclamos_detalle_Id() + "'", null);
                if (cursor.moveToFirst()) {
                    spnTipo.setSelection(Integer.parseInt(cursor.getString(2)));

                    for (int i = 0; i < arrayTipoDesperfecto.size(); i++) {
                        // The match uses contains rather than equals, so the first id that
                        // includes the stored text is chosen; with stored "1", an earlier entry
                        // "10" would match before "1".
                        if (arrayTipoDesperfecto.get(i).getDesperfecto_Id().contains(cursor.getString(7))) {
                            spnTipoDesperfecto.setSelection(i);
                            break;
                        }
                    }
                    for (int i = 0; i < arrayPersonal.size(); i++) {
                        // The technician match, unlike the one above, requires exact equality of
                        // the ids.
                        if (arrayPersonal.get(i).getPersonal_Id().equals(cursor.getString(18))) {
                            spnTecnico.setSelection(i);
                            break;
                        }
                    }
                    edDesperfecto.setText( cursor.getString(11));
                    edAnalisis.setText(cursor.getString(12));
                    edOperaciones.setText(cursor.getString(5));
                    edHoraInicio.setText(cursor.getString(19));
                    edHoraTermino.setText(cursor.getString(20));
                    edHoraHombre.setText(cursor.getString(6));
                    recuperarFoto();
                } else {
                    // If no row has the current id, the screen closes, because there is nothing to
                    // edit.
                    Toast.makeText(RegistroDetalleAtencion_Backup.this, "No se puede cargar DETALLE - RECLAMO ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
                    finish();
                }
                db.close();
                bh.close();
            }
        }catch (Exception e){
            Toast.makeText(RegistroDetalleAtencion_Backup.this, "Error No se puede cargar DETALLE DE RECLAMO ... \n"+ e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        btnCancelar.callOnClick();
    }
}
