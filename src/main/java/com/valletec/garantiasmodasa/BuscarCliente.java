/*
 * Shows a dialog-sized list of one distributor's customers, filtered by name as the user types,
 * and returns the chosen customer to the activity that started it. Each text change reruns
 * updateList, which queries tCliente, rebuilds userList and attaches a new adapter. A tap on a row
 * reads userList at the same position, stores the name and a FALSE cancel flag in the shared
 * Global object, and finishes with RESULT_OK and the customer id. Cancel finishes with no result
 * and leaves the flag at TRUE.
 */
package com.valletec.garantiasmodasa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ClienteT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.list_adapters.AdapterListaCliente;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class BuscarCliente extends AppCompatActivity {
    AdapterListaCliente adapter;
    ListView listView;
    Global global;
    ArrayList<ClienteT> userList;
    ClienteT user;
    /**
     * Insert position used by updateList; it always equals userList's size there, so each add
     * appends.
     */
    Integer detalle_id = 0;
    Bundle extra;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_buscar_repuesto);
        // The application object is shared across activities and carries the cancel flag and the
        // chosen customer name back to the caller.
        global = (Global)getApplicationContext();
        Intent intent = getIntent();
        extra = intent.getExtras();
        final Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        // Starts at TRUE so that any exit other than picking a row reads as a cancelled search;
        // only the item click sets FALSE.
        global.setCANCELA_CLI_BUS("TRUE");

        // Obtener las dimensiones de la ventana actual
        final int ancho = DimensionVentana.anchoVentana(this);
        final int alto = DimensionVentana.altoVentana(this);
        // The window takes 60% of each screen dimension, e.g. 1000 by 800 becomes 600 by 480.
        getWindow().setLayout((int) (ancho * 0.6), (int) (alto * 0.6));

        listView = (ListView) findViewById(R.id.listView);
        Button btnCancelar = (Button) findViewById(R.id.btnCancelar);
        listView.setTextFilterEnabled(true);

        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setQueryHint("Escriba aquí nombre del Cliente");
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);

        updateList("");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Si no hay datos a mostrar
                if(userList.isEmpty()){
                    Toast.makeText(BuscarCliente.this,"!!! No Existe !!!", Toast.LENGTH_LONG).show();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                updateList(newText);
                return false;
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                vibrator.vibrate(50);
                global.setCLI_NOM(userList.get(i).getsCliNombre());
                global.setCANCELA_CLI_BUS("FALSE");
                Intent returnIntent = new Intent();
                // Position i indexes userList directly because the adapter was built from that
                // same list in the last updateList call.
                returnIntent.putExtra("clienteID",userList.get(i).getCliente_Id());
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }

        });
    }

    /**
     * Runs at start-up with an empty filter, giving the pattern %% that lists every customer of
     * the distributor, and again on every text change. Any exception is shown as a short Toast
     * with its message.
     */
    private void updateList(String namecliente){
        try {
            //Instanciar el ArrayList
            userList = new ArrayList<ClienteT>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);//Instanciar DB Helper
            SQLiteDatabase db = bh.getReadableDatabase();//Llamamos nuestra base en modo lectura

            // The distributor comes from the DISTRIBUIDOR_ID int extra. The name is wrapped in %
            // so it can match anywhere, e.g. typing ana gives %ana%.
            Cursor data = db.rawQuery("SELECT * FROM tCliente WHERE nCliDistribuidor_Id=? AND sCliNombre like ? ORDER BY sCliNombre",
                    new String[]{String.valueOf(extra.getInt("DISTRIBUIDOR_ID")), "%"+namecliente+"%"});
            detalle_id = 0;
            if(data.moveToFirst()) {
                do {
                    // SELECT * means ClienteT gets the table's first three columns by position, so
                    // their order in tCliente matters.
                    user = new ClienteT(data.getString(0), data.getString(1), data.getString(2));
                    userList.add(detalle_id,user);
                    detalle_id ++;
                } while (data.moveToNext());
            }
            data.close();
            db.close();
            bh.close();
            adapter = new AdapterListaCliente(this,R.layout.activity_adapter_lista_clientes,userList);
            listView.setAdapter(adapter);
        }catch (Exception ex){
            Toast.makeText(this,"Error "+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Se ignora el botón "Volver"
    }

}
