/*
 * Reads one inventory row from the local SQLite table tInventario, maps its columns by position
 * onto named form fields, and posts them to the server's guardar_inventario.php through
 * EnviarDatosVolley, which queues the request on the shared Volley queue from Global. Any
 * exception while reading the row or building the map closes the database helper and reports the
 * error in a MessageDialogBox, and in that case nothing is sent. EnviarDatosVolleyCabecera is a
 * separate entry point that queues a POST of a caller-built map to any URL and shows a dialog only
 * when the request fails.
 */
package com.valletec.garantiasmodasa.enviar_datos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

public class EnviarInventario  {

    Context mycontexto;
    Global global;
    /**
     * Resolved once, when the object is created, so a server changed in Global afterwards only
     * reaches instances created later.
     */
    String urlmodasa = Global.getServidor() + "api_services/";
    String urlmodasamail=Global.getServidor() + "sugerencias_fotos/";
    /**
     * Shared by both methods, for read failures in EnviarInventario and for request failures in
     * EnviarDatosVolleyCabecera.
     */
    MessageDialogBox messageDialogBox= new MessageDialogBox();

    private EnviarFotos enviarfotos=null;
    private  EnviarImagenFirma enviarfotosfirma=null;

    /**
     * The void return type makes this an ordinary method, not a constructor, so callers must
     * create an instance and then call it. It returns as soon as the request is queued, before the
     * server answers.
     */
    public void EnviarInventario(String inventario_id,Context contexto){

        // A new helper is opened on every call and closed on both the normal path and the
        // exception path.
        ModasaAtencionesDB bh = new ModasaAtencionesDB(contexto);
           try {

               //registro  de la fecha en que se actualizo el registro
               Date ahora = new Date();
               // The timestamp is taken once, before the query, so dInvFecha_Act records when
               // sending started, in 24-hour form.
               SimpleDateFormat formateador = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                  SQLiteDatabase db = bh.getReadableDatabase();
                  // String.valueOf on a String argument picks the Object overload, so a null id
                  // becomes the text "null" and most likely matches no row.
                  Cursor c = db.rawQuery("SELECT * FROM tInventario WHERE Inventario_Id=?", new String[]{String.valueOf(inventario_id)});
                  // Only the first matching row is sent. With no match, no request is queued, but
                  // the Toast below is still shown.
                  if (c.moveToFirst()) {

                      // A new sender is created for each call, and its reply Toast uses the
                      // context passed here.
                      EnviarDatosVolley enviardatosVolley = new EnviarDatosVolley();
                      // Hashtable rejects null values, so any NULL column makes put throw a
                      // NullPointerException. That exception lands in the catch block below, which
                      // shows the error dialog and sends nothing.
                      Map<String, String> parametro = new Hashtable<String, String>();

                      // The columns are read by position from SELECT *, so the key-to-column
                      // pairing depends on the table's column order. Column 0 is not sent, and
                      // adding or reordering columns shifts every field after the change.
                      parametro.put("dInvFechaEntrada", c.getString(1));
                      parametro.put("dInvHoraEntrada", c.getString(2));
                      parametro.put("dInvFechaSalida", c.getString(3));
                      parametro.put("dInvHoraSalida", c.getString(4));
                      parametro.put("sInvPlaca", c.getString(5));
                      parametro.put("nInvDistribuidor_Id", c.getString(6));
                      parametro.put("nInvCliente_Id", c.getString(7));
                      parametro.put("nInvGarantias_Id", c.getString(8));

                      // From column 9 through 116, each item takes three consecutive columns: a
                      // Viene value, a Va value and an Obs text. For example, the radio uses 36,
                      // 37 and 38, and the triangle set uses 114, 115 and 116.
                      parametro.put("nInvFarosDelanterosNeblinerosViene", c.getString(9));
                      parametro.put("nInvFarosDelanterosNeblinerosVa", c.getString(10));
                      parametro.put("sInvFarosDelanterosNeblinerosObs", c.getString(11));

                      parametro.put("nInvFarosDireccionalesRutaViene", c.getString(12));
                      parametro.put("nInvFarosDireccionalesRutaVa", c.getString(13));
                      parametro.put("sInvFarosDireccionalesRutaObs", c.getString(14));
                      parametro.put("nInvFarosPosteriorPirataViene", c.getString(15));
                      parametro.put("nInvFarosPosteriorPirataVa", c.getString(16));
                      parametro.put("sInvFarosPosteriorPirataObs", c.getString(17));
                      parametro.put("nInvFaroInteriorViene", c.getString(18));
                      parametro.put("nInvFaroInteriorVa", c.getString(19));
                      parametro.put("sInvFaroInteriorObs", c.getString(20));
                      parametro.put("nInvEmblemasViene", c.getString(21));
                      parametro.put("nInvEmblemasVa", c.getString(22));
                      parametro.put("sInvEmblemasObs", c.getString(23));
                      parametro.put("nInvEspejosRetrovisoresViene", c.getString(24));
                      parametro.put("nInvEspejosRetrovisoresVa", c.getString(25));
                      parametro.put("sInvEspejosRetrovisoresObs", c.getString(26));
                      parametro.put("nInvEspejoInteriorViene", c.getString(27));
                      parametro.put("nInvEspejoInteriorVa", c.getString(28));
                      parametro.put("sInvEspejoInteriorObs", c.getString(29));
                      parametro.put("nInvBrazosPlumillasViene", c.getString(30));
                      parametro.put("nInvBrazosPlumillasVa", c.getString(31));
                      parametro.put("sInvBrazosPlumillasObs", c.getString(32));
                      parametro.put("nInvPlumillasViene", c.getString(33));
                      parametro.put("nInvPlumillasVa", c.getString(34));
                      parametro.put("sInvPlumillasObs", c.getString(35));
                      parametro.put("nInvRadioViene", c.getString(36));
                      parametro.put("nInvRadioVa", c.getString(37));
                      parametro.put("sInvRadioObs", c.getString(38));
                      parametro.put("nInvParlantesViene", c.getString(39));
                      parametro.put("nInvParlantesVa", c.getString(40));
                      parametro.put("sInvParlantesObs", c.getString(41));
                      parametro.put("nInvDVDViene", c.getString(42));
                      parametro.put("nInvDVDVa", c.getString(43));
                      parametro.put("sInvDVDObs", c.getString(44));
                      parametro.put("nInvMonitoresViene", c.getString(45));
                      parametro.put("nInvMonitoresVa", c.getString(46));
                      parametro.put("sInvMonitoresObs", c.getString(47));
                      parametro.put("nInvClaxonViene", c.getString(48));
                      parametro.put("nInvClaxonVa", c.getString(49));
                      parametro.put("sInvClaxonObs", c.getString(50));
                      parametro.put("nInvTapasolViene", c.getString(51));
                      parametro.put("nInvTapasolVa", c.getString(52));
                      parametro.put("sInvTapasolObs", c.getString(53));
                      parametro.put("nInvPosaVasosViene", c.getString(54));
                      parametro.put("nInvPosaVasosVa", c.getString(55));
                      parametro.put("sInvPosaVasosObs", c.getString(56));
                      parametro.put("nInvCinturonesSeguridadViene", c.getString(57));
                      parametro.put("nInvCinturonesSeguridadVa", c.getString(58));
                      parametro.put("sInvCinturonesSeguridadObs", c.getString(59));
                      parametro.put("nInvAireAcondicionadoViene", c.getString(60));
                      parametro.put("nInvAireAcondicionadoVa", c.getString(61));
                      parametro.put("sInvAireAcondicionadoObs", c.getString(62));
                      parametro.put("nInvTarjetaPropiedadViene", c.getString(63));
                      parametro.put("nInvTarjetaPropiedadVa", c.getString(64));
                      parametro.put("sInvTarjetaPropiedadObs", c.getString(65));
                      parametro.put("nInvSOATViene", c.getString(66));
                      parametro.put("nInvSOATVa", c.getString(67));
                      parametro.put("sInvSOATObs", c.getString(68));
                      parametro.put("nInvParabrisasViene", c.getString(69));
                      parametro.put("nInvParabrisasVa", c.getString(70));
                      parametro.put("sInvParabrisasObs", c.getString(71));
                      parametro.put("nInvLunasLateralesViene", c.getString(72));
                      parametro.put("nInvLunasLateralesVa", c.getString(73));
                      parametro.put("sInvLunasLateralesObs", c.getString(74));
                      parametro.put("nInvTapaCombustibleRadiadorViene", c.getString(75));
                      parametro.put("nInvTapaCombustibleRadiadorVa", c.getString(76));
                      parametro.put("sInvTapaCombustibleRadiadorObs", c.getString(77));
                      parametro.put("nInvTapaLlenadoAceiteVarillaViene", c.getString(78));
                      parametro.put("nInvTapaLlenadoAceiteVarillaVa", c.getString(79));
                      parametro.put("sInvTapaLlenadoAceiteVarillaObs", c.getString(80));
                      parametro.put("nInvTapaTanqueExpansionHidrolinaViene", c.getString(81));
                      parametro.put("nInvTapaTanqueExpansionHidrolinaVa", c.getString(82));
                      parametro.put("sInvTapaTanqueExpansionHidrolinaObs", c.getString(83));
                      parametro.put("nInvFundaDelanteraPosteriorViene", c.getString(84));
                      parametro.put("nInvFundaDelanteraPosteriorVa", c.getString(85));
                      parametro.put("sInvFundaDelanteraPosteriorObs", c.getString(86));
                      parametro.put("nInvTacografoViene", c.getString(87));
                      parametro.put("nInvTacografoVa", c.getString(88));
                      parametro.put("sInvTacografoObs", c.getString(89));
                      parametro.put("nInvTacometroViene", c.getString(90));
                      parametro.put("nInvTacometroVa", c.getString(91));
                      parametro.put("sInvTacometroObs", c.getString(92));
                      parametro.put("nInvAntenaRadioViene", c.getString(93));
                      parametro.put("nInvAntenaRadioVa", c.getString(94));
                      parametro.put("sInvAntenaRadioObs", c.getString(95));
                      parametro.put("nInvHerramientasViene", c.getString(96));
                      parametro.put("nInvHerramientasVa", c.getString(97));
                      parametro.put("sInvHerramientasObs", c.getString(98));
                      parametro.put("nInvGataLlaveRuedasViene", c.getString(99));
                      parametro.put("nInvGataLlaveRuedasVa", c.getString(100));
                      parametro.put("sInvGataLlaveRuedasObs", c.getString(101));
                      parametro.put("nInvManivelaLlantaViene", c.getString(102));
                      parametro.put("nInvManivelaLlantaVa", c.getString(103));
                      parametro.put("sInvManivelaLlantaObs", c.getString(104));
                      parametro.put("nInvLlantasViene", c.getString(105));
                      parametro.put("nInvLlantasVa", c.getString(106));
                      parametro.put("sInvLlantasObs", c.getString(107));
                      parametro.put("nInvLlantaRepuestoViene", c.getString(108));
                      parametro.put("nInvLlantaRepuestoVa", c.getString(109));
                      parametro.put("sInvLlantaRepuestoObs", c.getString(110));
                      parametro.put("nInvExtintorViene", c.getString(111));
                      parametro.put("nInvExtintorVa", c.getString(112));
                      parametro.put("sInvExtintorObs", c.getString(113));
                      parametro.put("nInvGaloneraTrianguloSeguridadViene", c.getString(114));
                      parametro.put("nInvGaloneraTrianguloSeguridadVa", c.getString(115));
                      parametro.put("sInvGaloneraTrianguloSeguridadObs", c.getString(116));
                      // Column 117 is the last plain field before the image and signature columns.
                      parametro.put("sInvTrabajoARealizar", c.getString(117));

                      // This relative folder is prefixed to the stored file names so the server
                      // receives a path rather than a bare name.
                      String carpeta_imagen="./uploads/";

                      // An empty name is sent as "" rather than as the bare prefix, so a stored
                      // "f1.jpg" becomes "./uploads/f1.jpg". A NULL name throws on isEmpty and
                      // ends in the catch block.
                      parametro.put("sInvFoto1", c.getString(118).isEmpty() ? "" : carpeta_imagen+c.getString(118));
                      parametro.put("sInvFoto2", c.getString(119).isEmpty() ? "" : carpeta_imagen+c.getString(119));
                      parametro.put("sInvFoto3", c.getString(120).isEmpty() ? "" : carpeta_imagen+c.getString(120));

                      parametro.put("sInvFoto4", c.getString(121).isEmpty() ? "" : carpeta_imagen+c.getString(121));
                      parametro.put("sInvFoto5", c.getString(122).isEmpty() ? "" : carpeta_imagen+c.getString(122));
                      parametro.put("sInvFoto6", c.getString(123).isEmpty() ? "" : carpeta_imagen+c.getString(123));
                      parametro.put("sInvFoto7", c.getString(124).isEmpty() ? "" : carpeta_imagen+c.getString(124));
                      parametro.put("sInvFoto8", c.getString(125).isEmpty() ? "" : carpeta_imagen+c.getString(125));

                      // The video field is always sent empty, and column 126 is never read.
                      parametro.put("sInvVideo", "");
                      // Columns 127 to 132 alternate between an image, an image and a fuel value,
                      // first for entry and then for exit. Only the image columns get the folder
                      // prefix.
                      parametro.put("sInvFotoIngreso", c.getString(127).isEmpty() ? "" : carpeta_imagen+c.getString(127));
                      parametro.put("sInvVehiculoViene", c.getString(128).isEmpty() ? "" : carpeta_imagen+c.getString(128));
                      parametro.put("nInvCombustibleViene", c.getString(129));
                      parametro.put("sInvFotoSalida", c.getString(130).isEmpty() ? "" : carpeta_imagen+c.getString(130));
                      parametro.put("sInvVehiculoVa", c.getString(131).isEmpty() ? "" : carpeta_imagen+c.getString(131));
                      parametro.put("nInvCombustibleVa", c.getString(132));
                      parametro.put("nInvEstado", c.getString(133));
                      parametro.put("nInvEliminado", c.getString(134));
                      // The current time is sent here instead of column 135.
                      parametro.put("dInvFecha_Act", formateador.format(ahora));
                      parametro.put("Usuario_Id", c.getString(136));
                      parametro.put("id_tablet_inv", c.getString(137));

                      // Columns 138 to 143 hold the receiver's and the deliverer's details. The
                      // deliverer's signature is in column 141, between the deliverer's name and
                      // the two phone numbers, so the keys are not put in column order.
                      parametro.put("sInvRecibido", c.getString(138));
                      // Signatures get the same empty-or-prefixed treatment as the photos.
                      parametro.put("sInvFirmaRecibidor", c.getString(139).isEmpty() ? "" : carpeta_imagen+c.getString(139));
                      parametro.put("sInvEntregado", c.getString(140));
                      parametro.put("sInvCelularRecibidor", c.getString(142));
                      parametro.put("sInvCelularEntregador", c.getString(143));
                      parametro.put("sInvFirmaEntregador", c.getString(141).isEmpty() ? "" : carpeta_imagen+c.getString(141));

                      String myurl = urlmodasa+"guardar_inventario.php";
                      // The request is only queued here. The server's reply or error later appears
                      // as a Toast from EnviarDatosVolley.
                      enviardatosVolley.EnviarDatosV(parametro, contexto, myurl);
               }
                  // The cursor and database are closed whether or not a row matched, before the
                  // Toast is shown.
                  c.close();
                  db.close();
                  // This message appears right after the request is queued, before any reply, so
                  // it does not mean the server accepted the data.
                  Toast.makeText(contexto, "!...Enviando INVENTARIO...!", Toast.LENGTH_LONG).show();
                  bh.close();

               } catch (Exception e) {
                  // The helper is closed here too, since the normal path's close calls were
                  // skipped by the exception.
                  bh.close();
                  // The exception's own message is appended, and for a null column it is usually
                  // the NullPointerException text.
                  messageDialogBox.showMessage("Error al enviar datos en: \n INVENTARIO \n" + e.getMessage(), contexto);
                  e.printStackTrace();
               }
    }

    /**
     * Queues a POST of a map that the caller has already built. The map instance itself is handed
     * to Volley, so the caller should leave it unchanged until the request has been sent. A
     * success reply produces nothing visible, and only a failure is reported, in a dialog on
     * contexto.
     */
    public void EnviarDatosVolleyCabecera(Map<String, String> parametro, Context contexto, final String url){


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 5000);


                    }
                }, 1000);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // getMessage can be null for some Volley errors, and string concatenation then
                // shows the word "null".
                messageDialogBox.showMessage("Problema al enviar Inventario \n" + volleyError.getMessage(), contexto);

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this while building the request body and form-encodes the returned
                // map as the POST parameters.
                return parametro;
            }
        };
        // The shared queue runs the request in the background, and by default Volley delivers both
        // listeners on the main thread, so the dialog can be shown directly from the error
        // listener.
        Global.getColaPeticiones().add(stringRequest);
    }
}
