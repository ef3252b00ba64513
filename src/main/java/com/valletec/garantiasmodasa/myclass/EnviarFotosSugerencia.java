/*
 * Passes the path, file name and context through to EnviarFotos and fixes the fourth argument to
 * subir_foto_sugerencia.php.
 */
package com.valletec.garantiasmodasa.myclass;

import android.content.Context;

public class EnviarFotosSugerencia extends EnviarFotos {

    public EnviarFotosSugerencia(String pathImagen, String fileImagen, Context contexto) {
        super(pathImagen, fileImagen, contexto, "subir_foto_sugerencia.php");
    }
}
