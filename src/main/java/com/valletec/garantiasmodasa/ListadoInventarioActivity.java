/*
 * Shows the local inventory records, each joined to its client's name, and opens
 * InventarioActivity either for a new record or to edit the tapped row. The mode travels through
 * the shared Global object. INVENTARIO_ID and ACTUALIZA_INVENTARIO are written just before that
 * screen starts: an empty id and "FALSE" for a new record, or the row's id and "TRUE" for an edit.
 * The list is queried again in each onResume, so records saved on that screen appear on return.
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

import com.valletec.garantiasmodasa.database.InventarioT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.list_adapters.AdapterListaInventarios;

import java.util.ArrayList;

public class ListadoInventarioActivity extends AppCompatActivity {

    ListView listView;
    InventarioT user;
    ArrayList<InventarioT> userList;
    Button btnAgregarInventario,btnCancelar;
    Global global;
    /**
     * Insert position used while filling userList; it is reset to 0 per load so it stays equal to
     * the list size and each add appends.
     */
    Integer detalle_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listado_inventario);

        global=(Global) getApplicationContext();
        // Declared final so the anonymous click listeners below can use it.
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        btnCancelar = findViewById(R.id.btnCancelar);
        btnAgregarInventario = findViewById(R.id.btnAgregarInventario);
        listView = findViewById(R.id.listView);

        // Android 11 and later hide the status bar through the insets controller; earlier versions
        // fall back to the full-screen window flag.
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
                // finishAndRemoveTask closes this activity and also removes its task from the
                // recent-apps list, unlike a plain finish().
                finishAndRemoveTask();
            }
        });

        btnAgregarInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Clears any id left over from an earlier edit, so a previous row's id is not
                // carried into the new-record case.
                global.setINVENTARIO_ID("");
                global.setACTUALIZA_INVENTARIO("FALSE");
                Intent movimiento = new Intent(getApplicationContext(), InventarioActivity.class);
                startActivity(movimiento);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                vibrator.vibrate(50);
                // position maps straight into userList, the list the adapter was built from, in
                // the same order.
                global.setINVENTARIO_ID(userList.get(position).getInventario_id());
                global.setACTUALIZA_INVENTARIO("TRUE");
                Intent intent = new Intent(ListadoInventarioActivity.this, InventarioActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Empty override swallows the back key; btnCancelar is the only way to leave.
     */
    public void onBackPressed() {
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list is
        // filled here rather than in onCreate.
        updateList();
    }

    private void updateList() {
        try {
            userList = new ArrayList<>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);
            SQLiteDatabase db = bh.getReadableDatabase();

            // LEFT JOIN keeps inventory rows whose nInvCliente_Id matches no client; for those
            // rows the fourth column, the client name, is NULL. The getString(0..3) calls below
            // rely on this SELECT's column order.
            String m_sql = "SELECT tInventario.Inventario_Id,tInventario.dInvFechaEntrada,tInventario.sInvPlaca,tCliente.sCliNombre " +
                    "FROM tInventario " +
                    "LEFT JOIN tCliente ON tCliente.Cliente_Id=tInventario.nInvCliente_Id";
            Cursor datos = db.rawQuery(m_sql, null);

            detalle_id = 0;

            if (datos.moveToFirst()) {
                do {
                    user = new InventarioT(
                            datos.getString(0),
                            datos.getString(1),
                            datos.getString(2),
                            datos.getString(3)
                    );
                    // detalle_id equals userList.size() at this point, so the indexed add appends
                    // in cursor order.
                    userList.add(detalle_id, user);
                    detalle_id++;

                } while (datos.moveToNext());
            }
            datos.close();
            db.close();
            bh.close();
            AdapterListaInventarios adapter = new AdapterListaInventarios(this, R.layout.list_adapter_inventarios, userList);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            // Errors surface only as a short toast, and the list view keeps whatever adapter it
            // had before.
            Toast.makeText(this,"Error "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
