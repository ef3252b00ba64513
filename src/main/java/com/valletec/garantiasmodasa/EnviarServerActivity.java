/*
 * Lists every claim stored in the local tReclamo table and opens the send screen for the one the
 * user taps. The list is rebuilt from the database in onResume, so it is read again whenever the
 * user comes back from the send screen. A tap stores the claim ID in the shared Global object,
 * which the send screen uses for its queries, and it also passes four display values as extras.
 * The status bar is hidden and back is disabled, so the Cancelar button is the exit.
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
import com.valletec.garantiasmodasa.database.ReclamoT;
import com.valletec.garantiasmodasa.list_adapters.AdapterListaEnviar;
import com.valletec.garantiasmodasa.myclass.EnviarFotos;
import com.valletec.garantiasmodasa.myclass.EnviarImagenFirma;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class EnviarServerActivity extends AppCompatActivity {

    ListView listView;
    ArrayList<ReclamoT> userList;
    ReclamoT user;
    Button btnCancelar;
    Global global;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    /**
     * Insertion index for updateList; it is reset to 0 on each refresh, so add(index) always
     * appends, for example indexes 0, 1 and 2 for three rows.
     */
    Integer detalle_id = 0;

    // Variables de envio de archivos al Servidor
    private EnviarFotos enviarfotos = null;
    private EnviarImagenFirma enviarfotosfirma  = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enviar_server);
        global = ((Global) getApplicationContext());


        // Iniciar Vibrator
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        listView = (ListView) findViewById(R.id.listView);

        // Ocultar barra de estado
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Evento del boton Cancelar
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Closes the whole task, not just this activity.
                finishAndRemoveTask();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Vibrador del celular
                vibrator.vibrate(50);
                // Actualizar Variables globales
                global.setReclamo_ID(userList.get(position).getReclamos_Id());
                // The ID must be in Global before the send screen starts, because that screen
                // reads the claim ID from Global rather than from the extras below.
                global.setActualiza("true");
                // Crear intent al formulario de EnviarDatos al Servidor
                Intent intent = new Intent(getApplicationContext(), EnviarReclamoActivity.class);
                // These four keys must match the ones read in EnviarReclamoActivity.onCreate; an
                // unmatched key would leave that field empty.
                intent.putExtra("getReclamos_Id", userList.get(position).getReclamos_Id());
                intent.putExtra("getGarantias_Id", userList.get(position).getGarantias_Id());
                intent.putExtra("getdRecFechaApertura", userList.get(position).getdRecFechaApertura());
                intent.putExtra("getnRecResponsable", userList.get(position).getnRecResponsable());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume(){
        super.onResume();
        updateList();
    }

    /**
     * Replaces userList and the adapter with a fresh read of tReclamo. On any exception, a toast
     * is shown and the adapter set earlier stays in place.
     */
    private void updateList(){
        SQLiteDatabase db;
        ModasaAtencionesDB bh;
        Cursor cursor;
        try {
            userList = new ArrayList<ReclamoT>();
            // Leer Reclamos de la base de datos
            bh = new ModasaAtencionesDB(this);
            db = bh.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM tReclamo", null);
            detalle_id=0;
            if (cursor.moveToFirst() == true) {
                do{
                    // The values are taken by position from SELECT *, so columns 0, 1, 2 and 6
                    // depend on the table's column order.
                    user = new ReclamoT(cursor.getString(0), cursor.getString(1),cursor.getString(2), cursor.getString(6));
                    userList.add(detalle_id, user);
                    detalle_id++;
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            bh.close();
            AdapterListaEnviar adapter = new AdapterListaEnviar(this, R.layout.list_adapter_lista_enviar, userList);
            listView.setAdapter(adapter);

        } catch (Exception e) {
            Toast.makeText(this, "Error "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Desactivar la tecla Back
    @Override
    public void onBackPressed() {
        // Deshabilitada la funcion de regreso
    }

}
