/*
 * Carries three string values for a tCliente row and can insert such a row directly. Each call
 * builds its own ModasaAtencionesDB helper, opens a writable database, inserts and then closes it.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ClienteT {

    private String Cliente_Id;
    private String sCliNombre;
    private String nCliDistribuidor_Id;

    public ClienteT()
    {

    }
    /**
     * cliente_Id differs from the field Cliente_Id only in case, so the bare assignment already
     * targets the field without this.
     */
    public ClienteT(String cliente_Id, String sCliNombre, String nCliDistribuidor_Id) {
        Cliente_Id = cliente_Id;
        this.sCliNombre = sCliNombre;
        this.nCliDistribuidor_Id = nCliDistribuidor_Id;
    }

    public String getCliente_Id() {
        return Cliente_Id;
    }

    public void setCliente_Id(String cliente_Id) {
        Cliente_Id = cliente_Id;
    }

    public String getsCliNombre() {
        return sCliNombre;
    }

    public void setsCliNombre(String sCliNombre) {
        this.sCliNombre = sCliNombre;
    }

    public String getnCliDistribuidor_Id() {
        return nCliDistribuidor_Id;
    }

    public void setnCliDistribuidor_Id(String Distribuidor_Id) {
        nCliDistribuidor_Id = Distribuidor_Id;
    }

    /**
     * Writes the three arguments and never this object's fields, so an empty ClienteT() can make
     * the call. ContentValues keys are used as column names, so they must match the tCliente
     * columns exactly.
     */
    public void addClienteT(Context context, String Cliente_Id, String sCliNombre, String nCliDistribuidor_Id)
    {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(context);
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Cliente_Id", Cliente_Id);
        conex.put("sCliNombre", sCliNombre);
        conex.put("nCliDistribuidor_Id", nCliDistribuidor_Id);
        db.insert("tCliente", null, conex);
        db.close();
    }

}
