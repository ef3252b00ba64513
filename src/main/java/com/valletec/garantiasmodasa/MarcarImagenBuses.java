/*
 * Lets the user mark up a vehicle picture. The screen opens with either the previously saved
 * marked image or a drawable resource as the DrawingView background, and the user picks red, black
 * or white and a pen width. On save, the whole view is rendered to a JPEG in the app's external
 * "inventario" folder under the GET_IMAGEN_NAME extra, RESULT_OK is set and the activity closes.
 * Cancel closes with the default canceled result. Back is ignored, so only these two buttons leave
 * the screen.
 */
package com.valletec.garantiasmodasa;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.FirmaDig.DrawingView;
import com.valletec.garantiasmodasa.FirmaDig.TouchListener;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

import java.io.File;
import java.io.FileOutputStream;

public class MarcarImagenBuses extends AppCompatActivity {

    DrawingView drawingView;
    ImageButton btnBorrador;
    Button btnRed, btnWhite, btnBlack, btnGuardarFirma, btnCancelar;
    SeekBar seekBar;
    String nombreImagen;
    int imagenFondo;
    MessageDialogBox messageDialogBox = new MessageDialogBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is shown as a floating window, a touch outside it will not close it
        // and lose the marks.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_imagen_buses);

        // The caller must pass extras; the reads below use the bundle without a null check.
        Bundle extra = getIntent().getExtras();
        // 0 means no background resource was given.
        imagenFondo = extra.getInt("GET_IMAGEN_FONDO", 0);
        nombreImagen = extra.getString("GET_IMAGEN_NAME");
        // Only 1 gives the entry title; any other value, including a missing key (read as 0),
        // gives the exit title.
        setTitle(extra.getInt("ACT_IMAGEN") == 1 ? "Vehículo - Entrada" : "Vehículo - Salida");

        btnBorrador = findViewById(R.id.btnBorrador);
        btnRed = findViewById(R.id.btnRed);
        btnWhite = findViewById(R.id.btnWhite);
        btnBlack = findViewById(R.id.btnBlack);
        btnGuardarFirma = findViewById(R.id.btnGuardarFirma);
        btnCancelar = findViewById(R.id.btnCancelar);
        seekBar = findViewById(R.id.seekBar1);
        drawingView = findViewById(R.id.imgBuses);
        drawingView.setOnTouchListener(new TouchListener());

        // la marca anterior se sigue editando, salvo que se haya limpiado (GET_IMAGEN_TMP=1)
        File marcaAnterior = new File(getExternalFilesDir(null) + "/inventario/" + nombreImagen);
        // A missing GET_IMAGEN_TMP reads as 0. Example: with TMP 0 and an existing saved file,
        // that file becomes the background and new strokes go on top of the old marks. With TMP 1,
        // the resource is used even if the file exists. If neither applies, the view has no
        // background and draws white.
        if (extra.getInt("GET_IMAGEN_TMP") == 0 && marcaAnterior.exists()) {
            drawingView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(marcaAnterior.getAbsolutePath())));
        } else if (imagenFondo != 0) {
            drawingView.setBackgroundResource(imagenFondo);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as the stroke width in pixels, and it
                // applies only to strokes added later.
                drawingView.setCurrentWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        btnBorrador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the strokes are removed; the loaded background, with any earlier marks
                // baked into it, stays.
                drawingView.erase();
            }
        });
        btnRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.setCurrentColor(Color.RED);
            }
        });
        btnBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.setCurrentColor(Color.BLACK);
            }
        });
        btnWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.setCurrentColor(Color.WHITE);
            }
        });
        btnGuardarFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardarImagen();
            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Overwrites any earlier file with the same name, and that file is what the next opening with
     * GET_IMAGEN_TMP 0 loads.
     */
    public void guardarImagen() {
        try {
            File carpeta = new File(getExternalFilesDir(null), "inventario");
            if (!carpeta.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, the
                // FileOutputStream below throws and the catch shows the error.
                carpeta.mkdirs();
            }
            // The bitmap takes the view's current on-screen size, so the saved image matches what
            // the user sees.
            Bitmap bitMap = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitMap);
            // JPEG has no alpha, so the white fill keeps transparent parts of the background from
            // coming out black.
            canvas.drawColor(Color.WHITE);
            // View.draw paints the background and then onDraw's strokes, so the saved file merges
            // both layers into one picture.
            drawingView.draw(canvas);
            FileOutputStream fileOutputStream = new FileOutputStream(new File(carpeta, nombreImagen));
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            // This is reached only after the file has been written; on any exception the activity
            // stays open and shows the message instead.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            messageDialogBox.showMessage("!!! Error al guardar imagen del vehículo !!!\n" + e.getMessage(), this);
        }
    }

    /**
     * Left empty on purpose so the back key does nothing.
     */
    @Override
    public void onBackPressed() {
    }
}
