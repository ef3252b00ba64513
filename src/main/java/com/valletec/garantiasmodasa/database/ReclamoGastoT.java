/*
 * Holds four String values whose names match four tReclamoGasto columns, set by the constructor
 * and changeable through setters.
 */
package com.valletec.garantiasmodasa.database;

public class ReclamoGastoT {
    private String GaraReclamos_gastos_Id;
    private String sRecGastDescripcion;
    private String nRecGastImporte;
    private String sRecGastAdjunto;

    /**
     * nRecGastImporte is kept as a String although its column is REAL; when written, "12.50"
     * becomes 12.5 under SQLite's REAL affinity, while text that is not a number is stored
     * unchanged as text.
     */
    public ReclamoGastoT(String garaReclamos_gastos_Id, String sRecGastDescripcion, String nRecGastImporte, String sRecGastAdjunto) {
        GaraReclamos_gastos_Id = garaReclamos_gastos_Id;
        this.sRecGastDescripcion = sRecGastDescripcion;
        this.nRecGastImporte = nRecGastImporte;
        this.sRecGastAdjunto = sRecGastAdjunto;
    }

    public String getGaraReclamos_gastos_Id() {
        return GaraReclamos_gastos_Id;
    }

    public void setGaraReclamos_gastos_Id(String garaReclamos_gastos_Id) {
        GaraReclamos_gastos_Id = garaReclamos_gastos_Id;
    }

    public String getsRecGastDescripcion() {
        return sRecGastDescripcion;
    }

    public void setsRecGastDescripcion(String sRecGastDescripcion) {
        this.sRecGastDescripcion = sRecGastDescripcion;
    }

    public String getnRecGastImporte() {
        return nRecGastImporte;
    }

    public void setnRecGastImporte(String nRecGastImporte) {
        this.nRecGastImporte = nRecGastImporte;
    }

    public String getsRecGastAdjunto() {
        return sRecGastAdjunto;
    }

    public void setsRecGastAdjunto(String sRecGastAdjunto) {
        this.sRecGastAdjunto = sRecGastAdjunto;
    }
}
