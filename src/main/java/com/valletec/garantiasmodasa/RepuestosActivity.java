/*
 * Shows a dialog-sized screen where the user attaches a spare part to a claim detail row in the
 * local SQLite table tReclamoDetalleRepuesto. The string extra "actualizaRepuesto" picks the mode:
 * "false" inserts a new row, and any other value updates the row named by the extra
 * "reclamo_detalle_repuestos_Id". The saved detail id, part id and cost are read from the shared
 * Global application object, not from the text fields. The fields are refilled from Global on
 * every resume, so coming back from the search screen shows whatever Global then holds.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.RepuestoT;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class RepuestosActivity extends AppCompatActivity {

    Spinner spnRepuesto;
    Button btnCancelar,btnGuardar,btnBuscar;
    EditText edsRepCodigo,edRepuestoName;
    ArrayAdapter<String> adaptador;
    String[] stringRepuesto;
    /**
     * Becomes true only after a save that passed validation, so Cancel can then close without
     * asking.
     */
    boolean salir=false;
    private ArrayList<RepuestoT> arrayRepuesto = new ArrayList<RepuestoT>();
    Global global;
    Bundle extra;
    com.valletec.garantiasmodasa.myclass.MessageDialogBox MessageDialogBox=new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the empty onBackPressed, this leaves Save and Cancel as the only ways to
        // close the window.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_repuestos);

        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        global= (Global)getApplicationContext();
        Intent intent = getIntent();
        // Callers must supply "actualizaRepuesto" as "true" or "false", because the save handler
        // and onResume call equals on it directly.
        extra = intent.getExtras();
        btnCancelar=(Button)findViewById(R.id.btnCancelar);
        btnGuardar=(Button)findViewById(R.id.btnGuardar);
        btnBuscar=(Button)findViewById(R.id.btnBuscar);
        edsRepCodigo=(EditText)findViewById(R.id.edsRepCodigo);
        edRepuestoName=(EditText)findViewById(R.id.edRepuesto);

        int ancho= DimensionVentana.anchoVentana(this);
        int alto= DimensionVentana.altoVentana(this);
        // The window takes 85% of each screen dimension, truncated to int; for example, a
        // 1080x1920 screen gives 918x1632.
        getWindow().setLayout((int)(ancho*.85),(int)(alto*.85));

        buscarDetalleRepuesto();

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Validation checks only that the two text fields are non-empty, while the stored
                // values come from Global.
                if(validadatos()) {
                    //Instancia a la B.D. 
                    ModasaAtencionesDB BaseDeDatos = new ModasaAtencionesDB(getApplicationContext());
                    SQLiteDatabase database = BaseDeDatos.getWritableDatabase();
                    ContentValues conex = new ContentValues();
                    conex.put("reclamos_detalle_Id", global.getReclamos_detalle_Id());
                    conex.put("repuesto_Id", global.getRepuesto_Id());
                    conex.put("nRecDetRepCosto", global.getRepuesto_Costo());
                    // Only the exact string "false" inserts; "true" or any other value updates.
                    if (extra.getString("actualizaRepuesto").equals("false")) {
                        //CREO EL NUEVO REGISTRO :
                        database.insert("tReclamoDetalleRepuesto", null, conex);
                    } else {
                        database.update("tReclamoDetalleRepuesto", conex, "reclamo_detalle_repuestos_Id=?",
                                new String[]{String.valueOf(extra.getString("reclamo_detalle_repuestos_Id"))});
                    }
                    database.close();
                    finishAndRemoveTask();
                    salir = true;
                    BaseDeDatos.close();
                }
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                if (!salir) {
                        // The save offer works by clicking Save programmatically, so validation
                        // still applies and the screen stays open if it fails.
                        new AlertDialog.Builder(v.getContext())
                                .setTitle("*** MODADA ***")
                                .setMessage("¿ Desea GUARDAR ATENCIÓN antes de salir ?")
                                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finishAndRemoveTask();
                                    }
                                })
                                .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        btnGuardar.callOnClick();
                                        }
                                }).create().show();
                    } else {
                        finishAndRemoveTask();
                    }
            }
        });
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getApplicationContext(),BuscarRepuesto.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();  // Always call the superclass method first
        // Both branches do the same thing. Because onResume also runs right after onCreate, the
        // values that buscarDetalleRepuesto took from the extras are overwritten by Global's
        // values at once.
        if(extra.getString("actualizaRepuesto").equals("true")){
            edsRepCodigo.setText(global.getRepuesto_Codigo());
            edRepuestoName.setText(global.getRepuestoName());

        }else{
            edsRepCodigo.setText(global.getRepuesto_Codigo());
            edRepuestoName.setText(global.getRepuestoName());
        }
    }

    /**
     * In update mode, prefills the code and name from the extras "sRepCodigo" and "sRepuestoName".
     * In insert mode, leaves the fields empty.
     */
    public void buscarDetalleRepuesto(){
        try {
            if (!extra.getString("actualizaRepuesto").equals("false")) {
                edsRepCodigo.setText(extra.getString("sRepCodigo"));
                edRepuestoName.setText(extra.getString("sRepuestoName"));
            } else {
                return;
            }
        }catch (Exception e){
            // Any failure here closes the screen, for example when "actualizaRepuesto" is missing
            // and equals is called on null.
            finish();
        }
    }
    /**
     * Left empty so that the back button does nothing while the dialog is open.
     */
    @Override
    public void onBackPressed(){

    }
    /**
     * Checks the name before the code and stops at the first empty field, so the user sees only
     * one message at a time.
     */
    public boolean validadatos(){
        if(edRepuestoName.getText().toString().isEmpty()){
            MessageDialogBox.showMessage("!!! Error faltan  datos en Nombre de Repuesto !!!", this);
            return false;
        }
        if(edsRepCodigo.getText().toString().isEmpty()){
            MessageDialogBox.showMessage("!!! Error faltan  datos en Codigo Repuesto !!!", this);
            return false;
        }
        return true;
    }

    }
