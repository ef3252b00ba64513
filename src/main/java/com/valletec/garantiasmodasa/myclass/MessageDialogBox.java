/*
 * Shows a message in a non-cancelable alert with a single Aceptar button when given an Activity
 * that is not finishing. Otherwise it falls back to a long Toast on the application context.
 */
package com.valletec.garantiasmodasa.myclass;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class MessageDialogBox {

    public void showMessage(String mensaje, Context contexto) {
        // sin ventana donde mostrarlo (contexto de aplicacion o actividad cerrandose): un Toast
        if (!(contexto instanceof Activity) || ((Activity) contexto).isFinishing()) {
            Toast.makeText(contexto.getApplicationContext(), mensaje, Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder dialogo = new AlertDialog.Builder(contexto);
        dialogo.setTitle("MODASA - Atención de Garantias");
        dialogo.setMessage(mensaje);
        dialogo.setCancelable(false);
        // The null listener means Aceptar only dismisses the alert. Since the dialog is not
        // cancelable, back and outside taps leave it open.
        dialogo.setPositiveButton("Aceptar", null);
        dialogo.show();
    }
}
