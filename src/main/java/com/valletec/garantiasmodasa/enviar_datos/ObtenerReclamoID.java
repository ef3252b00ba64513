/*
 * Asks the server for the id it assigned to the claim (reclamo) sent from a given tablet id, and
 * publishes it through Global. Construction alone starts the work: the constructor builds the URL
 * for consulta_reclamo_id.php, and an AsyncTask fetches it off the main thread using downloadUrl
 * and readIt. Back on the main thread, a reply with estado 1 stores getID[0] through
 * setRECLAMO_ID_SERVER and then runs alObtenerID if set. Other outcomes only show a dialog. It
 * calls the same Global setter that Enviar_Sugerencia uses for its suggestion id.
 */
package com.valletec.garantiasmodasa.enviar_datos;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.Global;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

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

public class ObtenerReclamoID extends AppCompatActivity
{
    MessageDialogBox messageDialogo = new MessageDialogBox();
    /**
     * Assigned in the constructor and read in onPostExecute.
     */
    Context mycontexto;
    Global global;
    // lo que sigue cuando el servidor dio el id
    public Runnable alObtenerID;

    /**
     * The caller should set alObtenerID immediately after new. From the main thread, that
     * assignment lands before onPostExecute, which is queued to the same thread.
     */
    public ObtenerReclamoID(Context contexto, String id_tablet)
    {
        String url ="";

        try {
            mycontexto =  contexto;
            global = (Global) contexto.getApplicationContext();
            // Only spaces in id_tablet get escaped, in downloadUrl.
            url = Global.getServidor() + "api_services_app/consulta_reclamo_id.php?id_tablet=" + id_tablet;

            new consultarReclamoID().execute(url);
        } catch (Exception e) {
            messageDialogo.showMessage("Error al obtener Reclamo_ID Server : " + e.getMessage(), contexto);
        }
    }

    private class consultarReclamoID extends AsyncTask <String, Void, String>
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

                // Null signals failure to onPostExecute, covering timeouts, an unreachable host
                // and HTTP error statuses alike.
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

                    // A non-numeric or missing estado, an absent or empty getID, or a body that is
                    // not JSON throws JSONException and reaches the catch below. estado values
                    // other than 1 and 2 pass without a message.
                    Integer resultJSON = respuestaJSON.getInt("estado");

                    if (resultJSON == 1)
                    {
                        JSONArray listaJSON = respuestaJSON.getJSONArray("getID");

                        // Unlike the detail lookup, no dialog is shown here: the id goes straight
                        // to Global before the callback runs.
                        global.setRECLAMO_ID_SERVER(listaJSON.getString(0));
                        if (alObtenerID != null)
                        {
                            alObtenerID.run();
                        }

                    } else if (resultJSON == 2)
                    {
                        messageDialogo.showMessage("Error al recibir JSON ReclamosID", mycontexto);

                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    messageDialogo.showMessage("Error al conectar JSON \n" + e.getMessage(), mycontexto);
                }
            } else
            {
                messageDialogo.showMessage("Error al obtener Reclamo_ID Server : sin respuesta del servidor", mycontexto);
            }
        }
    }

    /**
     * Must run off the main thread. Connecting times out after 15 s and reading after 10 s, and
     * getInputStream throws for status 400 and above.
     */
    private String downloadUrl(String myurl) throws IOException
    {
        Log.i("URL", "" + myurl);
        String s = myurl.replace(" ", "%20");
        InputStream is = null;
        int len = 5000;

        try
        {
            URL url = new URL(s);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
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
            if (is != null)
            {
                is.close();
            }
        }
    }

    /**
     * Line terminators are dropped, so a multi-line JSON reply is joined into one string that
     * still parses.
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
