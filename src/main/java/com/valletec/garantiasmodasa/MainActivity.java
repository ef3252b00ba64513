/*
 * Login screen. It first refreshes the local user table from a server and then checks the typed
 * credentials against that table offline. onCreate asks for storage and camera permissions and
 * starts sincronizardata. If the device is online, the ConsultarDatos task downloads
 * consulta_usuario.php on a background thread. On the UI thread, the JSON "usuarios" array then
 * replaces every tUsuario row through limpiardb and addmysqltosqlite. Because the download is
 * asynchronous, a login attempt made before it finishes is checked against the rows already
 * stored. A match opens MainMenuActivity and closes this screen.
 */
package com.valletec.garantiasmodasa;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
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

public class MainActivity extends AppCompatActivity {

    EditText inputUser,inputPassword;
    Button btnLogin,btnCancelar;

    MessageDialogBox messageDialogBox = new MessageDialogBox();

    /**
     * Evaluated when the activity instance is created, so it uses whatever server
     * Global.getServidor returns at that moment.
     */
    String urlmodasa = Global.getServidor() + "api_services_modasa/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        inputUser = (EditText) findViewById(R.id.inputUser);
        inputPassword = (EditText) findViewById(R.id.inputPassword);

        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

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

        // Both permissions are requested together if either one is missing. The request does not
        // block, so the sync below starts without waiting for the user's answer.
        if((ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
           (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(MainActivity.this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},      1000);
        }

        // The server sync runs on every creation of this screen, not only on the first launch.
        sincronizardata();

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               vibrator.vibrate(50);

                // These checks look at the raw text. A value of only spaces passes here but
                // becomes empty after the trim in the query, so it cannot match a stored login.
                if (inputUser.getText().toString().isEmpty()) {
                    messageDialogBox.showMessage("Error debe Ingresar Usuario", MainActivity.this);
                    return;
                }

                if (inputPassword.getText().toString().isEmpty()) {
                    messageDialogBox.showMessage("Error debe Ingresar passsword", MainActivity.this);
                    return;
                }

                try {
                    ModasaAtencionesDB h = new ModasaAtencionesDB(getApplicationContext());
                    SQLiteDatabase db = h.getReadableDatabase();

                    // The login match ignores case because both sides are upper-cased. The
                    // password must match exactly after trimming. For example, typing "abc "
                    // becomes "ABC", which matches a stored login of "Abc".
                    Cursor cursor = db.rawQuery("SELECT * FROM tUsuario WHERE UPPER(sUsuLogin)=? AND sUsuContrasena=?",
                            new String[] { inputUser.getText().toString().toUpperCase().trim(), inputPassword.getText().toString().trim() });
                    if (cursor.moveToFirst()) {
                        cursor.close();
                        db.close();

                        Intent movimiento = new Intent(getApplicationContext(), MainMenuActivity.class);
                        startActivity(movimiento);
                        // Finishing the login screen keeps the back stack from returning to it
                        // after a successful login.
                        finish();
                    } else {
                        messageDialogBox.showMessage("Error de Acceso al Sistema \n Usuario o Contraseña incorrecto",MainActivity.this);
                        cursor.close();
                        db.close();
                    }
                } catch (Exception e) {
                    messageDialogBox.showMessage("Error de acceso al sistema \n" + e.getMessage(),MainActivity.this);
                }
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(50);
                finishAndRemoveTask();
            }
        });

    }

    public void onBackPressed() {
    }

    /**
     * Starts the download only when both connectivity checks pass. Otherwise, or if a check
     * throws, a dialog is shown and the local user table is left unchanged.
     */
    public void sincronizardata(){
        try{
            if (VerificaNet.isConnectedToNetwork(getApplicationContext()) &&  VerificaNet.isDataConnected()) {
                new ConsultarDatos().execute(urlmodasa+"consulta_usuario.php");
            }else {
                messageDialogBox.showMessage("Verifique su conexion a Internet \n ERROR DE CONEXION AL SERVIDOR",this);
            }
        }catch (Exception e){
            messageDialogBox.showMessage("Verifique su conexion a Internet \n"+e.getMessage(),this);
        }
    }

    /**
     * Downloads on a worker thread in doInBackground and applies the result to the database on the
     * UI thread in onPostExecute.
     */
    public class ConsultarDatos extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... urls) {
            try {
                return downloadUrl(urls[0]);
            } catch (IOException e) {
                // An IOException becomes a null result. In onPostExecute, building a JSONObject
                // from null fails, and the catch below reports it as a server connection error.
                return null;
            }
        }

        protected void onPostExecute(String result) {
            try {

                JSONObject respuestaJSON = new JSONObject(result);

                // An "estado" of 1 means users were returned and 2 shows an error dialog. Any
                // other value is ignored and the table stays as it was.
                Integer resultJSON = respuestaJSON.getInt("estado");

                if (resultJSON == 1 ) {
                    JSONArray listaJSON = respuestaJSON.getJSONArray("usuarios");
                    // All rows are deleted before the inserts, so tUsuario ends up matching the
                    // server list. An empty "usuarios" array leaves the table empty.
                    limpiardb();
                    for (int i = 0; i < listaJSON.length(); i++) {
                        addmysqltosqlite(listaJSON.getJSONObject(i).getString("Usuario_Id"),
                                         listaJSON.getJSONObject(i).getString("sUsuLogin"),
                                         listaJSON.getJSONObject(i).getString("sUsuContrasena"));
                    }
                    Toast.makeText(getApplicationContext(), "Sincronizando datos ... espere", Toast.LENGTH_SHORT).show();
                } else if (resultJSON == 2) {
                    messageDialogBox.showMessage("Error read JSON",MainActivity.this);
                }

            } catch (NullPointerException | JSONException e) {
                messageDialogBox.showMessage("Error de conexión al Servidor Modasa\n"+e.getMessage(),MainActivity.this);
            }
        }
    }

    /**
     * Inserts one user row. Each call opens its own helper and database and closes it, so the loop
     * above opens the database once per user.
     */
    public void addmysqltosqlite(String usuario_id, String usulogin, String usupassword){

        ModasaAtencionesDB helper = new ModasaAtencionesDB(this);
        SQLiteDatabase db = helper.getWritableDatabase();

        try{

            ContentValues values = new ContentValues();
            values.put("Usuario_Id", usuario_id);
            values.put("sUsuLogin", usulogin);
            values.put("sUsuContrasena", usupassword);

            db.insert("tUsuario", null, values);
            db.close();

        } catch (Exception e){
            messageDialogBox.showMessage("Error al agregar usuarios\n"+e.getMessage(),MainActivity.this);
            db.close();
        }
    }

    /**
     * Deleting with a null where clause removes every row of tUsuario.
     */
    public void limpiardb(){

        ModasaAtencionesDB helper = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = helper.getWritableDatabase();

        try{
            db.delete("tUsuario",null,null);
            db.close();

        } catch (Exception e){
            messageDialogBox.showMessage("Error no existe tabla usuarios\n"+e.getMessage(),MainActivity.this);
            db.close();
        }
    }

    /**
     * Performs a GET with a 15 second connect timeout and a 10 second read timeout, and returns
     * the whole body as one string. Spaces in the URL are encoded as %20 first. For HTTP error
     * statuses, getInputStream throws IOException, which reaches the caller.
     */
    private String downloadUrl(String myurl) throws IOException {
        InputStream is = null;
        int len = 5000;
        Log.i("URL", "" + myurl);
        myurl = myurl.replace(" ", "%20");

        try {
            URL url = new URL(myurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            int response = conn.getResponseCode();
            Log.d("respuesta", "The response is: " + response);
            is = conn.getInputStream();
            String contentAsString = readIt(is, len);
            return contentAsString;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    /**
     * readLine drops line terminators and the lines are joined with nothing between them, so a
     * multi-line JSON body arrives as one line. That is still valid JSON, because newlines are
     * only whitespace there. Bytes are decoded with the platform default charset.
     */
    public String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        String inputLine;

        BufferedReader in = new BufferedReader(new InputStreamReader(stream));

        while ((inputLine = in.readLine()) != null)
            sb.append(inputLine);
        return new String(sb);
    }

}
