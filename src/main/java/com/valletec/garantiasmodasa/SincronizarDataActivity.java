/*
 * Downloads reference and warranty lists from the server's api_services endpoints and rebuilds the
 * local SQLite tables from them. sincronizarAll checks connectivity, then starts eight AsyncTask
 * subclasses in a fixed order, one per table. Each task fetches JSON through downloadUrl and
 * readIt on a background thread. On the main thread it reads the "estado" code, empties its table
 * with limpiardb and inserts the new rows. The tasks share the errorSincronizacion flag, and
 * ConsultarGarantia, started last, reports overall success and restores the buttons.
 */
package com.valletec.garantiasmodasa;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.CiudadT;
import com.valletec.garantiasmodasa.database.ClienteT;
import com.valletec.garantiasmodasa.database.DesperfectoT;
import com.valletec.garantiasmodasa.database.DistribuidorT;
import com.valletec.garantiasmodasa.database.GarantiaT;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.database.PersonalT;
import com.valletec.garantiasmodasa.database.SedeT;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;
import com.valletec.garantiasmodasa.myclass.VerificaNet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity shown as a window sized to 75% of the screen, with touches outside it and the back
 * button both ignored, so the cancel button and the sync flow are the only ways to leave it.
 */
public class SincronizarDataActivity extends AppCompatActivity {

    /**
     * One dialog helper is shared by every task, so each failing task shows its own message
     * through it.
     */
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    Button btnCancelar,btnSincronizar;
    TextView textmensaje;
    ProgressBar progressBar1;
    /**
     * Built once when the activity is created, from Global.getServidor(); each sincronizar method
     * appends a PHP script name such as "consulta_repuesto.php" to it.
     */
    String urlmodasa = Global.getServidor() + "api_services/";
    Vibrator vibrator;
    /**
     * Shared by all eight tasks: any task whose server answer is "estado" 2, or whose response
     * can't be parsed, sets it to true, and ConsultarGarantia reads it before announcing success.
     */
    boolean errorSincronizacion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a tap outside the reduced window from finishing the activity while a sync may
        // still be running.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_sincronizar_data);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);

