/*
 * Uploads one image file to a PHP script on the server as a multipart/form-data POST with a single
 * part, streaming the file in 8 KB chunks. As a Runnable it is meant for a worker thread or
 * executor, because run() does blocking network and file I/O, which Android refuses on the main
 * thread by default. Failures are only logged and nothing is reported back to the caller.
 */
package com.valletec.garantiasmodasa.myclass;

import android.content.Context;
import android.util.Log;

import com.valletec.garantiasmodasa.Global;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class EnviarFotos implements Runnable {

    private final String pathImagen;
    private final String fileImagen;
    private final String script;
    Context mycontexto;

    public EnviarFotos(String pathImagen, String fileImagen, Context contexto) {
        // The public constructor fixes the script to subir_foto.php; subclasses use the protected
        // one to send to another script.
        this(pathImagen, fileImagen, contexto, "subir_foto.php");
    }

    protected EnviarFotos(String pathImagen, String fileImagen, Context contexto, String script) {
        this.pathImagen = pathImagen;
        this.fileImagen = fileImagen;
        this.mycontexto = contexto;
        this.script = script;
    }

    // envia el archivo al servidor (multipart POST, campo "imagen") con su mismo nombre
    @Override
    public void run() {
        // The boundary must not occur inside the file; the timestamp makes it differ per request.
        String limite = "----modasa" + System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(Global.getServidor() + "api_services_app/" + script).openConnection();
            // Waits up to 15 seconds to connect and 30 seconds for each read.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + limite);
            try (DataOutputStream salida = new DataOutputStream(conn.getOutputStream());
                 InputStream entrada = new FileInputStream(new File(pathImagen + fileImagen))) {
                salida.writeBytes("--" + limite + "\r\n");
                salida.writeBytes("Content-Disposition: form-data; name=\"imagen\"; filename=\"" + fileImagen + "\"\r\n");
                salida.writeBytes("Content-Type: image/jpeg\r\n\r\n");
                byte[] buffer = new byte[8192];
                int leidos;
                while ((leidos = entrada.read(buffer)) != -1) {
                    salida.write(buffer, 0, leidos);
                }
                // The closing delimiter is the boundary followed by two hyphens.
                // Try-with-resources closes both streams here, before the response is requested.
                salida.writeBytes("\r\n--" + limite + "--\r\n");
            }
            // getResponseCode completes the request and waits for the reply; the status code is
            // only logged.
            Log.d("EnviarFotos", fileImagen + " : " + conn.getResponseCode());
        } catch (Exception e) {
            Log.e("EnviarFotos", "Error al enviar " + fileImagen + " : " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
