/*
 * Lists every row of the local tReclamo table. Tapping a row stores that claim's id and an update
 * flag in the shared Global application object, then opens RegistroAtencionActivity. The list is
 * rebuilt in onResume, so changes made on the opened screen show up on return. The status bar is
 * hidden on every Android version, and the back key is swallowed, so btnCancelar is the only way
 * out.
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
import com.valletec.garantiasmodasa.list_adapters.AdapterListaReclamos;

import java.util.ArrayList;

public class ListaReclamoActivity extends AppCompatActivity {

    ListView listView;
    ArrayList<ReclamoT> userList;
    ReclamoT user;
    Button btnCancelar;
    Global global;

    /**
     * Running insert position while the list is built; it is reset to 0 before each load so it
     * always equals the current list size.
     */
    Integer detalle_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_reclamo);
        // The cast works only if the manifest names Global as the application class; the same
        // instance carries values between screens.
        global = ((Global) getApplicationContext());

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        listView = (ListView) findViewById(R.id.listView);

        // Ocultar barra de estado
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // On Android 11 and later the insets controller hides the status bar; older versions
            // get the same effect from the full-screen window flag.
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                finish();
            }
        });

        // Abrir la atencion seleccionada para modificarla
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                vibrator.vibrate(50);
                // position indexes userList directly, which lines up because the adapter is built
                // from this same list in the same order.
                global.setReclamo_ID(userList.get(position).getReclamos_Id());
                // The flag is stored as the text "true", not as a boolean.
                global.setActualiza("true");
                startActivity(new Intent(getApplicationContext(), RegistroAtencionActivity.class));
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reloads on every return to the foreground, not only after creation, so rows edited on
        // the opened screen show up here.
        updateList();
    }

    private void updateList(){
        try {
            userList = new ArrayList<ReclamoT>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM tReclamo", null);
            detalle_id=0;
            if (cursor.moveToFirst()) {
                do{
                    // Uses positions 0, 1, 2 and 6 of SELECT *, so the values depend on tReclamo's
                    // column order and on it having at least seven columns; adding or reordering
                    // columns shifts them.
                    user = new ReclamoT(cursor.getString(0), cursor.getString(1),cursor.getString(2), cursor.getString(6));
                    // detalle_id equals the list size here, so add(index, item) appends; any other
                    // value would insert mid-list or throw IndexOutOfBoundsException.
                    userList.add(detalle_id, user);
                    detalle_id++;
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            bh.close();
            AdapterListaReclamos adapter = new AdapterListaReclamos(this, R.layout.list_adapter_lista_reclamo, userList);
            listView.setAdapter(adapter);

        } catch (Exception e) {
            // Any failure while reading or binding ends in a short toast with the exception
            // message, and the list view keeps its earlier adapter.
            Toast.makeText(this, "Error "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty override: the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
