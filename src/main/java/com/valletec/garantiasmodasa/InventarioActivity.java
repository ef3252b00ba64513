/*
 * Drives a screen for recording a vehicle's inventory when it arrives and when it leaves: 36
 * accessories each get a Viene box, a Va box and a remark, alongside two fuel gauges, ten photo
 * slots, two marked vehicle diagrams and a video. Data comes in from local SQLite tables
 * (distributors, clients, warranties, an existing tInventario row) and from child screens started
 * for a result. Data goes out through confirmaGuardar, which copies pending gallery photos into
 * the app's inventario folder and then inserts or updates one tInventario row. Shared fields carry
 * the work between steps: nEstado is 0 for an unsaved inventory, 1 after the first insert, 2 after
 * entry and 3 after exit, and verificaEstado and the entry and exit buttons enable layout blocks
 * from that value. The Global application object holds the current inventory id and an
 * insert-or-update flag across saves, and the send step reads that id before clearing it.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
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
import android.os.Handler;
import android.os.Looper;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valletec.garantiasmodasa.database.DistribuidorT;
import com.valletec.garantiasmodasa.database.GarantiaT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.enviar_datos.EnviarInventario;
import com.valletec.garantiasmodasa.myclass.EnviarFotos;
import com.valletec.garantiasmodasa.myclass.GenerarID;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;
import com.valletec.garantiasmodasa.myclass.VerificaNet;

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
 * Implements View.OnClickListener itself so the ten photo image views share the single onClick at
 * the end of the class; every other control gets its own anonymous listener inside onCreate.
 */
