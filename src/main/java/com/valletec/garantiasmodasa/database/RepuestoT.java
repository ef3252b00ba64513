/*
 * Holds one repuesto record as five String fields (Repuesto_id, sRepCodigo, sRepuesto, nRepCosto,
 * sRepCodigoRem) and can write such a record into the tRepuesto table. The getters and setters
 * only read and replace fields. addRepuestoT opens its own writable database through
 * ModasaAtencionesDB, fills one ContentValues row from its arguments and inserts it, so an
 * object's fields and the table are never kept in step.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class RepuestoT {

    private String Repuesto_id;
    private String sRepCodigo;
    private String sRepuesto;
    /**
     * nRepCosto is held as a String like every other field and goes into the row as a string
     * value.
     */
    private String nRepCosto;
    private String sRepCodigoRem;

    public RepuestoT() {
    }

    public RepuestoT(String repuesto_id, String sRepCodigo, String sRepuesto, String nRepCosto, String sRepCodigoRem) {
        Repuesto_id = repuesto_id;
        this.sRepCodigo = sRepCodigo;
        this.sRepuesto = sRepuesto;
        this.nRepCosto = nRepCosto;
        this.sRepCodigoRem = sRepCodigoRem;
    }

    /**
     * Leaves sRepCodigoRem null, so getsRepCodigoRem returns null for objects built this way until
     * the setter is called.
     */
    public RepuestoT(String repuesto_id, String sRepCodigo, String sRepuesto, String nRepCosto) {
        Repuesto_id = repuesto_id;
        this.sRepCodigo = sRepCodigo;
        this.sRepuesto = sRepuesto;
        this.nRepCosto = nRepCosto;
    }

    public String getRepuesto_id() {
        return Repuesto_id;
    }

    public void setRepuesto_id(String repuesto_id) {
        Repuesto_id = repuesto_id;
    }

    public String getsRepCodigo() {
        return sRepCodigo;
    }

    public void setsRepCodigo(String sRepCodigo) {
        this.sRepCodigo = sRepCodigo;
    }

    public String getsRepuesto() {
        return sRepuesto;
    }

    public void setsRepuesto(String sRepuesto) {
        this.sRepuesto = sRepuesto;
    }

    public String getnRepCosto() {
        return nRepCosto;
    }

    public void setnRepCosto(String nRepCosto) {
        this.nRepCosto = nRepCosto;
    }

    public String getsRepCodigoRem() {
        return sRepCodigoRem;
    }

    public void setsRepCodigoRem(String sRepCodigoRem) {
        this.sRepCodigoRem = sRepCodigoRem;
    }

    /**
     * Uses only its arguments, never this object's fields, so calling it on a default-constructed
     * RepuestoT works the same as on a filled one. Each call creates a helper and a connection,
     * inserts one row whose column names are the keys put below, and closes the database before
     * returning.
     */
    public void addRepuestoT(Context ctx, String Repuesto_id, String sRepCodigo, String sRepuesto, String nRepCosto, String sRepCodigoRem){

        ModasaAtencionesDB bh = new ModasaAtencionesDB(ctx);
        SQLiteDatabase db = bh.getWritableDatabase();

        ContentValues conex = new ContentValues();

        conex.put("Repuesto_id", Repuesto_id);
        conex.put("sRepCodigo", sRepCodigo);
        conex.put("sRepuesto", sRepuesto);
        conex.put("nRepCosto", nRepCosto);
        conex.put("sRepCodigoRem", sRepCodigoRem);

        db.insert("tRepuesto", null, conex);
        db.close();
    }
}
