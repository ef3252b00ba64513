/*
 * Lets the user find a warranty by plate, VIN or model name and returns that warranty's
 * identifying values to the caller. The first search uses the nroPlaca extra from the launching
 * intent; after that each text change reruns updateList against tGarantia and replaces userList
 * and the adapter together. Choosing a row shows its plate in a message box, sets the shared
 * cancel flag in Global to FALSE, and finishes with RESULT_OK carrying the warranty id, plate,
 * customer id, VIN and model name. Cancel finishes with no result, and outside touches and the
 * back key are ignored.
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

import com.valletec.garantiasmodasa.database.GarantiaT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.list_adapters.AdapterListaPlaca;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;

public class BuscarPlaca extends AppCompatActivity {
    AdapterListaPlaca adapter;
    ListView listView;
    Global global;
    ArrayList<GarantiaT> userList;
    GarantiaT user;
    /**
     * Insert position kept equal to userList's size during loading, so each add appends in query
     * order.
     */
    Integer detalle_id = 0;
    Bundle extra;
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    String clienteID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the smaller window do not close it, so Cancel and a row tap remain the
        // only exits.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_buscar_repuesto);
        global = (Global)getApplicationContext();
        Intent intent = getIntent();
        extra = intent.getExtras();
        final Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        // TRUE marks the search as cancelled until a row is picked; only the item click resets it.
        global.setCANCELA_CLI_BUS("TRUE");

        // Obtener las dimensiones de la ventana actual
        final int ancho = DimensionVentana.anchoVentana(this);
        final int alto = DimensionVentana.altoVentana(this);
        // The dialog window is 80% of each screen dimension, e.g. 1000 by 800 becomes 800 by 640.
        getWindow().setLayout((int) (ancho * 0.8), (int) (alto * 0.8));

        listView = (ListView) findViewById(R.id.listView);
        Button btnCancelar = (Button) findViewById(R.id.btnCancelar);
        listView.setTextFilterEnabled(true);

        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setQueryHint("Escriba aquí número de placa o VIN o Modelo");
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);

        // Seeds the list with the plate the caller passed, so the user first sees matches for it
        // without typing.
        updateList(extra.getString("nroPlaca"));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Si no hay datos a mostrar
                if(userList.isEmpty()){
                    Toast.makeText(BuscarPlaca.this,"!!! No Existe !!!", Toast.LENGTH_LONG).show();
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
                global.setCANCELA_CLI_BUS("FALSE");
                messageDialogBox.showMessage("Placa Nro. : "+userList.get(i).getsGarPlacaRodaje(),BuscarPlaca.this);
                Intent returnIntent = new Intent();
                // The list position i is valid in userList because the current adapter was created
                // from that same list.
                returnIntent.putExtra("garantiasId",userList.get(i).getGarantias_Id());
                returnIntent.putExtra("datosPlaca",userList.get(i).getsGarPlacaRodaje());
                returnIntent.putExtra("clienteID",userList.get(i).getCliente_Id());
                returnIntent.putExtra("EntVIN",userList.get(i).getsEntVIN());
                returnIntent.putExtra("sModNombre",userList.get(i).getsModNombre());
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }

        });
    }

    /**
     * Rebuilds userList and the adapter for one search text; any exception during the query is
     * shown as a short Toast.
     */
    private void updateList(String strBuscado){
        try {
            //Instanciar el ArrayList
            userList = new ArrayList<GarantiaT>();
            ModasaAtencionesDB bh = new ModasaAtencionesDB(this);//Instanciar DB Helper
            SQLiteDatabase db = bh.getReadableDatabase();//Llamamos nuestra base en modo lectura

            // One pattern is bound to all three placeholders, so a row matches when plate, model
            // name or VIN contains the text, e.g. ABC matches a plate ABC-123.
            String patron = "%"+strBuscado+"%";
            Cursor data = db.rawQuery("SELECT Garantias_Id,sEntVIN,sModNombre,sGarPlacaRodaje,sEntNroMotor,Cliente_Id FROM tGarantia WHERE (sGarPlacaRodaje like ? OR  sModNombre like ? OR sEntVIN like ?) ORDER BY sGarPlacaRodaje",
                    new String[]{patron, patron, patron});
            detalle_id = 0;
            if(data.moveToFirst()) {
                do {
                    // GarantiaT receives the six columns by their position in the SELECT list: id,
                    // VIN, model, plate, engine number, customer id.
                    user = new GarantiaT(data.getString(0), data.getString(1), data.getString(2) ,data.getString(3),data.getString(4),data.getString(5));
                    userList.add(detalle_id,user);
                    detalle_id ++;
                } while (data.moveToNext());
            }
            // Closing per call matters because this method runs on every keystroke; the adapter
            // holds only the list, not the cursor.
            data.close();
            db.close();
            bh.close();
            adapter = new AdapterListaPlaca(this,R.layout.activity_adapter_lista_placas,userList);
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
