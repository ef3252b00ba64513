/*
 * Lists the saved suggestions read from the local SQLite database and lets the user open one for
 * editing or start a new one. Each time the screen resumes, updateList rebuilds userList from a
 * join query and sets a new adapter on the ListView. Tapping a row stores that row's id on Global,
 * sets the update flag to "TRUE", and opens FormSugerenciaActivity. The add button clears those
 * values first. The back key is ignored, so the buttons are the only way out.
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
import com.valletec.garantiasmodasa.database.SugerenciaT;
import com.valletec.garantiasmodasa.list_adapters.AdapterListaSugerencias;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class Listado_Sugerencias_Activity extends AppCompatActivity {

    /**
     * userList is built in the same order as the adapter's rows, so a ListView position can be
     * used directly as an index into it.
     */
    ListView listView;
    SugerenciaT user;
    ArrayList<SugerenciaT> userList;
    Button btnAgregarSugerencia,btnCancelar;
    Global global;
    /**
     * detalle_id is the insertion index for userList. It is reset to 0 on each reload.
     */
    Integer detalle_id = 0;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listado_sugerencias);

        global=(Global) getApplicationContext();
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        btnCancelar = findViewById(R.id.btnCancelar);
        btnAgregarSugerencia = findViewById(R.id.btnAgregarSugerencia);
        listView = findViewById(R.id.listView);

        // On API 30 and later the status bar is hidden through the insets controller. Older
        // versions fall back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }
        else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Finishes this activity and removes its task from the recent apps list.
                finishAndRemoveTask();
            }
        });

        btnAgregarSugerencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                // Resets the update flag, the photo flag, the temporary photo and the selected id
                // so the form opens as a new entry, not as the last suggestion edited.
                global.setACTUALIZA_SUGERENCIA("FALSE");
                global.setActualizaFotografia("false");
                global.setFOTO_TEMPORAL("");
                global.setSUGERENCIA_ID("");

                Intent movimiento = new Intent(getApplicationContext(), FormSugerenciaActivity.class);
                startActivity(movimiento);
                // Unlike a row tap, this closes the list. A row tap leaves the list on the back
                // stack, so onResume reloads it when the form closes.
                finishAndRemoveTask();
                return;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                vibrator.vibrate(50);
                // The row's sugerencia_id and the "TRUE" flag are how the form knows which record
                // to edit.
                global.setSUGERENCIA_ID(userList.get(position).getSugerencia_id());
                global.setACTUALIZA_SUGERENCIA("TRUE");
                Intent intent = new Intent(Listado_Sugerencias_Activity.this, FormSugerenciaActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Overridden without calling super, so the system back key does nothing here.
     */
    public void onBackPressed() {
    }

    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes saved in the form appear when the user comes
        // back.
        updateList();
    }

    /**
     * Builds the list from the database and replaces the adapter. Any exception is shown as a
     * toast, and the previous adapter stays in place.
     */
    private void updateList() {
        try {
            userList = new ArrayList<>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();

            // The inner joins drop any suggestion whose client id or personnel id has no matching
            // row. Column order 0 to 4 must match the SugerenciaT constructor arguments below.
            String m_sql = "SELECT tSugerencia.sugerencia_id," +
                    "tSugerencia.dSugFecha," +
                    "tCliente.sCliNombre," +
                    "tPersonal.sApeNom," +
                    "tSugerencia.nSugGarantia_Id " +
                    "FROM tSugerencia " +
                    "INNER JOIN tCliente ON tCliente.Cliente_Id=tSugerencia.nSugCliente_Id " +
                    "INNER JOIN tPersonal ON tPersonal.Personal_Id=tSugerencia.nSugPersonal_Id";
            Cursor datos = db.rawQuery(m_sql, null);

            detalle_id = 0;

            // An empty result skips the loop, so an empty list and adapter are still set.
            if (datos.moveToFirst()) {
                do {

                    user = new SugerenciaT(
                            datos.getString(0),
                            datos.getString(1),
                            datos.getString(2),
                            datos.getString(3),
                            datos.getString(4)
                    );
                    // detalle_id always equals the current size of the list, so this acts as an
                    // append. For example, the third row is added at index 2 when the size is 2.
                    userList.add(detalle_id, user);
                    detalle_id++;

                } while (datos.moveToNext());
            }
            datos.close();
            db.close();
            bh.close();
            AdapterListaSugerencias adapter = new AdapterListaSugerencias(this, R.layout.list_adapter_sugerencias, userList);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            Toast.makeText(this,"Error "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
