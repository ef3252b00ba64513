/*
 * Shows and edits the sign-off data of one tReclamo row, split into a responsible block (the
 * ed...Modasa fields and imgFirmaModasa) and a client block (the ed...Cliente fields and
 * imgFirmaCliente). onCreate loads both blocks from the row picked by global.getReclamo_ID() and
 * then attaches text watchers that mark a block as edited. Each save button validates all six
 * fields, asks for confirmation, and writes only its own block's three columns plus the update
 * date. The signature buttons open FirmaActivity with the stored file name, and onResume reloads
 * both signature images from disk. Cancel and back use the two flags to offer save-or-discard
 * prompts before closing the task.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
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
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleConformidadActivity extends AppCompatActivity {

    Global global;
    Button btnFirmaModasa, btnFirmaCliente,btnGuardarDatosModasa,btnCancelar,btnGuardarDatosCliente;
    EditText edResponsableModasa,edResponsableDNIModasa,edResponsableCargoModasa,
            edResponsableCliente,edResponsableCargoCliente,edResponsableDNICliente;
    ImageView imgFirmaCliente,imgFirmaModasa;
    /**
     * File names of the two signatures, read from columns sAteFotFirResponsable and
     * sAteFotFirCliente; when a name is null or empty, no image is loaded for that block.
     */
    String firmaCliente,firmaModasa;
    /**
     * Hold the last decoded signature bitmaps; bitmap1 is set only by recuperarFirmaModasa and
     * bitmap2 only by recuperarFirmaCliente.
     */
    Bitmap bitmap1, bitmap2;
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    /**
     * Per-block flags where true means there is nothing to ask about on exit. Any edit in a
     * block's three fields sets its flag to false, and a confirmed save or a NO answer in the exit
     * prompt sets it back to true.
     */
    boolean salirM = true;
    boolean salirC = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_detalle_conformidad);
        btnFirmaModasa = (Button) findViewById(R.id.btnFirmaModasa);
        btnFirmaCliente = (Button) findViewById(R.id.btnFirmaCliente);
        btnCancelar = (Button) findViewById(R.id.btnCancelar);
        // The application object: its getActualiza() string and getReclamo_ID() value decide which
        // row is read and whether saves are written.
        global = (Global) getApplicationContext();
        final Vibrator vibrator;

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        edResponsableModasa = (EditText) findViewById(R.id.edResponsableModasa);
        edResponsableDNIModasa = (EditText) findViewById(R.id.edResponsableDNIModasa);
        edResponsableCargoModasa = (EditText) findViewById(R.id.edResponsableCargoModasa);
        btnGuardarDatosModasa = (Button) findViewById(R.id.btnDatosModasa);
        imgFirmaModasa = (ImageView) findViewById(R.id.imgFirmaModasa);

        edResponsableCliente = (EditText) findViewById(R.id.edResponsableCliente);
        edResponsableCargoCliente = (EditText) findViewById(R.id.edResponsableCargoCliente);
        edResponsableDNICliente = (EditText) findViewById(R.id.edResponsableDNICliente);
        btnGuardarDatosCliente = (Button) findViewById(R.id.btnDatosCliente);
        imgFirmaCliente = (ImageView) findViewById(R.id.imgFirmaCliente);


        // Loading runs before the text watchers are attached below, so the setText calls that fill
        // the fields do not mark either block as edited. If these calls moved after the watchers,
        // every exit would prompt even when nothing was changed.
        recuperarConformidadModasa();
        recuperarConformidadCliente();



        // Locks the screen to whatever orientation is current at creation, so turning the device
        // later does not rotate this screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


        // From API 30 the status bars are hidden through the insets controller; older releases use
        // the full-screen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowInsetsController controller = getWindow().getInsetsController();

            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Only onTextChanged does work in these six watchers: the first three clear salirM and the
        // last three clear salirC. The flag stays false even if the user types and then deletes
        // back to the original text.
        edResponsableModasa.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            salirM = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edResponsableCargoModasa.addTextChangedListener(new TextWatcher() {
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

        edResponsableDNIModasa.addTextChangedListener(new TextWatcher() {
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

        edResponsableCliente.addTextChangedListener(new TextWatcher() {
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

        edResponsableCargoCliente.addTextChangedListener(new TextWatcher() {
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

        edResponsableDNICliente.addTextChangedListener(new TextWatcher() {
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
        // Passes the current file name, which may be null, under GET_FIRMA; the image view
        // refreshes in onResume once this screen comes back to the front.
        btnFirmaModasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                Intent intent = new Intent(getApplicationContext(), FirmaActivity.class);
                intent.putExtra("GET_FIRMA",firmaModasa);
                startActivity(intent);

            }
        });

        // Saving goes through validarDatos, so the client block must also be complete before this
        // block can be stored.
        btnGuardarDatosModasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                guardarConformidadModasa();

            }
        });

        btnFirmaCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                Intent intent = new Intent(getApplicationContext(), FirmaActivity.class);
                intent.putExtra("GET_FIRMA",firmaCliente);
                startActivity(intent);

            }
        });
        btnGuardarDatosCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                guardarConformidadCliente();
            }
        });


        // Exit flow: when salirM is false, the first prompt is about the responsible block.
        // Answering NO marks that block clean, then either closes the task (if the client block is
        // clean) or asks about the client block. Answering SI only starts the save, which needs
        // its own confirmation, so the screen stays open and the user must press cancel again to
        // leave.
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                if(!salirM) {
                    new AlertDialog.Builder(view.getContext())
                            .setTitle("*** MODADA ***")
                            .setMessage("¿ Desea guardar datos de MODASA antes de salir ?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    salirM=true;
                                    // salirM was set just before this check, so a clean client
                                    // block closes the task at once; otherwise the client prompt
                                    // follows.
                                    if(salirC) {
                                        finishAndRemoveTask();
                                    }
                                    else if(!salirC){
                                        new AlertDialog.Builder(view.getContext())
                                                .setTitle("*** MODADA ***")
                                                .setMessage("¿ Desea guardar datos del Cliente antes de salir ?")
                                                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                        salirC=true;
                                                        if(salirM) {
                                                            finishAndRemoveTask();
                                                        }

                                                    }
                                                })
                                                .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // Takes the same path as the save button, so
                                                        // validation and the confirm dialog still apply, and
                                                        // salirC is reset only when Confirmar is tapped.
                                                        btnGuardarDatosCliente.callOnClick();
                                                    }
                                                })
                                                .create()
                                                .show();
                                    }
                                }
                            })
                            .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Same as the client save trigger: salirM becomes true only
                                    // after validation passes and Confirmar is tapped.
                                    btnGuardarDatosModasa.callOnClick();
                                }
                            })
                            .create()
                            .show();
                }
                else{
                    // Reached when the responsible block is clean. Example: if only a client field
                    // was edited, salirM is true and salirC is false, so only the client prompt
                    // appears; with both flags true, the task closes without any prompt.
                    if(!salirC) {
                        new AlertDialog.Builder(view.getContext())
                                .setTitle("*** MODADA ***")
                                .setMessage("¿ Desea guardar datos del Cliente antes de salir ?")
                                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        salirC=true;
                                        if(salirM) {
                                            finishAndRemoveTask();
                                        }

                                    }
                                })
                                .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        btnGuardarDatosCliente.callOnClick();
                                    }
                                })
                                .create()
                                .show();
                    }
