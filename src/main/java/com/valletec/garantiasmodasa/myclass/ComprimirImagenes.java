/*
 * Writes the stored bitmap to the stored file as JPEG at quality 50, replacing any content already
 * there. try-with-resources closes the stream even on error. IOException is only printed, so the
 * caller cannot tell whether the write worked.
 */
package com.valletec.garantiasmodasa.myclass;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ComprimirImagenes {

    private final Bitmap bitmap;
    private final File archivo;

    public ComprimirImagenes(Bitmap bitmap, File archivo) {
        this.bitmap = bitmap;
        this.archivo = archivo;
    }

    public void comprimiendo() {
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            // The boolean returned by compress is not checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, salida);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
