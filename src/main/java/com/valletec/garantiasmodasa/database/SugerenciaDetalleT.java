/*
 * Plain holder for one SugerenciaDetalleT entry: sugerencia_id, repuesto_id, repuesto_nom and
 * nCantidad, all kept as strings. It has only a full constructor plus getters and setters, and no
 * database access.
 */
package com.valletec.garantiasmodasa.database;

public class SugerenciaDetalleT {
    private String sugerencia_id;
    private String repuesto_id;
    private String repuesto_nom;
    private String nCantidad;

    /**
     * The first argument, named detalle_sugerencia_id, is stored in sugerencia_id, so
     * getSugerencia_id returns that value. With no no-argument constructor, every instance starts
     * with all four fields supplied.
     */
    public SugerenciaDetalleT(String detalle_sugerencia_id, String repuesto_id, String repuesto_nom, String nCantidad) {
        this.sugerencia_id = detalle_sugerencia_id;
        this.repuesto_id = repuesto_id;
        this.repuesto_nom = repuesto_nom;
        this.nCantidad = nCantidad;
    }

    public String getSugerencia_id() {
        return sugerencia_id;
    }

    public void setSugerencia_id(String sugerencia_id) {
        this.sugerencia_id = sugerencia_id;
    }

    public String getRepuesto_id() {
        return repuesto_id;
    }

    public void setRepuesto_id(String repuesto_id) {
        this.repuesto_id = repuesto_id;
    }

    public String getRepuesto_nom() {
        return repuesto_nom;
    }

    public void setRepuesto_nom(String repuesto_nom) {
        this.repuesto_nom = repuesto_nom;
    }

    public String getnCantidad() {
        return nCantidad;
    }

    public void setnCantidad(String nCantidad) {
        this.nCantidad = nCantidad;
    }
}
