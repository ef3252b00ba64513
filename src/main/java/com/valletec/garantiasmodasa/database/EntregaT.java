/*
 * Plain holder of five string values with getters and setters. It has no database insert method
 * and no no-argument constructor, so every instance starts with all five values supplied by the
 * caller.
 */
package com.valletec.garantiasmodasa.database;

public class EntregaT {

    private String Entrega_Id;
    private String Distribuidor_Id;
    private String Modelo_Id;
    private String sEntVIN;
    private String sEntNroMotor;

    /**
     * The Distribuidor_Id and Modelo_Id parameters match the field names exactly, so this. is
     * required for them; entrega_Id differs by case and is assigned bare.
     */
    public EntregaT(String entrega_Id, String Distribuidor_Id, String Modelo_Id, String sEntVIN, String sEntNroMotor) {
        Entrega_Id = entrega_Id;
        this.Distribuidor_Id = Distribuidor_Id;
        this.Modelo_Id = Modelo_Id;
        this.sEntVIN = sEntVIN;
        this.sEntNroMotor = sEntNroMotor;
    }

    public String getEntrega_Id() {
        return Entrega_Id;
    }

    public void setEntrega_Id(String entrega_Id) {
        Entrega_Id = entrega_Id;
    }

    public String getDistribuidor_Id() {
        return Distribuidor_Id;
    }

    public void setDistribuidor_Id(String distribuidor_Id) {
        Distribuidor_Id = distribuidor_Id;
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

}
