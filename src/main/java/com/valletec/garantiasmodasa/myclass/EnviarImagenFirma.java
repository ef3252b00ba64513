/*
 * Passes its arguments through to EnviarFotos and fixes the fourth argument to subir_firma.php.
 */
package com.valletec.garantiasmodasa.myclass;

import android.content.Context;

public class EnviarImagenFirma extends EnviarFotos {

    public EnviarImagenFirma(String pathImagen, String fileImagen, Context contexto) {
        super(pathImagen, fileImagen, contexto, "subir_firma.php");
    }
}
