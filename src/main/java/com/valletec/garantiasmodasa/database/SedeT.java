/*
 * Holds sede_id, sSedeNombre and sSedeCiudad as strings and can insert such a record into the
 * tSede table. addSedeT works apart from the object's fields: it opens a writable database via
 * ModasaAtencionesDB, puts its three arguments into a ContentValues row and inserts it.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class SedeT {
    private String sede_id;
    private String sSedeNombre;
    private String sSedeCiudad;

    public SedeT() {
    }

    public SedeT(String sede_id, String sSedeNombre, String sSedeCiudad) {
        this.sede_id = sede_id;
        this.sSedeNombre = sSedeNombre;
        this.sSedeCiudad = sSedeCiudad;
    }

    public String getSede_id() {
        return sede_id;
    }

    public void setSede_id(String sede_id) {
        this.sede_id = sede_id;
    }

    public String getsSedeNombre() {
        return sSedeNombre;
    }

    public void setsSedeNombre(String sSedeNombre) {
        this.sSedeNombre = sSedeNombre;
    }

    public String getsSedeCiudad() {
        return sSedeCiudad;
    }

    public void setsSedeCiudad(String sSedeCiudad) {
        this.sSedeCiudad = sSedeCiudad;
    }

    /**
     * Column keys must match the tSede columns exactly, since SQLiteDatabase.insert reports an
     * error by returning -1 rather than throwing. The database is closed after the single insert,
     * so each call opens a fresh connection.
     */
    public void addSedeT(Context ctx, String sede_id, String sSedeNombre, String sSedeCiudad){

        ModasaAtencionesDB bh = new ModasaAtencionesDB(ctx);
        SQLiteDatabase db = bh.getWritableDatabase();

        ContentValues conex = new ContentValues();

        conex.put("sede_id", sede_id);
        conex.put("sSedeNombre", sSedeNombre);
        conex.put("sSedeCiudad", sSedeCiudad);

        db.insert("tSede", null, conex);
        db.close();
    }

}
