/*
 * Holds four String values named after tReclamo columns, filled by the only constructor and read
 * or replaced through getters and setters.
 */
package com.valletec.garantiasmodasa.database;

public class ReclamoT {
    private String Reclamos_Id;
    private String Garantias_Id;
    private String dRecFechaApertura;
    private String nRecResponsable;

    /**
     * Reclamos_Id is a String here though tReclamo declares it INTEGER PRIMARY KEY AUTOINCREMENT,
     * so a row id of 15 is held as "15" and must be parsed for numeric use.
     */
    public ReclamoT(String reclamos_Id, String garantias_Id, String dRecFechaApertura, String nRecResponsable) {
        Reclamos_Id = reclamos_Id;
        Garantias_Id = garantias_Id;
        this.dRecFechaApertura = dRecFechaApertura;
        this.nRecResponsable = nRecResponsable;
    }

    public String getReclamos_Id() {
        return Reclamos_Id;
    }

    public void setReclamos_Id(String reclamos_Id) {
        Reclamos_Id = reclamos_Id;
    }

    public String getGarantias_Id() {
        return Garantias_Id;
    }

    public void setGarantias_Id(String garantias_Id) {
        Garantias_Id = garantias_Id;
    }

    public String getdRecFechaApertura() {
        return dRecFechaApertura;
    }

    public void setdRecFechaApertura(String dRecFechaApertura) {
        this.dRecFechaApertura = dRecFechaApertura;
    }

    public String getnRecResponsable() {
        return nRecResponsable;
    }

    public void setnRecResponsable(String nRecResponsable) {
        this.nRecResponsable = nRecResponsable;
    }
}
