/*
 * Shows one claim in a dialog-sized window and, on confirmation, uploads the claim header and then
 * its image files. The four text fields are filled from the intent extras, but the claim ID used
 * by every query and by the header upload comes from the application-wide Global object. Sending
 * first checks the local SQLite row for the four conformity fields, then asks for confirmation and
 * checks connectivity. It then calls EnviarReclamoCabecera, and 3000 ms later it walks the header,
 * detail and expense tables, starting one background thread for each image file that exists on
 * disk. The no-network, error and cancel paths show a message and close the task 3000 ms later.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.enviar_datos.EnviarReclamo;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.EnviarFotos;
import com.valletec.garantiasmodasa.myclass.EnviarImagenFirma;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;
import com.valletec.garantiasmodasa.myclass.VerificaNet;

import java.io.File;

public class EnviarReclamoActivity extends AppCompatActivity{

    // Indicate Dialog Box Object
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    /**
     * Shared application object; EnviarServerActivity stores the selected claim ID here before
     * starting this screen, and every query below reads it back with getReclamo_ID().
     */
    Global global;

    EditText edReclamoID, edGarantias_Id, edFechaApertura, edResponsable;
    Button btnEnviarReclamo, btnCancelar;

    // Variables de envio de archivos al Servidor
    private EnviarFotos enviarfotos = null;
    /**
     * Each upload method overwrites this field or enviarfotos before starting its thread, so the
     * field only refers to the most recent uploader, while earlier ones keep running on their own
     * threads.
     */
    private EnviarImagenFirma enviarfotosfirma  = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A touch outside the reduced window does not close the activity, and onBackPressed is
        // empty, so the two buttons are the only exits.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_enviar_reclamo);
        Intent intent = getIntent();
        // The extras must not be null: the getString calls below dereference this bundle, and
        // EnviarServerActivity supplies all four keys.
        Bundle extra = intent.getExtras();
        // Iniciar Vibrator
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Iniciar variable global
        global = ((Global) getApplicationContext());

        // Controles
        btnEnviarReclamo = (Button) findViewById(R.id.btnEnviarReclamo);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        edReclamoID = (EditText) findViewById(R.id.edReclamoID);
        edGarantias_Id = (EditText) findViewById(R.id.edGarantias_Id);
        edFechaApertura = (EditText) findViewById(R.id.edFechaApertura);
        edResponsable = (EditText) findViewById(R.id.edResponsable);


        // Rellenar campos de la clase
        edReclamoID.setText(extra.getString("getReclamos_Id"));
        edGarantias_Id.setText(extra.getString("getGarantias_Id"));
        edFechaApertura.setText(extra.getString("getdRecFechaApertura"));
        edResponsable.setText(extra.getString("getnRecResponsable"));

        // Actualizar tamaño de ventana de mensaje
        int ancho = DimensionVentana.anchoVentana(this);
        int alto = DimensionVentana.altoVentana(this);
        // Shrinks the window to 75% of the screen in each direction; for example, a 1080 x 2340
        // screen gives an 810 x 1755 window, with the cast truncating any fraction.
        getWindow().setLayout((int) (ancho * 0.75), (int) (alto * 0.75));


        btnEnviarReclamo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                vibrator.vibrate(50);

                // The confirmation dialog only appears when the four conformity columns are
                // filled; on a false result the check has already shown its own message or toast.
                boolean conforme = verificarConformidad();
                if(conforme == true) {
                    AlertDialog.Builder dialogo1 = new AlertDialog.Builder(v.getContext());
                    dialogo1.setTitle("*** ENVIAR DATOS ***");
                    dialogo1.setMessage("¿ Desea enviar datos al servidor de MODASA ?");
                    dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogo1, int id) {
                            // Intentar subir los datos
                            try {
                                // The button is disabled before any network work and nothing in
                                // this class enables it again, so a second tap cannot start a
                                // second send.
                                btnEnviarReclamo.setEnabled(false);
                                // Both checks must return true; if either fails, nothing is
                                // uploaded and the screen closes.
                                if ((VerificaNet.isConnectedToNetwork(getApplicationContext()) == true) && (VerificaNet.isDataConnected() == true)) {
                                    // Creación de instancia a la clase
                                    EnviarReclamo enviarInspeccion = new EnviarReclamo();
                                    // The header goes first, on the calling thread; the image
                                    // uploads below are posted to the main looper to run 3000 ms
                                    // after this call returns.
                                    enviarInspeccion.EnviarReclamoCabecera(global.getReclamo_ID(), EnviarReclamoActivity.this);
                                    // Temporizador para enviar las fotos
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Envio de Fotos
                                            enviarFotoCabecera();
                                            enviarFotoDetalle();
                                            enviarFotoReclamoGastos();
                                        }
                                    }, 3000);
                                } else {
                                    // The message is shown first and the task is closed 3000 ms
                                    // later, which leaves the message on screen for that time.
                                    messageDialogBox.showMessage("!!! No se puede enviar Inspección\nVerifique su conexion a Internet !!!", EnviarReclamoActivity.this);
                                    // Temporizadar para regresar a Actividad Reclamos
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finishAndRemoveTask();
                                        }
                                    }, 3000);
                                }
                            } catch (Exception e) {
                                // Catches exceptions thrown on this thread by the connectivity
                                // checks or the header call, but not errors inside the delayed
                                // runnable or the upload threads.
                                messageDialogBox.showMessage("!!! No se puede enviar Inspección !!!\n" + e.getMessage(), EnviarReclamoActivity.this);
                                // Temporizadar para regresar a Actividad Reclamos
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishAndRemoveTask();
                                    }
                                }, 3000);
                            }
                        }
                    });
                    dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogo1, int id) {
                            // Declining the confirmation also closes the task after 3000 ms
                            // instead of returning to the claim form.
                            messageDialogBox.showMessage("!!! No se envión Inspección", EnviarReclamoActivity.this);
                            // Temporizadar para regresar a Actividad Reclamos
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishAndRemoveTask();
                                }
                            }, 3000);
                        }
                    });
                    // The dialog cannot be dismissed with back or an outside touch, so the user
                    // must pick Confirmar or Cancelar.
                    dialogo1.setCancelable(false);
                    dialogo1.show();
                }

            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Unlike the other exits, this uses finish(), which closes only this activity and
                // leaves the task in place.
                vibrator.vibrate(50);
                // Cerrar pantalla de envio de Inspeccion
                finish();
            }
        });
    }

    /**
     * Returns false if any of the four selected columns is an empty string. It returns true when
     * they are all filled, and also when no row matches the claim ID. A null column makes isEmpty
     * throw, which lands in the catch, so that case also returns false, with a toast.
     */
    private boolean verificarConformidad(){
        SQLiteDatabase db;
        ModasaAtencionesDB bh;
        Cursor cursor;

        try {
            // Base de datos local
            bh = new ModasaAtencionesDB(this);
            // The same open-query-close steps are repeated on each return path, so the early
            // return at the empty-field check releases the cursor and database before leaving.
            db = bh.getReadableDatabase();
            // Buscar datos de conformidad del reclamo
            cursor = db.rawQuery("SELECT sAteNomRespFirna,sAteCarRespFirma,sAteNomCliFirma,sAteCarCliFirma FROM tReclamo WHERE Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            if (cursor.moveToFirst() == true) {
                if (cursor.getString(0).isEmpty() || cursor.getString(1).isEmpty() || cursor.getString(2).isEmpty() || cursor.getString(3).isEmpty()) {
                    messageDialogBox.showMessage("!!! No se puede enviar Inspección !!!\nDebe Registrar Conformidad", EnviarReclamoActivity.this);
                    cursor.close();
                    db.close();
                    bh.close();
                    return false;
                }
            }
            cursor.close();
            db.close();
            bh.close();
            return true;
        } catch (Exception e) {
            Toast.makeText(this, "No se puede Enviar Inspección", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Sends the claim-level images in two passes. First, every file name in tReclamoArchivo for
     * the claim is sent from the Adicionales folder. Then the six file columns of the tReclamo row
     * are routed by position: 0 and 1 go to the signature uploader in the Firmas folder, 2 is sent
     * from the Pictures folder, and 3 to 5 are sent from the Adicionales folder.
     */
    public void enviarFotoCabecera() {

        SQLiteDatabase db;
        ModasaAtencionesDB bh;
        Cursor cursor, cursor1;
        String imagename = "";

        // Crear variables de base de datos local
        bh = new ModasaAtencionesDB(getApplicationContext());

        try{
            db = bh.getReadableDatabase();
            cursor = db.rawQuery("SELECT sRecArchNombre FROM tReclamoArchivo WHERE Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            // moveToFirst guards the do-while, so a claim with no rows sends nothing instead of
            // reading an empty cursor.
            if (cursor.moveToFirst() == true) {
                do {
                    imagename = cursor.getString(0);
                    enviarFotoCabeceraArchivos(imagename);
                } while (cursor.moveToNext());
            }

            // Enviar archivo Firmas
            cursor1= db.rawQuery("SELECT sAteFotFirResponsable,sAteFotFirCliente,sAteFotoInventario,sRecTarjetaAdjunto,sRecOdometroAdjunto,sRecReclamoAdjunto FROM tReclamo WHERE Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            // Buscar archivo para enviar al servidor
            if (cursor1.moveToFirst() == true) {
                // Enviar Imagenes Firma Responsable / Cliente
                for(int pos = 0; pos <2; pos++) {
                    // Positions 0 and 1 are the first two columns of the SELECT above; the loop
                    // bound of 2 excludes position 2, which is handled separately.
                    imagename = cursor1.getString(pos);
                    enviarFotoFirmaArchivos(imagename);
                }

                // Imagen Inventario
                imagename = cursor1.getString(2);
                enviarFotoCabeceraPrincipal(imagename);

                // Enviar Imagenes de Adjuntos Tarjeta / Odometro / Reclamo
                for(int pos = 3; pos <6; pos++) {
                    imagename = cursor1.getString(pos);
                    // Positions 3, 4 and 5 are the last three columns; for example, a row with
                    // only the first adjunct filled starts one thread, because the empty names are
                    // skipped by the upload method.
                    enviarFotoCabeceraArchivos(imagename);
                }
            }
            cursor.close();
            cursor1.close();
            db.close();
        } catch(Exception e) {
            bh.close();
            messageDialogBox.showMessage("Error al acceder a database\n" + e.getMessage(), this);
            e.printStackTrace();
        }
    }

    /**
     * Sends the file named in each tReclamoGasto row of the current claim from the Pictures
     * folder; rows with an empty or missing file are skipped inside
     * enviarFotoReclamoGastosArchivo.
     */
    public void enviarFotoReclamoGastos() {

        SQLiteDatabase db;
        ModasaAtencionesDB bh;
        Cursor cursor;
        String imagename = "";

        // Crear variables de base de datos local
        bh = new ModasaAtencionesDB(getApplicationContext());

        try{
            db = bh.getReadableDatabase();
            // Buscar adjuntos de gastos del Reclamo
            cursor = db.rawQuery("SELECT sRecGastAdjunto FROM tReclamoGasto WHERE Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            if (cursor.moveToFirst() == true) {
                do {
                    imagename = cursor.getString(0);
                    enviarFotoReclamoGastosArchivo(imagename);
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch(Exception e) {
            bh.close();
            messageDialogBox.showMessage("Error al acceder al servidor datos\n" + e.getMessage(), this);
            e.printStackTrace();
        }
    }

    /**
     * For each detail row of the claim, a second query fetches the file names attached to that
     * detail. Only the first name is read, because there is no loop over cursor1, so at most one
     * image is sent per detail.
     */
    public void enviarFotoDetalle() {

        SQLiteDatabase db;
        ModasaAtencionesDB bh;
        Cursor cursor, cursor1;
        String imagename = "";

        // Crear variables de base de datos local
        bh = new ModasaAtencionesDB(getApplicationContext());

        try{
            db = bh.getReadableDatabase();
            // Buscar detalles de la Inspección
            cursor = db.rawQuery("SELECT Reclamos_detalle_Id FROM tReclamoDetalle WHERE Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
            if (cursor.moveToFirst() == true) {
                // Recorrer los detalles
                do {
                    // The detail ID is read as text and bound as the parameter; this inner cursor
                    // is closed at the end of each iteration before the next detail is read.
                    cursor1 = db.rawQuery("SELECT sRecDetArchNombre FROM tReclamoDetalleArchivo WHERE Reclamos_detalle_Id=?", new String[]{String.valueOf(cursor.getString(0))});
                    // Buscar el archivo de foto del detalle
                    if (cursor1.moveToFirst() == true) {
                        imagename = cursor1.getString(0);
                        enviarFotoDetalleArchivo(imagename);
                    }
                    cursor1.close();
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch(Exception e) {
            bh.close();
            messageDialogBox.showMessage("Error al acceder a database\n" + e.getMessage(), this);
            e.printStackTrace();
        }
    }

    /**
     * Every upload method below follows the same steps: build the folder path, check that the file
     * exists and the name is not empty, then start an uploader on a new thread. The methods differ
     * only in the folder and the uploader class; this one uses the app's Pictures folder.
     */
    public void enviarFotoDetalleArchivo(String imagename) {

        // Enviar las imagenes del detalle de inspeccion al servidor de MODASA
        File file_imagen;
        String PATH_IMAGEN;
        String FILE_IMAGEN = imagename;

        try {
            // Leer el archivo de imagen
            PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            // Existence is tested first. With an empty name, the path is just the folder, which
            // can exist, so the second test is what skips it; for example, "" gives
            // ".../Pictures/", exists() is true, and the equals check stops the upload.
            if ((file_imagen.exists()) && (!imagename.equals(""))){
                enviarfotos = new EnviarFotos(PATH_IMAGEN , FILE_IMAGEN, getApplicationContext());
                Thread thread = new Thread(enviarfotos);
                // The thread is not joined, so this method returns right away, and failures inside
                // the upload never reach this catch block.
                thread.start();
            }
        } catch(Exception e) {
            messageDialogBox.showMessage("*** ERROR *** \nEnviando Fotos Detalle"+"\n"+e.getMessage(), EnviarReclamoActivity.this);
        }
    }

    /**
     * This is the only method that reads from the Adicionales subfolder; it is used for
     * tReclamoArchivo names and for the three adjunct columns.
     */
    public void enviarFotoCabeceraArchivos(String imagename) {

        // Enviar las imagenes de la cabecera de Reclamos
        File file_imagen;
        String PATH_IMAGEN;
        String FILE_IMAGEN = imagename;

        try {
            // Leer el archivo de imagen
            PATH_IMAGEN = getExternalFilesDir(null) + "/Adicionales/";
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if ((file_imagen.exists()) && (!imagename.equals(""))){
                // Send Image Server for MODASA
                enviarfotos = new EnviarFotos(PATH_IMAGEN , FILE_IMAGEN, getApplicationContext());
                Thread thread = new Thread(enviarfotos);
                thread.start();
            }
        } catch(Exception e) {
            messageDialogBox.showMessage("*** ERROR *** \nEnviando Fotos Cabecera"+"\n"+e.getMessage(), EnviarReclamoActivity.this);
        }
    }

    /**
     * Uses the Pictures folder and EnviarFotos, the same as the detail and expense uploads, for
     * the single column at position 2 of the tReclamo row.
     */
    public void enviarFotoCabeceraPrincipal(String imagename) {

        // Enviar las imagenes de la cabecera de Reclamos
        File file_imagen;
        String PATH_IMAGEN;
        String FILE_IMAGEN = imagename;

        try {
            // Leer el archivo de imagen
            PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if ((file_imagen.exists()) && (!imagename.equals(""))) {
                // Send Image Server for MODASA
                enviarfotos = new EnviarFotos(PATH_IMAGEN, FILE_IMAGEN, getApplicationContext());
                Thread thread = new Thread(enviarfotos);
                thread.start();
            }
        } catch (Exception e) {
            messageDialogBox.showMessage("*** ERROR *** \nEnviando Fotos Cabecera" + "\n" + e.getMessage(), EnviarReclamoActivity.this);
        }
    }

    /**
     * This is the only method that uses EnviarImagenFirma and the Firmas subfolder; it receives
     * the first two file columns of the tReclamo row.
     */
    public void enviarFotoFirmaArchivos(String imagename) {

        // Enviar las imagenes de la firmas de conformidad al servidor
        File file_imagen;
        String PATH_IMAGEN;
        String FILE_IMAGEN = imagename;

        try {
            // Leer el archivo de imagen
            PATH_IMAGEN = getExternalFilesDir(null) + "/Firmas/";
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if ((file_imagen.exists()) && (!imagename.equals(""))) {
                // Send Image Server for MODASA
                enviarfotosfirma = new EnviarImagenFirma(PATH_IMAGEN , FILE_IMAGEN, getApplicationContext());
                Thread thread = new Thread(enviarfotosfirma);
                thread.start();
            }
        } catch(Exception e) {
            messageDialogBox.showMessage("*** ERROR *** \nEnviando Fotos Firmas"+"\n"+e.getMessage(), EnviarReclamoActivity.this);
        }
    }

    /**
     * Same steps as the detail upload, from the Pictures folder, but invoked once for each expense
     * row.
     */
    public void enviarFotoReclamoGastosArchivo(String imagename) {

        // Enviar las imagenes de los ticket de gastos de Reclamos
        File file_imagen;
        String PATH_IMAGEN;
        String FILE_IMAGEN = imagename;

        try {
            // Leer el archivo de imagen
            PATH_IMAGEN = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
            file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
            if ((file_imagen.exists()) && (!imagename.equals(""))){
                // Send Image Server for MODASA
                enviarfotos = new EnviarFotos(PATH_IMAGEN , FILE_IMAGEN, getApplicationContext());
                Thread thread = new Thread(enviarfotos);
                thread.start();
            }
        } catch(Exception e) {
            messageDialogBox.showMessage("*** ERROR *** \nEnviando Fotos Cabecera"+"\n"+e.getMessage(), EnviarReclamoActivity.this);
        }
    }

    /**
     * The empty override stops the back key from closing the screen during a send.
     */
    @Override
    public void onBackPressed() {
        // Desactivar el botón de hardware "Back"
    }

}
