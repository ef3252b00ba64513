/*
 * Shows the detail lines of the claim whose id is held in the shared Global object, each joined
 * with its fault name from tDesperfecto. It opens RegistroDetalleAtencionActivity either to add a
 * line or to edit the tapped one. Before launching that screen, it signals which case applies
 * through global flags and ids. The list is rebuilt from the database on every resume, so changes
 * made there appear on return.
 */
package com.valletec.garantiasmodasa;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.ReclamoDetalleT;
import com.valletec.garantiasmodasa.list_adapters.AdapterDetalleAtencion;

import java.util.ArrayList;

public class DetalleAtencionActivity extends AppCompatActivity {

    ReclamoDetalleT user;
    ArrayList<ReclamoDetalleT> userList;
    ListView listView;

    Global global;
    /**
     * Insertion index for userList; it is reset at the start of each refresh.
     */
    Integer detalle_id=0;

    Button btnAgregarDetalleAtencion, btnCancelar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalle_atencion);

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        global = (Global) getApplicationContext();

        btnAgregarDetalleAtencion = findViewById(R.id.btnAgregarDetalleAtencion);
        btnCancelar = findViewById(R.id.btnCancelar);
        listView = findViewById(R.id.listView);

        // Ocultar ::::> StatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if(insetsController!=null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //Opciones click
        btnAgregarDetalleAtencion.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { vibrator.vibrate(50);
                // Marks a new entry: the update flag is set to "false" and the detail ids and
                // temporary photo are cleared, so nothing from an earlier edit carries over.
                global.setActualizaReclamosDetalle("false");
                global.setReclamo_detalle_repuestos_Id("");
                global.setReclamos_detalle_Id("");
                global.setFOTO_TEMPORAL("");

                startActivity(new Intent(getApplicationContext(), RegistroDetalleAtencionActivity.class)); } });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {vibrator.vibrate(50); finishAndRemoveTask(); } });

        // The tapped position indexes userList directly, because the adapter shows that same list
        // in the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                vibrator.vibrate(50);
                // A detail id together with the flag "true" tells the registration screen to edit
                // that existing line.
                global.setReclamos_detalle_Id(userList.get(position).getReclamos_detalle_Id());
                global.setActualizaReclamosDetalle("true");
                global.setFOTO_TEMPORAL("");

                Intent intent=new Intent(getApplicationContext(), RegistroDetalleAtencionActivity.class);
                startActivity(intent);
            } });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here shows lines added or changed in the registration screen as soon as the
        // user comes back.
        updateList();
    }

    private void updateList() {
        try{
            userList = new ArrayList<>();

            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();
            // Because of the INNER JOIN, detail lines whose nRecDetTipoDes matches no tDesperfecto
            // row are left out of the list.
            Cursor data = db.rawQuery("SELECT tReclamoDetalle.Reclamos_detalle_Id,tReclamoDetalle.nRecDetTipo,tReclamoDetalle.sRecDetOperaciones,tReclamoDetalle.sRecDetHoras,tDesperfecto.sDesNombre,tReclamoDetalle.nRecDetValorizacion,tReclamoDetalle.nRecDetRepuestos,tReclamoDetalle.nRecDetTotal FROM tReclamoDetalle INNER JOIN tDesperfecto ON tReclamoDetalle.nRecDetTipoDes=tDesperfecto.Desperfecto_Id  WHERE tReclamoDetalle.Reclamos_Id=?",new String[]{String.valueOf(global.getReclamo_ID())});

            detalle_id=0;
            String tipo="";
            if (data.moveToFirst()) {
                do {
                    // The type code "1" is shown as Chasis; any other value is shown as
                    // Carroceria.
                    if(data.getString(1).equals("1")){
                        tipo="Chasis";
                    }else {
                        tipo="Carroceria";
                    }
                    user = new ReclamoDetalleT(data.getString(0),tipo,data.getString(2),data.getString(3),data.getString(4),data.getString(5),data.getString(6),data.getString(7));
                    // detalle_id always equals the current list size, so each row is appended in
                    // cursor order.
                    userList.add(detalle_id, user);
                    detalle_id++;
                } while (data.moveToNext());
            }

            data.close();
            db.close();
            bh.close();

            AdapterDetalleAtencion adapter = new AdapterDetalleAtencion(this, R.layout.list_adapter_reclamo_detalle, userList);
            listView = findViewById(R.id.listView);
            listView.setAdapter(adapter);

        }catch(Exception e){
            Toast.makeText(this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
