/*
 * Holds one string value and can insert a string into column sSedeCiudad of table tCiudad, using a
 * writable database obtained from a ModasaAtencionesDB helper built on the given Context.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class CiudadT {

    private String sSedeCiudad;

    public CiudadT()
    {

    }
    public CiudadT(String sSedeCiudad) {
        this.sSedeCiudad = sSedeCiudad;
    }

    public String getsSedeCiudad() {
        return sSedeCiudad;
    }

    public void setsSedeCiudad(String sSedeCiudad) {
        this.sSedeCiudad = sSedeCiudad;
    }

    /**
     * Stores the argument, not this object's field, so any instance can make the call; the helper
     * and the connection are created and closed within each call.
     */
    public void addCiudadT(Context context, String sSedeCiudad)
    {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(context);
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("sSedeCiudad", sSedeCiudad);
        db.insert("tCiudad", null, conex);
        db.close();
    }

}
