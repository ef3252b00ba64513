/*
 * Plain holder for one SugerenciaT record: sugerencia_id, dSugFecha, and the nSugCliente_Id,
 * nSugPersonal_Id and nSugGarantia_Id values, each kept as a String. Getters and setters only read
 * and replace fields, and nothing here reads or writes the database.
 */
package com.valletec.garantiasmodasa.database;

public class SugerenciaT {
    private String sugerencia_id;
    /**
     * dSugFecha is a String, so no date format is checked here; whatever text the caller passes is
     * kept as is.
     */
    private String dSugFecha;
    private String nSugCliente_Id;
    private String nSugPersonal_Id;
    private String nSugGarantia_Id;


    /**
     * The only constructor needs all five values, so an object cannot be built empty and filled in
     * later through the setters alone.
     */
    public SugerenciaT(String sugerencia_id, String dSugFecha, String nSugCliente_Id, String nSugPersonal_Id, String nSugGarantia_Id) {
        this.sugerencia_id = sugerencia_id;
        this.dSugFecha = dSugFecha;
        this.nSugCliente_Id = nSugCliente_Id;
        this.nSugPersonal_Id = nSugPersonal_Id;
        this.nSugGarantia_Id = nSugGarantia_Id;
    }

    public String getSugerencia_id() {
        return sugerencia_id;
    }

    public void setSugerencia_id(String sugerencia_id) {
        this.sugerencia_id = sugerencia_id;
    }

    public String getdSugFecha() {
        return dSugFecha;
    }

    public void setdSugFecha(String dSugFecha) {
        this.dSugFecha = dSugFecha;
    }

    public String getnSugCliente_Id() {
        return nSugCliente_Id;
    }

    public void setnSugCliente_Id(String nSugCliente_Id) {
        this.nSugCliente_Id = nSugCliente_Id;
    }

    public String getnSugPersonal_Id() {
        return nSugPersonal_Id;
    }

    public void setnSugPersonal_Id(String nSugPersonal_Id) {
        this.nSugPersonal_Id = nSugPersonal_Id;
    }

    public String getnSugGarantia_Id() {
        return nSugGarantia_Id;
    }

    public void setnSugGarantia_Id(String nSugGarantia_Id) {
        this.nSugGarantia_Id = nSugGarantia_Id;
    }
}
