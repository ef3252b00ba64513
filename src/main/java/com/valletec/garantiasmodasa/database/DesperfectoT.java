/*
 * Holds an id and name pair for table tDesperfecto and can insert such a pair as a row, using a
 * database connection that is opened and closed inside the call.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DesperfectoT {

    private String Desperfecto_Id;
    private String sDesNombre;

    public  DesperfectoT()
    {

    }
    /**
     * desperfecto_Id differs from the field only in case, so its assignment needs no this.
     */
    public DesperfectoT(String desperfecto_Id, String sDesNombre) {
        Desperfecto_Id = desperfecto_Id;
        this.sDesNombre = sDesNombre;
    }

    public String getDesperfecto_Id() {
        return Desperfecto_Id;
    }

    public void setDesperfecto_Id(String desperfecto_Id) {
        Desperfecto_Id = desperfecto_Id;
    }

    public String getsDesNombre() {
        return sDesNombre;
    }

    public void setsDesNombre(String sDesNombre) {
        this.sDesNombre = sDesNombre;
    }

    /**
     * Uses only its arguments. A null argument is put into ContentValues as null, which gives that
     * column SQL NULL in the new row.
     */
    public void addDesperfectoT(Context context, String Desperfecto_Id, String sDesNombre)
    {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(context);
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Desperfecto_Id", Desperfecto_Id);
        conex.put("sDesNombre", sDesNombre);
        db.insert("tDesperfecto", null, conex);
        db.close();
    }

}
