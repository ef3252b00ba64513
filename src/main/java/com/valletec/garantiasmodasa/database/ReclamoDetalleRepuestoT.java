/*
 * Holds three String values named after the tReclamoDetalleRepuesto columns other than its
 * autoincrement key; nothing here reads or writes the database.
 */
package com.valletec.garantiasmodasa.database;

public class ReclamoDetalleRepuestoT {
    private String reclamos_detalle_Id;
    private String repuesto_Id;
    private String nRecDetRepCosto;

    /**
     * Values are kept exactly as given, with no parsing or null check; nRecDetRepCosto stays a
     * String just as its column is TEXT.
     */
    public ReclamoDetalleRepuestoT(String reclamos_detalle_Id, String repuesto_Id, String nRecDetRepCosto) {
        this.reclamos_detalle_Id = reclamos_detalle_Id;
        this.repuesto_Id = repuesto_Id;
        this.nRecDetRepCosto = nRecDetRepCosto;
    }

    public String getReclamos_detalle_Id() {
        return reclamos_detalle_Id;
    }

    public void setReclamos_detalle_Id(String reclamos_detalle_Id) {
        this.reclamos_detalle_Id = reclamos_detalle_Id;
    }

    public String getRepuesto_Id() {
        return repuesto_Id;
    }

    public void setRepuesto_Id(String repuesto_Id) {
        this.repuesto_Id = repuesto_Id;
    }

    public String getnRecDetRepCosto() {
        return nRecDetRepCosto;
    }

    public void setnRecDetRepCosto(String nRecDetRepCosto) {
        this.nRecDetRepCosto = nRecDetRepCosto;
    }
}
