/*
 * Shows a window sized to 75% of the screen that lists parts from table tRepuesto whose sRepuesto
 * contains the typed text. Each text change runs updateList, which requeries the database and
 * rebuilds both userList and the adapter, so a tapped row's position always indexes the list
 * shown. Tapping a part copies its id, name, code and cost into the application-wide Global
 * object, shows a message and closes the task two seconds later. Back is disabled, so only Cancel
 * or a selection leaves the window.
 */
package com.valletec.garantiasmodasa;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.RepuestoT;
import com.valletec.garantiasmodasa.list_adapters.AdapterListaRepuesto;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class BuscarRepuesto extends AppCompatActivity {
    ListView listView;
    RepuestoT user;
    /**
     * Replaced on every updateList call; the item click reads from it, so it must be the same list
     * the current adapter was built from.
     */
    ArrayList<RepuestoT> userList;
    AdapterListaRepuesto adapter;

    /**
     * Insert position reset to 0 for each query; it always equals the list size, so
     * add(detalle_id, user) appends in cursor order.
     */
    Integer detalle_id=0;
    String[] stringRepuesto;

    MessageDialogBox messageDialogBox=new MessageDialogBox();
    Global global;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No cerrar al tocar fuera de la ventana
        this.setFinishOnTouchOutside(false);
        // Asignar vista
        setContentView(R.layout.activity_buscar_repuesto);
        global=((Global) getApplicationContext());

        //Servicio para vibrar el movil
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //1. Obtener el ancho y alto de la ventana
        int anchoV = DimensionVentana.anchoVentana(this);
        int altoV  = DimensionVentana.altoVentana(this);

        // Fraction of the screen kept in each dimension: a 1080x1920 screen gives an 810x1440
        // window.
        double anchoVen=0.75;
        double altoVen=0.75;
        //2. Definimos el ancho y alto de la actividad
        getWindow().setLayout((int)(anchoV * anchoVen),(int) (altoV * altoVen));

        listView = (ListView) findViewById(R.id.listView);
        Button btnCancelar = (Button) findViewById(R.id.btnCancelar);

        listView.setTextFilterEnabled(true);

        final SearchView simpleSearchView = (SearchView) findViewById(R.id.searchView); // inititate a search view
        simpleSearchView.setQueryHint("Escriba aquí nombre del Repuesto");
        simpleSearchView.setIconifiedByDefault(false);
        simpleSearchView.setSubmitButtonEnabled(true);
        // An empty search makes the pattern "%%", which loads every part with a non-null sRepuesto
        // before any text is typed.
        updateList("");

        // perform set on query text listener event
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submit does not query; it only reports when the last text change left nothing,
                // and returning false leaves the default submit handling to the SearchView.
                if (userList.isEmpty()) {
                    Toast.makeText(BuscarRepuesto.this, "No Existe", Toast.LENGTH_LONG).show();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke reruns the query and replaces the adapter.
                updateList(newText);
                return false;
            }
        });


        btnCancelar.setOnClickListener(new AdapterView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Short 50 ms pulse as touch feedback before closing without a selection.
                vibrator.vibrate(50);
                finish();
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                vibrator.vibrate(50);

                // The selection goes back through Global, not a result Intent, so screens that
                // read these values see the last part tapped.
                global.setRepuesto_Id(userList.get(i).getRepuesto_id());
                global.setRepuestoName(userList.get(i).getsRepuesto());
                global.setRepuesto_Codigo(userList.get(i).getsRepCodigo());
                global.setRepuesto_Costo(userList.get(i).getnRepCosto());


                messageDialogBox.showMessage( "Codigo : "+userList.get(i).getsRepCodigo()+"\n"+
                                                     "Repuesto : "+userList.get(i).getsRepuesto(),  BuscarRepuesto.this);

                //Cerrar la actividad tras 2 segundos
                (new Handler(Looper.getMainLooper())).postDelayed( new Runnable(){
                    public void run(){
                        // Runs 2000 ms after the tap so the message can be read; a second tap
                        // within that time overwrites Global and schedules another close.
                        finishAndRemoveTask();
                    }
                }, 2000);
            }
        });

    }

    private void updateList(String namerepuesto) {
        try {
            userList = new ArrayList<RepuestoT>();

            ModasaAtencionesDB dbHelper = new ModasaAtencionesDB(BuscarRepuesto.this);
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // The text is bound as a parameter inside "%...%", so "fil" matches "Filtro"; SQLite
            // LIKE ignores ASCII case, and a typed % or _ acts as a wildcard.
            Cursor data = db.rawQuery("SELECT * FROM tRepuesto WHERE sRepuesto like ? " + "ORDER BY sRepuesto",
                    new String[]{"%" + namerepuesto + "%"});
            detalle_id=0;
            if (data.moveToFirst()) {
                do {
                    // Reads the first four columns of SELECT * by position, so it follows the
                    // table's column order.
                    user = new RepuestoT(data.getString(0), data.getString(1), data.getString(2), data.getString(3));
                    // Agregar repuesto a la lista
                    userList.add(detalle_id, user);
                    detalle_id=detalle_id+1;
                } while (data.moveToNext());
            }
            // Cursor, database and helper are closed on every query, since the query runs once per
            // keystroke.
            data.close();
            db.close();
            dbHelper.close();

            adapter = new AdapterListaRepuesto(BuscarRepuesto.this, R.layout.activity_adapter_lista_repuesto,userList);
            listView.setAdapter(adapter);

        } catch (Exception e) {
            // A failed query only shows a toast; the list view keeps whatever adapter it had
            // before.
            Toast.makeText(this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty so Back does nothing; Cancel or a selection are the only exits.
     */
    @Override
    public void onBackPressed() {
        // Deshabilitar
    }
}
