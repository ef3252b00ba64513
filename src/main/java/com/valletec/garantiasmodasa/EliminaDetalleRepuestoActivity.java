/*
 * Confirms and performs the deletion of one spare-part line. The caller passes the line's id, name
 * and code as extras, and the name and code are shown in two text fields. The delete button
 * removes the matching tReclamoDetalleRepuesto row and closes the task. The window is sized to 85%
 * of the values DimensionVentana returns, and it cannot be dismissed by touching outside or by
 * pressing back.
 */
package com.valletec.garantiasmodasa;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valletec.garantiasmodasa.database.ModasaAtencionesDB;
import com.valletec.garantiasmodasa.myclass.DimensionVentana;
import com.valletec.garantiasmodasa.myclass.MessageDialogBox;

public class EliminaDetalleRepuestoActivity extends AppCompatActivity {

    MessageDialogBox messageDialogBox = new MessageDialogBox();
    EditText edRepuesto,edsRepCodigo;
    Button btnEliminar,btnCancelar;
    Global global;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_elimina_detalle_repuesto);

        Intent intent= getIntent();
        Bundle extra=intent.getExtras();
        // The launching intent must carry extras; repuestoDetalleID is the key the delete below
        // matches on.
        final String repuestoDetalleID=extra.getString("repuestoDetalleID");
        final Vibrator vibrator;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        global = (Global) getApplicationContext();
        btnEliminar = (Button)findViewById(R.id.btnEliminar);
        btnCancelar = (Button)findViewById(R.id.btnCancelar);
        edRepuesto = (EditText) findViewById(R.id.edRepuesto);
        edsRepCodigo = (EditText) findViewById(R.id.edsRepCodigo);
        edRepuesto.setText(extra.getString("sRepuesto"));
        edsRepCodigo.setText(extra.getString("sRepCodigo"));
        int ancho = DimensionVentana.anchoVentana(this);
        int alto = DimensionVentana.altoVentana(this);

        // Example: if anchoVentana returns 1080 and altoVentana returns 1920, the layout becomes
        // 918 by 1632, since each value is multiplied by 0.85 and truncated.
        getWindow().setLayout((int)(ancho*.85),(int)(alto*.85));

        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                ModasaAtencionesDB bh = new ModasaAtencionesDB(getApplicationContext());
                SQLiteDatabase db = bh.getWritableDatabase();
                // Removes every row with that id; when no row matches, nothing is deleted and the
                // screen still closes.
                db.delete("tReclamoDetalleRepuesto", "reclamo_detalle_repuestos_Id=?", new String[]{String.valueOf(repuestoDetalleID)});
                db.close();
                finishAndRemoveTask();
                messageDialogBox.showMessage("!!! Repuesto eliminado !!!",EliminaDetalleRepuestoActivity.this);
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);
                finish();
            }
        });
    }
    /**
     * Left empty so the back key does nothing; only the two buttons close this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
