/*
 * Uploads one locally stored claim, and every row that hangs off it, to the server as form POSTs
 * on Global's shared Volley queue. The order is fixed: the tReclamo header goes first. Only after
 * its response, and only if ObtenerReclamoID runs the Runnable placed in its alObtenerID field,
 * are the claim's expenses, files and details sent. Each detail waits the same way, through
 * ObtenerReclamoDetalleID, before its spare parts and files and the next detail go. Child rows
 * carry server ids read from Global in place of the local parent ids. EnviarReclamoCabecera must
 * be the entry point, since it sets the global field the later steps read.
 */
package com.valletec.garantiasmodasa.enviar_datos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.valletec.garantiasmodasa.Global;
import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class EnviarReclamo
{
    /**
     * Built once per instance from Global.getServidor(); a server change takes effect only on a
     * new EnviarReclamo.
     */
    String urlmodasa = Global.getServidor() + "api_services_app/";

    MessageDialogBox messageDialogBox = new MessageDialogBox();

    Global global;

    public void EnviarReclamoCabecera(final String reclamos_id, final Context contexto)
    {
        // Sets the Global reference that EnviarReclamoHijos and EnviarDetalleRepuestosArchivos
        // read; calling those first on a fresh instance would hit a null global.
        global = (Global) contexto.getApplicationContext();
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);

        try
        {
            SQLiteDatabase db = bh.getReadableDatabase();
            // If no local row has this id nothing is sent, although the toast below still appears.
            Cursor c = db.rawQuery("SELECT * FROM tReclamo WHERE Reclamos_Id=?", new String[]{String.valueOf(reclamos_id)});

            if (c.moveToFirst())
            {
                // Read while the cursor is open, because the callback runs later, when the
                // response arrives.
                final String id_tablet = c.getString(c.getColumnIndex("id_tablet"));
                // With no parent key, leerFila sends every column but the first unchanged. The
                // next step is wired in as the Runnable run on a successful response.
                EnviarDatosVolleyPaso(leerFila(c, null, null), contexto, urlmodasa + "guardar_reclamo.php", new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The claim's children go out only through this callback, after the
                        // header's response.
                        new ObtenerReclamoID(contexto, id_tablet).alObtenerID = new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                EnviarReclamoHijos(reclamos_id, contexto);
                            }
                        };
                    }
                });
            }
            c.close();
            db.close();

            Toast.makeText(contexto, "!...Enviando Atención...!", Toast.LENGTH_LONG).show();

            bh.close();
        }
        catch (Exception ex) {
            messageDialogBox.showMessage("Error al enviar datos en: \n Atención \n" + ex.getMessage(), contexto);
            ex.printStackTrace();
        }
    }

    // gastos y archivos de la cabecera, luego los detalles uno a uno, con el id que dio el servidor
    public void EnviarReclamoHijos(String reclamos_id, final Context contexto)
    {
        // The header's server id is read from Global at this point and used as Reclamos_Id in
        // every child row below.
        String idServidor = global.getRECLAMO_ID_SERVER();
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);

        try
        {
            SQLiteDatabase db = bh.getReadableDatabase();
            EnviarDatosVolley enviardatosVolley = new EnviarDatosVolley();

            Cursor c = db.rawQuery("SELECT * FROM tReclamoGasto WHERE Reclamos_Id=?", new String[]{String.valueOf(reclamos_id)});
            // Expenses and files are queued without waiting for one another. Only the details need
            // ordering, because each one's children depend on a server id produced for it.
            while (c.moveToNext()) {
                enviardatosVolley.EnviarDatosV(leerFila(c, "Reclamos_Id", idServidor), contexto, urlmodasa + "guardar_reclamo_gasto.php");
            }
            c.close();

            c = db.rawQuery("SELECT * FROM tReclamoArchivo WHERE Reclamos_Id=?", new String[]{String.valueOf(reclamos_id)});
            while (c.moveToNext()) {
                enviardatosVolley.EnviarDatosV(leerFila(c, "Reclamos_Id", idServidor), contexto, urlmodasa + "guardar_reclamo_archivo.php");
            }
            c.close();

            // Only the detail ids are collected; each full row is read again when its turn comes,
            // so the cursor and database can close now.
            ArrayList<String> detalles = new ArrayList<>();
            c = db.rawQuery("SELECT Reclamos_detalle_Id FROM tReclamoDetalle WHERE Reclamos_Id=?", new String[]{String.valueOf(reclamos_id)});
            while (c.moveToNext()) {
                detalles.add(c.getString(0));
            }
            c.close();
            db.close();

            // Starts the detail chain at position 0; an empty list ends it at once.
            EnviarReclamoDetalle(detalles, 0, idServidor, contexto);
        }
        catch (Exception ex) {
            messageDialogBox.showMessage("Error al enviar: \n DATOS RECLAMO_DETALLE \n" + ex.getMessage(), contexto);
            ex.printStackTrace();
        }
    }

    public void EnviarReclamoDetalle(final ArrayList<String> detalles, final int pos, final String idServidor, final Context contexto)
    {
        // End of the callback chain, reached after the last detail's children have been queued.
        if (pos >= detalles.size()) {
            return;
        }
        final String detalle_id = detalles.get(pos);
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM tReclamoDetalle WHERE Reclamos_detalle_Id=?", new String[]{detalle_id});
        // The result of moveToFirst is ignored, so the detail must still exist locally when its
        // turn comes.
        c.moveToFirst();
        Map<String, String> parametro = leerFila(c, "Reclamos_Id", idServidor);
        c.close();
        db.close();

        // Details go one at a time: the next is sent only from this one's success callback.
        // EnviarDetalleRepuestosArchivos reads the detail's server id from a single Global field,
        // which a detail sent in parallel would overwrite.
        EnviarDatosVolleyPaso(parametro, contexto, urlmodasa + "guardar_reclamo_detalle.php", new Runnable()
        {
            @Override
            public void run()
            {
                new ObtenerReclamoDetalleID(contexto, idServidor).alObtenerID = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // This detail's children are queued before moving on, while Global still
                        // holds this detail's server id.
                        EnviarDetalleRepuestosArchivos(detalle_id, contexto);
                        EnviarReclamoDetalle(detalles, pos + 1, idServidor, contexto);
                    }
                };
            }
        });
    }

    public void EnviarDetalleRepuestosArchivos(String detalle_id, Context contexto)
    {
        // Read immediately after ObtenerReclamoDetalleID's callback fires, before the next detail
        // replaces this value.
        String idDetalleServidor = global.getRECLAMO_DETALLE_ID_SERVER();
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);
        SQLiteDatabase db = bh.getReadableDatabase();
        EnviarDatosVolley enviardatosVolley = new EnviarDatosVolley();

        // The two child tables spell the parent column differently, reclamos_detalle_Id and
        // Reclamos_detalle_Id. Each leerFila call passes its own table's spelling, because the
        // name match in leerFila is case-sensitive.
        Cursor c = db.rawQuery("SELECT * FROM tReclamoDetalleRepuesto WHERE reclamos_detalle_Id=?", new String[]{detalle_id});
        while (c.moveToNext()) {
            enviardatosVolley.EnviarDatosV(leerFila(c, "reclamos_detalle_Id", idDetalleServidor), contexto, urlmodasa + "guardar_reclamo_detalle_repuesto.php");
        }
        c.close();
        c = db.rawQuery("SELECT * FROM tReclamoDetalleArchivo WHERE Reclamos_detalle_Id=?", new String[]{detalle_id});
        while (c.moveToNext()) {
            enviardatosVolley.EnviarDatosV(leerFila(c, "Reclamos_detalle_Id", idDetalleServidor), contexto, urlmodasa + "guardar_reclamo_detalle_archivo.php");
        }
        c.close();
        db.close();
    }

    // la fila sin su id local (columna 0); la clave del padre lleva el id del servidor; NULL se envia vacio
    private Map<String, String> leerFila(Cursor c, String clavePadre, String idPadre)
    {
        Map<String, String> parametro = new Hashtable<String, String>();
        // Example: columns (Id, Reclamos_Id, sDesc, sObs), row (9, 3, "Filtro", NULL), clavePadre
        // "Reclamos_Id" and idPadre "120" give {Reclamos_Id=120, sDesc=Filtro, sObs=""}.
        for (int i = 1; i < c.getColumnCount(); i++) {
            // Hashtable rejects null values, so idPadre must be non-null whenever a column matches
            // clavePadre.
            String valor = c.isNull(i) ? "" : c.getString(i);
            parametro.put(c.getColumnName(i), c.getColumnName(i).equals(clavePadre) ? idPadre : valor);
        }
        return parametro;
    }

    public void EnviarDatosVolleyPaso(final Map<String, String> parametro, final Context contexto, String url, final Runnable siguiente)
    {
        // siguiente runs on any successful HTTP response, whatever its body says. A network or
        // HTTP error shows a dialog instead, and the chain stops there.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                siguiente.run();
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                messageDialogBox.showMessage("Error al enviar Atención \n" + volleyError.getMessage(), contexto);
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                // Volley calls this to form-encode the POST body from the map.
                return parametro;
            }
        };

        Global.getColaPeticiones().add(stringRequest);
    }
}
