/*
 * Shows a form that creates or edits one suggestion row in the local SQLite table tSugerencia,
 * lists its detail rows, and sends the record, its detail photos or an e-mail request to a server.
 * The Global application object carries state shared with other screens: ACTUALIZA_SUGERENCIA
 * stays "FALSE" until the first save, SUGERENCIA_ID names the record being edited, CLI_NOM holds
 * the chosen client name, and CANCELA_CLI_BUS can make onResume skip its reload. onCreate fills
 * the lookup spinners first and then loads any existing record into them. Each onResume reloads
 * the guarantee spinner from the client name and rebuilds the detail list. Saving must come before
 * adding details, sending or e-mailing, and each of those buttons checks the flag first.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.InputType;
import android.text.format.DateFormat;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.DistribuidorT;
import com.valletec.garantiasmodasa.database.GarantiaT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.PersonalT;
import com.valletec.garantiasmodasa.database.SedeT;
import com.valletec.garantiasmodasa.database.SugerenciaDetalleT;
import com.valletec.garantiasmodasa.enviar_datos.EnviarDatosVolley;
import com.valletec.garantiasmodasa.enviar_datos.Enviar_Sugerencia;
import com.valletec.garantiasmodasa.list_adapters.AdapterDetalleSugerencia;
import com.valletec.garantiasmodasa.myclass.EnviarFotosSugerencia;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;
import com.valletec.garantiasmodasa.myclass.VerificaNet;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class FormSugerenciaActivity extends AppCompatActivity {

    private Button btnCancelar;
    private ImageButton btnFecha;
    private ImageButton btnBuscarCliente;
    private Button btnGuardar;
    private EditText myFecha;
    private EditText edCliNom;
    private EditText edSugSugerencia;
    private Spinner spDistribuidor;
    private Spinner spnTecnico;
    private Spinner spGarantia;
    private Spinner spSede;
    /**
     * Created on first use inside the time picker callback and reused after that; it only formats
     * hour, minute and second.
     */
    private SimpleDateFormat mFormat;
    /**
     * Holds the adapter built by the most recent llenarSpinner call, so each caller must attach it
     * to its spinner right after that call, before the next call replaces it.
     */
    private ArrayAdapter<String> adaptador;
    private Button btnAgregarRepuesto;
    private Button btnEnviarEmail;
    private Button btnEnviarSugerencia;
    Global global;
    ListView listView;
    /**
     * Reused as a scratch holder for each row that updateList builds.
     */
    SugerenciaDetalleT user;
    /**
     * Rebuilt by updateList; a position clicked in the list indexes straight into it, so it must
     * match the adapter currently shown.
     */
    private ArrayList<SugerenciaDetalleT> userList;
    /**
     * Set to true by a successful save; after that, Cancel closes the screen without asking to
     * save.
     */
    private Boolean salir = false;
    /**
     * Each label array and the row list below it run in parallel: spinner position i shows label i
     * and stands for row i, which is how the save reads ids from the selected positions.
     */
    private String[] stringDistribuidor;
    private ArrayList<DistribuidorT> arrayDistribuidor = new ArrayList<>();
    private String[] stringSede;
    private ArrayList<SedeT> arraySede = new ArrayList<>();
    private String[] stringGarantia;
    private ArrayList<GarantiaT> arrayGarantia = new ArrayList<>();
    private String[] stringTecnico;
    private ArrayList<PersonalT> arrayPersonal = new ArrayList<>();
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    /**
     * Guarantee row that cargarGarantia selects the next time it fills spGarantia; cargarGarantia
     * resets it to 0 afterwards, so a chosen row survives exactly one rebuild.
     */
    int actualizaRowGarantia = 0;
    /**
     * Counts the detail rows that updateList has read so far and serves as the insert index; after
     * the loop it equals the number of rows.
     */
    int detalle_id = 0;
    private EnviarFotosSugerencia enviarfotos = null;
    /**
     * Column 13 of the loaded tSugerencia row, passed on when the e-mail is requested; it stays
     * empty for a record that was not loaded in buscarDetalleSugerencia.
     */
    String sugerencia_ID_Table = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_sugerencia);
        // Every button handler below gives a 50 ms vibration as touch feedback.
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The cast works only because the application object is a Global; these getters and
        // setters are the shared state used throughout the screen.
        global = (Global) getApplicationContext();

        listView = (ListView) findViewById(R.id.listView);
        btnAgregarRepuesto = (Button) findViewById(R.id.btnAgregarRepuesto);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        btnFecha = (ImageButton) findViewById(R.id.btnFecha);
        btnBuscarCliente = (ImageButton) findViewById(R.id.btnBuscarCliente);
        btnGuardar = (Button) findViewById(R.id.btnGuardar);
        btnEnviarSugerencia = (Button) findViewById(R.id.btnEnviarSugerencia);
        btnEnviarEmail = (Button) findViewById(R.id.btnEnviarEmail);

        myFecha = (EditText) findViewById(R.id.edtFecha);
        edCliNom = (EditText) findViewById(R.id.edCliNom);
        edSugSugerencia = (EditText) findViewById(R.id.sSugSugerencia);

        spDistribuidor = (Spinner) findViewById(R.id.spnDistribuidor);
        spGarantia = (Spinner) findViewById(R.id.spnGarantia);
        spnTecnico = (Spinner) findViewById(R.id.spnTecnico);
        spSede = (Spinner) findViewById(R.id.spSede);

        // TYPE_NULL keeps the soft keyboard closed, so the date can only change through the date
        // and time pickers.
        myFecha.setInputType(InputType.TYPE_NULL);
        Date ahora = new Date();
        // The first value uses slashes (yyyy/MM/dd HH:mm:ss), but the picker writes dashes, so
        // dSugFecha can be stored in either form.
        SimpleDateFormat formateador = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        myFecha.setText(formateador.format(ahora));

        // On API 30 and above the status bar is hidden through WindowInsetsController; older
        // versions use the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(myFecha);
            }
        });

        // Asks before sending. On "SI" it first looks up the server-side id for
        // sugerencia_ID_Table, then the callback posts that id to enviocorreo.php.
        btnEnviarEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (global.getACTUALIZA_SUGERENCIA().equals("FALSE")) {
                    messageDialogBox.showMessage("!!! Debe GUARDAR sugerencia antes de enviarla !!! ", FormSugerenciaActivity.this);
                } else {
                    AlertDialog alerta = new AlertDialog.Builder(v.getContext())
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea enviar mediante E-MAIL ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    String urlmodasamail = Global.getServidor() + "sugerencias_fotos/";
                                    Enviar_Sugerencia enviaEmail = new Enviar_Sugerencia();
                                    // The callback is set before ObtenerSugerenciaID runs so that
                                    // it is already there when the id comes back. If
                                    // RECLAMO_ID_SERVER is still null at that point, nothing is
                                    // sent and the screen stays open.
                                    enviaEmail.alObtenerID = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (global.getRECLAMO_ID_SERVER() != null) {
                                                EnviarDatosVolley enviardatosVolleyEmail = new EnviarDatosVolley();
                                                String myurlmail;
                                                myurlmail = urlmodasamail + "enviocorreo.php";
                                                Map<String, String> parametro = new Hashtable<String, String>();
                                                parametro.put("sugerencia_id", global.getRECLAMO_ID_SERVER());
                                                enviardatosVolleyEmail.EnviarDatosV(parametro, v.getContext(), myurlmail);
                                                messageDialogBox.showMessage("!!! Envio correcto !!!", v.getContext());

                                                // The 5000 ms delay leaves the success message
                                                // visible before finishAndRemoveTask closes the
                                                // task.
                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        finishAndRemoveTask();
                                                    }
                                                }, 5000);
                                            }
                                        }
                                    };
                                    enviaEmail.ObtenerSugerenciaID(v.getContext(), sugerencia_ID_Table);
                                }
                            })
                            .create();
                    alerta.show();
                }
            }
        });

        // Choosing "NO" here does not return to the form: it clears SUGERENCIA_ID and
        // FOTO_TEMPORAL and closes the task.
        btnEnviarSugerencia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (global.getACTUALIZA_SUGERENCIA().equals("FALSE")) {
                    messageDialogBox.showMessage("!!! Debe GUARDAR sugerencia antes de enviarla !!! ", FormSugerenciaActivity.this);
                } else {
                    AlertDialog alerta = new AlertDialog.Builder(v.getContext())
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea ENVIAR Sugerencia ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    global.setSUGERENCIA_ID("");
                                    global.setFOTO_TEMPORAL("");
                                    finishAndRemoveTask();
                                }
                            })
                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Both a network check and a data-connection check must pass;
                                    // otherwise the offline branch shows a message and closes the
                                    // task after 3 s.
                                    if (VerificaNet.isConnectedToNetwork(getApplicationContext()) && VerificaNet.isDataConnected()) {
                                        Enviar_Sugerencia enSugerencia = new Enviar_Sugerencia();
                                        // Sends the record keyed by the current SUGERENCIA_ID. The
                                        // photo upload that follows runs after a fixed 5 s wait,
                                        // not after this call reports that it has finished.
                                        enSugerencia.Enviar_Sugerencia(global.getSUGERENCIA_ID(), FormSugerenciaActivity.this);

                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The photo upload selects detail rows by
                                                // SUGERENCIA_ID, so it has to run before the next
                                                // line clears the id. The screen finishes 5 s later,
                                                // about 10 s after "SI" was pressed.
                                                enviarFotoDetallesugerencia();
                                                global.setSUGERENCIA_ID("");

                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        finish();
                                                    }
                                                }, 5000);
                                            }
                                        }, 5000);
                                    } else {
                                        messageDialogBox.showMessage("!!! No se puede enviar Sugerencia\nVerifique su conexion a Internet !!!", FormSugerenciaActivity.this);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finishAndRemoveTask();
                                            }
                                        }, 3000);
                                    }
                                }
                            })
                            .create();
                    alerta.show();
                }
            }
        });

        // Builds one ContentValues from the form. On the first save it inserts a row and switches
        // the Global flag to "TRUE"; after that, every save updates the row named by
        // SUGERENCIA_ID.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper and database are opened before the try so that the catch can close
                // them on any failure.
                ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                SQLiteDatabase db = bh.getWritableDatabase();
                try {
                    vibrator.vibrate(50);
                    // When validation fails, a message has already been shown and nothing is
                    // written. Sede is not validated, so an empty tSede makes the sede lookup
                    // below throw, and the catch reports that as a save error.
                    if (validarDatos()) {
                        Date ahora = new Date();
                        // dd-MM-yyyy is used only for dSugFecha_Act and the id_tablet suffix.
                        // dSugFecha keeps whatever text the date field holds.
                        SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

                        ContentValues conex = new ContentValues();
                        conex.put("dSugFecha", myFecha.getText().toString());
                        // Spinner positions index the parallel row lists filled by
                        // cargarDatoSqlite and cargarGarantia; the client id is taken from the
                        // selected guarantee row, not looked up by the client name.
                        conex.put("nSugDistribuidor_Id", arrayDistribuidor.get(spDistribuidor.getSelectedItemPosition()).getDistribuidor_Id());
                        conex.put("nSugCliente_Id", arrayGarantia.get(spGarantia.getSelectedItemPosition()).getCliente_Id());
                        conex.put("nSugGarantia_Id", arrayGarantia.get(spGarantia.getSelectedItemPosition()).getGarantias_Id());
                        conex.put("sSugSugerencia", edSugSugerencia.getText().toString());
                        conex.put("nSugPersonal_Id", arrayPersonal.get(spnTecnico.getSelectedItemPosition()).getPersonal_Id());
                        // For a new record SUGERENCIA_ID is still empty, no detail rows match, and
                        // the sum comes back as "0", which parses to 0.0.
                        conex.put("nSugTotalRepuestos", Double.parseDouble(totalDetalleSugerencia()));
                        conex.put("sSugImagen", "");
                        conex.put("nSugEstado", "1");
                        conex.put("nSugEliminado", "0");
                        conex.put("dSugFecha_Act", formateador.format(ahora));
                        conex.put("nSugUsuario_Id", "1");
                        conex.put("nSugSede_Id", arraySede.get(spSede.getSelectedItemPosition()).getSede_id());

                        if (global.getACTUALIZA_SUGERENCIA().equals("FALSE")) {
                            // id_tablet is 24 random letters and a signed int from generarIDTable,
                            // followed by the day's date in dd-MM-yyyy.
                            conex.put("id_tablet", generarIDTable() + formateador.format(ahora));
                            db.insert("tSugerencia", null, conex);
                            global.setACTUALIZA_SUGERENCIA("TRUE");
                            db = bh.getReadableDatabase();
                            // The new id is taken as the last sugerencia_id this unordered query
                            // returns, read right after the insert.
                            Cursor data = db.rawQuery("SELECT sugerencia_id FROM tSugerencia", null);
                            if (data.moveToLast()) {
                                global.setSUGERENCIA_ID(data.getString(0));
                                db.close();
                            }
                            data.close();
                            messageDialogBox.showMessage("!!! Sugerencia Agregada corectamente !!!", FormSugerenciaActivity.this);
                        } else {
                            // Once the record exists, every save overwrites the same row,
                            // including its total of detail costs, which is recomputed each time.
                            db.update("tSugerencia", conex, "sugerencia_id='" + global.getSUGERENCIA_ID() + "'", null);
                            messageDialogBox.showMessage("!!! Sugerencia Actualizado Correctamente !!!", FormSugerenciaActivity.this);
                        }
                        salir = true;
                        db.close();
                        bh.close();
                    }
                } catch (Exception e) {
                    db.close();
                    bh.close();
                    messageDialogBox.showMessage("!!! Error al Guardar Sugerencia !!!", FormSugerenciaActivity.this);
                }
            }
        });

        // Details need a saved parent id. The four repuesto globals are cleared so that the detail
        // form opens blank, and "false" tells it this is a new detail.
        btnAgregarRepuesto.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v1) {
                vibrator.vibrate(50);

                if (global.getACTUALIZA_SUGERENCIA().equals("FALSE")) {
                    messageDialogBox.showMessage("!!! ANTES DE AGREGAR DETALLE \nDEBE GUARDAR SUGERENCIA !!!", FormSugerenciaActivity.this);
                } else {
                    Intent intent = new Intent(getApplicationContext(), SugerenciaDetalleActivity.class);
                    intent.putExtra("actualizaDetalle", "false");
                    global.setRepuesto_Codigo("");
                    global.setRepuesto_Id("");
                    global.setRepuestoName("");
                    global.setRepuesto_Costo("");
                    startActivity(intent);
                }
            }
        });

        // When nothing has been saved, it asks first. "SI" only runs the save through btnGuardar
        // and stays on the form, so a second Cancel press, now with salir true, is what closes it.
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (salir == false) {
                    AlertDialog alerta = new AlertDialog.Builder(v.getContext())
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea GUARDAR antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    global.setFOTO_TEMPORAL("");
                                    finishAndRemoveTask();
                                }
                            })
                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    btnGuardar.callOnClick();
                                }
                            })
                            .create();
                    alerta.show();
                } else {
                    global.setFOTO_TEMPORAL("");
                    finishAndRemoveTask();
                }
            }
        });

        spDistribuidor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Sends the spinner position plus one as DISTRIBUIDOR_ID, not the Distribuidor_Id from
        // arrayDistribuidor, so the first row sends 1. The chosen client comes back through Global
        // CLI_NOM, which onResume reads.
        btnBuscarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuscarCliente.class);
                intent.putExtra("DISTRIBUIDOR_ID", spDistribuidor.getSelectedItemPosition() + 1);
                startActivity(intent);
            }
        });

        // Opens the detail form in edit mode for the tapped row, copying that row's values into
        // the globals the detail screen reads; the row is found by position in userList.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                vibrator.vibrate(50);
                global.setReclamo_detalle_repuestos_Id(userList.get(position).getRepuesto_id());
                global.setActualizaDetalleRepuestos("true");
                Intent intent = new Intent(getApplicationContext(), SugerenciaDetalleActivity.class);
                intent.putExtra("sugerenciadetalle_id", userList.get(position).getSugerencia_id());
                intent.putExtra("actualizaDetalle", "true");

                global.setRepuesto_Id("");
                global.setRepuestoName(userList.get(position).getRepuesto_nom());
                global.setRepuesto_Codigo(userList.get(position).getRepuesto_id());
                global.setRepuesto_Costo("");

                startActivity(intent);
            }
        });

        // Cleared here so that the onResume that follows onCreate does its reload.
        global.setCANCELA_CLI_BUS("FALSE");
        // The spinners must be filled before buscarDetalleSugerencia, because it selects saved ids
        // by searching these lists.
        cargarDatoSqlite();
        buscarDetalleSugerencia();
        // Copies the loaded client name, or an empty one for a new record, into Global, so that
        // onResume does not bring in a name left over from an earlier screen.
        global.setCLI_NOM(edCliNom.getText().toString());

    }//FIN ONCREATE

    /**
     * Checks the fields in screen order and stops at the first failure, showing its message and
     * moving focus to that field. A spinner count of 0 means its lookup table had no rows.
     */
    public boolean validarDatos() {
        if (myFecha.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("!!! Debe Seleccionar Fecha !!!", FormSugerenciaActivity.this);
            myFecha.requestFocus();
            return false;
        } else if (spDistribuidor.getCount() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar Distribuidor !!!", FormSugerenciaActivity.this);
            spDistribuidor.requestFocus();
            return false;
        } else if (edCliNom.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("!!! Debe Seleccionar Cliente !!!", FormSugerenciaActivity.this);
            edCliNom.requestFocus();
            return false;
        } else if (spGarantia.getCount() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar VIN/CHASIS !!!", FormSugerenciaActivity.this);
            spGarantia.requestFocus();
            return false;
        } else if (spnTecnico.getCount() == 0) {
            messageDialogBox.showMessage("!!! Debe seleccionar Técnico !!!", FormSugerenciaActivity.this);
            spnTecnico.requestFocus();
            return false;
        } else if (edSugSugerencia.getText().toString().isEmpty()) {
            messageDialogBox.showMessage("!!! Debe Ingresar Sugerencia !!!", FormSugerenciaActivity.this);
            edSugSugerencia.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Fills the sede, distributor and technician spinners from their tables. Each table follows
     * the same pattern: clear the list, read rows by column position, build labels, then call
     * llenarSpinner and attach the adapter. An empty table leaves its spinner without an adapter.
     */
    public void cargarDatoSqlite() {
        Cursor cursor;
        ModasaAtencionesDB bh = new ModasaAtencionesDB(FormSugerenciaActivity.this);
        SQLiteDatabase db = bh.getReadableDatabase();

        cursor = db.rawQuery("SELECT * FROM tSede", null);
        arraySede.clear();
        if (cursor.moveToFirst()) {
            do {
                arraySede.add(new SedeT(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
            stringSede = new String[arraySede.size()];
            for (int i = 0; i < stringSede.length; i++) {
                stringSede[i] = arraySede.get(i).getsSedeNombre();
            }
            llenarSpinner(stringSede);
            spSede.setAdapter(adaptador);
        }
        cursor.close();

        cursor = db.rawQuery("SELECT * FROM tDistribuidor", null);
        arrayDistribuidor.clear();
        if (cursor.moveToFirst()) {
            do {
                arrayDistribuidor.add(new DistribuidorT(cursor.getString(0), cursor.getString(1)));
            } while (cursor.moveToNext());
            stringDistribuidor = new String[arrayDistribuidor.size()];
            for (int i = 0; i < stringDistribuidor.length; i++) {
                stringDistribuidor[i] = arrayDistribuidor.get(i).getsDisNombre();
            }
            llenarSpinner(stringDistribuidor);
            spDistribuidor.setAdapter(adaptador);
        }
        cursor.close();

        // Ordering by sApeNom puts technicians in alphabetical order, and arrayPersonal follows
        // the same order.
        cursor = db.rawQuery("SELECT * FROM tPersonal ORDER BY sApeNom", null);
        arrayPersonal.clear();
        if (cursor.moveToFirst()) {
            do {
                arrayPersonal.add(new PersonalT(cursor.getString(0), cursor.getString(1)));
            } while (cursor.moveToNext());
            stringTecnico = new String[arrayPersonal.size()];
            for (int i = 0; i < stringTecnico.length; i++) {
                stringTecnico[i] = arrayPersonal.get(i).getsApeNom();
            }
            llenarSpinner(stringTecnico);
            spnTecnico.setAdapter(adaptador);
        }
        cursor.close();
        // Closing here comes after all three cursors have been read, so the lists are complete
        // before the database is released.
        db.close();
        bh.close();
    }

    /**
     * Loads the guarantees of the client whose name is in edCliNom. Clearing the list and adapter
     * first means a client with no guarantees leaves the spinner empty, which validarDatos then
     * rejects.
     */
    private void cargarGarantia() {
        Cursor c;
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            arrayGarantia.clear();
            spGarantia.setAdapter(null);
            SQLiteDatabase db = bh.getReadableDatabase();
            // The client id comes from a name lookup; "" or null from buscarCliente simply matches
            // no rows.
            c = db.rawQuery("SELECT * FROM tGarantia WHERE Cliente_Id='" + buscarCliente(edCliNom.getText().toString()) + "'", null);
            if (c.moveToFirst()) {
                //Nos aseguramos de que existe al menos un registro
                do {
                    // The constructor arguments use column positions 0, 5, 7, 3, 6 and 2 of
                    // tGarantia, so these depend on that table's column order.
                    arrayGarantia.add(new GarantiaT(c.getString(0), c.getString(5), c.getString(7), c.getString(3), c.getString(6), c.getString(2)));
                } while (c.moveToNext());

                stringGarantia = new String[arrayGarantia.size()];
                for (int i = 0; i < stringGarantia.length; i++) {
                    // Each label reads VIN - model - plate, in the same order as arrayGarantia.
                    stringGarantia[i] = arrayGarantia.get(i).getsEntVIN() + " - " + arrayGarantia.get(i).getsModNombre() + " - " + arrayGarantia.get(i).getsGarPlacaRodaje();
                }
                llenarSpinner(stringGarantia);
                spGarantia.setAdapter(adaptador);
                // Restores the row chosen earlier and then resets it. For example, when
                // buscarDetalleSugerencia found the match at index 2, the rebuild in onResume
                // selects index 2 and leaves the field at 0.
                spGarantia.setSelection(actualizaRowGarantia);
                actualizaRowGarantia = 0;
                db.close();
            }
            bh.close();
        } catch (Exception e) {
            bh.close();
            messageDialogBox.showMessage("!!! No existen datos en Garantía", FormSugerenciaActivity.this);
        }
    }

    /**
     * Returns the id of the first tCliente row whose name equals the given text, "" when none
     * matches, or null after an error. When names are duplicated, the first row returned wins.
     */
    private String buscarCliente(String clinombre) {
        Cursor c;
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            String retcliID = "";
            SQLiteDatabase db = bh.getReadableDatabase();
            c = db.rawQuery("SELECT Cliente_Id FROM tCliente WHERE sCliNombre=?", new String[]{clinombre});
            if (c.moveToFirst()) {
                //Nos aseguramos de que existe al menos un registro
                retcliID = c.getString(0);
            }
            db.close();
            bh.close();
            return retcliID;
        } catch (Exception e) {
            bh.close();
            messageDialogBox.showMessage("Error al buscar Cliente", FormSugerenciaActivity.this);
            return null;
        }
    }

    /**
     * Only builds the adapter and leaves it in adaptador; the caller attaches it. Each row's text
     * is set to 18, which setTextSize(float) reads as scaled pixels.
     */
    private void llenarSpinner(String[] arreglo) {
        try {
            adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arreglo) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myItem = view.findViewById(android.R.id.text1);
                    myItem.setTextSize(18.0f);
                    return view;
                }
            };
        } catch (Exception e1) {
            finishAndRemoveTask();
        }
    }

    /**
     * Reads the detail rows of the current SUGERENCIA_ID, joined to tRepuesto for code and name,
     * and replaces the list adapter. An empty id yields an empty list.
     */
    public void updateList() {
        try {
            userList = new ArrayList<SugerenciaDetalleT>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();

            Cursor data = db.rawQuery("SELECT tSugerenciaDetalle.sugerenciadetalle_id,tRepuesto.sRepCodigo,tRepuesto.sRepuesto,tSugerenciaDetalle.nCantidad " +
                            "FROM tSugerenciaDetalle INNER JOIN tRepuesto ON tRepuesto.Repuesto_id=tSugerenciaDetalle.repuesto_id " +
                            "WHERE sugerencia_id='" + global.getSUGERENCIA_ID() + "'"
                    , null);
            detalle_id = 0;
            if (data.moveToFirst()) {
                do {
                    user = new SugerenciaDetalleT(data.getString(0), data.getString(1), data.getString(2), data.getString(3));
                    // detalle_id always equals the list size at this point, so each add appends:
                    // rows 0, 1, 2 go to indexes 0, 1, 2.
                    userList.add(detalle_id, user);
                    detalle_id++;
                } while (data.moveToNext());
            }

            db.close();
            bh.close();

            AdapterDetalleSugerencia adapter = new AdapterDetalleSugerencia(this, R.layout.list_adapter_detalle_sugerencia, userList);
            listView = (ListView) findViewById(R.id.listView);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            Toast.makeText(this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after onCreate and again on every return from the client search or detail screens, so
     * the guarantees and details always reflect the current database.
     */
    @Override
    public void onResume() {
        super.onResume();


        // When the flag is "TRUE", nothing is reloaded, and the form keeps its current client,
        // guarantee and detail list.
        if (global.getCANCELA_CLI_BUS().equals("TRUE")){
            return;
        }

        // An empty CLI_NOM keeps the name already in the field rather than clearing it.
        if (!global.getCLI_NOM().isEmpty()) {
            edCliNom.setText(global.getCLI_NOM());
        }

        cargarGarantia();
        updateList();

    }

    /**
     * Reverse of buscarCliente: returns the name for a client id, "" when none matches, or null
     * after an error.
     */
    private String buscarClienteID(String cli_ID) {
        Cursor c;
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            String retcliNom = "";
            SQLiteDatabase db = bh.getReadableDatabase();
            c = db.rawQuery("SELECT sCliNombre FROM tCliente WHERE Cliente_Id='" + cli_ID + "'", null);
            if (c.moveToFirst()) {
                //Nos aseguramos de que existe al menos un registro
                retcliNom = c.getString(0);
            }
            db.close();
            bh.close();
            return retcliNom;
        } catch (Exception e) {
            bh.close();
            messageDialogBox.showMessage("Error al buscar Cliente", FormSugerenciaActivity.this);
            return null;
        }
    }

    /**
     * Loads an existing record into the form. An empty SUGERENCIA_ID means a new record, so it
     * only shows a hint and returns.
     */
    public void buscarDetalleSugerencia() {
        try {
            if (global.getSUGERENCIA_ID().isEmpty()) {
                Toast.makeText(this, "Ingrese datos para Nueva Sugerencia", Toast.LENGTH_SHORT).show();
                return;
            }

            Cursor cursor;
            ModasaAtencionesDB bh = new ModasaAtencionesDB(FormSugerenciaActivity.this);
            SQLiteDatabase db = bh.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM tSugerencia WHERE sugerencia_id='" + global.getSUGERENCIA_ID() + "'", null);

            if (cursor.moveToFirst()) {

                for (int i = 0; i < arrayPersonal.size(); i++) {
                    // Column 6 of tSugerencia holds the technician id, matched exactly against the
                    // technician list.
                    if (arrayPersonal.get(i).getPersonal_Id().equals(cursor.getString(6))) {
                        spnTecnico.setSelection(i);
                        break;
                    }
                }

                for (int i = 0; i < arraySede.size(); i++) {
                    // Column 14 holds the sede id. This uses contains, so the first sede whose id
                    // includes that text is selected: a stored "1" would match "12" if "12" came
                    // first.
                    if (arraySede.get(i).getSede_id().contains(cursor.getString(14))) {
                        spSede.setSelection(i);
                        break;
                    }
                }

                for (int i = 0; i < arrayDistribuidor.size(); i++) {
                    if (arrayDistribuidor.get(i).getDistribuidor_Id().equals(cursor.getString(2))) {
                        spDistribuidor.setSelection(i);
                        break;
                    }
                }

                myFecha.setText(cursor.getString(1));
                edSugSugerencia.setText(cursor.getString(5));
                // The client name has to be in edCliNom before cargarGarantia runs, because
                // cargarGarantia finds the guarantees by that name.
                edCliNom.setText(buscarClienteID(cursor.getString(3)));
                sugerencia_ID_Table = cursor.getString(13);

                cargarGarantia();
                for (int i = 0; i < arrayGarantia.size(); i++) {
                    if (arrayGarantia.get(i).getGarantias_Id().equals(cursor.getString(4))) {
                        // Saving the index lets the next cargarGarantia rebuild, in onResume,
                        // select the same guarantee again.
                        actualizaRowGarantia = i;
                        spGarantia.setSelection(i);
                        break;
                    }
                }
            } else {
                Toast.makeText(this, "No se puede cargar DETALLE - SUGERENCIA ... \n Seleccione correctamente los datos", Toast.LENGTH_SHORT).show();
            }
            db.close();
            bh.close();

        } catch (Exception e) {
            Toast.makeText(this, "Error No se puede cargar DETALLE - SUGERENCIA... \n" + e.getMessage(), Toast.LENGTH_LONG).show();
            // On any error the screen closes instead of showing a half-filled form.
            finish();
        }

    }

    /**
     * Returns the sum of cost times quantity over the current record's detail rows as text, for
     * example 2.5 × 4 gives "10.0". It returns "0" when there are no rows, because SUM then yields
     * NULL.
     */
    private String totalDetalleSugerencia() {
        Cursor data;
        DecimalFormat formateador = new DecimalFormat("#.##");
        ModasaAtencionesDB bh = new ModasaAtencionesDB(FormSugerenciaActivity.this);
        String sumardetalle = "0";
        SQLiteDatabase db = bh.getReadableDatabase();

        data = db.rawQuery("SELECT SUM(nSugDetCosto*nCantidad) " +
                "FROM tSugerenciaDetalle " +
                "WHERE sugerencia_id='" + global.getSUGERENCIA_ID() + "'", null);
        if (data.moveToFirst()) {
            if (data.isNull(0)) {
                sumardetalle = "0";
            } else {
                sumardetalle = data.getString(0);
            }
            db.close();
            return sumardetalle;
        }
        bh.close();
        return sumardetalle;
    }

    /**
     * Builds 12 pairs of one lowercase and one uppercase letter, 24 letters in all, then appends
     * the decimal form of a random int, which can be negative.
     */
    private String generarIDTable() {
        Random rnd = new Random();
        String cadena = new String();
        for (int i = 0; i < 12; i++) {
            // nextDouble is in [0, 1), so the offset is 0 to 25 and the cast lands on 'a' to 'z';
            // for example, 0.5 gives 97 + 13 = 'n'. The next draw does the same from 65 for 'A' to
            // 'Z'.
            char n = (char) (rnd.nextDouble() * 26 + 97);
            cadena = cadena + n;
            n = (char) (rnd.nextDouble() * 26 + 65);
            cadena = cadena + n;
        }
        cadena += rnd.nextInt();
        return cadena;
    }

    /**
     * Tries both photo columns of every detail row of the current SUGERENCIA_ID, so it reads
     * nothing once the id has been cleared.
     */
    public void enviarFotoDetallesugerencia() {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        try {
            Cursor cursor;
            SQLiteDatabase db = bh.getReadableDatabase();
            cursor = db.rawQuery("SELECT sSugDetFoto1,sSugDetFoto2 FROM tSugerenciaDetalle WHERE sugerencia_id='" + global.getSUGERENCIA_ID() + "'", null);
            if (cursor.moveToFirst()) {
                do {
                    enviarFotoDetalleSugerenciaArchivo(cursor.getString(0));
                    enviarFotoDetalleSugerenciaArchivo(cursor.getString(1));
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            messageDialogBox.showMessage("Error al acceder al servidor datos\n" + e.getMessage(), FormSugerenciaActivity.this);
            e.printStackTrace();
        }
    }

    /**
     * Photos are looked up in the app's external Pictures directory. Only a non-empty name for a
     * file that exists starts an upload, and each upload runs on its own thread, so this method
     * returns before the uploads finish.
     */
    public void enviarFotoDetalleSugerenciaArchivo(String imagename) {
        String FILE_IMAGEN = imagename;
        try {
            String PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
            File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if (file_imagen.exists() && !imagename.equals("")) {
                enviarfotos = new EnviarFotosSugerencia(PATH_IMAGEN, FILE_IMAGEN, getApplicationContext());
                Thread thread = new Thread(enviarfotos);
                thread.start();
            }
        } catch (Exception e) {
            messageDialogBox.showMessage("*** ERROR *** \nEnviando Fotos de Sugerencias\n" + e.getMessage(), FormSugerenciaActivity.this);
        }
    }

    /**
     * Chains a date picker into a time picker, and only the time callback writes the field, so
     * cancelling the time dialog leaves the old text.
     */
    private void showDatePickerDialog(EditText myedittext) {
        final Date[] value = {new Date()};

        Calendar c = Calendar.getInstance();
        c.setTime(value[0]);

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
                // Ya se seleccionó la fecha
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DATE, dayOfMonth);
                // Pads the day and month to two digits, and the picker's month is 0-based, so
                // picking month index 2 and day 5 gives "03" and "05".
                String diaFormateado = (dayOfMonth < 10) ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                int mesActual = month + 1;
                String mesFormateado = (mesActual < 10) ? "0" + String.valueOf(mesActual) : String.valueOf(mesActual);
                //Esto mostrará la fecha en el elemento
                TimePickerDialog.OnTimeSetListener mTimeListener = new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int h, int min) {
                        c.set(Calendar.HOUR_OF_DAY, h);
                        c.set(Calendar.MINUTE, min);

                        // c started at the current time and only the date, hour and minute are
                        // changed, so the seconds shown are those of the moment the dialog opened.
                        value[0] = c.getTime();
                        if (mFormat == null) {
                            mFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        }
                        // Writes yyyy-MM-dd HH:mm:ss, with dashes, unlike the slashed value set in
                        // onCreate.
                        myedittext.setText(year + "-" + mesFormateado + "-" + diaFormateado + " " + mFormat.format(c.getTime()));
                    }
                };
                // The time picker opens at the hour and minute in c and uses 12- or 24-hour mode
                // to match the device setting.
                TimePickerDialog mTimePicker = new TimePickerDialog(FormSugerenciaActivity.this, mTimeListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(view.getContext()));

                mTimePicker.show();
            }
        };

        DatePickerDialog mPicker = new DatePickerDialog(this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        mPicker.show();
    }

    /**
     * The back button does nothing, so the screen can only be left through Cancel or the send
     * buttons.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}//FIN CLASE