public class InventarioActivity extends AppCompatActivity implements View.OnClickListener
{
    private EditText myFecha, edCliNom, edPlaca, edtFechaSalida, myFechaS, edInvTrabajoARealizar, edVINChasis;
    private Button btIngreso,btSalida, btnEnviarInventario, btnCancelar, btnConformidad, btnGuardar, btnLimpiarImgBusEnt, btnLimpiarImgBusSal;
    /**
     * Created on the first time pick in showDatePickerDialog with the pattern HH:mm:ss, then
     * reused for every later pick on either date field.
     */
    private SimpleDateFormat mFormat;
    private ImageButton btnFechaS, btnFecha, btnBuscarCliente, btnBuscarPlaca, btnBuscarVin;
    private Spinner spDistribuidor;
    /**
     * Distributor names in the same order as arrayDistribuidor, so one spinner position indexes
     * both the shown name and the stored id.
     */
    private String[] stringDistribuidor;
    private ArrayAdapter<String> adaptador;
    /**
     * True while nothing has changed since the last save. Edits, photo and diagram actions and
     * most successful child-screen results set it to false, confirmaGuardar sets it back to true,
     * and the cancel button uses it to decide whether to offer saving before closing.
     */
    private Boolean salir=true;
    /**
     * Filled by cargarDatoSqlite from every tDistribuidor row; confirmaGuardar reads the id of the
     * selected entry and buscarInventario searches it to restore the spinner position of a saved
     * row.
     */
    private ArrayList<DistribuidorT> arrayDistribuidor = new ArrayList<DistribuidorT>();
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    private ArrayList<GarantiaT> arrayGarantia = new ArrayList<GarantiaT>();
    /**
     * File names, inside the inventario folder, of the marked entry and exit diagrams. A new
     * inventory gets random names from generarNameFoto; a loaded one takes them from its row. Both
     * are stored and sent as-is.
     */
    String imgbusENT="";
    String imgbusSAL="";
    /**
     * File names of the ten photo slots; an empty name means the slot has no file yet. The first
     * capture or gallery save for a slot fixes its name, and later captures reuse it, so a new
     * photo overwrites the old file under the same name.
     */
    String namefotoIng="";
    String namefoto01="";
    String namefoto02="";
    String namefoto03="";
    String namefoto04="";
    String namefoto05="";
    String namefoto06="";
    String namefoto07="";
    String namefoto08="";
    String namefotoSal="";
    CheckBox edInvCinturonesSeguridadViene, edInvCinturonesSeguridadVa;
    CheckBox edInvAireAcondicionadoViene, edInvAireAcondicionadoVa, edInvTarjetaPropiedadViene, edInvTarjetaPropiedadVa, edInvSOATViene, edInvSOATVa, edInvParabrisasViene, edInvParabrisasVa, edInvLunasLateralesViene, edInvLunasLateralesVa;
    CheckBox edInvTapaCombustibleRadiadorViene, edInvTapaCombustibleRadiadorVa, edInvTapaLlenadoAceiteVarillaViene, edInvTapaLlenadoAceiteVarillaVa, edInvTapaTanqueExpansionHidrolinaViene, edInvTapaTanqueExpansionHidrolinaVa, edInvFundaDelanteraPosteriorViene, edInvFundaDelanteraPosteriorVa, edInvTacografoViene, edInvTacografoVa, edInvTacometroViene, edInvTacometroVa, edInvAntenaRadioViene;
    CheckBox edInvTapasolViene, edInvTapasolVa, edInvParlantesVa, edInvDVDViene, edInvDVDVa, edInvMonitoresViene, edInvMonitoresVa, edInvClaxonViene, edInvClaxonVa;
    CheckBox edInvBrazosPlumillasViene, edInvBrazosPlumillasVa, edInvPlumillasViene, edInvPlumillasVa, edInvRadioVa, edInvRadioViene;
    CheckBox edInvEspejosRetrovisoresViene, edInvEspejosRetrovisoresVa, edInvEspejoInteriorViene, edInvEspejoInteriorVa, edInvEmblemasViene, edInvEmblemasVa, edInvFaroInteriorViene, edInvFaroInteriorVa, edInvFarosPosteriorPirataViene, edInvFarosDireccionalesRutaVa, edInvFarosPosteriorPirataVa, edInvFarosDelanterosNeblinerosViene, edInvFarosDelanterosNeblinerosVa;
    CheckBox edInvHerramientasViene, edInvHerramientasVa, edInvGataLlaveRuedasViene, edInvGataLlaveRuedasVa, edInvManivelaLlantaViene, edInvManivelaLlantaVa, edInvLlantasViene, edInvLlantasVa, edInvLlantaRepuestoViene, edInvLlantaRepuestoVa, edInvExtintorViene, edInvExtintorVa, edInvGaloneraTrianguloSeguridadViene, edInvGaloneraTrianguloSeguridadVa, edInvFarosDireccionalesRutaViene;
    CheckBox edInvParlantesViene;
    EditText edInvFarosDelanterosNeblinerosObs, edInvFarosDireccionalesRutaObs, edInvFarosPosteriorPirataObs, edInvFaroInteriorObs, edInvEmblemasObs, edInvEspejosRetrovisoresObs, edInvEspejoInteriorObs, edInvBrazosPlumillasObs, edInvPlumillasObs, edInvRadioObs, edInvParlantesObs, edInvDVDObs, edInvMonitoresObs, edInvClaxonObs;
    EditText edInvTapasolObs, edInvPosaVasosObs, edInvCinturonesSeguridadObs, edInvAireAcondicionadoObs, edInvTarjetaPropiedadObs, edInvSOATObs, edInvParabrisasObs, edInvLunasLateralesObs, edInvTapaCombustibleRadiadorObs, edInvTapaLlenadoAceiteVarillaObs, edInvTapaTanqueExpansionHidrolinaObs, edInvFundaDelanteraPosteriorObs, edInvTacografoObs, edInvTacometroObs;
    EditText edInvAntenaRadioObs, edInvHerramientasObs, edInvGataLlaveRuedasObs, edInvManivelaLlantaObs, edInvLlantasObs, edInvLlantaRepuestoObs, edInvExtintorObs, edInvGaloneraTrianguloSeguridadObs;
    CheckBox edInvAntenaRadioVa;
    CheckBox edInvPosaVasosViene, edInvPosaVasosVa;
    /**
     * Fuel gauges. Progress divided by 80 is the tank fraction that estimarCombustible rounds
     * before it is stored, and buscarInventario multiplies by 80 to restore the position.
     */
    SeekBar skInvCombustibleViene, skInvCombustibleVa;
    CheckBox chSelecTodoEnt, chSelecTodoSal;
    LinearLayout lyEntrega, lySalida, lyFechaSalida, lyFotoSalida, lyRecepcion, lyDatosIngreso, lyFotosEntrada, lyEntrada, lyObservacion;
    Vibrator vibrator;
    ImageView imgEntradaBus, imgSalidaBus;
    /**
     * Workflow state: 0 for an unsaved new inventory, 1 after the first insert, 2 after entry is
     * registered and 3 after exit; a loaded row restores it. The conformity button, the cancel
     * button and verificaEstado all branch on it.
     */
    private Integer nEstado =0;
    /**
     * Request codes for gallery and camera results. They must stay distinct from the literal codes
     * 2 to 5 and from REQUEST_VIDEO_CAPTURE, because onActivityResult tells the results apart by
     * code alone.
     */
    final int COD_GALERIA = 10;
    final int COD_CAMARA = 20;
    private final String CARPETA_RAIZ = "ImagenesModasa/";
    Bitmap bitmap1;
    /**
     * Drawable id of the clean diagram background chosen by cargarImagenBus. It stays null until
     * that method first runs, and the marking screen, the clear buttons and recuperarImagenBuses
     * all read it.
     */
    Integer imagenFondo;
    /**
     * Gallery URIs waiting to be copied into the inventario folder on save. A camera capture sets
     * the matching slot's URI to null because the camera already wrote the file, and
     * createImageFileGaleria nulls each URI as it consumes it.
     */
    Uri selectedImage1,selectedImage2,selectedImageIng,selectedImageSal,selectedImage3,selectedImage4,selectedImage5,selectedImage6,selectedImage7,selectedImage8;
    Global global;
    ImageButton btGrabarVideo;
    static final int REQUEST_VIDEO_CAPTURE = 30;
    VideoView vidInvVideo;
    Bundle extra;
    /**
     * Absolute path of the file the camera is asked to write. Both file-creation methods set it,
     * and the camera branch of onActivityResult decodes the picture from it.
     */
    String currentPhotoPath;
    String path;
    boolean galeria;
    ImageView imgFotoIngreso,imgFotoSalida,imgfoto01,imgfoto02,imgfoto03,imgfoto04,imgfoto05,imgfoto06,imgfoto07,imgfoto08;
    /**
     * Target File objects for each slot, rebuilt every time a slot's file is prepared, whether
     * from the camera or from a gallery copy.
     */
    File preFotoIngreso,preFotoSalida,preFoto01,preFoto02,preFoto03,preFoto04,preFoto05,preFoto06,preFoto07,preFoto08;
    /**
     * After an image view is tapped, exactly one of these is true, because onClick clears all of
     * them before setting one. They tell createImageFileCamara and onActivityResult which slot a
     * photo belongs to.
     */
    Boolean fIng=false,f01=false,f02=false,f03=false,f04=false,f05=false,f06=false,f07=false,f08=false,fSal=false;
    private EnviarFotos enviarfotos = null;
    /**
     * Values returned by the conformity screen. Entry registration requires validarConforIng to be
     * non-empty and exit registration requires validarConforSal to be non-empty; a loaded row
     * restores both.
     */
    String validarConforIng="", validarConforSal="";
    String sModNombre="";
    /**
     * Passed to MarcarImagenBuses. It is set to 1 whenever a clean background has just been
     * applied to the diagrams, and reset to 0 each time that screen is opened.
     */
    Integer tmpimgbus=0;
    String sVINChasis="";
    /**
     * Warranty row id linked to this inventory. validarDatos refuses to save while it is empty,
     * and only a plate search, a VIN pick or a loaded row sets it.
     */
    String garantiasId = "";
    /**
     * Binds views and wires listeners first. It then runs cargarDatoSqlite before
     * buscarInventario, so the distributor list already exists when a saved distributor id is
     * matched to a spinner position. verificaEstado runs last, so the enabled blocks follow
     * whatever state the loaded row set. No saved instance state is read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario);

        // Global is the application object shared by the app's screens; it carries the current
        // inventory id, the insert-or-update flag and a temporary photo value, and this cast works
        // only if it is declared as the application class.
        global = (Global) getApplicationContext();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        chSelecTodoEnt = (CheckBox) findViewById(R.id.chSelecTodoEnt);
        chSelecTodoSal = (CheckBox) findViewById(R.id.chSelecTodoSal);
        lyEntrega = (LinearLayout) findViewById(R.id.lyEntrega);
        lySalida = (LinearLayout) findViewById(R.id.lySalida);
        lyFechaSalida = (LinearLayout) findViewById(R.id.lyFechaSalida);
        lyFotoSalida = (LinearLayout) findViewById(R.id.lyFotoSalida);
        lyRecepcion = (LinearLayout) findViewById(R.id.lyRecepcion);
        lyDatosIngreso = (LinearLayout) findViewById(R.id.lyDatosIngreso);
        lyFotosEntrada = (LinearLayout) findViewById(R.id.lyFotosEntrada);
        lyEntrada = (LinearLayout) findViewById(R.id.lyEntrada);
        lyObservacion = (LinearLayout) findViewById(R.id.lyObservacion);

        skInvCombustibleViene = (SeekBar) findViewById(R.id.skInvCombustibleViene);
        // Both gauges start empty; for a saved inventory, buscarInventario later moves them to the
        // stored fractions.
        skInvCombustibleViene.setProgress(0);
        skInvCombustibleVa = (SeekBar) findViewById(R.id.skInvCombustibleVa);
        skInvCombustibleVa.setProgress(0);

        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        btnGuardar = (Button) findViewById(R.id.btnGuardar);
        btIngreso = (Button) findViewById(R.id.btIngreso);
        btSalida = (Button) findViewById(R.id.btSalida);
        btnEnviarInventario = (Button) findViewById(R.id.btnEnviarInventario);
        btnFecha = (ImageButton) findViewById(R.id.btnFecha);
        btnFechaS = (ImageButton) findViewById(R.id.btnFechaSalida);
        btnBuscarCliente = (ImageButton) findViewById(R.id.btnBuscarCliente);
        btnBuscarPlaca = (ImageButton) findViewById(R.id.btnBuscarPlaca);
        btnBuscarVin = (ImageButton) findViewById(R.id.btnBuscarVin);
        btnConformidad = (Button) findViewById(R.id.btnConformidad);
        spDistribuidor = (Spinner) findViewById(R.id.spnDistribuidor);
        edCliNom = (EditText) findViewById(R.id.edCliNom);
        edPlaca = (EditText) findViewById(R.id.edPlaca);
        edInvTrabajoARealizar = (EditText) findViewById(R.id.edInvTrabajoARealizar);
        edVINChasis = (EditText) findViewById(R.id.edVINChasis);
        imgFotoIngreso = (ImageView) findViewById(R.id.imgFotoIngreso);
        imgFotoIngreso.setOnClickListener(this);
        imgFotoSalida = (ImageView) findViewById(R.id.imgFotoSalida);
        imgFotoSalida.setOnClickListener(this);
        imgfoto01=(ImageView) findViewById(R.id.imgFoto01);
        imgfoto01.setOnClickListener(this);
        imgfoto02=(ImageView) findViewById(R.id.imgFoto02);
        imgfoto02.setOnClickListener(this);
        imgfoto03=(ImageView) findViewById(R.id.imgFoto03);
        imgfoto03.setOnClickListener(this);
        imgfoto04=(ImageView) findViewById(R.id.imgFoto04);
        imgfoto04.setOnClickListener(this);
        imgfoto05=(ImageView) findViewById(R.id.imgFoto05);
        imgfoto05.setOnClickListener(this);
        imgfoto06=(ImageView) findViewById(R.id.imgFoto06);
        imgfoto06.setOnClickListener(this);
        imgfoto07=(ImageView) findViewById(R.id.imgFoto07);
        imgfoto07.setOnClickListener(this);
        imgfoto08=(ImageView) findViewById(R.id.imgFoto08);
        imgfoto08.setOnClickListener(this);
        imgEntradaBus= (ImageView) findViewById(R.id.imgEntrada);
        imgSalidaBus= (ImageView) findViewById(R.id.imgSalida);
        btnLimpiarImgBusEnt= (Button) findViewById(R.id.btnLimpiarImgBusEnt);
        btnLimpiarImgBusSal= (Button) findViewById(R.id.btnLimpiarImgBusSal);
        myFecha = (EditText) findViewById(R.id.edtFechaIngreso);
        myFechaS = (EditText) findViewById(R.id.edtFechaSalida);

        // With no input type the soft keyboard does not open for these fields, so their text comes
        // from the defaults below or from the picker buttons.
        myFecha.setInputType(InputType.TYPE_NULL);
        myFechaS.setInputType(InputType.TYPE_NULL);

        //** PONER FECHA ACTUAL ***
        Date ahora = new Date();
        // Both fields start at the current moment. With this pattern the date fills the first ten
        // characters and the time starts at index 11, which is the split confirmaGuardar uses.
        // buscarInventario overwrites both fields for a saved row.
        SimpleDateFormat formateador = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        myFecha.setText(formateador.format(ahora));
        myFechaS.setText(formateador.format(ahora));


        //***ENTRADA VEHICULO
        edInvFarosDelanterosNeblinerosViene = (CheckBox) findViewById(R.id.edInvFarosDelanterosNeblinerosViene);
        // Viene boxes are the ones switched by the entry select-all box, and Va boxes by the exit
        // one. Each pair matches, item by item, the columns confirmaGuardar writes and the cursor
        // indices buscarInventario reads.
        edInvFarosDelanterosNeblinerosVa = (CheckBox) findViewById(R.id.edInvFarosDelanterosNeblinerosVa);

        edInvFarosDireccionalesRutaViene = (CheckBox) findViewById(R.id.edInvFarosDireccionalesRutaViene);
        edInvFarosDireccionalesRutaVa = (CheckBox) findViewById(R.id.edInvFarosDireccionalesRutaVa);

        edInvFarosPosteriorPirataViene = (CheckBox) findViewById(R.id.edInvFarosPosteriorPirataViene);
        edInvFarosPosteriorPirataVa = (CheckBox) findViewById(R.id.edInvFarosPosteriorPirataVa);

        edInvFaroInteriorViene = (CheckBox) findViewById(R.id.edInvFaroInteriorViene);
        edInvFaroInteriorVa = (CheckBox) findViewById(R.id.edInvFaroInteriorVa);

        edInvEmblemasViene = (CheckBox) findViewById(R.id.edInvEmblemasViene);
        edInvEmblemasVa = (CheckBox) findViewById(R.id.edInvEmblemasVa);

        edInvEspejosRetrovisoresViene = (CheckBox) findViewById(R.id.edInvEspejosRetrovisoresViene);
        edInvEspejosRetrovisoresVa = (CheckBox) findViewById(R.id.edInvEspejosRetrovisoresVa);

        edInvEspejoInteriorViene = (CheckBox) findViewById(R.id.edInvEspejoInteriorViene);
        edInvEspejoInteriorVa = (CheckBox) findViewById(R.id.edInvEspejoInteriorVa);

        edInvBrazosPlumillasViene = (CheckBox) findViewById(R.id.edInvBrazosPlumillasViene);
        edInvBrazosPlumillasVa = (CheckBox) findViewById(R.id.edInvBrazosPlumillasVa);

        edInvPlumillasViene = (CheckBox) findViewById(R.id.edInvPlumillasViene);
        edInvPlumillasVa = (CheckBox) findViewById(R.id.edInvPlumillasVa);

        edInvRadioViene = (CheckBox) findViewById(R.id.edInvRadioViene);
        edInvRadioVa = (CheckBox) findViewById(R.id.edInvRadioVa);

        edInvParlantesViene = (CheckBox) findViewById(R.id.edInvParlantesViene);
        edInvParlantesVa = (CheckBox) findViewById(R.id.edInvParlantesVa);

        edInvDVDViene = (CheckBox) findViewById(R.id.edInvDVDViene);
        edInvDVDVa = (CheckBox) findViewById(R.id.edInvDVDVa);

        edInvMonitoresViene = (CheckBox) findViewById(R.id.edInvMonitoresViene);
        edInvMonitoresVa = (CheckBox) findViewById(R.id.edInvMonitoresVa);

        edInvClaxonViene = (CheckBox) findViewById(R.id.edInvClaxonViene);
        edInvClaxonVa = (CheckBox) findViewById(R.id.edInvClaxonVa);

        edInvTapasolViene = (CheckBox) findViewById(R.id.edInvTapasolViene);
        edInvTapasolVa = (CheckBox) findViewById(R.id.edInvTapasolVa);

        edInvPosaVasosViene = (CheckBox) findViewById(R.id.edInvPosaVasosViene);
        edInvPosaVasosVa = (CheckBox) findViewById(R.id.edInvPosaVasosVa);

        edInvCinturonesSeguridadViene = (CheckBox) findViewById(R.id.edInvCinturonesSeguridadViene);
        edInvCinturonesSeguridadVa = (CheckBox) findViewById(R.id.edInvCinturonesSeguridadVa);

        edInvAireAcondicionadoViene = (CheckBox) findViewById(R.id.edInvAireAcondicionadoViene);
        edInvAireAcondicionadoVa = (CheckBox) findViewById(R.id.edInvAireAcondicionadoVa);

        edInvTarjetaPropiedadViene = (CheckBox) findViewById(R.id.edInvTarjetaPropiedadViene);
        edInvTarjetaPropiedadVa = (CheckBox) findViewById(R.id.edInvTarjetaPropiedadVa);

        edInvSOATViene = (CheckBox) findViewById(R.id.edInvSOATViene);
        edInvSOATVa = (CheckBox) findViewById(R.id.edInvSOATVa);

        edInvParabrisasViene = (CheckBox) findViewById(R.id.edInvParabrisasViene);
        edInvParabrisasVa = (CheckBox) findViewById(R.id.edInvParabrisasVa);

        edInvLunasLateralesViene = (CheckBox) findViewById(R.id.edInvLunasLateralesViene);
        edInvLunasLateralesVa = (CheckBox) findViewById(R.id.edInvLunasLateralesVa);

        edInvTapaCombustibleRadiadorViene = (CheckBox) findViewById(R.id.edInvTapaCombustibleRadiadorViene);
        edInvTapaCombustibleRadiadorVa = (CheckBox) findViewById(R.id.edInvTapaCombustibleRadiadorVa);

        edInvTapaLlenadoAceiteVarillaViene = (CheckBox) findViewById(R.id.edInvTapaLlenadoAceiteVarillaViene);
        edInvTapaLlenadoAceiteVarillaVa = (CheckBox) findViewById(R.id.edInvTapaLlenadoAceiteVarillaVa);

        edInvTapaTanqueExpansionHidrolinaViene = (CheckBox) findViewById(R.id.edInvTapaTanqueExpansionHidrolinaViene);
        edInvTapaTanqueExpansionHidrolinaVa = (CheckBox) findViewById(R.id.edInvTapaTanqueExpansionHidrolinaVa);

        edInvFundaDelanteraPosteriorViene = (CheckBox) findViewById(R.id.edInvFundaDelanteraPosteriorViene);
        edInvFundaDelanteraPosteriorVa = (CheckBox) findViewById(R.id.edInvFundaDelanteraPosteriorVa);

        edInvTacografoViene = (CheckBox) findViewById(R.id.edInvTacografoViene);
        edInvTacografoVa = (CheckBox) findViewById(R.id.edInvTacografoVa);

        edInvTacometroViene = (CheckBox) findViewById(R.id.edInvTacometroViene);
        edInvTacometroVa = (CheckBox) findViewById(R.id.edInvTacometroVa);

        edInvAntenaRadioViene = (CheckBox) findViewById(R.id.edInvAntenaRadioViene);
        edInvAntenaRadioVa = (CheckBox) findViewById(R.id.edInvAntenaRadioVa);

        edInvHerramientasViene = (CheckBox) findViewById(R.id.edInvHerramientasViene);
        edInvHerramientasVa = (CheckBox) findViewById(R.id.edInvHerramientasVa);

        edInvGataLlaveRuedasViene = (CheckBox) findViewById(R.id.edInvGataLlaveRuedasViene);
        edInvGataLlaveRuedasVa = (CheckBox) findViewById(R.id.edInvGataLlaveRuedasVa);

        edInvManivelaLlantaViene = (CheckBox) findViewById(R.id.edInvManivelaLlantaViene);
        edInvManivelaLlantaVa = (CheckBox) findViewById(R.id.edInvManivelaLlantaVa);

        edInvLlantasViene = (CheckBox) findViewById(R.id.edInvLlantasViene);
        edInvLlantasVa = (CheckBox) findViewById(R.id.edInvLlantasVa);

        edInvLlantaRepuestoViene = (CheckBox) findViewById(R.id.edInvLlantaRepuestoViene);
        edInvLlantaRepuestoVa = (CheckBox) findViewById(R.id.edInvLlantaRepuestoVa);

        edInvExtintorViene = (CheckBox) findViewById(R.id.edInvExtintorViene);
        edInvExtintorVa = (CheckBox) findViewById(R.id.edInvExtintorVa);

        edInvGaloneraTrianguloSeguridadViene = (CheckBox) findViewById(R.id.edInvGaloneraTrianguloSeguridadViene);
        edInvGaloneraTrianguloSeguridadVa = (CheckBox) findViewById(R.id.edInvGaloneraTrianguloSeguridadVa);

        //*** OBSERVACIONES

        edInvFarosDelanterosNeblinerosObs = (EditText) findViewById(R.id.edInvFarosDelanterosNeblinerosObs);
        // One free-text remark per accessory; it is saved and reloaded together with that item's
        // two boxes.
        edInvFarosDireccionalesRutaObs = (EditText) findViewById(R.id.edInvFarosDireccionalesRutaObs);
        edInvFarosPosteriorPirataObs = (EditText) findViewById(R.id.edInvFarosPosteriorPirataObs);
        edInvFaroInteriorObs = (EditText) findViewById(R.id.edInvFaroInteriorObs);
        edInvEmblemasObs = (EditText) findViewById(R.id.edInvEmblemasObs);
        edInvEspejosRetrovisoresObs = (EditText) findViewById(R.id.edInvEspejosRetrovisoresObs);
        edInvEspejoInteriorObs = (EditText) findViewById(R.id.edInvEspejoInteriorObs);
        edInvBrazosPlumillasObs = (EditText) findViewById(R.id.edInvBrazosPlumillasObs);
        edInvPlumillasObs = (EditText) findViewById(R.id.edInvPlumillasObs);
        edInvRadioObs = (EditText) findViewById(R.id.edInvRadioObs);
        edInvParlantesObs = (EditText) findViewById(R.id.edInvParlantesObs);
        edInvDVDObs = (EditText) findViewById(R.id.edInvDVDObs);
        edInvMonitoresObs = (EditText) findViewById(R.id.edInvMonitoresObs);
        edInvClaxonObs = (EditText) findViewById(R.id.edInvClaxonObs);
        edInvTapasolObs = (EditText) findViewById(R.id.edInvTapasolObs);
        edInvPosaVasosObs = (EditText) findViewById(R.id.edInvPosaVasosObs);
        edInvCinturonesSeguridadObs = (EditText) findViewById(R.id.edInvCinturonesSeguridadObs);
        edInvAireAcondicionadoObs = (EditText) findViewById(R.id.edInvAireAcondicionadoObs);
        edInvTarjetaPropiedadObs = (EditText) findViewById(R.id.edInvTarjetaPropiedadObs);
        edInvSOATObs = (EditText) findViewById(R.id.edInvSOATObs);
        edInvParabrisasObs = (EditText) findViewById(R.id.edInvParabrisasObs);
        edInvLunasLateralesObs = (EditText) findViewById(R.id.edInvLunasLateralesObs);
        edInvTapaCombustibleRadiadorObs = (EditText) findViewById(R.id.edInvTapaCombustibleRadiadorObs);
        edInvTapaLlenadoAceiteVarillaObs = (EditText) findViewById(R.id.edInvTapaLlenadoAceiteVarillaObs);
        edInvTapaTanqueExpansionHidrolinaObs = (EditText) findViewById(R.id.edInvTapaTanqueExpansionHidrolinaObs);
        edInvFundaDelanteraPosteriorObs = (EditText) findViewById(R.id.edInvFundaDelanteraPosteriorObs);
        edInvTacografoObs = (EditText) findViewById(R.id.edInvTacografoObs);
        edInvTacometroObs = (EditText) findViewById(R.id.edInvTacometroObs);

        edInvAntenaRadioObs = (EditText) findViewById(R.id.edInvAntenaRadioObs);
        edInvHerramientasObs = (EditText) findViewById(R.id.edInvHerramientasObs);
        edInvGataLlaveRuedasObs = (EditText) findViewById(R.id.edInvGataLlaveRuedasObs);
        edInvManivelaLlantaObs = (EditText) findViewById(R.id.edInvManivelaLlantaObs);
        edInvLlantasObs = (EditText) findViewById(R.id.edInvLlantasObs);
        edInvLlantaRepuestoObs = (EditText) findViewById(R.id.edInvLlantaRepuestoObs);
        edInvExtintorObs = (EditText) findViewById(R.id.edInvExtintorObs);
        edInvGaloneraTrianguloSeguridadObs = (EditText) findViewById(R.id.edInvGaloneraTrianguloSeguridadObs);

        // ********* VIDEO
        btGrabarVideo = (ImageButton) findViewById(R.id.btGrabarVideo);
        // The controller gives the recorded clip play and seek controls. The clip is only played
        // back on this screen: the result handler keeps its URI in a local variable and nothing
        // writes it to the row.
        vidInvVideo = (VideoView) findViewById(R.id.vidInvVideo);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(vidInvVideo);
        mediaController.setMediaPlayer(vidInvVideo);
        vidInvVideo.setMediaController(mediaController);

        // Locks the screen to whichever orientation it had at creation, so turning the device
        // afterwards does not rotate it. The photo flags, pending URIs and other fields here are
        // kept only in memory and no instance state is saved, so they would not survive a
        // recreation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        //** OCULTAR BARRA DE ESTADO **
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Opens the conformity screen and passes it the current state. Its result comes back as
        // request 5 and fills the two conformity values that the entry and exit buttons require.
        btnConformidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            vibrator.vibrate(50);
                // nEstado is 0 only before a new inventory is first saved, so this forces a save
                // before conformity; the longer vibration marks the refusal.
                if(nEstado!=0){
                    Intent intent = new Intent(getApplicationContext(), ConformidadInventario.class);
                    intent.putExtra("nEstado", nEstado);
                    startActivityForResult(intent,5);
                }else{
                    vibrator.vibrate(250);
                    messageDialogBox.showMessage("*** Debe Registrar Inventario ***", InventarioActivity.this);
                }
            }
        });

        // Progress changes only give haptic feedback; the gauge value is read when confirmaGuardar
        // builds the row.
        skInvCombustibleViene.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                vibrator.vibrate(50);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same feedback for the Va gauge; its value is also read only at save time.
        skInvCombustibleVa.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                vibrator.vibrate(50);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The chosen distributor is read from the spinner position at save time, so selection
        // changes need no handling here.
        spDistribuidor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sends the saved inventory after a confirmation dialog. It sends the row already stored
        // on the device, not the unsaved state of the form, so a save must come first.
        btnEnviarInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
            vibrator.vibrate(50);
              AlertDialog.Builder dialogo1 = new AlertDialog.Builder(view.getContext());
              dialogo1.setTitle("*** ENVIAR INVENTARIO AL SERVIDOR MODASA ***");
              dialogo1.setMessage("!!! Verifique que se ha Ingresado toda la data !!!");
              dialogo1.setPositiveButton("Confirmar Envio", new DialogInterface.OnClickListener()
              {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                  vibrator.vibrate(50);
                  // Sending starts only when both VerificaNet checks pass; otherwise the user is
                  // told to check the connection and the whole task closes three seconds later
                  // without sending.
                  if(VerificaNet.isConnectedToNetwork(getApplicationContext()) && VerificaNet.isDataConnected())
                    {
                        EnviarInventario enviarInventario = new EnviarInventario();
                        // Hands the id of the inventory saved on this device to EnviarInventario.
                        // The id is still set at this point because it is cleared only inside the
                        // delayed step below.
                        enviarInventario.EnviarInventario(global.getINVENTARIO_ID(),InventarioActivity.this);
                      // The photo files are handled five seconds after the inventory call. The id
                      // is cleared only after enviarFotoInventario has read its row, since that
                      // query filters by the id; the screen then closes five seconds later.
                      // Swapping the two statements inside run would make the query find nothing.
                      new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                      {
                        @Override
                        public void run()
                        {
                          enviarFotoInventario();
                          global.setINVENTARIO_ID("");
                          new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                          {
                              @Override
                              public void run()
                              {
                                finish();
                              }
                          }, 5000);
                        }
                      }, 5000);
                    }
                    else
                    {
                        messageDialogBox.showMessage("!!! No se puede enviar Inventario\nVerifique su conexion a Internet !!!", InventarioActivity.this);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                              finishAndRemoveTask();
                            }
                        }, 3000);
                    }
                }
              });
              // Cancelling closes the whole task, not just the dialog, so any change not yet saved
              // is lost.
              dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
              {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  finishAndRemoveTask();
                }
              });
              dialogo1.create().show();
            }
        });

        // Resets both vehicle diagrams to the clean background of the current model. A plate is
        // required first because the model name is set together with the plate by the plate
        // search, the VIN pick or a loaded row.
        btnLimpiarImgBusEnt.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view)
              {
                vibrator.vibrate(50);
                if(!edPlaca.getText().toString().isEmpty())
                {
                  // Passing 2 applies the background to both views; tmpimgbus set to 1 tells the
                  // next MarcarImagenBuses opening that a clean background was just applied.
                  cargarImagenBus(sModNombre, 2);
                  tmpimgbus=1;
                }
                else
                {
                  messageDialogBox.showMessage("!!! Debe seleccionar Nro. Placa !!!", InventarioActivity.this);
                }
              }
        });

        // Unlike the entry button, this one does not check the plate. With an empty model name
        // cargarImagenBus falls back to the generic checklist drawing.
        btnLimpiarImgBusSal.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                vibrator.vibrate(50);
                cargarImagenBus(sModNombre,0);
                // Passing 0 above only refreshes imagenFondo, so the exit view is reset here by
                // hand and the entry diagram keeps its current image.
                imgSalidaBus.setImageResource(imagenFondo);
                tmpimgbus=1;
              }
        });

        // Opens MarcarImagenBuses for the entry diagram with the background drawable, the file
        // name to use in the inventario folder and tmpimgbus; ACT_IMAGEN is 1 here and 2 for the
        // exit diagram. The result returns as request 4, which reloads both diagrams from their
        // files.
        imgEntradaBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Marked as changed before the marking screen opens, because the diagram file may
                // be rewritten there.
                salir=false;
                vibrator.vibrate(50);
                if(!edPlaca.getText().toString().isEmpty())
                {
                  Intent intentar = new Intent(getApplicationContext(), MarcarImagenBuses.class);
                  intentar.putExtra("GET_IMAGEN_FONDO", imagenFondo);
                  intentar.putExtra("GET_IMAGEN_NAME", imgbusENT);
                  intentar.putExtra("GET_IMAGEN_TMP", tmpimgbus);
                  intentar.putExtra("ACT_IMAGEN", 1);
                  startActivityForResult(intentar, 4);
                  // Cleared right after launch, so the next opening passes 0 unless a background
                  // is reset again in between.
                  tmpimgbus=0;
                }
                else
                {
                  messageDialogBox.showMessage("!!! Debe seleccionar Nro. Placa !!!", InventarioActivity.this);
                }
            }
        });

        // Same flow as the entry diagram, but with the exit file name and ACT_IMAGEN 2.
        imgSalidaBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                salir=false;
                vibrator.vibrate(50);
                if(!edPlaca.getText().toString().isEmpty())
                {
                  Intent intentar = new Intent(getApplicationContext(), MarcarImagenBuses.class);
                  intentar.putExtra("GET_IMAGEN_FONDO", imagenFondo);
                  intentar.putExtra("GET_IMAGEN_NAME", imgbusSAL);
                  intentar.putExtra("GET_IMAGEN_TMP", tmpimgbus);
                  intentar.putExtra("ACT_IMAGEN", 2);
                  startActivityForResult(intentar, 4);
                  tmpimgbus=0;
                }
                else
                {
                  messageDialogBox.showMessage("!!! Debe seleccionar Nro. Placa !!!", InventarioActivity.this);
                }
            }
        });

        // Copies the master box's new state onto all 36 Viene boxes in one go; Va boxes and
        // remarks are left untouched, and unchecking the master unchecks every Viene box.
        chSelecTodoEnt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean Checked) {
                salir=false;
                vibrator.vibrate(50);
                boolean sw = Checked;
                edInvFarosDelanterosNeblinerosViene.setChecked(sw);
                edInvFarosDireccionalesRutaViene.setChecked(sw);
                edInvFarosPosteriorPirataViene.setChecked(sw);
                edInvFaroInteriorViene.setChecked(sw);
                edInvEmblemasViene.setChecked(sw);
                edInvEspejosRetrovisoresViene.setChecked(sw);
                edInvEspejoInteriorViene.setChecked(sw);
                edInvBrazosPlumillasViene.setChecked(sw);
                edInvPlumillasViene.setChecked(sw);
                edInvRadioViene.setChecked(sw);
                edInvParlantesViene.setChecked(sw);
                edInvDVDViene.setChecked(sw);
                edInvMonitoresViene.setChecked(sw);
                edInvClaxonViene.setChecked(sw);
                edInvTapasolViene.setChecked(sw);
                edInvPosaVasosViene.setChecked(sw);
                edInvCinturonesSeguridadViene.setChecked(sw);
                edInvAireAcondicionadoViene.setChecked(sw);
                edInvTarjetaPropiedadViene.setChecked(sw);
                edInvSOATViene.setChecked(sw);
                edInvParabrisasViene.setChecked(sw);
                edInvLunasLateralesViene.setChecked(sw);
                edInvTapaCombustibleRadiadorViene.setChecked(sw);
                edInvTapaLlenadoAceiteVarillaViene.setChecked(sw);
                edInvTapaTanqueExpansionHidrolinaViene.setChecked(sw);
                edInvFundaDelanteraPosteriorViene.setChecked(sw);
                edInvTacografoViene.setChecked(sw);
                edInvTacometroViene.setChecked(sw);

                edInvAntenaRadioViene.setChecked(sw);
                edInvHerramientasViene.setChecked(sw);
                edInvGataLlaveRuedasViene.setChecked(sw);
                edInvManivelaLlantaViene.setChecked(sw);
                edInvLlantasViene.setChecked(sw);
                edInvLlantaRepuestoViene.setChecked(sw);
                edInvExtintorViene.setChecked(sw);
                edInvGaloneraTrianguloSeguridadViene.setChecked(sw);
              }
        });

        // Mirror of the entry select-all for the 36 Va boxes.
        chSelecTodoSal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean Checked) {
              salir=false;
              vibrator.vibrate(50);
                boolean sw = Checked;
                vibrator.vibrate(50);
                edInvFarosDelanterosNeblinerosVa.setChecked(sw);
                edInvFarosDireccionalesRutaVa.setChecked(sw);
                edInvFarosPosteriorPirataVa.setChecked(sw);
                edInvFaroInteriorVa.setChecked(sw);
                edInvEmblemasVa.setChecked(sw);
                edInvEspejosRetrovisoresVa.setChecked(sw);
                edInvEspejoInteriorVa.setChecked(sw);
                edInvBrazosPlumillasVa.setChecked(sw);
                edInvPlumillasVa.setChecked(sw);
                edInvRadioVa.setChecked(sw);
                edInvParlantesVa.setChecked(sw);
                edInvDVDVa.setChecked(sw);
                edInvMonitoresVa.setChecked(sw);
                edInvClaxonVa.setChecked(sw);
                edInvTapasolVa.setChecked(sw);
                edInvPosaVasosVa.setChecked(sw);
                edInvCinturonesSeguridadVa.setChecked(sw);
                edInvAireAcondicionadoVa.setChecked(sw);
                edInvTarjetaPropiedadVa.setChecked(sw);
                edInvSOATVa.setChecked(sw);
                edInvParabrisasVa.setChecked(sw);
                edInvLunasLateralesVa.setChecked(sw);
                edInvTapaCombustibleRadiadorVa.setChecked(sw);
                edInvTapaLlenadoAceiteVarillaVa.setChecked(sw);
                edInvTapaTanqueExpansionHidrolinaVa.setChecked(sw);
                edInvFundaDelanteraPosteriorVa.setChecked(sw);
                edInvTacografoVa.setChecked(sw);
                edInvTacometroVa.setChecked(sw);

                edInvAntenaRadioVa.setChecked(sw);
                edInvHerramientasVa.setChecked(sw);
                edInvGataLlaveRuedasVa.setChecked(sw);
                edInvManivelaLlantaVa.setChecked(sw);
                edInvLlantasVa.setChecked(sw);
                edInvLlantaRepuestoVa.setChecked(sw);
                edInvExtintorVa.setChecked(sw);
                edInvGaloneraTrianguloSeguridadVa.setChecked(sw);
              }
        });

        // Registers vehicle entry. The receipt conformity must already have been saved. On
        // confirmation it sets state 2, saves the row, locks the entry part of the form and opens
        // the exit part.
        btIngreso.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(final View view)
              {
                vibrator.vibrate(50);
                // validarConforIng is filled only by a conformity result (request 5) or by a
                // loaded row, so this blocks entry until the conformity screen has been completed.
                if(validarConforIng.isEmpty())
                {
                  messageDialogBox.showMessage("!!! Debe guardar conformidad de recibido !!!", InventarioActivity.this);
                }
                else
                {
                  AlertDialog.Builder dialogo1 = new AlertDialog.Builder(view.getContext());
                  dialogo1.setTitle("*** ENTRADA DE VEHÍCULO ***");
                  dialogo1.setMessage("¿ Desea Registrar ENTRADA de Vehículo ?");
                  dialogo1.setPositiveButton("Registrar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                      // nEstado is set before the save so that confirmaGuardar's update branch
                      // writes the new state into the row.
                      nEstado=2;
                      confirmaGuardar();
                      // These switches match case 2 of verificaEstado, so the screen looks the
                      // same whether entry was just registered or the row was reopened later in
                      // state 2.
                      enableDisableView(lyDatosIngreso, false);
                      enableDisableView(lyEntrada, false);
                      enableDisableView(lyRecepcion, false);
                      enableDisableView(lyEntrega, true);
                      enableDisableView(lyFechaSalida, true);
                      enableDisableView(lyFotoSalida, true);
                      enableDisableView(lySalida, true);
                      btIngreso.setEnabled(false);
                      btSalida.setEnabled(true);
                      btnEnviarInventario.setEnabled(false);
                      messageDialogBox.showMessage("!!! Entrada Correcta de Vehículo !!!", InventarioActivity.this);
                    }
                  });
                  dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                      messageDialogBox.showMessage("!!! No se Registro Entrada de Vehículo",InventarioActivity.this);
                      // Declining ends the whole task after three seconds while the message is
                      // shown; the entry is not recorded.
                      new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                      {
                          @Override
                          public void run()
                          {
                            finishAndRemoveTask();
                          }
                      }, 3000);
                    }
                  });
                  // Because the dialog cannot be cancelled, it closes only through one of its two
                  // buttons.
                  dialogo1.setCancelable(false);
                  dialogo1.show();
                }
              }
        });


        // Registers vehicle exit. The delivery conformity must already have been saved. On
        // confirmation it sets state 3, saves the row and locks every block, leaving only the send
        // button active.
        btSalida.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(final View view) {
              vibrator.vibrate(50);
                // validarConforSal comes from the conformity result or from a loaded row, so exit
                // stays blocked until the delivery conformity has been saved.
                if(validarConforSal.isEmpty())
                {
                  messageDialogBox.showMessage("!!! Debe guardar conformidad de entregado !!!",InventarioActivity.this);
                }
                else
                {
                  AlertDialog.Builder dialogo1 = new AlertDialog.Builder(view.getContext());
                  dialogo1.setTitle("*** SALIDAD DE VEHICULO ***");
                  dialogo1.setMessage("¿ Desea Registrar SALIDA de Vehículo ?");
                  dialogo1.setPositiveButton("Registrar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                      // State 3 is final for this screen: after the save, every block and the save
                      // button are locked and only sending stays enabled, and verificaEstado
                      // applies the same lock when the row is reopened.
                      nEstado=3;
                      confirmaGuardar();
                      enableDisableView(lyDatosIngreso, false);
                      enableDisableView(lyFotosEntrada, false);
                      enableDisableView(lyEntrada, false);
                      enableDisableView(lyRecepcion, false);
                      enableDisableView(lyEntrega, false);
                      enableDisableView(lyFechaSalida, false);
                      enableDisableView(lyFotoSalida, false);
                      enableDisableView(lySalida, false);
                      enableDisableView(lyObservacion, false);
                      btIngreso.setEnabled(true);
                      btSalida.setEnabled(false);
                      btnGuardar.setEnabled(false);
                      btnEnviarInventario.setEnabled(true);
                      messageDialogBox.showMessage("!!! Salidad Correcta de Vehículo !!!", InventarioActivity.this);

                    }
                  });
                  dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                      messageDialogBox.showMessage("!!! No se Registro Salida de Vehículo", InventarioActivity.this);
                      // As with entry, declining closes the whole task three seconds later while
                      // the message is shown.
                      new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                      {
                          @Override
                          public void run()
                          {
                            finishAndRemoveTask();
                          }
                      }, 3000);
                    }
                  });
                  dialogo1.setCancelable(false);
                  dialogo1.show();
                  }
              }
          });

        // Records a video through whichever app handles the capture intent; the result arrives as
        // REQUEST_VIDEO_CAPTURE.
        btGrabarVideo.setOnClickListener(new View.OnClickListener(){
              @Override
              public void onClick(View v){
              vibrator.vibrate(50);
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Capture starts only if some installed app resolves the intent; otherwise the tap
                // just vibrates.
                if (takeVideoIntent.resolveActivity(getPackageManager()) != null){
                  startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                }
              }
          });

        // Shows a confirmation dialog and saves through confirmaGuardar. The activity stays open
        // after a save, and further saves update the same row.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                vibrator.vibrate(50);
                AlertDialog.Builder dialogo1 = new AlertDialog.Builder(view.getContext());
                dialogo1.setTitle("*** MODADA - INVENTARIOS ***");
                dialogo1.setMessage("!!! Guardar datos del Inventario !!!");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        confirmaGuardar();
                    }
                });
                // Choosing Cancelar here also closes the task, so unsaved edits are lost, not just
                // the dialog.
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
                {
                  public void onClick(DialogInterface dialogo1, int id) {
                    finishAndRemoveTask();
                  }
                });
                dialogo1.create().show();
              }
        });

        //*** BUSCAR CLIENTE ***
        btnBuscarCliente.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
              {
                vibrator.vibrate(50);
                Intent BuscarCliente = new Intent(getApplicationContext(), BuscarCliente.class);
                // Sends the spinner position plus one, not the id stored in arrayDistribuidor, so
                // it matches the real distributor only when those ids follow the list order
                // starting at 1.
                BuscarCliente.putExtra("DISTRIBUIDOR_ID",spDistribuidor.getSelectedItemPosition()+1);
                // Request 3 returns the chosen client; onActivityResult then clears the plate and
                // VIN so they are chosen again for that client.
                startActivityForResult(BuscarCliente, 3);
              }
        });

        //***BUSCAR PLACA
        btnBuscarPlaca.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
              {
                vibrator.vibrate(50);
                if (!edPlaca.getText().toString().isEmpty())
                {
                    // The plate must be longer than five characters before it is searched: a
                    // six-character entry such as ABC123 passes, while a four-character one such
                    // as AB12 gets the same refusal as an empty field.
                    if(edPlaca.getText().length() > 5)
                    {
                      buscaPlaca(edPlaca.getText().toString());
                    }
                    else
                    {
                      vibrator.vibrate(250);
                      messageDialogBox.showMessage("*** Debe Ingresar Nro.de Placa Válido ***", InventarioActivity.this);
                    }
                }
                else
                {
                    vibrator.vibrate(250);
                    messageDialogBox.showMessage("*** Debe Ingresar Nro.de Placa Válido ***", InventarioActivity.this);
                }
              }
        });

        //***BUSCAR VIN CHASIS
        btnBuscarVin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
              {
                vibrator.vibrate(50);
                // The VIN search is scoped to a client, so a client name must be present first.
                // buscarCliente turns the shown name back into the client id that is passed along.
                if (!edCliNom.getText().toString().isEmpty())
                {
                    Intent BuscarVIN = new Intent(getApplicationContext(), BuscarVIN.class);
                    BuscarVIN.putExtra("nroPlaca", edPlaca.getText().toString());
                    BuscarVIN.putExtra("clienteID", buscarCliente(edCliNom.getText().toString()));
                    // Request 2 returns plate, client id, VIN, model and warranty id, which
                    // together fill the vehicle part of the form.
                    startActivityForResult(BuscarVIN,2);
                }
                else
                    {
                         messageDialogBox.showMessage(" ** Debe Seleccionar Cliente ***", InventarioActivity.this);
                    }
              }
        });


        //***BTN FECHA INGRESO
        btnFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              vibrator.vibrate(50);
                // Both date buttons share showDatePickerDialog, which writes the picked date and
                // time into the field it is given.
                showDatePickerDialog(myFecha);
            }
        });

        //***BTN FECHA SALIDA
        btnFechaS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              vibrator.vibrate(50);
                showDatePickerDialog(myFechaS);
            }
        });

        //*** BTN CANCELAR ***
        btnCancelar.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
              {
                vibrator.vibrate(50);
                // After exit the inventory is final, so cancelling closes at once without offering
                // a save.
                if(nEstado==3)
                {
                  finishAndRemoveTask();
                }
                else
                {
                  // When salir is false something changed since the last save, so the user is
                  // asked first. SI triggers the save button, which opens its own confirmation
                  // instead of closing.
                  if(!salir)
                  {
                    new AlertDialog.Builder(v.getContext())
                        .setTitle("*** MODADA ***")
                        .setMessage("¿ Desea GUARDAR antes de salir ?")
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                            finishAndRemoveTask();
                          }
                        })
                        .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialogInterface, int i) {
                                    // Reuses the save button's confirmation and save logic; the
                                    // screen stays open after that save.
                                    btnGuardar.callOnClick();
                                  }
                                }
                        )
                        .create()
                        .show();
                  }
                  else{
                    // With nothing pending, the temporary photo value in Global is cleared before
                    // closing.
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();

                  }
                }
              }
        });

        // Distributors must be loaded before the inventory so its saved distributor can be matched
        // to a spinner position, and verificaEstado runs only after buscarInventario may have
        // restored nEstado.
        cargarDatoSqlite();
        buscarInventario();
        edPlaca.requestFocus();
        verificaEstado();
  }

    /**
     * Fills the form from the first warranty whose plate contains the typed text: warranty id,
     * client name, VIN and model text, the stored plate, and clean diagrams for that model. With
     * no match nothing on screen changes; any exception shows a toast.
     */
    private void buscaPlaca(String strBuscado)
    {
        try
        {
          ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
          SQLiteDatabase db = bh.getReadableDatabase();
          // The text is bound as a parameter inside % wildcards, so a partial plate matches any
          // stored plate containing it. Only the first row returned is used, and the plate field
          // is then replaced by that row's full plate.
          Cursor data = db.rawQuery("SELECT Garantias_Id,sEntVIN,sModNombre,sGarPlacaRodaje,tCliente.sCliNombre FROM tGarantia INNER JOIN tCliente ON tCliente.Cliente_Id=tGarantia.Cliente_Id " +
                                    "WHERE (sGarPlacaRodaje like ?)", new String[]{"%" + strBuscado + "%"});
          if (data.moveToFirst())
          {
              garantiasId = data.getString(0);
              // Spaces are removed so cargarImagenBus can compare against names such as ZEUS3; a
              // model stored as "ZEUS 3" becomes "ZEUS3".
              sModNombre = data.getString(2).replace(" ","");
              edCliNom.setText(data.getString(4));
              // The VIN field shows the VIN and model joined by " --- "; validarDatos only checks
              // that it is not empty.
              edVINChasis.setText(data.getString(1) + " --- " +data.getString(2));
              edPlaca.setText(data.getString(3));
              cargarImagenBus(sModNombre,2);
              // Marks that a clean background was just applied, as the diagram clear button does.
              tmpimgbus=1;
          }
          db.close();
          bh.close();
        } catch (Exception e){
          Toast.makeText(this, "Error "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rounds a tank fraction up to the next eighth, so the stored value is 0, 0.125, 0.25 and so
     * on up to 1. Each band is open at the bottom and closed at the top, so 0.125 stays 0.125
     * while 0.13 becomes 0.25. With progress divided by 80, progress 30 gives 0.375 and stays
     * 0.375, while progress 31 gives 0.3875 and is stored as 0.5.
     */
    private double estimarCombustible(float medida){
        if (medida > 0 && medida <= 0.125){
            return 0.125;
        }
        if (medida > 0.125 && medida <= 0.250){
            return 0.250;
        }
        if (medida > 0.250 && medida <= 0.375){
            return 0.375;
        }
        if (medida > 0.375 && medida <= 0.500){
            return 0.500;
        }
        if (medida > 0.500 && medida <= 0.625){
            return 0.625;
        }
        if (medida > 0.625 && medida <= 0.750){
            return 0.750;
        }
        if (medida > 0.750 && medida <= 0.875){
            return 0.875;
        }
        if (medida > 0.875 && medida <= 1){
            return 1;
        }
        // Zero, negative values and any fraction above 1 fall through every band and are stored as
        // 0.
        return 0;
    }

    /**
     * Validates the form, copies pending gallery photos into the inventario folder, and then
     * builds one ContentValues holding every field. The first save inserts a tInventario row and
     * records its id in Global; later saves update that row. On success, salir becomes true.
     * Errors from the insert or update are caught and shown in a message.
     */
    private void confirmaGuardar(){
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        // The database is opened before the try so the catch block can close it after a failed
        // insert or update.
        SQLiteDatabase db = bh.getWritableDatabase();

        try {
            vibrator.vibrate(50);
            // Nothing is written unless validarDatos passes; it shows its own message for the
            // first missing field.
            if (validarDatos()) {
                Date ahora = new Date();
                // Used for the update date and for the suffix of the device id, with the day
                // first, unlike the text in the date fields.
                SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

                ContentValues conex = new ContentValues();
                // Splits each date field: characters 0 to 9 are the date and everything from index
                // 11 is the time, skipping the space. Startup text uses slashes and picker text
                // uses dashes; both fit this split. A field shorter than 11 characters would throw
                // and land in the catch.
                conex.put("dInvFechaEntrada", myFecha.getText().toString().substring(0, 10));
                conex.put("dInvHoraEntrada", myFecha.getText().toString().substring(11));
                conex.put("sInvPlaca", edPlaca.getText().toString());
                // The spinner position indexes arrayDistribuidor directly because both were filled
                // in the same order; validarDatos has already refused an empty spinner.
                conex.put("nInvDistribuidor_Id", arrayDistribuidor.get(spDistribuidor.getSelectedItemPosition()).getDistribuidor_Id());
                // Looks the client id up by the exact name shown; an unknown name gives an empty
                // string.
                conex.put("nInvCliente_Id", buscarCliente(edCliNom.getText().toString()));
                conex.put("nInvGarantias_Id", garantiasId);
                conex.put("dInvFechaSalida", myFechaS.getText().toString().substring(0, 10));
                conex.put("dInvHoraSalida", myFechaS.getText().toString().substring(11));
                conex.put("sInvTrabajoARealizar", edInvTrabajoARealizar.getText().toString());


                // Progress 40 gives 40/80 = 0.5, which estimarCombustible keeps as 0.5, and
                // buscarInventario later turns 0.5 back into progress 40; an off-band position
                // such as 31 reloads as 40.
                conex.put("nInvCombustibleViene", estimarCombustible((float) skInvCombustibleViene.getProgress() / 80));
                conex.put("nInvCombustibleVa", estimarCombustible((float) skInvCombustibleVa.getProgress() / 80));
                // Check boxes are stored as 1 or 0 through saveCheckBox, and buscarInventario maps
                // only the value 1 back to checked.
                conex.put("nInvFarosDelanterosNeblinerosViene", saveCheckBox(edInvFarosDelanterosNeblinerosViene.isChecked()));
                conex.put("nInvFarosDelanterosNeblinerosVa", saveCheckBox(edInvFarosDelanterosNeblinerosVa.isChecked()));
                conex.put("sInvFarosDelanterosNeblinerosObs", edInvFarosDelanterosNeblinerosObs.getText().toString());

                conex.put("nInvFarosDireccionalesRutaViene", saveCheckBox(edInvFarosDireccionalesRutaViene.isChecked()));
                conex.put("nInvFarosDireccionalesRutaVa", saveCheckBox(edInvFarosDireccionalesRutaVa.isChecked()));
                conex.put("sInvFarosDireccionalesRutaObs", edInvFarosDireccionalesRutaObs.getText().toString());

                conex.put("nInvFarosPosteriorPirataViene", saveCheckBox(edInvFarosPosteriorPirataViene.isChecked()));
                conex.put("nInvFarosPosteriorPirataVa", saveCheckBox(edInvFarosPosteriorPirataVa.isChecked()));
                conex.put("sInvFarosPosteriorPirataObs", edInvFarosPosteriorPirataObs.getText().toString());

                conex.put("nInvFaroInteriorViene", saveCheckBox(edInvFaroInteriorViene.isChecked()));
                conex.put("nInvFaroInteriorVa", saveCheckBox(edInvFaroInteriorVa.isChecked()));
                conex.put("sInvFaroInteriorObs", edInvFaroInteriorObs.getText().toString());

                conex.put("nInvEmblemasViene", saveCheckBox(edInvEmblemasViene.isChecked()));
                conex.put("nInvEmblemasVa", saveCheckBox(edInvEmblemasVa.isChecked()));
                conex.put("sInvEmblemasVieneObs", edInvEmblemasObs.getText().toString());

                conex.put("nInvEspejosRetrovisoresViene", saveCheckBox(edInvEspejosRetrovisoresViene.isChecked()));
                conex.put("nInvEspejosRetrovisoresVa", saveCheckBox(edInvEspejosRetrovisoresVa.isChecked()));
                conex.put("sInvEspejosRetrovisoresObs", edInvEspejosRetrovisoresObs.getText().toString());

                conex.put("nInvEspejoInteriorViene", saveCheckBox(edInvEspejoInteriorViene.isChecked()));
                conex.put("nInvEspejoInteriorVa", saveCheckBox(edInvEspejoInteriorVa.isChecked()));
                conex.put("sInvEspejoInteriorObs", edInvEspejoInteriorObs.getText().toString());

                conex.put("nInvBrazosPlumillasViene", saveCheckBox(edInvBrazosPlumillasViene.isChecked()));
                conex.put("nInvBrazosPlumillasVa", saveCheckBox(edInvBrazosPlumillasVa.isChecked()));
                conex.put("sInvBrazosPlumillasObs", edInvBrazosPlumillasObs.getText().toString());

                conex.put("nInvPlumillasViene", saveCheckBox(edInvPlumillasViene.isChecked()));
                conex.put("nInvPlumillasVa", saveCheckBox(edInvPlumillasVa.isChecked()));
                conex.put("sInvPlumillasObs", edInvPlumillasObs.getText().toString());

                conex.put("nInvRadioViene", saveCheckBox(edInvRadioViene.isChecked()));
                conex.put("nInvRadioVa", saveCheckBox(edInvRadioVa.isChecked()));
                conex.put("sInvRadioObs", edInvRadioObs.getText().toString());

                conex.put("nInvParlantesViene", saveCheckBox(edInvParlantesViene.isChecked()));
                conex.put("nInvParlantesVa", saveCheckBox(edInvParlantesVa.isChecked()));
                conex.put("sInvParlantesObs", edInvParlantesObs.getText().toString());

                conex.put("nInvDVDViene", saveCheckBox(edInvDVDViene.isChecked()));
                conex.put("nInvDVDVa", saveCheckBox(edInvDVDVa.isChecked()));
                conex.put("sInvDVDObs", edInvDVDObs.getText().toString());

                conex.put("nInvMonitoresViene", saveCheckBox(edInvMonitoresViene.isChecked()));
                conex.put("nInvMonitoresVa", saveCheckBox(edInvMonitoresVa.isChecked()));
                conex.put("sInvMonitoresObs", edInvMonitoresObs.getText().toString());

                conex.put("nInvClaxonViene", saveCheckBox(edInvClaxonViene.isChecked()));
                conex.put("nInvClaxonVa", saveCheckBox(edInvClaxonVa.isChecked()));
                conex.put("sInvClaxonObs", edInvClaxonObs.getText().toString());

                conex.put("nInvTapasolViene", saveCheckBox(edInvTapasolViene.isChecked()));
                conex.put("nInvTapasolVa", saveCheckBox(edInvTapasolVa.isChecked()));
                conex.put("sInvTapasolObs", edInvTapasolObs.getText().toString());

                conex.put("nInvPosaVasosViene", saveCheckBox(edInvPosaVasosViene.isChecked()));
                conex.put("nInvPosaVasosVa", saveCheckBox(edInvPosaVasosVa.isChecked()));
                conex.put("sInvPosaVasosObs", edInvPosaVasosObs.getText().toString());

                conex.put("nInvCinturonesSeguridadViene", saveCheckBox(edInvCinturonesSeguridadViene.isChecked()));
                conex.put("nInvCinturonesSeguridadVan", saveCheckBox(edInvCinturonesSeguridadVa.isChecked()));
                conex.put("sInvCinturonesSeguridadObs", edInvCinturonesSeguridadObs.getText().toString());

                conex.put("nInvAireAcondicionadoViene", saveCheckBox(edInvAireAcondicionadoViene.isChecked()));
                conex.put("nInvAireAcondicionadoVa", saveCheckBox(edInvAireAcondicionadoVa.isChecked()));
                conex.put("sInvAireAcondicionadoObs", edInvAireAcondicionadoObs.getText().toString());

                conex.put("nInvTarjetaPropiedadViene", saveCheckBox(edInvTarjetaPropiedadViene.isChecked()));
                conex.put("nInvTarjetaPropiedadVa", saveCheckBox(edInvTarjetaPropiedadVa.isChecked()));
                conex.put("sInvTarjetaPropiedadObs", edInvTarjetaPropiedadObs.getText().toString());

                conex.put("nInvSOATViene", saveCheckBox(edInvSOATViene.isChecked()));
                conex.put("nInvSOATVa", saveCheckBox(edInvSOATVa.isChecked()));
                conex.put("sInvSOATObs", edInvSOATObs.getText().toString());

                conex.put("nInvParabrisasViene", saveCheckBox(edInvParabrisasViene.isChecked()));
                conex.put("nInvParabrisasVa", saveCheckBox(edInvParabrisasVa.isChecked()));
                conex.put("sInvParabrisasObs", edInvParabrisasObs.getText().toString());

                conex.put("nInvLunasLateralesViene", saveCheckBox(edInvLunasLateralesViene.isChecked()));
                conex.put("nInvLunasLateralesVa", saveCheckBox(edInvLunasLateralesVa.isChecked()));
                conex.put("sInvLunasLateralesObs", edInvLunasLateralesObs.getText().toString());

                conex.put("nInvTapaCombustibleRadiadorViene", saveCheckBox(edInvTapaCombustibleRadiadorViene.isChecked()));
                conex.put("nInvTapaCombustibleRadiadorVa", saveCheckBox(edInvTapaCombustibleRadiadorVa.isChecked()));
                conex.put("sInvTapaCombustibleRadiadorObs", edInvTapaCombustibleRadiadorObs.getText().toString());

                conex.put("nInvTapaLlenadoAceiteVarillaViene", saveCheckBox(edInvTapaLlenadoAceiteVarillaViene.isChecked()));
                conex.put("nInvTapaLlenadoAceiteVarillaVa", saveCheckBox(edInvTapaLlenadoAceiteVarillaVa.isChecked()));
                conex.put("sInvTapaLlenadoAceiteVarillaObs", edInvTapaLlenadoAceiteVarillaObs.getText().toString());

                conex.put("nInvTapaTanqueExpansionHidrolinaViene", saveCheckBox(edInvTapaTanqueExpansionHidrolinaViene.isChecked()));
                conex.put("nInvTapaTanqueExpansionHidrolinaVa", saveCheckBox(edInvTapaTanqueExpansionHidrolinaVa.isChecked()));
                conex.put("sInvTapaTanqueExpansionHidrolinaObs", edInvTapaTanqueExpansionHidrolinaObs.getText().toString());

                conex.put("nInvFundaDelanteraPosteriorViene", saveCheckBox(edInvFundaDelanteraPosteriorViene.isChecked()));
                conex.put("nInvFundaDelanteraPosteriorVa", saveCheckBox(edInvFundaDelanteraPosteriorVa.isChecked()));
                conex.put("sInvFundaDelanteraPosteriorObs", edInvFundaDelanteraPosteriorObs.getText().toString());

                conex.put("nInvTacografoViene", saveCheckBox(edInvTacografoViene.isChecked()));
                conex.put("nInvTacografoVa", saveCheckBox(edInvTacografoVa.isChecked()));
                conex.put("sInvTacografoObs", edInvTacografoObs.getText().toString());

                conex.put("nInvTacometroViene", saveCheckBox(edInvTacometroViene.isChecked()));
                conex.put("nInvTacometroVa", saveCheckBox(edInvTacometroVa.isChecked()));
                conex.put("sInvTacometroObs", edInvTacometroObs.getText().toString());

                conex.put("nInvAntenaRadioViene", saveCheckBox(edInvAntenaRadioViene.isChecked()));
                conex.put("nInvAntenaRadioVa", saveCheckBox(edInvAntenaRadioVa.isChecked()));
                conex.put("sInvAntenaRadioObs", edInvAntenaRadioObs.getText().toString());

                conex.put("nInvHerramientasViene", saveCheckBox(edInvHerramientasViene.isChecked()));
                conex.put("nInvHerramientasVa", saveCheckBox(edInvHerramientasVa.isChecked()));
                conex.put("sInvHerramientasObs", edInvHerramientasObs.getText().toString());

                conex.put("nInvGataLlaveRuedasViene", saveCheckBox(edInvGataLlaveRuedasViene.isChecked()));
                conex.put("nInvGataLlaveRuedasVa",saveCheckBox(edInvGataLlaveRuedasVa.isChecked()));
                conex.put("sInvGataLlaveRuedasObs", edInvGataLlaveRuedasObs.getText().toString());

                conex.put("nInvManivelaLlantaViene", saveCheckBox(edInvManivelaLlantaViene.isChecked()));
                conex.put("nInvManivelaLlantaVa", saveCheckBox(edInvManivelaLlantaVa.isChecked()));
                conex.put("sInvManivelaLlantaObs", edInvManivelaLlantaObs.getText().toString());

                conex.put("nInvLlantasViene", saveCheckBox(edInvLlantasViene.isChecked()));
                conex.put("nInvLlantasVa", saveCheckBox(edInvLlantasVa.isChecked()));
                conex.put("sInvLlantasObs", edInvLlantasObs.getText().toString());

                conex.put("nInvLlantaRepuestoViene", saveCheckBox(edInvLlantaRepuestoViene.isChecked()));
                conex.put("nInvLlantaRepuestoVa", saveCheckBox(edInvLlantaRepuestoVa.isChecked()));
                conex.put("sInvLlantaRepuestoObs", edInvLlantaRepuestoObs.getText().toString());

                conex.put("nInvExtintorViene", saveCheckBox(edInvExtintorViene.isChecked()));
                conex.put("nInvExtintorVa", saveCheckBox(edInvExtintorVa.isChecked()));
                conex.put("sInvExtintorObs", edInvExtintorObs.getText().toString());

                conex.put("nInvGaloneraTrianguloSeguridadViene", saveCheckBox(edInvGaloneraTrianguloSeguridadViene.isChecked()));
                conex.put("nInvGaloneraTrianguloSeguridadVa", saveCheckBox(edInvGaloneraTrianguloSeguridadVa.isChecked()));
                conex.put("sInvGaloneraTrianguloSeguridadObs", edInvGaloneraTrianguloSeguridadObs.getText().toString());


                // Gallery picks are copied before their names are stored. These checks follow the
                // same order as createImageFileGaleria, which takes the first non-null URI and
                // nulls it, so each call writes the slot of the URI it was given. Camera photos
                // have null URIs here because the camera already wrote their files.
                if(selectedImageIng!=null){
                    saveFotografia(selectedImageIng);
                }
                if(selectedImage1!=null){
                    saveFotografia(selectedImage1);
                }
                if(selectedImage2!=null){
                    saveFotografia(selectedImage2);
                }
                if(selectedImage3!=null){
                    saveFotografia(selectedImage3);
                }
                if(selectedImage4!=null){
                    saveFotografia(selectedImage4);
                }
                if(selectedImage5!=null){
                    saveFotografia(selectedImage5);
                }
                if(selectedImage6!=null){
                    saveFotografia(selectedImage6);
                }
                if(selectedImage7!=null){
                    saveFotografia(selectedImage7);
                }
                if(selectedImage8!=null){
                    saveFotografia(selectedImage8);
                }
                if(selectedImageSal!=null){
                    saveFotografia(selectedImageSal);
                }


                // Stored after the copies above because createImageFileGaleria assigns a name to
                // any slot that had none; a slot that still has an empty name has no photo.
                conex.put("sInvFotoIngreso", namefotoIng);
                conex.put("sInvFoto1", namefoto01);
                conex.put("sInvFoto2", namefoto02);
                conex.put("sInvFoto3", namefoto03);
                conex.put("sInvFoto4", namefoto04);
                conex.put("sInvFoto5", namefoto05);
                conex.put("sInvFoto6", namefoto06);
                conex.put("sInvFoto7", namefoto07);
                conex.put("sInvFoto8", namefoto08);
                conex.put("sInvFotoSalida", namefotoSal);

                // Only the diagram file names are stored; the image files themselves stay in the
                // inventario folder until they are sent.
                conex.put("sInvVehiculoViene", imgbusENT);
                conex.put("sInvVehiculoVa", imgbusSAL);
                // Rows are written with nInvEliminado "0" and Usuario_Id "1" on both insert and
                // update.
                conex.put("nInvEliminado", "0");
                conex.put("dInvFecha_Act", formateador.format(ahora));
                conex.put("Usuario_Id", "1");

                // Global's flag string chooses between inserting a new row and updating the row
                // whose id Global already holds.
                if (global.getACTUALIZA_INVENTARIO().equals("FALSE")) {
                    //**  generar ID TABLET
                    GenerarID generarID = new GenerarID();

                    // A new row starts at state 1, and nEstado is set to 1 along with it, so the
                    // conformity button opens afterwards; the conformity and sInvFirma fields
                    // start empty.
                    conex.put("nInvEstado", nEstado = 1);
                    conex.put("sInvRecibido", "");
                    conex.put("sInvFirmaRecibidor", "");
                    conex.put("sInvEntregado", "");
                    conex.put("sInvFirmaEntregador", "");
                    conex.put("sInvCelularRecibidor", "");
                    conex.put("sInvCelularEntregador", "");
                    // Device-side id: the value from GenerarID followed by the current dd-MM-yyyy
                    // date.
                    conex.put("id_tablet_inv", generarID.getGeneradoID() + formateador.format(ahora));

                    // insertOrThrow throws on failure, which goes to the catch. On success the new
                    // row id becomes the current inventory id and the flag is set to TRUE, so
                    // every later save from this screen updates the same row.
                    long inventarioId = db.insertOrThrow("tInventario", null, conex);
                    global.setACTUALIZA_INVENTARIO("TRUE");
                    global.setINVENTARIO_ID(String.valueOf(inventarioId));
                    messageDialogBox.showMessage("!!! Inventario Agregado corectamente !!!", InventarioActivity.this);

                } else {
                    conex.put("nInvEstado", nEstado);
                    // Updates only the row whose id Global holds; the state written here is
                    // whatever the entry or exit button just set, or the unchanged state on a
                    // plain save.
                    db.update("tInventario", conex, "Inventario_Id='" + global.getINVENTARIO_ID() + "'", null);
                    messageDialogBox.showMessage("!!! Inventario Actualizado Correctamente !!!", InventarioActivity.this);
                }
                // Marks the form as saved so the cancel button closes without asking.
                salir=true;
                db.close();
                bh.close();
            }
        } catch (Exception e) {
            // On an error no flag or id changes, so a retry takes the same insert or update branch
            // again.
            db.close();
            bh.close();
            messageDialogBox.showMessage("!!! Error al Guardar Inventario !!!" + e.getMessage(), InventarioActivity.this);
        }
    }

    /**
     * Reads the file names stored in the current inventory row and passes each non-empty name to
     * enviarFotoInventarioArchivo. It reads the id from Global, so it must run before the caller
     * clears that id.
     */
    public void enviarFotoInventario()
    {
      ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
      try
      {
        SQLiteDatabase db = bh.getReadableDatabase();
        // Fourteen file-name columns: eight numbered photos, the Ingreso and Salida photos, both
        // diagrams and the two sInvFirma columns. All of them are looked up in the same inventario
        // folder.
        final Cursor cursor = db.rawQuery("SELECT sInvFoto1,sInvFoto2,sInvFoto3,sInvFoto4,sInvFoto5,sInvFoto6," +
                                          "sInvFoto7,sInvFoto8,sInvFotoIngreso,sInvFotoSalida,sInvVehiculoViene," +
                                          "sInvVehiculoVa,sInvFirmaRecibidor,sInvFirmaEntregador " +
                                          "FROM tInventario WHERE Inventario_Id='" + global.getINVENTARIO_ID() + "'", null);
        if (cursor.moveToFirst())
        {
          do
          {
            // Indices 0 to 13 cover exactly the fourteen selected columns; an empty name means
            // that file was never produced, so it is skipped.
            for(int i=0;i<=13;i++){
              if(!cursor.getString(i).isEmpty()){
                   enviarFotoInventarioArchivo(cursor.getString(i));
              }
            }
          } while (cursor.moveToNext());
        }
        db.close();

      }
      catch (Exception e)
      {
        messageDialogBox.showMessage("Error al acceder al servidor datos\n" + e.getMessage(), InventarioActivity.this);
        e.printStackTrace();
      }
    }

    /**
     * Runs an EnviarFotos task for one file when it exists in the inventario folder; missing files
     * are skipped without a message.
     */
    public void enviarFotoInventarioArchivo(String imagename)
    {
      String FILE_IMAGEN=imagename;
      try
      {
        // The same folder every other method in this class writes photos and diagrams to.
        String PATH_IMAGEN = this.getExternalFilesDir(null)+"/inventario/";
        File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
        if(file_imagen.exists() && !imagename.equals("") )
        {
          enviarfotos = new EnviarFotos(PATH_IMAGEN,FILE_IMAGEN,getApplicationContext());
          // Each file gets its own new thread, so several tasks can run at once and this method
          // returns without waiting for any of them.
          new Thread(enviarfotos).start();
        }
      }
      catch(Exception e)
      {
        messageDialogBox.showMessage(e.getMessage(), InventarioActivity.this);
      }
    }

    /**
     * Reloads both diagram views from their files after the marking screen returns or an inventory
     * is loaded. A diagram whose file is missing shows the model's clean background instead.
     */
    public void recuperarImagenBuses(){
        try{
                String PATH_IMAGEN = this.getExternalFilesDir(null)+"/inventario/";
                File file = new File(this.getExternalFilesDir(null),"inventario");

                        // Refreshes imagenFondo from the current model before it is used as the
                        // fallback below.
                        cargarImagenBus(sModNombre,0);
                    if (!file.exists()){
                        file.mkdirs();
                    }
                    // An empty name leaves that view as it is; a name whose file does not exist
                    // yet shows the clean background.
                    if(!imgbusENT.equals("")){
                        String FILE_IMAGEN = imgbusENT;
                        File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                        if(file_imagen.exists())
                        {
                            Bitmap bitmap = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                            imgEntradaBus.setImageBitmap(bitmap);

                        } else {
                            imgEntradaBus.setImageResource(imagenFondo);
                        }
                    }


                    if(!imgbusSAL.equals("")){
                        String FILE_IMAGEN = imgbusSAL;
                        File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                        if(file_imagen.exists())
                        {

                            Bitmap bitmap = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);
                            imgSalidaBus.setImageBitmap(bitmap);

                        } else {
                            imgSalidaBus.setImageResource(imagenFondo);
                        }
                    }
        } catch (Exception e){
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the enabled and disabled blocks for the current state. State 2 opens the exit part
     * and locks the entry part, state 3 locks everything except sending, and any other value,
     * including 0 and 1, shows the entry part open and the exit part locked.
     */
    private void verificaEstado(){
        switch (nEstado)
        {
            case 2:
                enableDisableView(lyDatosIngreso, false);
                enableDisableView(lyEntrada, false);
                enableDisableView(lyRecepcion, false);
                enableDisableView(lyEntrega, true);
                enableDisableView(lyFechaSalida, true);
                enableDisableView(lyFotoSalida, true);
                enableDisableView(lySalida,true);
                btIngreso.setEnabled(false);
                btSalida.setEnabled(true);
                btnEnviarInventario.setEnabled(false);
                break;
            // Same lock as the exit button applies, except that the entry button is disabled here
            // as well.
            case 3:
                enableDisableView(lyDatosIngreso, false);
                enableDisableView(lyFotosEntrada, false);
                enableDisableView(lyEntrada, false);
                enableDisableView(lyRecepcion, false);
                enableDisableView(lyEntrega, false);
                enableDisableView(lyFechaSalida, false);
                enableDisableView(lySalida, false);
                enableDisableView(lyObservacion, false);
                enableDisableView(lyFotoSalida, false);
                btIngreso.setEnabled(false);
                btSalida.setEnabled(false);
                btnGuardar.setEnabled(false);
                btnEnviarInventario.setEnabled(true);

                break;
            default:
                enableDisableView(lyDatosIngreso, true);
                enableDisableView(lyFotosEntrada, true);
                enableDisableView(lyEntrada, true);
                enableDisableView(lyRecepcion, true);
                enableDisableView(lyEntrega, false);
                enableDisableView(lyFechaSalida, false);
                enableDisableView(lyFotoSalida, false);
                enableDisableView(lySalida, false);
                btIngreso.setEnabled(true);
                btSalida.setEnabled(false);
                btnEnviarInventario.setEnabled(false);
        }
    }

    /**
     * Loads every distributor into arrayDistribuidor and the spinner. With an empty table the
     * spinner gets no adapter and stays empty, and validarDatos then blocks saving.
     */
    public void cargarDatoSqlite() {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
        SQLiteDatabase db = bh.getReadableDatabase();

        final Cursor cursor = db.rawQuery("SELECT * FROM tDistribuidor", null);
        arrayDistribuidor.clear();
        if (cursor.moveToFirst()) {
            do {
                // Only the first two columns are used, passed to DistribuidorT in the order id,
                // name, which is how getDistribuidor_Id and getsDisNombre are later read.
                arrayDistribuidor.add(new DistribuidorT(cursor.getString(0)
                        , cursor.getString(1)
                ));
            } while (cursor.moveToNext());

            stringDistribuidor = new String[arrayDistribuidor.size()];

            for (int i = 0; i < stringDistribuidor.length; i++) {
                stringDistribuidor[i] = arrayDistribuidor.get(i).getsDisNombre();
            }
            llenarSpinner(stringDistribuidor);
            spDistribuidor.setAdapter(adaptador);
        }
        db.close();
        bh.close();

    }

    /**
     * Fills the VIN field and sModNombre from a warranty row. If several rows came back, the last
     * one would win; if none match, the fields are left unchanged.
     */
    private void cargarGarantia(String garantias_id) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            SQLiteDatabase db = bh.getReadableDatabase();
            final Cursor c = db.rawQuery("SELECT sEntVIN,sModNombre FROM tGarantia WHERE Garantias_Id='" + garantias_id + "'", null);
            if (c.moveToFirst()) {

                do {
                    edVINChasis.setText(c.getString(0) +" --- " + c.getString(1));
                    // Same space removal as in the plate search, so the model compares correctly
                    // in cargarImagenBus.
                    sModNombre = c.getString(1).replace(" ","");
                } while (c.moveToNext());
                db.close();
            }
            bh.close();
        }
        catch (Exception e) {
            bh.close();
            messageDialogBox.showMessage("!!! No existen datos en Garantía",InventarioActivity.this);
        }
    }

    /**
     * Returns the id of the first client whose name equals the given text exactly, an empty string
     * when there is none, and null when the query fails.
     */
    private String buscarCliente(String clinombre) {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            String retcliID="";
            SQLiteDatabase db = bh.getReadableDatabase();
            final Cursor c = db.rawQuery("SELECT Cliente_Id FROM tCliente WHERE sCliNombre=?", new String[]{clinombre});
            if (c.moveToFirst()) {retcliID=c.getString(0);}
            db.close();
            bh.close();
            return  retcliID;
        }catch (Exception e){
          bh.close();
          messageDialogBox.showMessage("Error al buscar Cliente", InventarioActivity.this);
          return null;
        }
    }

    /**
     * Builds the spinner adapter with the row text at size 18. Only getView is overridden, so the
     * enlarged size applies to the closed spinner; drop-down rows come from getDropDownView and
     * keep the default look.
     */
    private void llenarSpinner(String[] arreglo) {
        try {
        adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arreglo) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView myText = (TextView) view.findViewById(android.R.id.text1);
                myText.setTextSize(18);
                return view;
            }
        }; }catch (Exception e){
          // If the adapter cannot be built, the whole task is closed rather than showing a spinner
          // without an adapter.
          finishAndRemoveTask();
        }
    }


    /**
     * Shows a date picker and then a time picker, and writes the result into the given field as
     * year-MM-dd HH:mm:ss. Dismissing either dialog leaves the field unchanged.
     */
    private void showDatePickerDialog(final EditText myedittext) {
        // Get Current Date
        final Date[] value = {new Date()};
        // The one-element array lets the nested listeners replace the date, since they can only
        // use final variables; both pickers start from the current moment, not from the field's
        // text.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(value[0]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, final int year, final int month, final int day) {

                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        String s1="", s="";
                        // Calendar months are numbered from 0, so the picked month index is raised
                        // by one before it is padded: index 0 becomes 1 and is written as 01.
                        int mesActual = month + 1;
                        //Formateo el día obtenido: antepone el 0 si son menores de 10
                        if (day < 10) {
                            // For example, day 5 gives "05" and day 12 stays "12", so the date
                            // part is always ten characters for a four-digit year.
                            s1="0"+String.valueOf(day);
                        } else {
                            s1=String.valueOf(day);
                        }
                        //Formateo el mes obtenido: antepone el 0 si son menores de 10
                        if (mesActual < 10) {
                            s="0"+String.valueOf(mesActual);
                        } else {
                            s=String.valueOf(mesActual);
                        }

                        // Copied into final locals so the time listener created below can read
                        // them.
                        final String s_1 = s1;
                        final String s_ = s;

                        // The time picker opens only after a date is set and starts at the current
                        // hour and minute, in 24-hour mode when the device setting asks for it.
                        TimePickerDialog mTimePicker = new TimePickerDialog(InventarioActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view1, int hour, int minute) {
                                calendar.set(Calendar.HOUR_OF_DAY, hour);
                                calendar.set(Calendar.MINUTE, minute);
                                value[0] = calendar.getTime();
                                if(mFormat==null){
                                            mFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                        }
                                // Seconds come from the Calendar, which still holds the moment it
                                // was created, so they are the seconds at which the picker opened.
                                myedittext.setText(year+"-"+s_+"-"+s_1+" "+mFormat.format(calendar.getTime()));
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(datePicker.getContext()));
                        mTimePicker.show();


                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    /**
     * Offers camera, gallery or cancel for the slot chosen in onClick. Camera goes through
     * tomarFotografia; the gallery opens an image picker whose result arrives as COD_GALERIA.
     */
    private void cargarImagen() {
        final CharSequence[] opciones = {"Cámara", "Galería", "Cancelar"};
        final androidx.appcompat.app.AlertDialog.Builder alertOpciones = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertOpciones.setTitle("Seleccione una Opción");
        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Options are matched by their label text, so renaming an entry in opciones needs
                // the same change here.
                if (opciones[i].equals("Cámara")){
                    galeria=false;
                    tomarFotografia();
                }
                else{ if(opciones[i].equals("Galería")) {
                    galeria=false;
                    // Picks from external image storage; the URI that comes back is only copied
                    // into the inventario folder later, when confirmaGuardar runs.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(Intent.createChooser(intent, "Seleccione imagen"), COD_GALERIA);
                    }
                    else{
                        galeria=false;dialog.dismiss(); }
                    }
                }
        });
        alertOpciones.show();
        }

        /**
         * Starts the camera with an output file prepared for the flagged slot, so the picture is
         * written straight into the inventario folder; the result arrives as COD_CAMARA.
         */
        private void tomarFotografia(){
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
                File photoFile = null;
                try {
                    // If the file cannot be prepared, the IOException is ignored and the camera is
                    // not started.
                    photoFile = createImageFileCamara();
                }
                catch (IOException ex) {
                // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(this,
                    "com.valletec.garantiasmodasa",
                    photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, COD_CAMARA);
                }
            }
        }

    /**
     * Returns the camera target file for the flagged slot, or null when no slot is flagged. A slot
     * with no name yet gets a new prefixed name; a slot that already has one keeps it, so a retake
     * overwrites the same file.
     */
    private File createImageFileCamara() throws IOException {
        // Create an image file name
        salir =false;
        // Second-resolution timestamp used inside the prefix of new file names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile below creates an empty file in this pictures directory only to obtain a
        // unique name; the photo itself is written under that name in the inventario folder.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String PATH_IMAGEN=this.getExternalFilesDir(null)+"/inventario/";
        File file = new File(this.getExternalFilesDir(null),"inventario");
            if (!file.exists()){
              file.mkdirs();
            }

       if(fIng){
          if(namefotoIng.equals("")){
            File image = File.createTempFile("fing-"+timeStamp+"_",".jpg",storageDir);
            namefotoIng=image.getName();
          }
            // The camera writes to this path, and onActivityResult decodes the same path through
            // currentPhotoPath.
            preFotoIngreso=new File(PATH_IMAGEN+namefotoIng);
            currentPhotoPath=preFotoIngreso.getAbsolutePath();
            return preFotoIngreso;
       }
      else{ if(fSal){
          if(namefotoSal.equals("")){
            File image = File.createTempFile("fsal-"+timeStamp+"_",".jpg",storageDir);
            namefotoSal=image.getName();
          }
            preFotoSalida=new File(PATH_IMAGEN+namefotoSal);
            currentPhotoPath=preFotoSalida.getAbsolutePath();
            return preFotoSalida;
          }
        else{ if(f01){
            if (namefoto01.equals("")){
              File image = File.createTempFile("f01-"+timeStamp+"_",".jpg",storageDir);
              namefoto01=image.getName();
            }
            preFoto01=new File(PATH_IMAGEN+namefoto01);
            currentPhotoPath=preFoto01.getAbsolutePath();
            return preFoto01;
          }
          else{ if(f02){
              if (namefoto02.equals("")){
                File image = File.createTempFile("f02-"+timeStamp+"_",".jpg",storageDir);
                namefoto02=image.getName();
              }
              preFoto02=new File(PATH_IMAGEN+namefoto02);
              currentPhotoPath=preFoto02.getAbsolutePath();
              return preFoto02;
            }
            else{ if(f03){
                if (namefoto03.equals("")){
                  File image = File.createTempFile("f03-"+timeStamp+"_",".jpg",storageDir);
                  namefoto03=image.getName();
                }
                preFoto03=new File(PATH_IMAGEN+namefoto03);
                currentPhotoPath=preFoto03.getAbsolutePath();
                return preFoto03;
              }
              else{ if(f04){
                  if (namefoto04.equals("")){
                    File image = File.createTempFile("f04-"+timeStamp+"_",".jpg",storageDir);
                    namefoto04=image.getName();
                  }
                  preFoto04=new File(PATH_IMAGEN+namefoto04);
                  currentPhotoPath=preFoto04.getAbsolutePath();
                  return preFoto04;
                }
              else{ if(f05){
                if (namefoto05.equals("")){
                  File image = File.createTempFile("f05-"+timeStamp+"_",".jpg",storageDir);
                  namefoto05=image.getName();
                }
                preFoto05=new File(PATH_IMAGEN+namefoto05);
                currentPhotoPath=preFoto05.getAbsolutePath();
                return preFoto05;
                }
              else{ if (f06) {
                if (namefoto06.equals("")) {
                  File image = File.createTempFile("f06-"+timeStamp+"_",".jpg",storageDir);
                  namefoto06=image.getName();
                }
                preFoto06=new File(PATH_IMAGEN+namefoto06);
                currentPhotoPath=preFoto06.getAbsolutePath();
                return preFoto06;
                }
              else{ if (f07) {
                if (namefoto07.equals("")) {
                  File image = File.createTempFile("f07-"+timeStamp+"_",".jpg",storageDir);
                  namefoto07=image.getName();
                }
                preFoto07=new File(PATH_IMAGEN+namefoto07);
                currentPhotoPath=preFoto07.getAbsolutePath();
                return preFoto07;
                }
              else{ if (f08) {
                if (namefoto08.equals("")) {
                  File image = File.createTempFile("f08-"+timeStamp+"_",".jpg",storageDir);
                  namefoto08=image.getName();
                }
                preFoto08=new File(PATH_IMAGEN+namefoto08);
                currentPhotoPath=preFoto08.getAbsolutePath();
                return preFoto08;
                }else{
                  // No slot flagged: the caller receives null and does not start the camera.
                  return null;
                  }
                }
               }
              }
             }
            }
           }
          }
         }
        }
    }

    /**
     * Returns the inventario file for the first pending gallery URI, in the order Ingreso, 1 to 8,
     * Salida, and nulls that URI so the next call moves on to the next slot. It returns null when
     * nothing is pending.
     */
    private File createImageFileGaleria() throws IOException {
            // Create an image file name
            salir =false;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // Unlike the camera method, the temporary file is created directly in the inventario
            // folder, so the file that reserves the name is the same one that is later
            // overwritten.
            File storageDir = new File(getExternalFilesDir(null),"inventario");
            String PATH_IMAGEN=this.getExternalFilesDir(null)+"/inventario/";
            File file = new File(this.getExternalFilesDir(null),"inventario");
            if (!file.exists()){
              file.mkdirs();
            }

            if (selectedImageIng!=null){
                if(namefotoIng.equals("")){
                    File image = File.createTempFile("fing-"+timeStamp+"_",".jpg",storageDir);
                    namefotoIng=image.getName();
                }
                preFotoIngreso=new File(PATH_IMAGEN+namefotoIng);
                currentPhotoPath=preFotoIngreso.getAbsolutePath();
                // Clearing the URI here is what lets consecutive calls from confirmaGuardar each
                // pick a different slot; it also means a photo is copied only once unless it is
                // picked again.
                selectedImageIng=null;
                return preFotoIngreso;
            }
            else{ if(selectedImage1!=null){
                if (namefoto01.equals("")){
                    File image = File.createTempFile("f01-"+timeStamp+"_",".jpg",storageDir);
                    namefoto01=image.getName();
                    }
                preFoto01=new File(PATH_IMAGEN+namefoto01);
                currentPhotoPath=preFoto01.getAbsolutePath();
                selectedImage1=null;
                return preFoto01;
                }
                else{ if(selectedImage2!=null){
                    if (namefoto02.equals("")){
                        File image = File.createTempFile("f02-"+timeStamp+"_",".jpg",storageDir);
                        namefoto02=image.getName();
                        }
                    preFoto02=new File(PATH_IMAGEN+namefoto02);
                    currentPhotoPath=preFoto02.getAbsolutePath();
                    selectedImage2=null;
                    return preFoto02;
                }
                else{ if(selectedImage3!=null){
                    if (namefoto03.equals("")){
                        File image = File.createTempFile("f03-"+timeStamp+"_",".jpg",storageDir);
                        namefoto03=image.getName();
                        }
                    preFoto03=new File(PATH_IMAGEN+namefoto03);
                    currentPhotoPath=preFoto03.getAbsolutePath();
                    selectedImage3=null;
                    return preFoto03;
                    }
                else { if (selectedImage4!=null){
                    if (namefoto04.equals("")){
                        File image = File.createTempFile("f04-"+timeStamp+"_",".jpg",storageDir);
                        namefoto04=image.getName();
                        }
                    preFoto04=new File(PATH_IMAGEN+namefoto04);
                    currentPhotoPath=preFoto04.getAbsolutePath();
                    selectedImage4=null;
                    return preFoto04;
                }
                else { if(selectedImage5!=null){
                    if (namefoto05.equals("")){
                        File image = File.createTempFile("f05-"+timeStamp+"_",".jpg",storageDir);
                        namefoto05=image.getName();
                        }
                    preFoto05=new File(PATH_IMAGEN+namefoto05);
                    currentPhotoPath=preFoto05.getAbsolutePath();
                    selectedImage5=null;
                    return preFoto05;
                    }
                else { if(selectedImage6!=null){
                    if (namefoto06.equals("")){
                        File image = File.createTempFile("f06-"+timeStamp+"_",".jpg",storageDir);
                        namefoto06=image.getName();
                        }
                    preFoto06=new File(PATH_IMAGEN+namefoto06);
                    currentPhotoPath=preFoto06.getAbsolutePath();
                    selectedImage6=null;
                    return preFoto06;
                 }
                 else { if(selectedImage7!=null){
                     if (namefoto07.equals("")){
                         File image = File.createTempFile("f07-"+timeStamp+"_",".jpg",storageDir);
                         namefoto07=image.getName();
                         }
                     preFoto07=new File(PATH_IMAGEN+namefoto07);
                     currentPhotoPath=preFoto07.getAbsolutePath();
                     selectedImage7=null;
                     return preFoto07;
                    }
                 else{ if(selectedImage8!=null){
                      if (namefoto08.equals("")){
                          File image = File.createTempFile("f08-"+timeStamp+"_",".jpg",storageDir);
                          namefoto08=image.getName();
                      }
                      preFoto08=new File(PATH_IMAGEN+namefoto08);
                      currentPhotoPath=preFoto08.getAbsolutePath();
                      selectedImage8=null;
                      return preFoto08;
                  }
                  else{ if(selectedImageSal!=null){
                      if (namefotoSal.equals("")){
                          File image = File.createTempFile("fsal-"+timeStamp+"_",".jpg",storageDir);
                          namefotoSal=image.getName();
                          }
                      preFotoSalida=new File(PATH_IMAGEN+namefotoSal);
                      currentPhotoPath=preFotoSalida.getAbsolutePath();
                      selectedImageSal=null;
                      return preFotoSalida;
                     }
                     else { return null;}
                    }
                   }
                  }
                 }
                }
               }
              }
             }
            }
        }

        /**
         * Copies one picked image into the slot file chosen by createImageFileGaleria, decoding it
         * and writing it again as JPEG. It depends on being called in the same slot order
         * createImageFileGaleria uses.
         */
        private void saveFotografia(Uri selectedImage){
                salir =false;
                File photoFile = null;

                try {
                    // An IOException while reserving the file leaves photoFile null, so nothing is
                    // copied for this call.
                    photoFile = createImageFileGaleria();
                }
                catch (IOException ex) {}

                if (photoFile!=null){
                    Uri selectedImageUri = selectedImage;
                    // A URI without a path is skipped without a message.
                    String selectedPath = selectedImageUri.getPath();
                    if (null!=selectedPath){
                        InputStream imageStream = null;
                        try
                                { imageStream = getContentResolver().openInputStream(selectedImageUri); }
                            catch (FileNotFoundException e)
                                { e.printStackTrace(); }
                        // Transformando la secuencia de entrada de datos en un mapa de bits
                        Bitmap bmp = BitmapFactory.decodeStream(imageStream);
                        // The decoded bitmap is recompressed as JPEG at quality 70 into the slot
                        // file, whatever format the picked image had.
                        FileOutputStream fout=null;
                            try { fout = new FileOutputStream(photoFile); }
                            catch (FileNotFoundException e)
                            { e.printStackTrace(); }
                        // Write to SD Card
                        bmp.compress(Bitmap.CompressFormat.JPEG, 70, fout);
                            try { fout.close(); }
                            catch (IOException e ) {
                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                    }
                }
        }

        /**
         * Checks the required fields in a fixed order and stops at the first gap, showing its
         * message and, except for the date, vibrating longer. For example, with a client but no
         * plate the message asks for the plate, and the VIN and warranty checks are not reached.
         */
        public boolean validarDatos() {
            if (myFecha.getText().toString().isEmpty()){
                messageDialogBox.showMessage("!!! Debe Seleccionar Fecha !!!", InventarioActivity.this);
                myFecha.requestFocus();
                return false;
            }
            // Counts the spinner's items rather than its selection, so any loaded distributor list
            // passes.
            if (spDistribuidor.getCount() == 0) {
                messageDialogBox.showMessage("!!! Debe seleccionar Distribuidor !!!", InventarioActivity.this);
                spDistribuidor.requestFocus();
                vibrator.vibrate(250);
                return false;
            }
            if (edCliNom.getText().toString().isEmpty()) {
                messageDialogBox.showMessage("!!! Debe Seleccionar Cliente !!!", InventarioActivity.this);
                edCliNom.requestFocus();
                vibrator.vibrate(250);
                return false;
            }
            if (edPlaca.getText().toString().isEmpty()) {
                messageDialogBox.showMessage("!!! Debe Seleccionar Nro. Placa !!!", InventarioActivity.this);
                edPlaca.requestFocus();
                vibrator.vibrate(250);
                return false;
            }
            if (edVINChasis.getText().toString().isEmpty()) {
                messageDialogBox.showMessage("!!! Debe Seleccionar Nro. VIN Chasis !!!", InventarioActivity.this);
                edVINChasis.requestFocus();
                vibrator.vibrate(250);
                return false;
            }
            // The warranty id has no field of its own on screen, so a filled VIN text still fails
            // here if no warranty was chosen through a search, a pick or a loaded row.
            if (garantiasId.isEmpty()) {
                messageDialogBox.showMessage("!!! Debe Seleccionar Nro. Garantía !!!", InventarioActivity.this);
                vibrator.vibrate(250);
                return false;
            }

            return true;
        }



        /**
         * Handles every child result by request code. The numeric codes 2 to 5 come from the VIN
         * search, client search, diagram marking and conformity screens; the named codes cover
         * gallery, camera and video. The final block runs for every successful result.
         */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Result of the VIN search. It fills plate, client, VIN, model and warranty, then
            // applies the model's clean diagrams to both views.
            if(requestCode==2 && resultCode==RESULT_OK){
                String datosPlaca = data.getStringExtra("datosPlaca");
                String clienteID = data.getStringExtra("clienteID");
                sVINChasis = data.getStringExtra("EntVIN")+" --- "+data.getStringExtra("sModNombre");
                // Spaces are removed here too, so cargarImagenBus sees the same form as after a
                // plate search.
                sModNombre = data.getStringExtra("sModNombre").replace(" ","");
                garantiasId = data.getStringExtra("garantiasId");
                edPlaca.setText(datosPlaca);
                edCliNom.setText(buscarClienteID(clienteID));
                edVINChasis.setText(sVINChasis);
                cargarImagenBus(sModNombre,2);
                tmpimgbus=1;
            }
            // Result of the client search. The plate and VIN are cleared so they are chosen again
            // for the new client, and the message asks for the VIN.
            if(requestCode==3 && resultCode==RESULT_OK){
                salir =false;
                String datosPlaca = data.getStringExtra("datosPlaca");
                String clienteID = data.getStringExtra("clienteID");
                edPlaca.setText("");
                edCliNom.setText(buscarClienteID(clienteID));
                edVINChasis.setText("");
                messageDialogBox.showMessage(" *** Debe Ingresar Vin Chasis *** ", InventarioActivity.this);
            }
            // Result of the marking screen: both diagrams are reloaded from their files.
            if(requestCode==4 && resultCode==RESULT_OK){
                salir =false;
                recuperarImagenBuses();
            }
            // Result of the conformity screen. These two values gate the entry and exit buttons.
            if(requestCode==5 && resultCode==RESULT_OK){
                validarConforIng=data.getStringExtra("ConforIng");
                validarConforSal=data.getStringExtra("ConforSal");
            }
            // The recorded clip starts playing at once.
            if(requestCode==REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK){
                Uri videoUri = data.getData();
                vidInvVideo.setVideoURI(videoUri);
                vidInvVideo.start();
            }
            // Runs after the specific handlers for every successful result, so a conformity or
            // search result also marks the form as changed; only the gallery and camera codes
            // reach a case below.
            if (resultCode==RESULT_OK){
                salir =false;
                vibrator.vibrate(50);
                switch (requestCode){
                    case COD_GALERIA:
                      // galeria is set here but none of the methods in this class read it back.
                      galeria=true;
                      if(fIng){
                        selectedImageIng= data.getData();
                        imgFotoIngreso.setImageURI(selectedImageIng);
                      }
                      // These are separate if statements, but after onClick only one flag is true,
                      // so a single slot receives the picked URI and shows its preview.
                      if(f01){
                        selectedImage1= data.getData();
                        imgfoto01.setImageURI(selectedImage1);
                      }
                      if(f02){
                        selectedImage2= data.getData();
                        imgfoto02.setImageURI(selectedImage2);
                      }
                      if(f03){
                        selectedImage3= data.getData();
                        imgfoto03.setImageURI(selectedImage3);
                      }
                      if(f04){
                        selectedImage4= data.getData();
                        imgfoto04.setImageURI(selectedImage4);
                      }
                      if(f05){
                        selectedImage5= data.getData();
                        imgfoto05.setImageURI(selectedImage5);
                      }
                      if(f06){
                        selectedImage6= data.getData();
                        imgfoto06.setImageURI(selectedImage6);
                      }
                      if(f07){
                        selectedImage7= data.getData();
                        imgfoto07.setImageURI(selectedImage7);
                      }
                      if(f08){
                        selectedImage8= data.getData();
                        imgfoto08.setImageURI(selectedImage8);
                      }
                      if(fSal){
                        selectedImageSal= data.getData();
                        imgFotoSalida.setImageURI(selectedImageSal);
                      }
                    break;
                case COD_CAMARA:
                    // The scan only logs the stored path; the picture is shown from
                    // currentPhotoPath right below.
                    MediaScannerConnection.scanFile(this, new String[]{currentPhotoPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("Ruta de almacenamiento", "Path: " + path);
                        }
                    });
                    // The full-size file is decoded without scaling and shown in the flagged slot.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                  if(fIng){
                    // The camera already wrote the file, so a pending gallery URI for this slot is
                    // dropped, and confirmaGuardar then does not overwrite the new photo with an
                    // older pick.
                    selectedImageIng=null;
                    imgFotoIngreso.setImageBitmap(bitmap);
                  }
                  if(f01){
                    selectedImage1=null;
                    imgfoto01.setImageBitmap(bitmap);
                  }
                  if(f02){
                    selectedImage2=null;
                    imgfoto02.setImageBitmap(bitmap);
                  }
                  if(f03){
                    selectedImage3=null;
                    imgfoto03.setImageBitmap(bitmap);
                  }
                  if(f04){
                    selectedImage4=null;
                    imgfoto04.setImageBitmap(bitmap);
                  }
                  if(f05){
                    selectedImage5=null;
                    imgfoto05.setImageBitmap(bitmap);
                  }
                  if(f06){
                    selectedImage6=null;
                    imgfoto06.setImageBitmap(bitmap);
                  }
                  if(f07){
                    selectedImage7=null;
                    imgfoto07.setImageBitmap(bitmap);
                  }
                  if(f08){
                    selectedImage8=null;
                    imgfoto08.setImageBitmap(bitmap);
                  }
                  if(fSal){
                    selectedImageSal=null;
                    imgFotoSalida.setImageBitmap(bitmap);
                  }
                    break;
                }
            }

        }


        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * The back key is ignored, so the screen closes only through its buttons or the delayed
         * closes after sending or declining.
         */
        @Override
        public void onBackPressed() { }


        /**
         * Chooses the clean diagram drawing for a space-free model name and stores it in
         * imagenFondo. Only sw equal to 2 also shows it on both diagram views; any other value
         * just updates the field.
         */
        public void cargarImagenBus(String nameImagen,Integer sw){
        String [] nameimagen = {"TITANURBANO","APOLO","HERMES","ZEUS3","ZEUS4","ZEUS360","ZEUS380"};
        // The first three names match as substrings, so any longer model name containing them also
        // picks their drawing. The rest must match exactly, and everything else, including an
        // empty name, gets the generic checklist drawing.
        if(nameImagen.contains(nameimagen[0])){
            imagenFondo = R.drawable.titan_urbano;
        }else{ if(nameImagen.contains(nameimagen[1])){
            imagenFondo = R.drawable.apolo;
            }else{ if(nameImagen.contains(nameimagen[2])){
                imagenFondo = R.drawable.hermes;
                }else{ if(nameImagen.equals(nameimagen[3])||nameImagen.equals(nameimagen[4])){
                imagenFondo = R.drawable.zeus3;
                    }else{ if(nameImagen.equals(nameimagen[5])){
                            imagenFondo = R.drawable.zeus360;
                            }else{ if(nameImagen.equals(nameimagen[6])){
                                imagenFondo = R.drawable.zeus380;
                                }else{
                                    imagenFondo = R.drawable.vehiculo_checklist;
                                }
                        }
                    }
                }
            }
        }
        // Callers pass 2 to reset both views and 0 to refresh only the field.
        if(sw==2){imgEntradaBus.setImageResource(imagenFondo);imgSalidaBus.setImageResource(imagenFondo);}
    }

    /**
     * Loads the inventory whose id Global holds into the form. Without an id it only prepares
     * fresh diagram file names for a new inventory. A missing row shows a toast, and any exception
     * closes the screen.
     */
    public void buscarInventario(){
        try {
                if (global.getINVENTARIO_ID().isEmpty()) {
                    Toast.makeText(this, "Ingrese datos para el nuevo Inventario", Toast.LENGTH_SHORT).show();
                    // Two separate calls, so the entry and exit diagrams get different random
                    // names.
                    imgbusENT = "imgbus-ent-" + generarNameFoto() + ".jpg";
                    imgbusSAL = "imgbus-sal-" + generarNameFoto() + ".jpg";
                    return;
                }
                ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
                SQLiteDatabase db = bh.getReadableDatabase();

                // SELECT * is read by position below, so every index depends on the table's column
                // order; adding or moving a column shifts all of them.
                final Cursor cursor = db.rawQuery("SELECT * FROM tInventario WHERE Inventario_Id='" + global.getINVENTARIO_ID() + "'", null);
                if (cursor.moveToFirst()) {

                    // Restores the spinner by matching the saved distributor id against the list
                    // loaded in cargarDatoSqlite; with no match the spinner keeps its current
                    // position.
                    for (int i = 0; i < arrayDistribuidor.size(); i++) {
                        if (arrayDistribuidor.get(i).getDistribuidor_Id().equals(cursor.getString(6))) {
                            spDistribuidor.setSelection(i);
                            break;
                        }
                    }
                    myFecha.setText(cursor.getString(1) + " " + cursor.getString(2));
                    edPlaca.setText(cursor.getString(5));
                    garantiasId= cursor.getString(8);
                    // cargarGarantia fills the VIN field and sModNombre here; recuperarImagenBuses
                    // further down needs that model name to pick the fallback background.
                    cargarGarantia(garantiasId);
                    myFechaS.setText(cursor.getString(3) + " " + cursor.getString(4));
                    edInvTrabajoARealizar.setText(cursor.getString(117));
                    edCliNom.setText(buscarClienteID(cursor.getString(7)));
                    // The restored state drives verificaEstado, which onCreate calls right after
                    // this method.
                    nEstado = cursor.getInt(133);

                    //************** ENTRADA de VEHICULO ****************
                    edInvFarosDelanterosNeblinerosViene.setChecked(estadoCheckBox(cursor.getInt(9)));
                    // Item k, counting from 0 in the order of the form, has its Viene value at
                    // index 9 + 3k, its Va value at 10 + 3k and its remark at 11 + 3k. For
                    // example, Emblemas (k = 4) reads 21, 22 and 23.
                    edInvFarosDelanterosNeblinerosVa.setChecked(estadoCheckBox(cursor.getInt(10)));
                    edInvFarosDelanterosNeblinerosObs.setText(cursor.getString(11));
                    edInvFarosDireccionalesRutaViene.setChecked(estadoCheckBox(cursor.getInt(12)));
                    edInvFarosDireccionalesRutaVa.setChecked(estadoCheckBox(cursor.getInt(13)));
                    edInvFarosDireccionalesRutaObs.setText(cursor.getString(14));
                    edInvFarosPosteriorPirataViene.setChecked(estadoCheckBox(cursor.getInt(15)));
                    edInvFarosPosteriorPirataVa.setChecked(estadoCheckBox(cursor.getInt(16)));
                    edInvFarosPosteriorPirataObs.setText(cursor.getString(17));
                    edInvFaroInteriorViene.setChecked(estadoCheckBox(cursor.getInt(18)));
                    edInvFaroInteriorVa.setChecked(estadoCheckBox(cursor.getInt(19)));
                    edInvFaroInteriorObs.setText(cursor.getString(20));
                    edInvEmblemasViene.setChecked(estadoCheckBox(cursor.getInt(21)));
                    edInvEmblemasVa.setChecked(estadoCheckBox(cursor.getInt(22)));
                    edInvEmblemasObs.setText(cursor.getString(23));
                    edInvEspejosRetrovisoresViene.setChecked(estadoCheckBox(cursor.getInt(24)));
                    edInvEspejosRetrovisoresVa.setChecked(estadoCheckBox(cursor.getInt(25)));
                    edInvEspejosRetrovisoresObs.setText(cursor.getString(26));
                    edInvEspejoInteriorViene.setChecked(estadoCheckBox(cursor.getInt(27)));
                    edInvEspejoInteriorVa.setChecked(estadoCheckBox(cursor.getInt(28)));
                    edInvEspejoInteriorObs.setText(cursor.getString(29));
                    edInvBrazosPlumillasViene.setChecked(estadoCheckBox(cursor.getInt(30)));
                    edInvBrazosPlumillasVa.setChecked(estadoCheckBox(cursor.getInt(31)));
                    edInvBrazosPlumillasObs.setText(cursor.getString(32));
                    edInvPlumillasViene.setChecked(estadoCheckBox(cursor.getInt(33)));
                    edInvPlumillasVa.setChecked(estadoCheckBox(cursor.getInt(34)));
                    edInvPlumillasObs.setText(cursor.getString(35));
                    edInvRadioViene.setChecked(estadoCheckBox(cursor.getInt(36)));
                    edInvRadioVa.setChecked(estadoCheckBox(cursor.getInt(37)));
                    edInvRadioObs.setText(cursor.getString(38));
                    edInvParlantesViene.setChecked(estadoCheckBox(cursor.getInt(39)));
                    edInvParlantesVa.setChecked(estadoCheckBox(cursor.getInt(40)));
                    edInvParlantesObs.setText(cursor.getString(41));
                    edInvDVDViene.setChecked(estadoCheckBox(cursor.getInt(42)));
                    edInvDVDVa.setChecked(estadoCheckBox(cursor.getInt(43)));
                    edInvDVDObs.setText(cursor.getString(44));
                    edInvMonitoresViene.setChecked(estadoCheckBox(cursor.getInt(45)));
                    edInvMonitoresVa.setChecked(estadoCheckBox(cursor.getInt(46)));
                    edInvMonitoresObs.setText(cursor.getString(47));
                    edInvClaxonViene.setChecked(estadoCheckBox(cursor.getInt(48)));
                    edInvClaxonVa.setChecked(estadoCheckBox(cursor.getInt(49)));
                    edInvClaxonObs.setText(cursor.getString(50));
                    edInvTapasolViene.setChecked(estadoCheckBox(cursor.getInt(51)));
                    edInvTapasolVa.setChecked(estadoCheckBox(cursor.getInt(52)));
                    edInvTapasolObs.setText(cursor.getString(53));
                    edInvPosaVasosViene.setChecked(estadoCheckBox(cursor.getInt(54)));
                    edInvPosaVasosVa.setChecked(estadoCheckBox(cursor.getInt(55)));
                    edInvPosaVasosObs.setText(cursor.getString(56));
                    edInvCinturonesSeguridadViene.setChecked(estadoCheckBox(cursor.getInt(57)));
                    edInvCinturonesSeguridadVa.setChecked(estadoCheckBox(cursor.getInt(58)));
                    edInvCinturonesSeguridadObs.setText(cursor.getString(59));
                    edInvAireAcondicionadoViene.setChecked(estadoCheckBox(cursor.getInt(60)));
                    edInvAireAcondicionadoVa.setChecked(estadoCheckBox(cursor.getInt(61)));
                    edInvAireAcondicionadoObs.setText(cursor.getString(62));
                    edInvTarjetaPropiedadViene.setChecked(estadoCheckBox(cursor.getInt(63)));
                    edInvTarjetaPropiedadVa.setChecked(estadoCheckBox(cursor.getInt(64)));
                    edInvTarjetaPropiedadObs.setText(cursor.getString(65));
                    edInvSOATViene.setChecked(estadoCheckBox(cursor.getInt(66)));
                    edInvSOATVa.setChecked(estadoCheckBox(cursor.getInt(67)));
                    edInvSOATObs.setText(cursor.getString(68));
                    edInvParabrisasViene.setChecked(estadoCheckBox(cursor.getInt(69)));
                    edInvParabrisasVa.setChecked(estadoCheckBox(cursor.getInt(70)));
                    edInvParabrisasObs.setText(cursor.getString(71));
                    edInvLunasLateralesViene.setChecked(estadoCheckBox(cursor.getInt(72)));
                    edInvLunasLateralesVa.setChecked(estadoCheckBox(cursor.getInt(73)));
                    edInvLunasLateralesObs.setText(cursor.getString(74));
                    edInvTapaCombustibleRadiadorViene.setChecked(estadoCheckBox(cursor.getInt(75)));
                    edInvTapaCombustibleRadiadorVa.setChecked(estadoCheckBox(cursor.getInt(76)));
                    edInvTapaCombustibleRadiadorObs.setText(cursor.getString(77));
                    edInvTapaLlenadoAceiteVarillaViene.setChecked(estadoCheckBox(cursor.getInt(78)));
                    edInvTapaLlenadoAceiteVarillaVa.setChecked(estadoCheckBox(cursor.getInt(79)));
                    edInvTapaLlenadoAceiteVarillaObs.setText(cursor.getString(80));
                    edInvTapaTanqueExpansionHidrolinaViene.setChecked(estadoCheckBox(cursor.getInt(81)));
                    edInvTapaTanqueExpansionHidrolinaVa.setChecked(estadoCheckBox(cursor.getInt(82)));
                    edInvTapaTanqueExpansionHidrolinaObs.setText(cursor.getString(83));
                    edInvFundaDelanteraPosteriorViene.setChecked(estadoCheckBox(cursor.getInt(84)));
                    edInvFundaDelanteraPosteriorVa.setChecked(estadoCheckBox(cursor.getInt(85)));
                    edInvFundaDelanteraPosteriorObs.setText(cursor.getString(86));
                    edInvTacografoViene.setChecked(estadoCheckBox(cursor.getInt(87)));
                    edInvTacografoVa.setChecked(estadoCheckBox(cursor.getInt(88)));
                    edInvTacografoObs.setText(cursor.getString(89));
                    edInvTacometroViene.setChecked(estadoCheckBox(cursor.getInt(90)));
                    edInvTacometroVa.setChecked(estadoCheckBox(cursor.getInt(91)));
                    edInvTacometroObs.setText(cursor.getString(92));

                    edInvAntenaRadioViene.setChecked(estadoCheckBox(cursor.getInt(93)));
                    edInvAntenaRadioVa.setChecked(estadoCheckBox(cursor.getInt(94)));
                    edInvAntenaRadioObs.setText(cursor.getString(95));
                    edInvHerramientasViene.setChecked(estadoCheckBox(cursor.getInt(96)));
                    edInvHerramientasVa.setChecked(estadoCheckBox(cursor.getInt(97)));
                    edInvHerramientasObs.setText(cursor.getString(98));
                    edInvGataLlaveRuedasViene.setChecked(estadoCheckBox(cursor.getInt(99)));
                    edInvGataLlaveRuedasVa.setChecked(estadoCheckBox(cursor.getInt(100)));
                    edInvGataLlaveRuedasObs.setText(cursor.getString(101));
                    edInvManivelaLlantaViene.setChecked(estadoCheckBox(cursor.getInt(102)));
                    edInvManivelaLlantaVa.setChecked(estadoCheckBox(cursor.getInt(103)));
                    edInvManivelaLlantaObs.setText(cursor.getString(104));
                    edInvLlantasViene.setChecked(estadoCheckBox(cursor.getInt(105)));
                    edInvLlantasVa.setChecked(estadoCheckBox(cursor.getInt(106)));
                    edInvLlantasObs.setText(cursor.getString(107));
                    edInvLlantaRepuestoViene.setChecked(estadoCheckBox(cursor.getInt(108)));
                    edInvLlantaRepuestoVa.setChecked(estadoCheckBox(cursor.getInt(109)));
                    edInvLlantaRepuestoObs.setText(cursor.getString(110));
                    edInvExtintorViene.setChecked(estadoCheckBox(cursor.getInt(111)));
                    edInvExtintorVa.setChecked(estadoCheckBox(cursor.getInt(112)));
                    edInvExtintorObs.setText(cursor.getString(113));
                    edInvGaloneraTrianguloSeguridadViene.setChecked(estadoCheckBox(cursor.getInt(114)));
                    edInvGaloneraTrianguloSeguridadVa.setChecked(estadoCheckBox(cursor.getInt(115)));
                    edInvGaloneraTrianguloSeguridadObs.setText(cursor.getString(116));

                    // The reverse of the save conversion: a stored 0.375 gives progress 30, and
                    // Math.round absorbs small float errors.
                    skInvCombustibleViene.setProgress(Math.round(cursor.getFloat(129) * 80));
                    skInvCombustibleVa.setProgress(Math.round(cursor.getFloat(132) * 80));

                    // Only non-empty names are taken, so slots saved without a photo keep their
                    // empty name and get a new one if a photo is added later.
                    if (!cursor.getString(127).isEmpty()){
                        namefotoIng=cursor.getString(127);
                    }
                    if (!cursor.getString(130).isEmpty()){
                        namefotoSal=cursor.getString(130);
                    }
                    if (!cursor.getString(118).isEmpty()){
                        namefoto01 = cursor.getString(118);
                    }
                    if (!cursor.getString(119).isEmpty()){
                        namefoto02 = cursor.getString(119);
                    }
                    if (!cursor.getString(120).isEmpty()){
                        namefoto03 = cursor.getString(120);
                    }
                    if (!cursor.getString(121).isEmpty()){
                        namefoto04 = cursor.getString(121);
                    }
                    if (!cursor.getString(122).isEmpty()){
                        namefoto05 = cursor.getString(122);
                    }
                    if (!cursor.getString(123).isEmpty()){
                        namefoto06 = cursor.getString(123);
                    }
                    if (!cursor.getString(124).isEmpty()){
                        namefoto07 = cursor.getString(124);
                    }
                    if (!cursor.getString(125).isEmpty()){
                        namefoto08 = cursor.getString(125);
                    }
                    // Shows the stored photos after all ten names are set.
                    recuperarFoto();
                    imgbusENT = cursor.getString(128);
                    imgbusSAL = cursor.getString(131);
                    // Runs after the diagram names are set above, so both views load the saved
                    // diagram files.
                    recuperarImagenBuses();
                    // Restores the conformity values so the entry and exit buttons stay unlocked
                    // for an inventory that already had them.
                    validarConforIng=cursor.getString(138);
                    validarConforSal=cursor.getString(140);

                }
                else
                {
                    Toast.makeText(this, "No se puede cargar INVENTARIO ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
                }
                db.close();
                bh.close();

        }catch (Exception e){
            // Any failure while loading closes the screen after showing the error, so a
            // half-filled form is not left open.
            Toast.makeText(this, "Error No se puede cargar INVENTARIO... \n"+e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

        /**
         * Shows the saved file for each of the ten photo slots that has a name and an existing
         * file; any other slot keeps its layout image.
         */
        public void recuperarFoto(){
            try{
                String PATH_IMAGEN = this.getExternalFilesDir(null)+"/inventario/";
                File file = new File(this.getExternalFilesDir(null),"inventario");
                if (!file.exists()){
                    file.mkdirs();
                }

                // Same pattern for every slot: skip an empty name, skip a missing file, otherwise
                // decode the file at full size into its view.
                if(!namefotoIng.equals("")){
                    String FILE_IMAGENENT = namefotoIng;
                    File file_imagen01 = new File(PATH_IMAGEN + FILE_IMAGENENT);
                    if (file_imagen01.exists())
                    {
                        Bitmap bmpnamefotoIng = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGENENT);
                        imgFotoIngreso.setImageBitmap(bmpnamefotoIng);
                    }
                }
                if(!namefotoSal.equals("")){
                    String FILE_IMAGENSAL = namefotoSal;
                    File file_imagen01 = new File(PATH_IMAGEN + FILE_IMAGENSAL);
                    if (file_imagen01.exists())
                    {
                        Bitmap bmpnamefotoSal = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGENSAL);
                        imgFotoSalida.setImageBitmap(bmpnamefotoSal);
                    }
                }
                if(!namefoto01.equals("")){
                    String FILE_IMAGEN01 = namefoto01;
                    File file_imagen02 = new File(PATH_IMAGEN + FILE_IMAGEN01);
                    if (file_imagen02.exists())
                    {
                        Bitmap bmpnamefoto01 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN01);
                        imgfoto01.setImageBitmap(bmpnamefoto01);
                    }
                }
                if(!namefoto02.equals("")){
                    String FILE_IMAGEN02 = namefoto02;
                    File file_imagen02 = new File(PATH_IMAGEN + FILE_IMAGEN02);
                    if (file_imagen02.exists())
                    {
                        Bitmap bmpnamefoto02 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN02);
                        imgfoto02.setImageBitmap(bmpnamefoto02);
                    }
                }
                if(!namefoto03.equals("")){
                    String FILE_IMAGEN03 = namefoto03;
                    File file_imagen03 = new File(PATH_IMAGEN + FILE_IMAGEN03);
                    if (file_imagen03.exists())
                    {
                        Bitmap bmpnamefoto03 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN03);
                        imgfoto03.setImageBitmap(bmpnamefoto03);
                    }
                }
                if(!namefoto04.equals("")){
                    String FILE_IMAGEN04 = namefoto04;
                    File file_imagen04 = new File(PATH_IMAGEN + FILE_IMAGEN04);
                    if (file_imagen04.exists())
                    {
                        Bitmap bmpnamefoto04 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN04);
                        imgfoto04.setImageBitmap(bmpnamefoto04);
                    }
                }
                if(!namefoto05.equals("")){
                    String FILE_IMAGEN05 = namefoto05;
                    File file_imagen05 = new File(PATH_IMAGEN + FILE_IMAGEN05);
                    if (file_imagen05.exists())
                    {
                        Bitmap bmpnamefoto05 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN05);
                        imgfoto05.setImageBitmap(bmpnamefoto05);
                    }
                }
                if(!namefoto06.equals("")){
                    String FILE_IMAGEN06 = namefoto06;
                    File file_imagen06 = new File(PATH_IMAGEN + FILE_IMAGEN06);
                    if (file_imagen06.exists())
                    {
                        Bitmap bmpnamefoto06 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN06);
                        imgfoto06.setImageBitmap(bmpnamefoto06);
                    }
                }
                if(!namefoto07.equals("")){
                    String FILE_IMAGEN07 = namefoto07;
                    File file_imagen07 = new File(PATH_IMAGEN + FILE_IMAGEN07);
                    if (file_imagen07.exists())
                    {
                        Bitmap bmpnamefoto07 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN07);
                        imgfoto07.setImageBitmap(bmpnamefoto07);
                    }
                }
                if(!namefoto08.equals("")){
                    String FILE_IMAGEN08 = namefoto08;
                    File file_imagen08 = new File(PATH_IMAGEN + FILE_IMAGEN08);
                    if (file_imagen08.exists())
                    {
                        Bitmap bmpnamefoto08 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN08);
                        imgfoto08.setImageBitmap(bmpnamefoto08);
                    }
                }
            }
            catch (Exception e)
                { Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show(); }
        }

    /**
     * Returns the name of the client with the given id, an empty string when there is none, and
     * null when the query fails.
     */
    private String buscarClienteID(String cli_ID) {
      ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
      try
      {
        String retcliNom="";
        SQLiteDatabase db = bh.getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT sCliNombre FROM tCliente WHERE Cliente_Id='"+cli_ID+"'", null);
        if (c.moveToFirst()) {retcliNom = c.getString(0);}
        db.close();
        bh.close();
        return  retcliNom;
      }
      catch (Exception e)
      {
        bh.close();
        messageDialogBox.showMessage("*** Cliente no encontrado ***",InventarioActivity.this);
        return null;
      }
    }

    /**
     * Only the value 1 counts as checked; 0 and any other number give false.
     */
    private Boolean estadoCheckBox(Integer value){
        Boolean ret = false;
        if (value==1){ret=true;}
        return  ret;
    }

    /**
     * Turns a check box state into the 1 or 0 stored in the row.
     */
    private Integer saveCheckBox (Boolean value){
        Integer ret=0;
        if (value==true){ret=1;}
        return ret;
    }

    /**
     * Applies the same enabled state to a view and, recursively, to every descendant, so locking a
     * layout block also locks every field and button inside it.
     */
    private void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;
            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * Clears all ten slot flags so the next tap can set exactly one.
     */
    private void ponerFalseFotos() {
              fIng=false;
              fSal=false;
              f01=false;
              f02=false;
              f03=false;
              f04=false;
              f05=false;
              f06=false;
              f07=false;
              f08=false;
    }

    /**
     * Builds a random name from 12 letter pairs and a random int. Each pair is a lowercase then an
     * uppercase letter, giving 24 letters in total.
     */
    private String generarNameFoto(){
        Random rnd = new Random();
        String cadena = new String();
        char n;
        for (int i = 0; i<12;i++){
            // nextDouble times 26 plus 97 lies in 97 to 122.99, so the cast gives a lowercase
            // letter from a to z; the second line does the same from 65 for an uppercase letter.
            n= (char) (rnd.nextDouble()*26+97); cadena=cadena+n;
            n= (char) (rnd.nextDouble()*26+65); cadena=cadena+n; }
        // nextInt can be negative, so the number part may start with a minus sign.
        return cadena+rnd.nextInt();
    }

  /**
   * Shared handler for the ten photo views: it marks the tapped slot and opens the camera or
   * gallery choice for it.
   */
  @Override
  public void onClick(View view)
  {
    vibrator.vibrate(50);
    // Flags must be cleared before the switch, or a flag left over from an earlier tap would send
    // the next photo to two slots.
    ponerFalseFotos();
    switch (view.getId())
    {
            case R.id.imgFoto01: f01=true; break;
            case R.id.imgFoto02: f02=true; break;
            case R.id.imgFoto03: f03=true; break;
            case R.id.imgFoto04: f04=true; break;
            case R.id.imgFoto05: f05=true; break;
            case R.id.imgFoto06: f06=true; break;
            case R.id.imgFoto07: f07=true; break;
            case R.id.imgFoto08: f08=true; break;
            case R.id.imgFotoSalida: fSal=true;break;
            case R.id.imgFotoIngreso: fIng=true;break;
    }
        // The chosen slot stays flagged until the next tap, so a later camera or gallery result is
        // still routed to it.
        cargarImagen();
   }
}
