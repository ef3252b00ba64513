/*
 * Collects and stores the receiver and deliverer names, phone numbers and signature file names for
 * the current inventory record. onCreate reads nEstado from the launching intent to decide which
 * party's fields are editable, then loads the tInventario row keyed by the global inventory id.
 * That load fills the text fields and either reuses the stored signature file names or generates
 * fresh random ones. The signature buttons pass those names to FirmaInventario, and onResume
 * reloads the images from the app's external "inventario" folder, so a signature captured there
 * shows up on return. Saving validates the input, asks for confirmation, updates the same row,
 * returns both names as the activity result and finishes five seconds later.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ConformidadInventario extends AppCompatActivity {

    /**
     * Which of these accept input is decided in onCreate from nEstado.
     */
    EditText edRecibidoNombre,edEntregadoNombre,edInvCelularRecibidor,edInvCelularEntregador;
    Button btnGuardarDatos,btnFirmaRecibido,btnFirmaEntregado,btnCancelar;

    ImageView imgFirmaRecibido,imgFirmaEntregado;

    /**
     * Application object shared across screens; its inventory id is the key for both the read in
     * recuperarConformidad and the update in guardarConformidad.
     */
    Global global;

    Bundle extra;
    /**
     * Screen mode from the launching intent: 1 enables only the receiver fields, 2 only the
     * deliverer fields, and 3 makes everything read-only.
     */
    Integer nEstado;
    Bitmap bitmap1,bitmap2;

    /**
     * Holds a signature image file name, not image data. It stays empty until recuperarConformidad
     * sets it from the row or from a generated name.
     */
    String firmaRecibido=""; //Ingreso
    String firmaEntregado=""; //Salida
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    Vibrator vibrator;

    /**
     * Set to false by the name-field watchers once the user edits the matching field. salirM is
     * set back to true after a save.
     */
    boolean salirM=true;
    boolean salirC=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the activity open when the user touches outside its window. Together with the
        // empty onBackPressed, only Cancel or a completed save close it.
        setFinishOnTouchOutside(false);

        nEstado=0;
        setContentView(R.layout.activity_conformidad_inventario);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        btnFirmaRecibido = findViewById(R.id.btnFirmaRecibido);
        btnFirmaEntregado = findViewById(R.id.btnFirmaEntrgado);
        btnCancelar = findViewById(R.id.btnCancelar);

        global = (Global) getApplicationContext();
        Intent intent = getIntent();
        extra = intent.getExtras();
        // A missing key yields 0, which matches no branch below, so every field keeps the state
        // set in the layout.
        nEstado = extra.getInt("nEstado");

        edRecibidoNombre = findViewById(R.id.edRecibidoNombre);
        edEntregadoNombre = findViewById(R.id.edEntregadoNombre);
        edInvCelularRecibidor = findViewById(R.id.edInvCelularRecibidor);
        edInvCelularEntregador = findViewById(R.id.edInvCelularEntregador);

        btnGuardarDatos = findViewById(R.id.btnGuardarDatos);
        imgFirmaRecibido = findViewById(R.id.imgFirmaRecibido);
        imgFirmaEntregado = findViewById(R.id.imgFirmaEntregado);

        // Deliverer stage: the receiver side is locked and only the deliverer side and Save stay
        // usable.
        if(nEstado == 2){
            btnFirmaRecibido.setEnabled(false);
            edRecibidoNombre.setEnabled(false);
            edInvCelularRecibidor.setEnabled(false);

            btnFirmaEntregado.setEnabled(true);
            edEntregadoNombre.setEnabled(true);
            edInvCelularEntregador.setEnabled(true);

            btnGuardarDatos.setEnabled(true);
        }else if(nEstado == 3){
            btnFirmaRecibido.setEnabled(false);
            edRecibidoNombre.setEnabled(false);

            btnFirmaEntregado.setEnabled(false);
            edEntregadoNombre.setEnabled(false);
            edInvCelularRecibidor.setEnabled(false);
            edInvCelularEntregador.setEnabled(false);

            btnGuardarDatos.setEnabled(false);
        }else if(nEstado == 1){
            btnFirmaRecibido.setEnabled(true);
            edRecibidoNombre.setEnabled(true);
            edInvCelularRecibidor.setEnabled(true);

            btnFirmaEntregado.setEnabled(false);
            edEntregadoNombre.setEnabled(false);
            edInvCelularEntregador.setEnabled(false);

            btnGuardarDatos.setEnabled(true);
        }

        // Must run after all findViewById calls, because it writes into the text fields and,
        // through recuperarFirmas, into the image views.
        recuperarConformidad();

        //---------------------------------------------Fijar orientación actual
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        //---------------------------------------------------------------

        // Ocultar ::::> StatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        //Dimension de la ventana
        int ancho = DimensionVentana.anchoVentana(this);
        int alto = DimensionVentana.altoVentana(this);
        // The window takes 90% of each dimension, for example 1080 x 2340 becomes 972 x 2106 after
        // the int cast.
        getWindow().setLayout((int)(ancho*0.90),(int)(alto*0.90));


        // Registered after recuperarConformidad has set the text, so loading the row does not flip
        // salirM; only user edits do.
        edRecibidoNombre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                salirM=false;
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edEntregadoNombre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                salirC=false;
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnFirmaRecibido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                Intent intent = new Intent(getApplicationContext(), FirmaInventario.class);
                // Passes the file name chosen for the receiver, so the signing screen works with
                // the same name that is later saved in sInvFirmaRecibidor.
                intent.putExtra("GET_FIRMA", firmaRecibido);
                startActivity(intent);
            }
        });

        btnGuardarDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                guardarConformidad();
            }
        });

        btnFirmaEntregado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                Intent intent = new Intent(getApplicationContext(), FirmaInventario.class);
                intent.putExtra("GET_FIRMA", firmaEntregado);
                startActivity(intent);
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Closes without calling setResult, so the caller gets the default cancelled
                // result.
                finishAndRemoveTask();
            }
        });

    }

    /**
     * Nothing happens when validarDatos fails. The timestamp is taken when the dialog is built,
     * not when the user confirms.
     */
    private void guardarConformidad() {
        vibrator.vibrate(50);

        if (validarDatos()) {
            try {
                Date ahora = new Date();
                // Stores the date as text in day-month-year form with two-digit day and month.
                SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

                AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
                dialogo1.setTitle("*** GUARDAR CONFORMIDAD ***");
                dialogo1.setMessage("¿ Desea guardar datos ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        // Actualiza datos en tabla tInventario
                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                        SQLiteDatabase db = bh.getWritableDatabase();
                        ContentValues conex = new ContentValues();

                        // Writes every field at once, including both signature names, whether or
                        // not an image file exists for them yet.
                        conex.put("dInvFecha_Act", formateador.format(ahora));
                        conex.put("sInvRecibido", edRecibidoNombre.getText().toString());
                        conex.put("sInvFirmaRecibidor", firmaRecibido);
                        conex.put("sInvEntregado", edEntregadoNombre.getText().toString());
                        conex.put("sInvFirmaEntregador", firmaEntregado);
                        conex.put("sInvCelularRecibidor",edInvCelularRecibidor.getText().toString());
                        conex.put("sInvCelularEntregador",edInvCelularEntregador.getText().toString());

                        // Only the row whose Inventario_Id equals the global inventory id is
                        // changed.
                        db.update("tInventario", conex, "Inventario_Id=?", new String[]{String.valueOf(global.getINVENTARIO_ID())});

                        messageDialogBox.showMessage("!!! Datos actualizados correctamente !!!",ConformidadInventario.this);
                        db.close();
                        salirM=true;
                        bh.close();

                        // The caller receives the receiver and deliverer names under the keys
                        // ConforIng and ConforSal.
                        Intent returnIntent=new Intent();
                        returnIntent.putExtra("ConforIng",edRecibidoNombre.getText().toString());
                        returnIntent.putExtra("ConforSal",edEntregadoNombre.getText().toString());
                        setResult(RESULT_OK,returnIntent);

                        // The delay keeps the success message on screen for five seconds before
                        // the activity closes.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 5000);
                    }
                });

                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {

                    }
                });

                // The dialog can be closed only through its two buttons.
                dialogo1.setCancelable(false);
                dialogo1.show();
            }catch (Exception e){
                messageDialogBox.showMessage("!!! Error al guardar conformidad Modasa !!!",ConformidadInventario.this);
            }
        }
    }

    /**
     * Loads each signature image named by firmaRecibido and firmaEntregado from the app-specific
     * external "inventario" directory. A file that does not exist leaves its ImageView unchanged.
     * It is called after the row loads and on every resume.
     */
    public void recuperarFirmas() {
        try {
            //Headers recibidor
            if (!firmaRecibido.equals("")) {
                String FILE_IMAGEN = firmaRecibido;
                // Concatenating the File with a string uses its path, giving a path that ends in
                // "/inventario/".
                String PATH_IMAGEN = getExternalFilesDir(null) + "/inventario/";
                String Imagen;
                File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);

                if (file_imagen.exists()) {
                    Imagen = PATH_IMAGEN + FILE_IMAGEN;
                    bitmap1 = BitmapFactory.decodeFile(Imagen);
                    imgFirmaRecibido.setImageBitmap(bitmap1);
                }

                FILE_IMAGEN = firmaEntregado;
                file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);
                if (file_imagen.exists()) {
                    Imagen = PATH_IMAGEN + FILE_IMAGEN;
                    bitmap1 = BitmapFactory.decodeFile(Imagen);
                    imgFirmaEntregado.setImageBitmap(bitmap1);
                }
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable file, is only reported as a short toast.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void recuperarConformidad(){

        // This only warns; the row below is loaded either way.
        if(global.getACTUALIZA_INVENTARIO().equals("FALSE")) {
            messageDialogBox.showMessage("!!! Debe guardar Inventario !!!",ConformidadInventario.this);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }

        // Recupera datos
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getReadableDatabase();
        // Reads six columns in a fixed order; the indices 0 to 5 used below depend on that order.
        Cursor cursor = db.rawQuery("SELECT sInvRecibido,sInvFirmaRecibidor,sInvEntregado,sInvFirmaEntregador,sInvCelularRecibidor,sInvCelularEntregador  FROM tInventario WHERE Inventario_Id=?", new String[]{String.valueOf(global.getINVENTARIO_ID())});

        if(cursor.moveToFirst()){
            edRecibidoNombre.setText(cursor.getString(0));
            edEntregadoNombre.setText(cursor.getString(2));
            edInvCelularRecibidor.setText(cursor.getString(4));
            edInvCelularEntregador.setText(cursor.getString(5));

            // Dar procedencia de firma
            if(cursor.getString(1).isEmpty()) {
                // Produces "finven-" followed by 24 letters, a signed integer and ".jpg".
                firmaRecibido = "finven-" + generarNameFirma() + ".jpg"; //finven de inventario
            }else{
                firmaRecibido = cursor.getString(1);
            }

            if(cursor.getString(3).isEmpty()) {
                firmaEntregado = "finvsa-" + generarNameFirma() + ".jpg"; //finvsa de inventario sa
            }else{
                firmaEntregado = cursor.getString(3);
            }

            recuperarFirmas();
        }else{
            // With no matching row, the fields stay empty and both signature names stay "".
            messageDialogBox.showMessage("!!! No se puede cargar Conformidad !!!", ConformidadInventario.this);
        }
        cursor.close();
        db.close();
        bh.close();
    }

    /**
     * Each of the 12 passes adds a lowercase letter and then an uppercase letter, giving 24
     * letters in all. For example, nextDouble 0.5 gives 0.5*26+97 = 110, which is 'n', and
     * 0.5*26+65 = 78, which is 'N'. It then appends Random.nextInt(), which can be negative and so
     * add a '-'.
     */
    private String generarNameFirma() {

        Random rnd = new Random();
        String cadena=new String();
        for(int x=0;x<12;x++){
            char n=(char)((rnd.nextDouble() * 26) + 97);
            cadena=cadena+n;
            n=(char)((rnd.nextDouble() * 26) + 65);
            cadena=cadena+n;
        }
        cadena=cadena+rnd.nextInt();
        return cadena;
    }

    /**
     * On failure it vibrates, shows a message, moves focus and returns false at the first failed
     * check; otherwise it returns true.
     */
    public boolean validarDatos() {

        if (edRecibidoNombre.getText().toString().isEmpty()) {
            vibrator.vibrate(50);
            messageDialogBox.showMessage("!!! Debe Ingresar datos del recibidor !!!",ConformidadInventario.this);
            edRecibidoNombre.requestFocus();
            return false;
        }

        if (edRecibidoNombre.getText().toString().isEmpty()) {
            vibrator.vibrate(50);
            messageDialogBox.showMessage("!!! Debe Ingresar datos del entregador !!!", ConformidadInventario.this);
            edEntregadoNombre.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up a signature just captured in FirmaInventario.
        super.onResume();
        recuperarFirmas();
    }

    @Override
    public void onBackPressed() {
        //Deshabilitar el botón de volver
    }

}
