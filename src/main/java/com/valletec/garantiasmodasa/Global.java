/*
 * Extends Application to keep one static reference to itself, so static helpers can reach a
 * context. getServidor reads the server address from the "modasa" preferences, and
 * getColaPeticiones hands out a single Volley request queue created on first use. The rest is a
 * set of string fields with getters and setters, held as in-memory state for the life of the
 * process. The static helpers depend on onCreate having run; Application.onCreate runs before any
 * activity is created.
 */
package com.valletec.garantiasmodasa;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Global extends Application {

    /**
     * Plain in-memory values: each starts as null, nothing here saves them, and they are lost when
     * the process ends.
     */
    private String CLIENTE_ID;
    private String PLACA_NRO;
    private String INVENTARIO_ID;
    private String ACTUALIZA_INVENTARIO;
    private String ACTUALIZA_SUGERENCIA;
    private String SUGERENCIA_ID;
    private String CANCELA_CLI_BUS;
    private String CLI_NOM;
    private String FOTO_TEMPORAL;
    private String repuesto_Codigo;
    private String repuesto_Costo;
    private String repuesto_Id;
    private String repuestoName;
    private String RECLAMO_DETALLE_ID_SERVER;
    private String RECLAMO_ID_SERVER;
    private String actualizaDetalleRepuestos;
    private String reclamo_detalle_repuestos_Id;
    private String Reclamos_detalle_Id;
    private String actualizaReclamosDetalle;
    private String actualiza;

    private String actualizaOtroGasto;
    private String actualizaFotografia;
    private String GaraReclamos_gastos_Id;

    private String reclamo_ID;

    // direccion del servidor MODASA: ajuste "servidor" de las preferencias "modasa"
    public static final String SERVIDOR = "http://203.0.113.10:9042/";
    /**
     * Set by onCreate and read by the static methods; before onCreate it is null and those methods
     * would throw.
     */
    private static Global instancia;

    @Override
    public void onCreate() {
        super.onCreate();
        // Publishing the instance here makes getServidor and getColaPeticiones usable from any
        // class without passing a context.
        instancia = this;
    }

    public static String getServidor() {
        // Reads the preference on every call, so a changed "servidor" value applies to the next
        // request; with no stored value it returns SERVIDOR. MODE_PRIVATE limits the file to this
        // app.
        return instancia.getSharedPreferences("modasa", MODE_PRIVATE).getString("servidor", SERVIDOR);
    }

    // una sola cola de Volley (y sus hilos) para todos los envios al servidor
    private RequestQueue colaPeticiones;

    /**
     * Creates the queue on the first call using the application context, then returns that same
     * queue, so all requests share its worker threads.
     */
    public static RequestQueue getColaPeticiones() {
        if (instancia.colaPeticiones == null) {
            instancia.colaPeticiones = Volley.newRequestQueue(instancia);
        }
        return instancia.colaPeticiones;
    }

    /**
     * Like every getter below, returns null until its setter has been called in this process.
     */
    public String getCLIENTE_ID() {
        return CLIENTE_ID;
    }

    /**
     * Setters store the reference as given, with no validation; null is accepted.
     */
    public void setCLIENTE_ID(String CLIENTE_ID) {
        this.CLIENTE_ID = CLIENTE_ID;
    }

    public String getPLACA_NRO() {
        return PLACA_NRO;
    }

    public void setPLACA_NRO(String PLACA_NRO) {
        this.PLACA_NRO = PLACA_NRO;
    }

    public String getINVENTARIO_ID() {
        return INVENTARIO_ID;
    }

    public void setINVENTARIO_ID(String INVENTARIO_ID) {
        this.INVENTARIO_ID = INVENTARIO_ID;
    }

    public String getACTUALIZA_INVENTARIO() {
        return ACTUALIZA_INVENTARIO;
    }

    public void setACTUALIZA_INVENTARIO(String ACTUALIZA_INVENTARIO) {
        this.ACTUALIZA_INVENTARIO = ACTUALIZA_INVENTARIO;
    }

    public String getACTUALIZA_SUGERENCIA() {
        return ACTUALIZA_SUGERENCIA;
    }

    public void setACTUALIZA_SUGERENCIA(String ACTUALIZA_SUGERENCIA) {
        this.ACTUALIZA_SUGERENCIA = ACTUALIZA_SUGERENCIA;
    }

    public String getSUGERENCIA_ID() {
        return SUGERENCIA_ID;
    }

    public void setSUGERENCIA_ID(String SUGERENCIA_ID) {
        this.SUGERENCIA_ID = SUGERENCIA_ID;
    }

    public String getCANCELA_CLI_BUS() {
        return CANCELA_CLI_BUS;
    }

    public void setCANCELA_CLI_BUS(String CANCELA_CLI_BUS) {
        this.CANCELA_CLI_BUS = CANCELA_CLI_BUS;
    }

    public String getCLI_NOM() {
        return CLI_NOM;
    }

    public void setCLI_NOM(String CLI_NOM) {
        this.CLI_NOM = CLI_NOM;
    }

    public String getFOTO_TEMPORAL() {
        return FOTO_TEMPORAL;
    }

    public void setFOTO_TEMPORAL(String FOTO_TEMPORAL) {
        this.FOTO_TEMPORAL = FOTO_TEMPORAL;
    }

    public String getRepuesto_Codigo() {
        return repuesto_Codigo;
    }

    public void setRepuesto_Codigo(String repuesto_Codigo) {
        this.repuesto_Codigo = repuesto_Codigo;
    }

    public String getRepuesto_Costo() {
        return repuesto_Costo;
    }

    public void setRepuesto_Costo(String repuesto_Costo) {
        this.repuesto_Costo = repuesto_Costo;
    }

    public String getRepuesto_Id() {
        return repuesto_Id;
    }

    public void setRepuesto_Id(String repuesto_Id) {
        this.repuesto_Id = repuesto_Id;
    }

    public String getRepuestoName() {
        return repuestoName;
    }

    public void setRepuestoName(String repuestoName) {
        this.repuestoName = repuestoName;
    }

    public String getRECLAMO_DETALLE_ID_SERVER() {
        return RECLAMO_DETALLE_ID_SERVER;
    }

    public void setRECLAMO_DETALLE_ID_SERVER(String RECLAMO_DETALLE_ID_SERVER) {
        this.RECLAMO_DETALLE_ID_SERVER = RECLAMO_DETALLE_ID_SERVER;
    }

    public String getRECLAMO_ID_SERVER() {
        return RECLAMO_ID_SERVER;
    }

    public void setRECLAMO_ID_SERVER(String RECLAMO_ID_SERVER) {
        this.RECLAMO_ID_SERVER = RECLAMO_ID_SERVER;
    }

    public String getActualizaDetalleRepuestos() {
        return actualizaDetalleRepuestos;
    }

    public void setActualizaDetalleRepuestos(String actualizaDetalleRepuestos) {
        this.actualizaDetalleRepuestos = actualizaDetalleRepuestos;
    }

    public String getReclamo_detalle_repuestos_Id() {
        return reclamo_detalle_repuestos_Id;
    }

    public void setReclamo_detalle_repuestos_Id(String reclamo_detalle_repuestos_Id) {
        this.reclamo_detalle_repuestos_Id = reclamo_detalle_repuestos_Id;
    }

    public String getReclamos_detalle_Id() {
        return Reclamos_detalle_Id;
    }

    /**
     * Parameter and field differ only in the case of the first letter, so this assignment reaches
     * the field without this.
     */
    public void setReclamos_detalle_Id(String reclamos_detalle_Id) {
        Reclamos_detalle_Id = reclamos_detalle_Id;
    }

    public String getActualizaReclamosDetalle() {
        return actualizaReclamosDetalle;
    }

    public void setActualizaReclamosDetalle(String actualizaReclamosDetalle) {
        this.actualizaReclamosDetalle = actualizaReclamosDetalle;
    }

    public String getActualizaOtroGasto() {
        return actualizaOtroGasto;
    }

    public void setActualizaOtroGasto(String actualizaOtroGasto) {
        this.actualizaOtroGasto = actualizaOtroGasto;
    }

    public String getActualizaFotografia() {
        return actualizaFotografia;
    }

    public String getGaraReclamos_gastos_Id() {
        return GaraReclamos_gastos_Id;
    }

    /**
     * Same case-only difference as in setReclamos_detalle_Id, so the bare name refers to the
     * field.
     */
    public void setGaraReclamos_gastos_Id(String garaReclamos_gastos_Id) {
        GaraReclamos_gastos_Id = garaReclamos_gastos_Id;
    }

    public void setActualizaFotografia(String actualizaFotografia) {
        this.actualizaFotografia = actualizaFotografia;
    }

    /**
     * reclamo_ID is separate from RECLAMO_ID_SERVER; setting one does not change the other.
     */
    public String getReclamo_ID() {
        return reclamo_ID;
    }

    public void setReclamo_ID(String reclamo_ID) {
        this.reclamo_ID = reclamo_ID;
    }

    /**
     * Returns the last value passed to setActualiza; nothing in this class clears it, so it stays
     * until overwritten or the process ends.
     */
    public String getActualiza() {
        return actualiza;
    }

    public void setActualiza(String actualiza) {
        this.actualiza = actualiza;
    }
}