        // The window takes 75% of each screen dimension, truncated to int; for example, a 1080 by
        // 1920 screen gives an 810 by 1440 window.
        int ancho = DimensionVentana.anchoVentana(this);
        int alto = DimensionVentana.altoVentana(this);
        getWindow().setLayout((int)(ancho*0.75),(int)(alto*0.75));

        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        btnSincronizar = (Button) findViewById(R.id.btnSincronizar);
        textmensaje = (TextView) findViewById(R.id.textMensaje);
    }

    /**
     * Click handler for the sync button. It hides and disables both buttons before any task
     * starts, and only ConsultarGarantia's onPostExecute brings them back.
     */
    public void sincronizarAll(View v) {
        vibrator.vibrate(50);
        textmensaje.setText("**** NO CIERRE LA ACTIVIDAD **** \n!!! PROCESO DE SINCRONI"+"\u005a"+"ACIÓN EN EJECUCIÓN !!!");
        progressBar1.setVisibility(View.VISIBLE);
        btnSincronizar.setEnabled(false);
        btnCancelar.setEnabled(false);
        btnSincronizar.setVisibility(View.INVISIBLE);
        btnCancelar.setVisibility(View.INVISIBLE);
        textmensaje.setVisibility(View.VISIBLE);
        // Cleared before each run so that a failure from an earlier attempt does not block the
        // success message of this one.
        errorSincronizacion = false;

        try {
            // Both checks must pass; otherwise no task is started and the activity closes itself
            // after showing the error.
            if (VerificaNet.isConnectedToNetwork(getApplicationContext()) == true && VerificaNet.isDataConnected() == true) {
                // Each call only starts an AsyncTask and returns at once, so this block ends
                // before any download has finished. The results arrive later, one onPostExecute
                // per table, on the main thread.
                sincronizarRepuesto();
                sincronizarDesperfecto();
                sincronizarPersonal();
                sincronizarSede();
                sincronizarDistribuidor();
                sincronizarCiudad();
                sincronizarCliente();
                sincronizarGarantia();
            }else{
                messageDialogBox.showMessage("Verifique su conexion a Internet \n ERROR DE CONEXION AL SERVIDOR",this);
                // Waits 3000 ms so the error dialog can be read, then finishes the activity and
                // removes its task. The buttons stay hidden in this branch.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishAndRemoveTask();
                    }
                },3000);
            }
        }catch(Exception e){
            // Only catches exceptions thrown while the connectivity check runs or while the tasks
            // are being started. Download and parse errors are handled inside each task's
            // onPostExecute.
            messageDialogBox.showMessage("ERROR de Sincronización \n"+e.getMessage(),this);
        }
    }

    /**
     * Starts the download for the tRepuesto table. As with the other sincronizar methods, a new
     * task instance is created on every call, and the catch only covers errors raised while
     * starting it.
     */
    public void sincronizarRepuesto()
    {
        try {
            ConsultarRepuesto consultarRepuesto = new ConsultarRepuesto();
            consultarRepuesto.execute(urlmodasa+"consulta_repuesto.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar REPUESTO\n"+e.getMessage(),this);
        }
    }

    public void sincronizarDesperfecto()
    {
        try {
            ConsultarDesperfecto consultarDesperfecto = new ConsultarDesperfecto();
            consultarDesperfecto.execute(urlmodasa+"consulta_desperfecto.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar DESPERFECTO :\n"+e.getMessage(),this);
        }
    }

    public void sincronizarPersonal()
    {
        try {
            ConsultarPersonal consultarPersonal = new ConsultarPersonal();
            consultarPersonal.execute(urlmodasa+"consulta_personal.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar PERSONAL :\n"+e.getMessage(),this);
        }
    }

    public void sincronizarSede()
    {
        try {
            ConsultarSede consultarSede = new ConsultarSede();
            consultarSede.execute(urlmodasa+"consulta_sede.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar SEDE :\n"+e.getMessage(),this);
        }
    }

    public void sincronizarDistribuidor()
    {
        try {
            ConsultarDistribuidor consultarDistribuidor = new ConsultarDistribuidor();
            consultarDistribuidor.execute(urlmodasa+"consulta_distribuidor.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar DISTRIBUIDOR :\n"+e.getMessage(),this);
        }
    }

    public void sincronizarCiudad()
    {
        try {
            ConsultarCiudad consultarCiudad = new ConsultarCiudad();
            consultarCiudad.execute(urlmodasa+"consulta_ciudad.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar CIUDAD :\n"+e.getMessage(),this);
        }
    }

    public void sincronizarCliente()
    {
        try {
            ConsultarCliente consultarCliente = new ConsultarCliente();
            consultarCliente.execute(urlmodasa+"consulta_cliente.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar CLIENTE :\n"+e.getMessage(),this);
        }
    }

    public void sincronizarGarantia()
    {
        try {
            ConsultarGarantia consultarGarantia = new ConsultarGarantia();
            consultarGarantia.execute(urlmodasa+"consulta_garantia.php");
        }catch(Exception e){
            messageDialogBox.showMessage("Error al sicronizar GARANTIA :\n"+e.getMessage(),this);
        }
    }


    /**
     * Runs on a task's background thread and returns the whole response body as one string. An
     * IOException, including the one getInputStream throws for an HTTP error status, propagates to
     * doInBackground, which turns it into a null result.
     */
    private String downloadUrl(String myurl) throws IOException {
        InputStream is = null;
        Log.i("URL", "" + myurl);
        // Encodes spaces only; any other character that is not valid in a URL is passed through
        // unchanged.
        myurl = myurl.replace(" ", "%20");
        int len = 5000;

        try {
            URL url = new URL(myurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // A read that stalls for 10 s or a connect that takes longer than 15 s raises an
            // IOException, which the calling task turns into a null result.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            // The status code is only logged. Whether the request failed is decided by
            // getInputStream below, not by this value.
            int response = conn.getResponseCode();
            Log.d("respuesta", "The response is: " + response);
            is = conn.getInputStream();

            // Convert the InputStream into a string
            String contentAsString = readIt(is, len);
            return contentAsString;


            // Makes sure that the InputStream is closed after the app is
            // finished using it.
        } finally {
            // The stream is closed on both the success and the exception path. is stays null if
            // the connection failed before a stream was obtained.
            if (is != null) {
                is.close();
            }
        }
    }


    /**
     * Concatenates the response line by line, dropping the line breaks. That is harmless for the
     * JSON these endpoints return, but it would merge lines of any multi-line text. The len
     * argument does not limit how much is read.
     */
    private String readIt(InputStream stream, int len) throws IOException,
            UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        String line;
        // Decodes the bytes with the platform default charset, since none is given.
        BufferedReader readera = new BufferedReader(new InputStreamReader(stream));
        while ((line = readera.readLine()) != null) {
            result.append(line);
        }
        return result.toString();
    }

    //Este metodo se usa para limpiar las tablas antes de ser insertado con nuevos datos via API La variable q deve de mandarce es el nombre de la tabla
    private void limpiardb(String tableDelete){
        // Opens its own writable connection, deletes every row of the named table because no
        // where-clause is given, and closes the connection. The table name is one of the fixed
        // literals passed by the tasks.
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getWritableDatabase();
        db.delete(tableDelete,null,null);
        db.close();
    }

    /**
     * Fetches spare-part rows and writes them into tRepuesto directly through SQLiteDatabase, not
     * through a helper class like the other tasks.
     */
    public class ConsultarRepuesto extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        /**
         * Runs on the main thread with the string from doInBackground, which is null if the
         * download failed.
         */
        @Override
        protected void onPostExecute(String result){
            SQLiteDatabase db = null;
            try {
                // A null result or a body that is not a JSON object throws here; the multi-catch
                // below reports both as a server connection error and marks the sync as failed.
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                ModasaAtencionesDB bh= new ModasaAtencionesDB(getApplicationContext());
                // A single ContentValues is reused for every row. Each put replaces the value
                // stored under the same key, so each insert writes only the current row's five
                // columns.
                ContentValues conex = new ContentValues();
                db = bh.getWritableDatabase();

                // "estado" 1 means data was returned and 2 means a server-side failure. Any other
                // value leaves the table untouched and shows no message.
                if(resultJSON==1) {    // repuesto encontrado
                    JSONArray listaJSON = respuestaJSON.getJSONArray("repuestos");
                    // The table is emptied only after the array has been read successfully. A
                    // response without a "repuestos" array therefore keeps the old rows, but a
                    // JSONException on a later row leaves only the rows inserted before it.
                    limpiardb("tRepuesto");
                    for(int i=0;i<listaJSON.length();i++){
                        // The JSON key "repuesto_id" is lowercase while the column is
                        // "Repuesto_id"; every value is read as a string, including nRepCosto.
                        conex.put("Repuesto_id",listaJSON.getJSONObject(i).getString("repuesto_id"));
                        conex.put("sRepCodigo",listaJSON.getJSONObject(i).getString("sRepCodigo"));
                        conex.put("sRepuesto",listaJSON.getJSONObject(i).getString("sRepuesto"));
                        conex.put("nRepCosto",listaJSON.getJSONObject(i).getString("nRepCosto"));
                        conex.put("sRepCodigoRem",listaJSON.getJSONObject(i).getString("sRepCodigoRem"));
                        db.insert("tRepuesto",null,conex);
                    }
                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar REPUESTO", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }finally {
                // db is still null if parsing failed before getWritableDatabase, so the check
                // avoids a second exception inside finally.
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Follows the same flow as ConsultarRepuesto, but each row's id and name are passed to
     * DesperfectoT.addDesperfectoT with the application context instead of being inserted here.
     */
    public class ConsultarDesperfecto extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                DesperfectoT desperfectoT = new DesperfectoT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("desperfectos");
                    // As in every task, the table is cleared only once the "desperfectos" array
                    // has been found, so old rows survive a response that lacks it.
                    limpiardb("tDesperfecto");
                    for(int i=0;i<listaJSON.length();i++){
                        desperfectoT.addDesperfectoT(getApplicationContext(),
                                listaJSON.getJSONObject(i).getString("Desperfecto_Id"),
                                listaJSON.getJSONObject(i).getString("sDesNombre"));
                    }
                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar DESPERFECTO", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }
        }
    }

    /**
     * Replaces tPersonal with the id and name of each entry in the "personal" array, through
     * PersonalT.addPersonalT.
     */
    public class ConsultarPersonal extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                PersonalT personalT = new PersonalT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("personal");
                    limpiardb("tPersonal");
                    for(int i=0;i<listaJSON.length();i++){
                        personalT.addPersonalT(getApplicationContext(),
                                listaJSON.getJSONObject(i).getString("Personal_Id"),
                                listaJSON.getJSONObject(i).getString("sApeNom"));

                    }

                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar PERSONAL", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }
        }
    }

    /**
     * Replaces tSede with id, name and city for each entry in the "sedes" array, through
     * SedeT.addSedeT.
     */
    public class ConsultarSede extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                SedeT sedeT = new SedeT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("sedes");
                    limpiardb("tSede");
                    for(int i=0;i<listaJSON.length();i++){
                        sedeT.addSedeT(getApplicationContext(),
                                listaJSON.getJSONObject(i).getString("sede_id"),
                                listaJSON.getJSONObject(i).getString("sSedeNombre"),
                                listaJSON.getJSONObject(i).getString("sSedeCiudad"));
                    }
                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar SEDES", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }
        }
    }

    /**
     * Replaces tCliente with each client's id, name and distributor id from the "clientes" array,
     * through ClienteT.addClienteT.
     */
    public class ConsultarCliente extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                ClienteT clienteT = new ClienteT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("clientes");
                    limpiardb("tCliente");
                    for(int i=0;i<listaJSON.length();i++){
                        clienteT.addClienteT(getApplicationContext(),listaJSON.getJSONObject(i).getString("Cliente_Id"),
                                listaJSON.getJSONObject(i).getString("sCliNombre"),
                                listaJSON.getJSONObject(i).getString("nCliDistribuidor_Id"));
                    }
                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar CLIENTES", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }
        }
    }

    /**
     * Replaces tCiudad from the "ciudades" array, passing only the city name of each entry to
     * CiudadT.addCiudadT.
     */
    public class ConsultarCiudad extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                CiudadT ciudadT = new CiudadT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("ciudades");
                    limpiardb("tCiudad");
                    for(int i=0;i<listaJSON.length();i++){
                        ciudadT.addCiudadT(getApplicationContext(),listaJSON.getJSONObject(i).getString("sAteCiudad"));
                    }
                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar CIUDAD", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }
        }
    }

    /**
     * Replaces tDistribuidor with id and name from the "distribuidor" array, through
     * DistribuidorT.addDistribuidorT.
     */
    public class ConsultarDistribuidor extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                DistribuidorT distribuidorT = new DistribuidorT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("distribuidor");
                    limpiardb("tDistribuidor");
                    for(int i=0;i<listaJSON.length();i++){
                        distribuidorT.addDistribuidorT(getApplicationContext(),listaJSON.getJSONObject(i).getString("Distribuidor_Id"),
                                listaJSON.getJSONObject(i).getString("sDisNombre"));

                    }
                } else if (resultJSON==2) {
                    errorSincronizacion = true;
                    messageDialogBox.showMessage("Error al sicronizar DISTRIBUIDOR", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                errorSincronizacion = true;
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }
        }
    }

    /**
     * The last task to be started. Besides replacing tGarantia, it reports whether the whole run
     * succeeded and restores the controls that sincronizarAll hid.
     */
    public class ConsultarGarantia extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            }catch(IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result){
            try {
                GarantiaT garantiaT = new GarantiaT();
                JSONObject respuestaJSON = new JSONObject(result);
                Integer resultJSON = respuestaJSON.getInt("estado");

                if(resultJSON==1) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("garantias");
                    limpiardb("tGarantia");
                    for(int i=0;i<listaJSON.length();i++){
                        // Eight string fields per warranty are read from each entry and passed in
                        // this order; a missing key in any entry throws a JSONException and stops
                        // the loop at that row.
                        garantiaT.addGarantiaT(getApplicationContext(),
                                listaJSON.getJSONObject(i).getString("Garantias_Id"),
                                listaJSON.getJSONObject(i).getString("Entrega_Id"),
                                listaJSON.getJSONObject(i).getString("Cliente_Id"),
                                listaJSON.getJSONObject(i).getString("sGarPlacaRodaje"),
                                listaJSON.getJSONObject(i).getString("Modelo_Id"),
                                listaJSON.getJSONObject(i).getString("sEntVIN"),
                                listaJSON.getJSONObject(i).getString("sEntNroMotor"),
                                listaJSON.getJSONObject(i).getString("sModNombre"));
                    }
                    // Only failures already recorded by tasks whose onPostExecute has run by this
                    // point are seen here. If no such failure was recorded, the success dialog is
                    // shown and the warning text is replaced.
                    if (!errorSincronizacion) {
                        messageDialogBox.showMessage("PROCESO DE SINCRONIZACION TERMINADO CON EXITO!!! \n",SincronizarDataActivity.this);
                        textmensaje.setText("**** CORRECTO **** \n\n!!! PROCESO DE SINCRONI"+"\u005a"+"ACIÓN ÉXITOSO !!!");
                    }
                } else if (resultJSON==2) {
                    // Unlike the other tasks, this branch and the catch below do not set
                    // errorSincronizacion. They only show a message before the finally block
                    // restores the buttons.
                    messageDialogBox.showMessage("Error al sicronizar GARANTIAS", SincronizarDataActivity.this);
                }
            }catch(NullPointerException | JSONException e){
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),SincronizarDataActivity.this);
            }finally {
                // Runs on every outcome, so the user can retry or cancel even after a failed
                // warranty download. The warning text stays visible unless the success branch
                // replaced it.
                progressBar1.setVisibility(View.INVISIBLE);
                btnSincronizar.setEnabled(true);
                btnCancelar.setEnabled(true);
                btnSincronizar.setVisibility(View.VISIBLE);
                btnCancelar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Leaving the method empty disables the back button, so the activity can only be closed
     * through btnCancelar or the timed finish after a connection error.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Click handler for the cancel button: vibrates for 50 ms and finishes the activity. The
     * button is disabled and hidden while a sync is running.
     */
    public void btnCancelar(View v){
        vibrator.vibrate(50);
        finish();
    }

}
