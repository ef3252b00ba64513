/*
 * Reads the width and height in pixels from the activity's resource display metrics. Each call
 * reads them again, so the values follow the current orientation.
 */
package com.valletec.garantiasmodasa.myclass;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DimensionVentana {

    public static int anchoVentana(Activity actividad) {
        DisplayMetrics metrics = actividad.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int altoVentana(Activity actividad) {
        DisplayMetrics metrics = actividad.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
