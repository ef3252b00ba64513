/*
 * Turns an EditText into a time field. The field is made non-focusable so it cannot be typed into,
 * and this object becomes its click listener. Each click opens a 24-hour TimePickerDialog preset
 * to the current time, and the chosen time is written back as HH:mm.
 */
package com.valletec.garantiasmodasa.myclass;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

public class SetTime implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    private final EditText editText;

    public SetTime(EditText editText) {
        this.editText = editText;
        this.editText.setFocusable(false);
        // This replaces any click listener the field already had.
        this.editText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Calendar ahora = Calendar.getInstance();
        new TimePickerDialog(v.getContext(), this, ahora.get(Calendar.HOUR_OF_DAY), ahora.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hora, int minuto) {
        // Locale.US keeps the digits ASCII and %02d pads them; for example, 9 and 5 become
        // "09:05".
        editText.setText(String.format(Locale.US, "%02d:%02d", hora, minuto));
    }
}
