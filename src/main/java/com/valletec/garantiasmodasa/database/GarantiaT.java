/*
 * Holds up to eight string values that describe a tGarantia row and can insert such rows. Three
 * constructors fill different subsets of the fields and leave the rest null, so which getters
 * return data depends on how the object was built. addGarantiaT writes all eight columns from its
 * own arguments, through a connection it opens and closes itself.
 */
package com.valletec.garantiasmodasa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class GarantiaT {

    private String Garantias_Id;
    private String Entrega_Id;
    private String Cliente_Id;
    private String sGarPlacaRodaje;
    private String Modelo_Id;
    private String sEntVIN;
    private String sEntNroMotor;
    private String sModNombre;


    public GarantiaT()
    {
    }

    /**
     * Full constructor. Its argument order matches the field order and the column order that
     * addGarantiaT uses.
     */
    public GarantiaT(String Garantias_Id, String Entrega_Id, String Cliente_Id, String sGarPlacaRodaje, String Modelo_Id, String sEntVIN, String sEntNroMotor, String sModNombre) {
        this.Garantias_Id = Garantias_Id;
        this.Entrega_Id = Entrega_Id;
        this.Cliente_Id = Cliente_Id;
        this.sGarPlacaRodaje = sGarPlacaRodaje;
        this.Modelo_Id = Modelo_Id;
        this.sEntVIN = sEntVIN;
        this.sEntNroMotor = sEntNroMotor;
        this.sModNombre = sModNombre;
    }

    /**
     * The argument order differs from the fields: VIN, model name, plate, engine number, then
     * client id. Entrega_Id and Modelo_Id stay null. Every parameter is a String, so passing a
     * pair in swapped order still compiles.
     */
    public GarantiaT(String garantias_Id, String sEntVIN, String sModNombre, String sGarPlacaRodaje, String sEntNroMotor, String ClienteID) {
        Garantias_Id = garantias_Id;
        this.sEntVIN = sEntVIN;
        this.sModNombre = sModNombre;
        this.sGarPlacaRodaje = sGarPlacaRodaje;
        this.sEntNroMotor = sEntNroMotor;
        this.Cliente_Id = ClienteID;
    }

    /**
     * Sets four fields, with the client id passed before the plate. For example, new
     * GarantiaT("G1", "V9", "C5", "AB-123") gives Cliente_Id C5 and sGarPlacaRodaje AB-123, and
     * leaves Entrega_Id, Modelo_Id, sEntNroMotor and sModNombre null.
     */
    public GarantiaT(String Garantias_Id, String sEntVIN, String ClienteID, String sGarPlacaRodaje) {
        this.Garantias_Id = Garantias_Id;
        this.sEntVIN = sEntVIN;
        this.Cliente_Id = ClienteID;
        this.sGarPlacaRodaje = sGarPlacaRodaje;
    }

    public String getGarantias_Id() {
        return Garantias_Id;
    }

    public void setGarantias_Id(String garantias_Id) {
        Garantias_Id = garantias_Id;
    }

    public String getEntrega_Id() {
        return Entrega_Id;
    }

    public void setEntrega_Id(String entrega_Id) {
        Entrega_Id = entrega_Id;
    }

    public String getCliente_Id() {
        return Cliente_Id;
    }

    public void setCliente_Id(String cliente_Id) {
        Cliente_Id = cliente_Id;
    }

    public String getsGarPlacaRodaje() {
        return sGarPlacaRodaje;
    }

    public void setsGarPlacaRodaje(String sGarPlacaRodaje) {
        this.sGarPlacaRodaje = sGarPlacaRodaje;
    }

    public String getModelo_Id() {
        return Modelo_Id;
    }

    public void setModelo_Id(String modelo_Id) {
        Modelo_Id = modelo_Id;
    }

    public String getsEntVIN() {
        return sEntVIN;
    }

    public void setsEntVIN(String sEntVIN) {
        this.sEntVIN = sEntVIN;
    }

    public String getsEntNroMotor() {
        return sEntNroMotor;
    }

    public void setsEntNroMotor(String sEntNroMotor) {
        this.sEntNroMotor = sEntNroMotor;
    }

    public String getsModNombre() {
        return sModNombre;
    }

    public void setsModNombre(String sModNombre) {
        this.sModNombre = sModNombre;
    }

    /**
     * Inserts one tGarantia row from the eight arguments, not from this object's fields. Besides
     * the ids, the row also stores the VIN, engine number and model name as its own columns.
     */
    public void addGarantiaT(Context context, String Garantias_Id, String Entrega_Id, String Cliente_Id, String sGarPlacaRodaje, String Modelo_Id, String sEntVIN, String sEntNroMotor, String sModNombre)
    {
        ModasaAtencionesDB bh = new ModasaAtencionesDB(context);
        SQLiteDatabase db = bh.getWritableDatabase();
        ContentValues conex = new ContentValues();
        conex.put("Garantias_Id", Garantias_Id);
        conex.put("Entrega_Id", Entrega_Id);
        conex.put("Cliente_Id", Cliente_Id);
        conex.put("sGarPlacaRodaje", sGarPlacaRodaje);
        conex.put("Modelo_Id", Modelo_Id);
        conex.put("sEntVIN", sEntVIN);
        conex.put("sEntNroMotor", sEntNroMotor);
        conex.put("sModNombre", sModNombre);
        // A null argument becomes SQL NULL in its column. The row id returned by insert is not
        // read, so the table's constraints alone decide whether the row is kept.
        db.insert("tGarantia", null, conex);
        db.close();
    }

}
