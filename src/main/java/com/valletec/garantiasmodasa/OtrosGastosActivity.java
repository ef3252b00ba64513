/*
 * Lists the expense records stored locally for the current claim and opens the expense form either
 * to add a new one or to edit a tapped one. onResume rebuilds the list from the SQLite table
 * tReclamoGasto, filtered by the claim id held in the shared Global application object, so coming
 * back from the form shows current rows. Both ways into the form pass their state through Global
 * (edit flag, selected expense id, cleared temporary photo) rather than Intent extras. The back
 * key is ignored, so this screen closes only through btnCancelar.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.ReclamoGastoT;
import com.valletec.garantiasmodasa.list_adapters.AdapterDetalleOtroGasto;

import java.util.ArrayList;

public class OtrosGastosActivity extends AppCompatActivity {

    //Globales
    Global global;

    //Vibrator
    Vibrator vibrator;

    //botones
    TextView btFinalProtocolo, btAgregarDetalle, btCancelar;
    Button btnAgregarOtrosGastos;

    TextView tvCliente;
    TextView tvFecha;
    TextView tvInspeccionId;
    TextView tvEquipo;

    ListView listView;

    ReclamoGastoT user;
    ArrayList<ReclamoGastoT> userList;
    /**
     * Insertion index for userList, reset to 0 on every reload so rows are stored in cursor order.
     */
    Integer detalle_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otros_gastos);

        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        global = (Global) getApplicationContext();

        btnAgregarOtrosGastos = (Button) findViewById(R.id.btnAgregarOtrosGastos);

        listView = findViewById(R.id.listView);

        // On API 30 and later the status bar is hidden through the insets controller; older
        // versions fall back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }
        else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnAgregarOtrosGastos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                // "false" marks the form as adding a new expense, and the empty photo path keeps
                // an earlier image from carrying over.
                global.setActualizaOtroGasto("false");
                global.setFOTO_TEMPORAL("");

                // FLAG_ACTIVITY_CLEAR_TOP reuses a form already in the task and closes anything
                // above it instead of stacking another copy.
                startActivity(new Intent(getApplicationContext(), RegistroOtrosGastos.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {

            vibrator.vibrate(50);

            // The row position indexes userList directly because the adapter is built from that
            // same list, so tapping the third row selects the id of userList.get(2).
            global.setGaraReclamos_gastos_Id(userList.get(position).getGaraReclamos_gastos_Id());
             
            // "true" opens the form in edit mode for the id stored just above.
            global.setActualizaOtroGasto("true");
            global.setFOTO_TEMPORAL("");

            Intent intent = new Intent(OtrosGastosActivity.this, RegistroOtrosGastos.class);
            startActivity(intent);
        });
    }

    /**
     * Left empty so the back key does nothing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up rows the form added or changed.
        updateList();
    }

    public void updateList() {

        try {
            userList = new ArrayList<ReclamoGastoT>();
            ModasaAtencionesDB db = new ModasaAtencionesDB(this);
            SQLiteDatabase db1 = db.getReadableDatabase();

            // The claim id is passed as a bound argument, converted to a string.
            Cursor cursor = db1.rawQuery("SELECT * FROM tReclamoGasto WHERE Reclamos_Id=?",
                    new String[]{String.valueOf(global.getReclamo_ID())});

            detalle_id = 0;

            if (cursor.moveToFirst()) {
                do {

                    // Columns are read by position (0, 2, 3, 4, skipping 1), so a change in the
                    // table's column order would shift these fields.
                    user = new ReclamoGastoT(
                            cursor.getString(0),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4));

                    // detalle_id always equals the list size here, so this appends; after two rows
                    // the index is 2.
                    userList.add(detalle_id, user);
                    detalle_id++;

                } while (cursor.moveToNext());
            }

            // The rows are already copied into objects, so the cursor and database can be closed
            // before the adapter is built.
            cursor.close();
            db1.close();
            db.close();

            AdapterDetalleOtroGasto adapter = new AdapterDetalleOtroGasto(OtrosGastosActivity.this, R.layout.list_adapter_det_otro_gasto, userList);
            listView = findViewById(R.id.listView);
            listView.setAdapter(adapter);
        }
        catch (Exception e) {
            // On any failure a toast shows the message and the list keeps its previous adapter.
            Toast.makeText(this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a View because that is the signature a layout onClick handler needs; it finishes the
     * activity.
     */
    public void btnCancelar(View view) {

        vibrator.vibrate(50);
        this.finish();
    }
}
