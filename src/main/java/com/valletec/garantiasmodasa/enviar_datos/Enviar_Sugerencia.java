/*
 * Uploads one locally stored suggestion (sugerencia) and its detail rows to the server in three
 * chained steps. Enviar_Sugerencia reads the header row from tSugerencia and posts it through the
 * shared Volley queue. When that post succeeds, the response listener stores a callback in
 * alObtenerID and asks consulta_sugerencia_id.php for the server-side id, using the row's tablet
 * id. The background lookup writes that id to Global's RECLAMO_ID_SERVER and then runs the
 * callback, which posts each tSugerenciaDetalle row tagged with that server id. So the detail step
 * depends on the lookup having finished, and the lookup depends on the server accepting the
 * header.
 */
package com.valletec.garantiasmodasa.enviar_datos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valletec.garantiasmodasa.Global;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.EnviarFotos;
import com.valletec.garantiasmodasa.myclass.EnviarImagenFirma;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Enviar_Sugerencia
{

    /**
     * Both base URLs are built when the instance is created. An existing instance keeps the server
     * address Global returned at that moment.
     */
    String urlmodasa = Global.getServidor() + "api_services_app/";
    /**
     * Base for the mail script that enviarEmailModasa posts to.
     */
    String urlmodasamail = Global.getServidor() + "sugerencias_fotos/";

    MessageDialogBox messageDialogBox = new MessageDialogBox();

    /**
     * Both global and mycontexto are set by ObtenerSugerenciaID, and global is also set by
     * EnviarSugerenciaDetalle. The lookup's onPostExecute and enviarEmailModasa read them, so they
     * stay null until a lookup has been started.
     */
    Global global;
    Context mycontexto;
    // lo que sigue cuando el servidor dio el id de la sugerencia
    public Runnable alObtenerID;

    private EnviarFotos enviarfotos = null;
    private EnviarImagenFirma enviarfotosfirma = null;


    /**
     * Declared with a void return type, so this is an ordinary method, not a constructor: callers
     * create the object with the default constructor and then call it. Columns are read by
     * position, so the parameter mapping depends on the column order of tSugerencia.
     */
    public void Enviar_Sugerencia(final String sugerencia_id, final Context contexto)
    {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);

        try
        {
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor c = db.rawQuery("SELECT * FROM tSugerencia WHERE sugerencia_id=?", new String[]{String.valueOf(sugerencia_id)});

            // Only the first matching row is sent. With no match nothing is posted and the rest of
            // the chain never starts.
            if (c.moveToFirst())
            {
                EnviarDatosVolley enviardatosVolley = new EnviarDatosVolley();

                Map <String, String> parametro = new Hashtable < String, String > ();
                // A NULL column yields a null string, and Hashtable rejects null values with
                // NullPointerException. The catch below turns that into an error dialog.
                parametro.put("dSugFecha", c.getString(1));
                parametro.put("nSugDistribuidor_Id", c.getString(2));
                parametro.put("nSugCliente_Id", c.getString(3));
                parametro.put("nSugGarantia_Id", c.getString(4));
                parametro.put("sSugSugerencia", c.getString(5));
                parametro.put("nSugPersonal_Id", c.getString(6));
                parametro.put("nSugTotalRepuestos", c.getString(7));
                parametro.put("nSugEstado", c.getString(9));
                parametro.put("nSugEliminado", c.getString(10));
                parametro.put("dSugFecha_Act", c.getString(11));
                parametro.put("nSugUsuario_Id", c.getString(12));
                parametro.put("id_tablet", c.getString(13));
                parametro.put("nSugSede_Id", c.getString(14));

                String myurl = urlmodasa+"guardar_sugerencias.php";
                // Column 13 (id_tablet) is passed along because the server id lookup after a
                // successful post is keyed on it.
                EnviarDatosVolleyCabecera(parametro, contexto, myurl, c.getString(13), sugerencia_id);
            }
            c.close();
            db.close();

            // The post runs asynchronously, so this toast appears before any server answer. It
            // also appears when no row matched.
            Toast.makeText(contexto,"!...Enviando Sugerencia...!", Toast.LENGTH_LONG).show();

            bh.close();
        }
        catch (Exception ex) {
            bh.close();
            messageDialogBox.showMessage("Error al enviar datos en: \n Sugerencia \n" + ex.getMessage(), contexto);
            ex.printStackTrace();
        }
    }

    /**
     * On a successful response the body is ignored. The listener only wires the detail upload into
     * alObtenerID and then starts the id lookup.
     */
    public void EnviarDatosVolleyCabecera(Map <String, String> parametro, final Context contexto, String url, final String IDTable, final String sugerencia_id)
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener <String>()
        {
            @Override
            public void onResponse(String response)
            {

                // Assigned before ObtenerSugerenciaID starts, so the callback is already in place
                // when onPostExecute runs. Both run on the main thread, so the lookup result
                // cannot arrive in between.
                alObtenerID = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        EnviarSugerenciaDetalle(sugerencia_id, contexto);
                    }
                };
                ObtenerSugerenciaID(contexto, IDTable);

            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                // Network failures and non-success HTTP statuses end here, and no lookup or detail
                // upload follows.
                messageDialogBox.showMessage("Error al enviar Sugerencia \n"+volleyError.getMessage(),contexto);
            }
        })
        {
            @Override
            protected Map <String, String> getParams() throws AuthFailureError
            {
                // Volley form-encodes this map as the POST body.
                return parametro;
            }
        };

        // Queued on the application-wide request queue held by Global; the call returns at once.
        Global.getColaPeticiones().add(stringRequest);

    }

    /**
     * Sends one request per tSugerenciaDetalle row of the local suggestion, replacing the local id
     * with the server id held in Global. The lookup must have stored that id first; otherwise
     * whatever Global currently holds is sent.
     */
    public void EnviarSugerenciaDetalle(String sugerencia_id,final Context contexto)
    {
        global = (Global) contexto.getApplicationContext();
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);


        try
        {
            SQLiteDatabase db = bh.getReadableDatabase();
            Cursor c = db.rawQuery("SELECT * FROM tSugerenciaDetalle WHERE sugerencia_id=?", new String[]{String.valueOf(sugerencia_id)});

            if (c.moveToFirst())
            {
                EnviarDatosVolley enviardatosVolley = new EnviarDatosVolley();

                do {

                    Map <String, String> parametro = new Hashtable < String, String > ();
                    // This is the server id from the lookup, not the local sugerencia_id used in
                    // the query above.
                    parametro.put("sugerencia_id", global.getRECLAMO_ID_SERVER());
                    parametro.put("repuesto_id", c.getString(2));
                    parametro.put("nSugDetCosto", c.getString(3));
                    parametro.put("nCantidad", c.getString(4));
                    parametro.put("sSugDetFoto1", c.getString(5));
                    parametro.put("sSugDetFoto2", c.getString(6));

                    String myurl = urlmodasa + "guardar_sugerencias_detalle.php";
                    // One call per row, all through the same EnviarDatosVolley instance.
                    enviardatosVolley.EnviarDatosV(parametro, contexto, myurl);

                }
                while (c.moveToNext());
            }
            c.close();
            db.close();
            bh.close();



        }
        catch (Exception ex) {
            bh.close();
            messageDialogBox.showMessage("Error al enviar: \n DATOS SUGERENCIA_DETALLE \n" + ex.getMessage(), contexto);
            ex.printStackTrace();
        }


    }

    /**
     * Asks whether to notify by e-mail. On SI it posts the server suggestion id to
     * enviocorreo.php; NO just closes the dialog. It reads mycontexto and global, so
     * ObtenerSugerenciaID must have run before it.
     */
    private void enviarEmailModasa(){
        new AlertDialog.Builder(mycontexto)
                .setTitle("*** GARANTIAS ***")
                .setMessage("¿ Desea enviar mediante E-MAIL ?")
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).
                setPositiveButton("SI", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {

                        EnviarDatosVolley enviardatosVolleyEmail = new EnviarDatosVolley();

                        String myurlmail = urlmodasamail+"enviocorreo.php";

                        Map <String, String> parametro = new Hashtable < String, String > ();
                        parametro.put("sugerencia_id", global.getRECLAMO_ID_SERVER());

                        enviardatosVolleyEmail.EnviarDatosV(parametro, mycontexto,myurlmail);

                    }
                })
                .create()
                .show();
    }

    /**
     * Stores the context and Global for the later callback, then starts a background GET for the
     * server id matching id_tablet. The result is handled in consultarSugerenciaID.onPostExecute.
     */
    public void ObtenerSugerenciaID(Context contexto, String id_tablet)
    {
        String url ="";

        try {
            mycontexto =  contexto;
            global = (Global) contexto.getApplicationContext();
            // id_tablet is appended as is; downloadUrl only turns spaces into %20.
            url = urlmodasa+"consulta_sugerencia_id.php?id_tablet=" + id_tablet;

            new consultarSugerenciaID().execute(url);

        } catch (Exception e) {
            messageDialogBox.showMessage("Error al obtener sugerencia_ID Server : " + e.getMessage(), contexto);
        }
    }

    /**
     * Downloads on a background thread and handles the JSON on the main thread, where it can show
     * dialogs and run the callback.
     */
    private class consultarSugerenciaID extends AsyncTask <String, Void, String>
    {

        @Override
        protected String doInBackground(String...urls)
        {
            try
            {
                return downloadUrl(urls[0]);
            }
            catch (IOException e)
            {

                // Any I/O failure, including an HTTP error status, becomes null. onPostExecute
                // reports that as no server response.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result)
        {
            if (result != null)
            {
                try
                {
                    JSONObject respuestaJSON = new JSONObject(result);

                    // estado 1 carries the id as the first element of getID and estado 2 shows an
                    // error. Any other value is ignored without a message.
                    Integer resultJSON = respuestaJSON.getInt("estado");

                    if (resultJSON == 1)
                    {
                        JSONArray listaJSON = respuestaJSON.getJSONArray("getID");

                        // Stored in the shared Global field that EnviarSugerenciaDetalle and
                        // enviarEmailModasa read.
                        global.setRECLAMO_ID_SERVER(listaJSON.getString(0));
                        if (alObtenerID != null)
                        {
                            alObtenerID.run();
                        }

                    } else if (resultJSON == 2)
                    {
                        messageDialogBox.showMessage("Error al recibir JSON sugerencia_ID", mycontexto);

                    }
                } catch (JSONException e)
                {
                    // Reached for a missing key, a non-integer estado, an empty getID array or a
                    // body that is not JSON.
                    e.printStackTrace();
                    messageDialogBox.showMessage("Error al conectar JSON \n" + e.getMessage(), mycontexto);
                }
            } else
            {
                messageDialogBox.showMessage("Error al obtener sugerencia_ID Server : sin respuesta del servidor", mycontexto);
            }
        }
    }

    /**
     * Performs a blocking GET and returns the whole body. It must run off the main thread, as
     * doInBackground does.
     */
    private String downloadUrl(String myurl) throws IOException
    {
        Log.i("URL", "" + myurl);
        // Only spaces are escaped; other characters in the query are sent as given.
        String s = myurl.replace(" ", "%20");
        InputStream is = null;
        int len = 5000;

        try
        {
            URL url = new URL(s);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // A 10 s read or 15 s connect timeout throws an IOException, which doInBackground
            // turns into null.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            // The status is only logged. For codes of 400 and above, getInputStream throws and the
            // call ends with an IOException.
            int response = conn.getResponseCode();
            Log.d("respuesta", "The response is: " + response);
            is = conn.getInputStream();

            // Convert the InputStream into a string
            String contentAsString = readIt(is, len);
            return contentAsString;

            // Makes sure that the InputStream is closed after the app is
            // finished using it.
        }
        finally
        {
            // Closes the stream whether the read succeeded or threw.
            if (is != null)
            {
                is.close();
            }
        }
    }

    /**
     * Joins the body lines with the terminators dropped, using the platform default charset. For
     * example, the lines {"a":1, and "b":2} become {"a":1,"b":2}.
     */
    private String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException
        {
            StringBuilder result = new StringBuilder();

            BufferedReader readera = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = readera.readLine()) != null) {
                result.append(line);
            }
            return new String(result);
    }
}
