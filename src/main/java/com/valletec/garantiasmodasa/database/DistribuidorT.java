/*
 * Holds an id and name pair for table tDistribuidor and can insert such a pair as a row, opening a
 * writable database from ModasaAtencionesDB and closing it once the insert is done.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DistribuidorT {

    private String Distribuidor_Id;
    private String sDisNombre;

    public DistribuidorT()
    {

    }
    /**
     * distribuidor_Id differs from the field only in case, so the bare assignment reaches the
     * field.
     */
    public DistribuidorT(String distribuidor_Id, String sDisNombre) {
        Distribuidor_Id = distribuidor_Id;
        this.sDisNombre = sDisNombre;
    }

    public String getDistribuidor_Id() {
        return Distribuidor_Id;
    }

    public void setDistribuidor_Id(String distribuidor_Id) {
        Distribuidor_Id = distribuidor_Id;
    }

    public String getsDisNombre() {
        return sDisNombre;
    }

    public void setsDisNombre(String sDisNombre) {
        this.sDisNombre = sDisNombre;
    }

    /**
     * Reads nothing from the instance. The keys put into ContentValues name the tDistribuidor
     * columns, so renaming a column means changing the matching key here too.
     */
    public void addDistribuidorT(Context context, String Distribuidor_Id, String sDisNombre)
    {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(context);
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Distribuidor_Id", Distribuidor_Id);
        conex.put("sDisNombre", sDisNombre);
        db.insert("tDistribuidor", null, conex);
        db.close();
    }

}
