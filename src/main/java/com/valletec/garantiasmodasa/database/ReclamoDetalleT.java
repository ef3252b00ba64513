/*
 * Holds eight String values set together by the only constructor and read or replaced one at a
 * time through getters and setters. Only Reclamos_detalle_Id matches a tReclamoDetalle column
 * name; the others have no column of the same name, so moving data to or from that table has to
 * map each field by hand.
 */
package com.valletec.garantiasmodasa.database;

public class ReclamoDetalleT {
    private String Reclamos_detalle_Id;
    private String sTipo;
    private String sOperacion;
    private String nHorHom;
    private String sDesperfecto;
    private String nManoObra;
    private String nRepuestos;
    private String sTotal;

    /**
     * Nothing is parsed or checked, so numeric-looking values such as nHorHom or sTotal stay text;
     * arithmetic on them needs a parse, which fails on empty or non-numeric strings.
     */
    public ReclamoDetalleT(String reclamos_detalle_Id, String sTipo, String sOperacion, String nHorHom, String sDesperfecto, String nManoObra, String nRepuestos, String sTotal) {
        Reclamos_detalle_Id = reclamos_detalle_Id;
        this.sTipo = sTipo;
        this.sOperacion = sOperacion;
        this.nHorHom = nHorHom;
        this.sDesperfecto = sDesperfecto;
        this.nManoObra = nManoObra;
        this.nRepuestos = nRepuestos;
        this.sTotal = sTotal;
    }

    public String getReclamos_detalle_Id() {
        return Reclamos_detalle_Id;
    }

    public void setReclamos_detalle_Id(String reclamos_detalle_Id) {
        Reclamos_detalle_Id = reclamos_detalle_Id;
    }

    public String getsTipo() {
        return sTipo;
    }

    public void setsTipo(String sTipo) {
        this.sTipo = sTipo;
    }

    public String getsOperacion() {
        return sOperacion;
    }

    public void setsOperacion(String sOperacion) {
        this.sOperacion = sOperacion;
    }

    public String getnHorHom() {
        return nHorHom;
    }

    public void setnHorHom(String nHorHom) {
        this.nHorHom = nHorHom;
    }

    public String getsDesperfecto() {
        return sDesperfecto;
    }

    public void setsDesperfecto(String sDesperfecto) {
        this.sDesperfecto = sDesperfecto;
    }

    public String getnManoObra() {
        return nManoObra;
    }

    public void setnManoObra(String nManoObra) {
        this.nManoObra = nManoObra;
    }

    public String getnRepuestos() {
        return nRepuestos;
    }

    public void setnRepuestos(String nRepuestos) {
        this.nRepuestos = nRepuestos;
    }

    public String getsTotal() {
        return sTotal;
    }

    public void setsTotal(String sTotal) {
        this.sTotal = sTotal;
    }
}
