/*
 * Plain holder of four string values, inventario_id, fecha_entrada, placa and cliente, with
 * getters and setters. It has no database method, and its only constructor needs all four values.
 */
package com.valletec.garantiasmodasa.database;

public class InventarioT {
    
    private String inventario_id;
    private String fecha_entrada;
    private String placa;
    private String cliente;

    /**
     * Each parameter shares its field's name, so every assignment needs this. No value is checked.
     */
    public InventarioT(String inventario_id, String fecha_entrada, String placa, String cliente) {
        this.inventario_id = inventario_id;
        this.fecha_entrada = fecha_entrada;
        this.placa = placa;
        this.cliente = cliente;
    }

    public String getInventario_id() {
        return inventario_id;
    }

    public void setInventario_id(String inventario_id) {
        this.inventario_id = inventario_id;
    }

    public String getFecha_entrada() {
        return fecha_entrada;
    }

    public void setFecha_entrada(String fecha_entrada) {
        this.fecha_entrada = fecha_entrada;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }
}
