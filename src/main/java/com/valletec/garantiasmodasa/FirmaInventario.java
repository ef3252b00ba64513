/*
 * Collects a signature on a pad in a window sized to 75% of the screen and saves it as a JPEG in
 * the inventario folder of the app's external files directory. The file name comes from the
 * GET_FIRMA extra, or from generarNameFirma when that extra is empty. onCreate wires the colour
 * buttons, width slider and eraser to one DrawingView. The save and exit buttons reach
 * guardarFirma through confirmation dialogs, and a successful write closes the task. The back key
 * and outside touches are ignored.
 */
package com.valletec.garantiasmodasa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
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
import java.util.Random;

public class FirmaInventario extends AppCompatActivity {

    ImageButton btnBorrador;
    Button btnRed, btnWhite, btnBlack, btnGuardarFirma, btnCancelar;
    DrawingView drawingView;
    SeekBar seekBar;
    String firma;
    Bundle extra;
    MessageDialogBox messageDialogBox = new MessageDialogBox();
    /**
     * System vibrator fetched once in onCreate and used for a 50 ms pulse when the save button is
     * pressed.
     */
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_firma_inventario);

        vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent intent = getIntent();
        extra = intent.getExtras();
        // The extras must hold GET_FIRMA; an empty value selects a random name from
        // generarNameFirma, and any other value is used as the file name.
        firma = extra.getString("GET_FIRMA").isEmpty() ? generarNameFirma() : extra.getString("GET_FIRMA");

        btnBorrador = findViewById(R.id.btnBorrador);
        btnRed = findViewById(R.id.btnRed);
        btnWhite = findViewById(R.id.btnWhite);
        btnBlack = findViewById(R.id.btnBlack);
        btnGuardarFirma = findViewById(R.id.btnGuardarFirma);
        btnCancelar = findViewById(R.id.btnCancelar);
        drawingView = findViewById(R.id.imgFirma);
        drawingView.setOnTouchListener(new TouchListener());
        seekBar = findViewById(R.id.seekBar1);

        int anchoVentana = DimensionVentana.anchoVentana(this);
        int altoVentana = DimensionVentana.altoVentana(this);

        // The casts truncate, so 1080 x 2340 becomes 810 x 1755.
        getWindow().setLayout((int) (anchoVentana * 0.75), (int) (altoVentana * 0.75));

        //Listener barra
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress is applied as the stroke width with no scaling.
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
                // The tag "eraser" multiplies the slider value by four (progress 3 gives width
                // 12); without it the width equals the progress. Black and white repeat this rule.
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
                // A 50 ms vibration confirms the press before the dialog appears.
                vibrator.vibrate(50);
                // Confirmar saves through guardarFirma; Cancelar closes the activity and its task
                // without writing a file.
                new AlertDialog.Builder(button.getContext())
                        .setTitle("*** MODADA ***")
                        .setMessage("¿ Desea Guardar Firma de Conformidad ?")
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
                // When dibujado is true the user must confirm; otherwise the activity closes at
                // once. guardarFirma clears the flag after a successful write.
                if (drawingView.dibujado) {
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
                            // Triggers the save button's handler, so the user also gets the
                            // vibration and a second dialog, the save prompt.
                            btnGuardarFirma.callOnClick();
                        }
                    }).create().show();
                } else {
                    finishAndRemoveTask();
                }
            }
        });
    }

    /**
     * Builds 24 letters alternating lowercase and uppercase, then appends nextInt, which can be
     * negative, e.g. "qWbA...-170". Each letter is 97 or 65 plus a double in [0, 26), truncated by
     * the cast, so 0.5 gives 97 + 13 = 110, which is 'n'.
     */
    private String generarNameFirma() {
        Random rnd = new Random();
        String cadena = new String();
        for (int x = 0; x < 12; x++) {
            char n = (char) (rnd.nextDouble() * 26 + 97);//a a z
            cadena += n;
            n = (char) (rnd.nextDouble() * 26 + 65);//A a Z
            cadena += n;
        }
        cadena = cadena + rnd.nextInt();//numero aleatorio
        return cadena;
    }

    public void guardarFirma() {

        String nombreImg = firma;
        try {
            // Capture happens first, so a view with zero width or height throws here and reaches
            // the catch.
            Bitmap bitMap = getBitmapFromView(drawingView);

            File imagenEnviar = null;

            String PATH_IMAGEN = getExternalFilesDir(null) + "/inventario/";
            // With storage not mounted, imagenEnviar stays null, the stream constructor throws,
            // and the error dialog appears instead.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //Directorios //Verifica si no esta creado en el telefono lo crea
                File customFile = new File(this.getExternalFilesDir(null), "inventario");
                // Make sure the path directory exists.
                if (!customFile.exists()) {
                    // Make it, if it doesn't exit
                    customFile.mkdirs();
                }
                // PATH_IMAGEN points at the same inventario folder; an existing file with this
                // name is replaced because the stream does not append.
                imagenEnviar = new File(PATH_IMAGEN + nombreImg);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(imagenEnviar);
            // JPEG at quality 100; the format carries no alpha, so transparent pixels of the ARGB
            // capture are not kept.
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();

            // Reset only after a complete write, so a failed save leaves the exit prompt in place.
            drawingView.dibujado = false;
            finishAndRemoveTask();//cierra ventanas
        } catch (Exception e) {
            // Any failure keeps the activity open for another attempt and shows this message
            // through MessageDialogBox.
            messageDialogBox.showMessage("!!! No ha guardado conformidad Modasa !!!", this);
        }
    }

    /**
     * Empty, so the back key cannot close the activity or discard the signature.
     */
    @Override
    public void onBackPressed() {
        //Boton atras deshabilitado
    }

    /**
     * Draws the view at its current size into a fresh ARGB_8888 bitmap at 4 bytes per pixel, so
     * 800 x 400 takes 1,280,000 bytes.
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