else
                    finishAndRemoveTask();

                }

            }
        });

    }

    /**
     * Validates first; when all six fields are filled, it shows a confirm dialog that cannot be
     * dismissed without a button. Only Confirmar writes the three responsible columns and
     * dRecFechaAct to the current row.
     */
    private void guardarConformidadModasa() {

        if(validarDatos()) {
            try {
                // The date is taken when the dialog is built, not when Confirmar is tapped, so
                // confirming after midnight still stores the earlier day.
                final Date ahora = new Date();
                final SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

                AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);

                dialogo1.setTitle("*** GUARDAR CONFORMIDAD ***");
                dialogo1.setMessage("¿ Desea guardar datos de MODASA ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {

                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                        SQLiteDatabase db = bh.getWritableDatabase();
                        ContentValues conex = new ContentValues();
                        conex.put("dRecFechaAct",formateador.format(ahora));
                        conex.put("sAteNomRespFirna",edResponsableModasa.getText().toString());
                        conex.put("sAteDniRespFirma",edResponsableDNIModasa.getText().toString());
                        conex.put("sAteCarRespFirma",edResponsableCargoModasa.getText().toString());
                        // The row is updated only when getActualiza() is the string "true".
                        // Otherwise nothing is written, but the database is still closed and
                        // salirM is still reset, so exit will not prompt again for this block.
                        if (global.getActualiza().equals("true"))// si actualiza reclamo
                        {
                            // Updates every row whose Reclamos_Id matches; the date column
                            // receives dd-MM-yyyy text, meaning a two-digit day and month followed
                            // by a four-digit year.
                            db.update("tReclamo", conex, "Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
                            messageDialogBox.showMessage("!!! Datos de MODASA actualizados Correctamente !!!",DetalleConformidadActivity.this);
                        }
                        db.close();
                        salirM=true;

                        bh.close();

                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                    }
                });
                dialogo1.setCancelable(false);
                dialogo1.show();
            } catch (Exception e) {

                messageDialogBox.showMessage("!!! Error al guardar conformidad Modasa !!!",DetalleConformidadActivity.this);

            }
        }

    }

    /**
     * Loads the file named by firmaModasa from the Firmas folder under the app's external files
     * directory; for example, a name of sig1.png resolves to that directory plus /Firmas/sig1.png.
     * A missing file leaves the current image unchanged, and any exception is shown as a short
     * toast with its message.
     */
    public  void recuperarFirmaModasa(){
        try {

            Bitmap bitmap;

            if (firmaModasa != null && !firmaModasa.equals("")) {

                String FILE_IMAGEN = firmaModasa;
                String PATH_IMAGEN = getExternalFilesDir(null) + "/Firmas/";
                File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);

                if (file_imagen.exists()) {

                    bitmap = bitmap1 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);

                    imgFirmaModasa.setImageBitmap(bitmap);

                }
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the three responsible columns and the signature file name from the tReclamo row whose
     * Reclamos_Id equals global.getReclamo_ID(), then loads the image. When getActualiza() is
     * "false", a message is shown first, but the query still runs.
     */
    public void recuperarConformidadModasa() {

        if (global.getActualiza().equals("false")) {

            messageDialogBox.showMessage("!!! Debe generar una Atención o Reclamo !!!",DetalleConformidadActivity.this);
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new Runnable() {
                public void run() {
                }
            }, 2000);
        }
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT sAteNomRespFirna,sAteDniRespFirma,sAteCarRespFirma,sAteFotFirResponsable  FROM tReclamo WHERE Reclamos_Id=?",
                new String[]{String.valueOf(global.getReclamo_ID())});
        // Only the first matching row is used. With no match, the fields keep their layout values
        // and a load-failure message is shown.
        if (cursor.moveToFirst()) {
            edResponsableModasa.setText(cursor.getString(0));
            edResponsableDNIModasa.setText(cursor.getString(1));
            edResponsableCargoModasa.setText(cursor.getString(2));
            firmaModasa = cursor.getString(3);
            recuperarFirmaModasa();
        } else {
            messageDialogBox.showMessage("!!! No se puede cargar Conformidad !!!",DetalleConformidadActivity.this);

        }
        // Cursor, database and helper are closed on both branches, since neither branch returns
        // early.
        cursor.close();
        db.close();
        bh.close();
    }

    /**
     * Same confirm-and-update flow as guardarConformidadModasa, but it writes sAteNomCliFirma,
     * sAteDniCliFirma and sAteCarCliFirma and resets salirC instead.
     */
    private void guardarConformidadCliente() {

        if(validarDatos()) {

            try {

                final Date ahora = new Date();
                final SimpleDateFormat formateador = new SimpleDateFormat("dd-MM-yyyy");

                AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);

                dialogo1.setTitle("*** GUARDAR CONFORMIDAD ***");
                dialogo1.setMessage("¿ Desea guardar datos de CLIENTE ?");
                dialogo1.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {

                        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                        SQLiteDatabase db = bh.getWritableDatabase();
                        ContentValues conex = new ContentValues();
                        conex.put("dRecFechaAct",formateador.format(ahora));
                        conex.put("sAteNomCliFirma",edResponsableCliente.getText().toString());
                        conex.put("sAteDniCliFirma",edResponsableDNICliente.getText().toString());
                        conex.put("sAteCarCliFirma",edResponsableCargoCliente.getText().toString());
                        if (global.getActualiza().equals("true"))// si actualiza reclamo
                        {
                            db.update("tReclamo", conex, "Reclamos_Id=?", new String[]{String.valueOf(global.getReclamo_ID())});
                            messageDialogBox.showMessage("!!! Datos de CLIENTE actualizados Correctamente !!!",DetalleConformidadActivity.this);
                        }
                        db.close();
                        salirC=true;

                        bh.close();

                    }
                });
                dialogo1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                    }
                });
                dialogo1.setCancelable(false);
                dialogo1.show();
            } catch (Exception e) {

                messageDialogBox.showMessage("!!! Error al guardar conformidad Modasa !!!",DetalleConformidadActivity.this);

            }
        }
    }

    /**
     * Mirror of recuperarConformidadModasa for the client columns and the sAteFotFirCliente file
     * name, filling the client fields and imgFirmaCliente.
     */
    public void recuperarConformidadCliente() {

        if (global.getActualiza().equals("false")) {

            messageDialogBox.showMessage("!!! Debe generar una Atención o Reclamo !!!",DetalleConformidadActivity.this);
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new Runnable() {
                public void run() {
                }
            }, 2000);
        }
        ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
        SQLiteDatabase db = bh.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT sAteNomCliFirma,sAteDniCliFirma,sAteCarCliFirma,sAteFotFirCliente  FROM tReclamo WHERE Reclamos_Id=?",
                new String[]{String.valueOf(global.getReclamo_ID())});
        if (cursor.moveToFirst()) {
            edResponsableCliente.setText(cursor.getString(0));
            edResponsableDNICliente.setText(cursor.getString(1));
            edResponsableCargoCliente.setText(cursor.getString(2));
            firmaCliente = cursor.getString(3);
            recuperarFirmaCliente();
        } else {
            messageDialogBox.showMessage("!!! No se puede cargar Conformidad !!!",DetalleConformidadActivity.this);

        }
        cursor.close();
        db.close();
        bh.close();
    }

    /**
     * Same lookup as recuperarFirmaModasa, using firmaCliente and keeping the decoded image in
     * bitmap2.
     */
    public  void recuperarFirmaCliente(){
        try {

            Bitmap bitmap;

            if (firmaCliente != null && !firmaCliente.equals("")) {

                String FILE_IMAGEN = firmaCliente;
                String PATH_IMAGEN = getExternalFilesDir(null) + "/Firmas/";
                File file_imagen = new File(PATH_IMAGEN + FILE_IMAGEN);

                if (file_imagen.exists()) {

                    bitmap = bitmap2 = BitmapFactory.decodeFile(PATH_IMAGEN + FILE_IMAGEN);

                    imgFirmaCliente.setImageBitmap(bitmap);

                }
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the responsible block first, then the client block, and shows one message for the
     * first incomplete block. Example: all responsible fields filled and the client DNI empty
     * gives the client message and returns false. Text is not trimmed, so a field holding only
     * spaces counts as filled.
     */
    public boolean validarDatos(){

        if(!edResponsableModasa.getText().toString().isEmpty() &&
                !edResponsableDNIModasa.getText().toString().isEmpty() &&
                !edResponsableCargoModasa.getText().toString().isEmpty())
        {
            if(!edResponsableCliente.getText().toString().isEmpty() &&
                    !edResponsableCargoCliente.getText().toString().isEmpty() &&
                    !edResponsableDNICliente.getText().toString().isEmpty()) {
                return true;
            }
            else{
                messageDialogBox.showMessage("!!! Faltan datos por ingresar de CLIENTE",DetalleConformidadActivity.this);
            return false;
            }

        }
        else
        {
            messageDialogBox.showMessage("!!! Faltan datos por ingresar de MODASA",DetalleConformidadActivity.this);
            return false;
        }

    }

    /**
     * Runs after onCreate and on every return to the front, such as coming back from
     * FirmaActivity, so a signature file written in the meantime appears. On first start the
     * images may be decoded twice, since onCreate already loaded them when the row was found.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        recuperarFirmaModasa();
        recuperarFirmaCliente();
    }
    /**
     * Back goes through the same save-or-discard prompts as the cancel button instead of closing
     * directly.
     */
    @Override
    public void onBackPressed() {

        btnCancelar.callOnClick();

    }
}
