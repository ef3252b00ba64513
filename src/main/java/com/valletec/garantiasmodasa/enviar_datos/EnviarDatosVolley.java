/*
 * Posts a caller-supplied form map to a URL through the shared Volley queue from Global, then
 * shows a Toast with the server's reply text or with the error message.
 */
package com.valletec.garantiasmodasa.enviar_datos;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valletec.garantiasmodasa.Global;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.Map;

public class EnviarDatosVolley extends AppCompatActivity {

    private String UPLOAD_URL="";
    private Context micontexo;
    MessageDialogBox messageDialogBox= new MessageDialogBox();

    /**
     * Stores the context and URL in fields, which the callbacks read when the reply arrives, so
     * reusing one instance for a second call before the first reply arrives makes the first
     * reply's Toast use the later context.
     */
    public void EnviarDatosV(Map<String, String> parametro,Context contexto,String url){

        micontexo=contexto;
        UPLOAD_URL=url;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, UPLOAD_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              Toast.makeText(micontexo, response, Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Toast.makeText(micontexo, "Error al enviar datos \n"+volleyError.getMessage(), Toast.LENGTH_LONG).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
               return parametro;
            }
        };
        Global.getColaPeticiones().add(stringRequest);
    }
}
