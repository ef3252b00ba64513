/*
 * Presents a signature pad in a window sized to 85% of the screen, lets the user change stroke
 * colour and width, and writes the drawing as a JPEG into the Firmas folder of the app's external
 * files directory, named by the GET_FIRMA extra. onCreate wires every control to one DrawingView.
 * The save and exit buttons go through confirmation dialogs to guardarFirma, which captures the
 * view with getBitmapFromView, writes the file and closes the task. Back presses and touches
 * outside the window are ignored.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.FirmaDig.DrawingView;
import com.valletec.garantiasmodasa.FirmaDig.TouchListener;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.io.FileOutputStream;

public class FirmaActivity extends AppCompatActivity {

    ImageButton btnBorrador;
    Button btnRed, btnWhite, btnBlack, btnGuardarFirma, btnCancelar;
    DrawingView drawingView;
    SeekBar seekBar;
    /**
     * File name used by guardarFirma, taken unchanged from the GET_FIRMA extra; no extension is
     * added.
     */
    String firma;
    Bundle extra;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops a touch outside the shrunken window from finishing the activity without saving.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_firma);

        Intent intent = getIntent();
        extra = intent.getExtras();
        // The launching intent must carry extras; a null bundle would throw before any view is
        // looked up.
        firma = extra.getString("GET_FIRMA");

        btnBorrador = findViewById(R.id.btnBorrador);
        btnRed = findViewById(R.id.btnRed);
        btnWhite = findViewById(R.id.btnWhite);
        btnBlack = findViewById(R.id.btnBlack);
        btnGuardarFirma = findViewById(R.id.btnGuardarFirma);
        btnCancelar = findViewById(R.id.btnCancelar);
        drawingView = findViewById(R.id.imgFirma);
        drawingView.setOnTouchListener(new TouchListener());
        seekBar = findViewById(R.id.seekBar1);

        // API 30 and later hide the status bar through the insets controller; older releases use
        // FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        int anchoVentana = DimensionVentana.anchoVentana(this);
        int altoVentana = DimensionVentana.altoVentana(this);

        // The casts truncate, so a 1080 x 2340 screen gives a 918 x 1989 window.
        getWindow().setLayout((int) (anchoVentana * 0.85), (int) (altoVentana * 0.85));

        //Listener barra
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress becomes the stroke width unscaled, so progress 0 gives width 0.
                drawingView.setCurrentWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //Listener boton borrador
        btnBorrador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.erase();
            }
        });
        //Listener boton color rojo
        btnRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.setCurrentColor(Color.RED);
                // A button tagged "eraser" gets four times the slider value (progress 5 gives
                // width 20), and any other button gets the value itself; black and white below
                // follow the same rule.
                if (view.getTag() != null && view.getTag().equals("eraser")) {
                    drawingView.setCurrentWidth(seekBar.getProgress() * 4);
                } else {
                    drawingView.setCurrentWidth(seekBar.getProgress());
                }
            }
        });
        //Listener boton color negro
        btnBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.setCurrentColor(Color.BLACK);
                if (view.getTag() != null && view.getTag().equals("eraser")) {
                    drawingView.setCurrentWidth(seekBar.getProgress() * 4);
                } else {
                    drawingView.setCurrentWidth(seekBar.getProgress());
                }
            }
        });
        //Listener boton color blanco
        btnWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.setCurrentColor(Color.WHITE);
                if (view.getTag() != null && view.getTag().equals("eraser")) {
                    drawingView.setCurrentWidth(seekBar.getProgress() * 4);
                } else {
                    drawingView.setCurrentWidth(seekBar.getProgress());
                }
            }
        });
        //Listener boton guardar firma
        btnGuardarFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Confirmar runs guardarFirma, while Cancelar also closes the activity and its
                // task, so nothing is written.
                new AlertDialog.Builder(button.getContext())
                        .setTitle("*** MODADA ***")
                        .setMessage("¿ Desea GUARDAR ATENCIÓN antes de salir ?")
                        .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                finishAndRemoveTask();//cierra ventanas
                            }
                        }).setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface neutralDialog, int i) {
                        guardarFirma();
                    }
                }).create().show();
            }
        });
        //Listener boton salir
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // guardarFirma sets dibujado back to false after a successful write; while it is
                // false, leaving needs no prompt.
                if(drawingView.dibujado){
                    new AlertDialog.Builder(button.getContext())
                            .setTitle("*** MODADA ***")
                            .setMessage("!!! Verifique que se ha realizado la firma !!!")
                            .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    finishAndRemoveTask();//cierra ventanas
                                }
                            }).setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface neutralDialog, int i) {
                            // Re-enters the save button's handler, so a second dialog asks for
                            // confirmation before anything is written.
                            btnGuardarFirma.callOnClick();
                        }
                    }).create().show();
                }else{
                    finishAndRemoveTask();
                }
            }
        });
    }

    public void guardarFirma() {
        String nombreImg = firma;
        try {
            // A view with zero width or height makes createBitmap throw here, and the catch turns
            // that into the error dialog.
            Bitmap bitMap = getBitmapFromView(drawingView);

            File imagenEnviar = null;

            String PATH_IMAGEN = getExternalFilesDir(null) + "/Firmas/";

            // If storage is not mounted, imagenEnviar stays null, the FileOutputStream constructor
            // throws and the error dialog is shown.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //Directorios //Verifica si no esta creado en el telefono lo crea
                File customFile = new File(this.getExternalFilesDir(null), "Firmas");
                // Make sure the path directory exists.
                if (!customFile.exists()) {
                    // Make it, if it doesn't exit
                    customFile.mkdirs();
                }
                // PATH_IMAGEN names the same Firmas folder, and FileOutputStream opens without
                // append, so an existing file with this name is overwritten.
                imagenEnviar = new File(PATH_IMAGEN + nombreImg);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(imagenEnviar);
            // JPEG keeps no alpha channel, so any transparency in the ARGB capture is lost; 100 is
            // the highest quality setting.
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();

            // Cleared only after the file is closed, so a failed save leaves dibujado unchanged
            // and the exit button still prompts.
            drawingView.dibujado=false;
            finishAndRemoveTask();//cierra ventanas
        } catch (Exception e) {
            // Any failure, from capture to writing, leaves the activity open so the user can try
            // again.
            messageDialogBox.showMessage("!!! Error al guardar conformidad Modasa !!!", this);
        }
    }

    /**
     * Empty, so the back key does nothing and only the buttons and their dialogs can close the
     * activity.
     */
    @Override
    public void onBackPressed() {
        //Boton atras deshabilitado
    }

    /**
     * Renders the view at its laid-out size into a new ARGB_8888 bitmap of 4 bytes per pixel, so a
     * 900 x 600 view takes 2,160,000 bytes.
     */
    public Bitmap getBitmapFromView(View view) {
        //Define un mapa a bite para la vista ir a gardar un objeto
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //genera canvas para pintar en bitmap
        Canvas canvas = new Canvas(returnedBitmap);
        //Dibuja la vista en el canvas
        view.draw(canvas);
        return returnedBitmap;
    }
}
