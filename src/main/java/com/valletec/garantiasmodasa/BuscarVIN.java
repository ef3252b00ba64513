/*
 * Lets the user pick a warranty record from tGarantia for one client, whose id must come in the
 * starting Intent extra "clienteID", by typing part of a plate, model name or VIN. As in the parts
 * search, every text change requeries and rebuilds userList and its adapter, so row positions
 * index the list shown. Opening sets Global's CANCELA_CLI_BUS to "TRUE" and only a selection sets
 * it to "FALSE", so the caller can tell a cancel from a choice. A selection is returned with
 * setResult as Intent extras and the activity finishes at once.
 */
package com.valletec.garantiasmodasa;

import android.content.Context;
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

public class BuscarVIN extends AppCompatActivity {
    ListView listView;
    GarantiaT user;
    ArrayList<GarantiaT> userList;
    AdapterListaPlaca adapter;

    Integer detalle_id=0;
    /**
     * Extras of the starting Intent; updateList reads "clienteID" from here on every query, so the
     * launcher has to supply it.
     */
    Bundle extra;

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
        Intent intent = getIntent();
        extra = intent.getExtras();
        //Servicio para vibrar el movil
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Starts as "TRUE" and becomes "FALSE" only in the item click; Cancel leaves it "TRUE".
        global.setCANCELA_CLI_BUS("TRUE");
        //1. Obtener el ancho y alto de la ventana
        int anchoV = DimensionVentana.anchoVentana(this);
        int altoV  = DimensionVentana.altoVentana(this);

        // Window keeps 80% of the screen in each dimension: 1080x1920 becomes 864x1536.
        double anchoVen=0.8;
        double altoVen=0.8;
        //2. Definimos el ancho y alto de la actividad
        getWindow().setLayout((int)(anchoV * anchoVen),(int) (altoV * altoVen));

        listView = (ListView) findViewById(R.id.listView);
        Button btnCancelar = (Button) findViewById(R.id.btnCancelar);

        listView.setTextFilterEnabled(true);

        final SearchView simpleSearchView = (SearchView) findViewById(R.id.searchView); // inititate a search view
        simpleSearchView.setQueryHint("Escriba aquí número de placa o VIN o Modelo");
        simpleSearchView.setIconifiedByDefault(false);
        simpleSearchView.setSubmitButtonEnabled(true);
        // Empty text makes every pattern "%%", listing the client's records whose three searched
        // columns are not all null.
        updateList("");

        // perform set on query text listener event
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submit does not query again; it only warns when the last text change found
                // nothing.
                if (userList.isEmpty()) {
                    Toast.makeText(BuscarVIN.this, "!!! No Existe !!!", Toast.LENGTH_LONG).show();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                updateList(newText);
                return false;
            }
        });


        btnCancelar.setOnClickListener(new AdapterView.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                // Finishes without setResult, so the caller receives RESULT_CANCELED and no
                // extras.
                finish();
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                vibrator.vibrate(50);
                // Marks that a record was chosen, for code that checks Global instead of the
                // result code.
                global.setCANCELA_CLI_BUS("FALSE");

                messageDialogBox.showMessage( "Placa Nro. : "+userList.get(i).getsGarPlacaRodaje(), BuscarVIN.this);

                Intent returnIntent = new Intent();
                // The caller reads these five extras by their keys, so the names must match on
                // both sides.
                returnIntent.putExtra("garantiasId",userList.get(i).getGarantias_Id());
                returnIntent.putExtra("datosPlaca",userList.get(i).getsGarPlacaRodaje());
                returnIntent.putExtra("clienteID",userList.get(i).getCliente_Id());
                returnIntent.putExtra("EntVIN",userList.get(i).getsEntVIN());
                returnIntent.putExtra("sModNombre",userList.get(i).getsModNombre());
                setResult(RESULT_OK,returnIntent);



                // Unlike the parts search, no delay: the result is set and the activity closes
                // right away.
                finish();
            }
        });

    }

    private void updateList(String strBuscado) {
        try {
            userList = new ArrayList<GarantiaT>();

            ModasaAtencionesDB dbHelper = new ModasaAtencionesDB(BuscarVIN.this);
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // One pattern is bound to all three LIKE placeholders, so "ABC" matches a plate, model
            // or VIN containing it.
            String patron = "%" + strBuscado + "%";
            // The parentheses make the client filter apply to all three alternatives; without them
            // AND binds tighter and VIN matches from any client would show up.
            Cursor data = db.rawQuery("SELECT Garantias_Id,sEntVIN,sModNombre,sGarPlacaRodaje,sEntNroMotor,Cliente_Id " +
                                                     "FROM tGarantia " +
                                                     "WHERE (sGarPlacaRodaje like ? " +
                                                            "OR  sModNombre like ? " +
                                                            "OR sEntVIN like ?) " +
                                                            "AND Cliente_Id=?  " +
                                                     "ORDER BY sGarPlacaRodaje",
                    new String[]{patron, patron, patron, String.valueOf(extra.getString("clienteID"))});
            detalle_id=0;
            if (data.moveToFirst()) {
                do {
                     // Columns are read by their position in the SELECT list, which must stay in
                     // the order the GarantiaT constructor expects.
                     user = new GarantiaT(data.getString(0), data.getString(1), data.getString(2), data.getString(3),data.getString(4),data.getString(5));
                    // Agregar garantía a la lista
                    userList.add(detalle_id, user);
                    detalle_id=detalle_id+1;
                } while (data.moveToNext());
            }
            // Resources are released after each query, because a query runs on every keystroke.
            data.close();
            db.close();
            dbHelper.close();

            adapter = new AdapterListaPlaca(BuscarVIN.this, R.layout.activity_adapter_lista_placas,userList);
            listView.setAdapter(adapter);

        } catch (Exception e) {
            // Any failure, including missing extras, ends up only as a toast, and the previous
            // adapter stays in place.
            Toast.makeText(this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back is ignored, so the caller always gets either a selection or the cancel result from the
     * button.
     */
    @Override
    public void onBackPressed() {
        // Deshabilitar
    }
}
