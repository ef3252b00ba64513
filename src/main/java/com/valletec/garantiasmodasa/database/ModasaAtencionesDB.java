/*
 * Defines the SQLite schema for the app's local database as CREATE TABLE strings and, through
 * SQLiteOpenHelper, runs all nineteen of them the first time the database file is opened. Other
 * classes in this package reach the database by constructing this helper and calling
 * getWritableDatabase, which calls onCreate only when the file does not yet exist. No table
 * declares a foreign key, so links made through shared id column names are kept only by the code
 * that writes the rows.
 */
package com.valletec.garantiasmodasa.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ModasaAtencionesDB extends SQLiteOpenHelper {
    /**
     * File name inside the app's databases directory; a different name makes the helper create a
     * separate, empty database with every table.
     */
    private static final String DATABASE_NAME = "modasaatenciones.db";
    /**
     * SQLiteOpenHelper stores this number in the file and compares it on open; onCreate runs only
     * for a new file, so editing a CREATE string below changes nothing on a device whose database
     * already exists.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * These fields are public and non-final and onCreate reads them when it runs, so changing one
     * before the first open changes the schema created. Tables like this one have no primary key
     * or UNIQUE constraint, so inserting the same sede_id twice stores two rows.
     */
    public String tSede = "CREATE TABLE tSede(sede_id TEXT,sSedeNombre TEXT,sSedeCiudad TEXT)"; // 3
    public String tCliente = "CREATE TABLE tCliente(Cliente_Id TEXT,sCliNombre TEXT,nCliDistribuidor_Id TEXT)"; // 3
    public String tUsuario = "CREATE TABLE tUsuario(Usuario_Id TEXT,sUsuLogin TEXT,sUsuContrasena TEXT)"; // 3
    public String tCiudad = "CREATE TABLE tCiudad(sSedeCiudad TEXT)"; // 1
    public String tDistribuidor = "CREATE TABLE tDistribuidor(Distribuidor_Id TEXT,sDisNombre TEXT)"; // 2
    public String tEntrega = "CREATE TABLE tEntrega(Entrega_Id TEXT,Distribuidor_Id TEXT, Modelo_Id TEXT, sEntVIN TEXT, sEntNroMotor TEXT)"; //5
    /**
     * Modelo_Id, sEntVIN and sEntNroMotor also appear in tEntrega; the two tables hold separate
     * copies and nothing in the schema keeps them equal.
     */
    public String tGarantia = "CREATE TABLE tGarantia(Garantias_Id TEXT,Entrega_Id TEXT, Cliente_Id TEXT, sGarPlacaRodaje TEXT, Modelo_Id TEXT, sEntVIN TEXT,sEntNroMotor TEXT,sModNombre TEXT)";  // 8
    /**
     * With INTEGER PRIMARY KEY AUTOINCREMENT, an insert that omits GaraReclamos_gastos_Id gets an
     * id larger than any used before in this table, and ids of deleted rows are not reused.
     * nRecGastImporte has REAL affinity, so the text "12.50" is stored as the number 12.5.
     */
    public String tReclamoGasto = "CREATE TABLE tReclamoGasto(GaraReclamos_gastos_Id INTEGER PRIMARY KEY AUTOINCREMENT,Reclamos_Id TEXT, sRecGastDescripcion TEXT, " +
            "nRecGastImporte REAL, sRecGastAdjunto TEXT, nRecGastEstado TEXT,nRecGastOculto TEXT,nRecGastFecha_Act TEXT,nRecGastUsuario_Id TEXT)";
    /**
     * Reclamos_Id is TEXT here while tReclamo declares it INTEGER, and with no FOREIGN KEY a
     * detail row can name a tReclamo id that does not exist.
     */
    public String tReclamoDetalle = "CREATE TABLE tReclamoDetalle(Reclamos_detalle_Id INTEGER PRIMARY KEY AUTOINCREMENT,Reclamos_Id TEXT, nRecDetTipo TEXT, " +
            "nRecDetCantidad REAL, sRecDetCodigo TEXT, sRecDetOperaciones TEXT,sRecDetHoras TEXT,nRecDetTipoDes TEXT,nRecDetValorizacion TEXT,nRecDetRepuestos TEXT, " +
            "nRecDetTotal TEXT, sRecDetDescReclamados TEXT,sRecDetAnalisis TEXT,nRecDetEstado TEXT,nRecDetOculto TEXT,nRecDetFecha_Act TEXT, " +
            "nRecDetUsuario_Id TEXT,sRecDetMotivo TEXT, sAteDetPersonal_Id TEXT, sAteDetFechHoraI TEXT,sAteDetFechHoraF TEXT,nAteDetCosHora TEXT)";
    /**
     * Reclamos_Id is the autoincrement key that tReclamoGasto, tReclamoDetalle and tReclamoArchivo
     * refer to by the same column name. Date and time columns are plain TEXT, so their format and
     * sort order depend wholly on the strings written.
     */
    public String tReclamo = "CREATE TABLE tReclamo(Reclamos_Id INTEGER PRIMARY KEY AUTOINCREMENT,Garantias_Id TEXT, dRecFechaApertura TEXT, " +
            "sRecNroOT TEXT, nRecKMH TEXT, dRecReparacion TEXT,nRecResponsable TEXT,sRecTarjetaAdjunto TEXT,sRecOdometroAdjunto TEXT," +
            "sRecReclamoAdjunto TEXT, sRecComentariosAd TEXT, dRecFechaAct TEXT,nRecEstado TEXT,nRecOculto TEXT,nRecUsuario_id TEXT," +
            "sRecMotivo TEXT, sAteNumero TEXT,sAteTipo TEXT, nAteSede TEXT, sAteCiudad TEXT,sAteTipoAtencion TEXT,sAtePago TEXT," +
            "dAteFechaHoraI TEXT,dAteFechaHoraF TEXT,sAteFotoInventario TEXT, sAteNomRespFirna TEXT, sAteDniRespFirma TEXT," +
            "sAteCarRespFirma TEXT,sAteNomCliFirma TEXT,sAteDniCliFirma TEXT,sAteCarCliFirma TEXT,sAteFotFirResponsable TEXT," +
            "sAteFotFirCliente TEXT,id_tablet TEXT,sCliNombre TEXT,sVehNom TEXT, nRecInventario_Id INTEGER)";
    public String tPersonal = "CREATE TABLE tPersonal(Personal_Id TEXT,sApeNom TEXT)";
    public String tDesperfecto = "CREATE TABLE tDesperfecto(Desperfecto_Id TEXT,sDesNombre TEXT)"; // 2
    public String tRepuesto = "CREATE TABLE tRepuesto(Repuesto_id TEXT,sRepCodigo TEXT, sRepuesto TEXT,nRepCosto TEXT,sRepCodigoRem TEXT)";
    /**
     * Each row pairs a reclamos_detalle_Id with a repuesto_Id, both TEXT; nRecDetRepCosto is
     * stored in the row itself, so it keeps its written value even if nRepCosto in tRepuesto later
     * changes.
     */
    public String tReclamoDetalleRepuesto = "CREATE TABLE tReclamoDetalleRepuesto(reclamo_detalle_repuestos_Id INTEGER PRIMARY KEY AUTOINCREMENT,reclamos_detalle_Id TEXT, repuesto_Id TEXT,nRecDetRepCosto TEXT)";
    public String tReclamoArchivo = "CREATE TABLE tReclamoArchivo(Reclamos_archivos_Id INTEGER PRIMARY KEY AUTOINCREMENT,Reclamos_Id TEXT, sRecArchNombre TEXT,nRecArchImprimir TEXT, sRecArchFecha_Act TEXT)";
    public String tReclamoDetalleArchivo = "CREATE TABLE tReclamoDetalleArchivo(Reclamos_detalle_archivos_Id INTEGER PRIMARY KEY AUTOINCREMENT,Reclamos_detalle_Id TEXT, sRecDetArchNombre TEXT, sRecDetArchFecha_Act TEXT)";
    public String tSugerencia = "CREATE TABLE tSugerencia(sugerencia_id INTEGER PRIMARY KEY AUTOINCREMENT,dSugFecha TEXT, nSugDistribuidor_Id TEXT, " +
            "nSugCliente_Id TEXT, nSugGarantia_Id TEXT, sSugSugerencia TEXT,nSugPersonal_Id TEXT, " +
            "nSugTotalRepuestos TEXT, sSugImagen TEXT, nSugEstado TEXT, nSugEliminado TEXT, " +
            "dSugFecha_Act TEXT, nSugUsuario_Id TEXT,id_tablet TEXT,nSugSede_Id TEXT)";
    /**
     * sugerencia_id is TEXT here but INTEGER in tSugerencia; under TEXT affinity an id inserted as
     * 7 is held as the text "7".
     */
    public String tSugerenciaDetalle = "CREATE TABLE tSugerenciaDetalle(sugerenciadetalle_id INTEGER PRIMARY KEY AUTOINCREMENT,sugerencia_id TEXT, repuesto_id TEXT, nSugDetCosto TEXT, nCantidad TEXT, sSugDetFoto1 TEXT,sSugDetFoto2 TEXT)";
    /**
     * Besides the header, photo, signature and fuel columns, the table repeats one triple per
     * item: an INTEGER ending in Viene, an INTEGER ending in Va and a TEXT ending in Obs.
     * sInvEmblemasVieneObs and nInvCinturonesSeguridadVan break that naming, so code that builds
     * column names from the item name must special-case them.
     */
    public String tInventario = "CREATE TABLE tInventario(Inventario_Id INTEGER PRIMARY KEY AUTOINCREMENT,dInvFechaEntrada TEXT, " +
            "dInvHoraEntrada TEXT, dInvFechaSalida TEXT, dInvHoraSalida TEXT, sInvPlaca TEXT," +
            "nInvDistribuidor_Id INTEGER,nInvCliente_Id INTEGER,nInvGarantias_Id INTEGER," +
            "nInvFarosDelanterosNeblinerosViene INTEGER,nInvFarosDelanterosNeblinerosVa INTEGER,sInvFarosDelanterosNeblinerosObs TEXT," +
            "nInvFarosDireccionalesRutaViene INTEGER,nInvFarosDireccionalesRutaVa INTEGER,sInvFarosDireccionalesRutaObs TEXT," +
            "nInvFarosPosteriorPirataViene INTEGER,nInvFarosPosteriorPirataVa INTEGER,sInvFarosPosteriorPirataObs TEXT," +
            "nInvFaroInteriorViene INTEGER,nInvFaroInteriorVa INTEGER,sInvFaroInteriorObs TEXT," +
            "nInvEmblemasViene INTEGER,nInvEmblemasVa INTEGER,sInvEmblemasVieneObs TEXT," +
            "nInvEspejosRetrovisoresViene INTEGER,nInvEspejosRetrovisoresVa INTEGER,sInvEspejosRetrovisoresObs TEXT," +
            "nInvEspejoInteriorViene INTEGER,nInvEspejoInteriorVa INTEGER,sInvEspejoInteriorObs TEXT," +
            "nInvBrazosPlumillasViene INTEGER,nInvBrazosPlumillasVa INTEGER,sInvBrazosPlumillasObs TEXT," +
            "nInvPlumillasViene INTEGER,nInvPlumillasVa INTEGER,sInvPlumillasObs TEXT," +
            "nInvRadioViene INTEGER,nInvRadioVa INTEGER,sInvRadioObs TEXT," +
            "nInvParlantesViene INTEGER,nInvParlantesVa INTEGER,sInvParlantesObs TEXT," +
            "nInvDVDViene INTEGER,nInvDVDVa INTEGER,sInvDVDObs TEXT," +
            "nInvMonitoresViene INTEGER,nInvMonitoresVa INTEGER,sInvMonitoresObs TEXT," +
            "nInvClaxonViene INTEGER,nInvClaxonVa INTEGER,sInvClaxonObs TEXT," +
            "nInvTapasolViene INTEGER,nInvTapasolVa INTEGER,sInvTapasolObs TEXT," +
            "nInvPosaVasosViene INTEGER,nInvPosaVasosVa INTEGER,sInvPosaVasosObs TEXT," +
            "nInvCinturonesSeguridadViene INTEGER,nInvCinturonesSeguridadVan INTEGER,sInvCinturonesSeguridadObs TEXT," +
            "nInvAireAcondicionadoViene INTEGER,nInvAireAcondicionadoVa INTEGER,sInvAireAcondicionadoObs TEXT," +
            "nInvTarjetaPropiedadViene INTEGER,nInvTarjetaPropiedadVa INTEGER,sInvTarjetaPropiedadObs TEXT,nInvSOATViene INTEGER," +
            "nInvSOATVa INTEGER,sInvSOATObs TEXT," +
            "nInvParabrisasViene INTEGER,nInvParabrisasVa INTEGER,sInvParabrisasObs TEXT," +
            "nInvLunasLateralesViene INTEGER,nInvLunasLateralesVa INTEGER,sInvLunasLateralesObs TEXT," +
            "nInvTapaCombustibleRadiadorViene INTEGER,nInvTapaCombustibleRadiadorVa INTEGER,sInvTapaCombustibleRadiadorObs TEXT," +
            "nInvTapaLlenadoAceiteVarillaViene INTEGER,nInvTapaLlenadoAceiteVarillaVa INTEGER,sInvTapaLlenadoAceiteVarillaObs TEXT," +
            "nInvTapaTanqueExpansionHidrolinaViene INTEGER,nInvTapaTanqueExpansionHidrolinaVa INTEGER,sInvTapaTanqueExpansionHidrolinaObs TEXT," +
            "nInvFundaDelanteraPosteriorViene INTEGER,nInvFundaDelanteraPosteriorVa INTEGER,sInvFundaDelanteraPosteriorObs TEXT," +
            "nInvTacografoViene INTEGER,nInvTacografoVa INTEGER,sInvTacografoObs TEXT," +
            "nInvTacometroViene INTEGER,nInvTacometroVa INTEGER,sInvTacometroObs TEXT," +
            "nInvAntenaRadioViene INTEGER,nInvAntenaRadioVa INTEGER,sInvAntenaRadioObs TEXT," +
            "nInvHerramientasViene INTEGER,nInvHerramientasVa INTEGER,sInvHerramientasObs TEXT," +
            "nInvGataLlaveRuedasViene INTEGER,nInvGataLlaveRuedasVa INTEGER,sInvGataLlaveRuedasObs TEXT," +
            "nInvManivelaLlantaViene INTEGER,nInvManivelaLlantaVa INTEGER,sInvManivelaLlantaObs TEXT," +
            "nInvLlantasViene INTEGER,nInvLlantasVa INTEGER,sInvLlantasObs TEXT," +
            "nInvLlantaRepuestoViene INTEGER,nInvLlantaRepuestoVa INTEGER,sInvLlantaRepuestoObs TEXT," +
            "nInvExtintorViene INTEGER,nInvExtintorVa INTEGER,sInvExtintorObs TEXT," +
            "nInvGaloneraTrianguloSeguridadViene INTEGER,nInvGaloneraTrianguloSeguridadVa INTEGER,sInvGaloneraTrianguloSeguridadObs TEXT," +
            "sInvTrabajoARealizar TEXT,sInvFoto1 TEXT,sInvFoto2 TEXT,sInvFoto3 TEXT,sInvFoto4 TEXT,sInvFoto5 TEXT,sInvFoto6 TEXT,sInvFoto7 TEXT," +
            "sInvFoto8 TEXT,sInvVideo TEXT,sInvFotoIngreso TEXT, sInvVehiculoViene TEXT, nInvCombustibleViene REAL," +
            "sInvFotoSalida TEXT, sInvVehiculoVa TEXT, nInvCombustibleVa REAL, nInvEstado INTEGER,  nInvEliminado INTEGER, dInvFecha_Act TEXT," +
            " Usuario_Id INTEGER,id_tablet_inv TEXT,sInvRecibido TEXT, sInvFirmaRecibidor TEXT, sInvEntregado TEXT," +
            "sInvFirmaEntregador TEXT,sInvCelularRecibidor TEXT, sInvCelularEntregador TEXT )";

    /**
     * Only builds the helper; no file is opened or created until getWritableDatabase or
     * getReadableDatabase is called, and the null factory gives the default cursor type.
     */
    public ModasaAtencionesDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this inside a transaction, so if any CREATE statement throws, no
     * table is kept and the next open tries again. Since no table references another, the order of
     * the calls does not matter; a new table needs both a field above and a call here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(tUsuario);
        db.execSQL(tSede);
        db.execSQL(tCliente);
        db.execSQL(tCiudad);
        db.execSQL(tDistribuidor);
        db.execSQL(tEntrega);
        db.execSQL(tGarantia);
        db.execSQL(tReclamoGasto);
        db.execSQL(tReclamoDetalle);
        db.execSQL(tReclamo);
        db.execSQL(tPersonal);
        db.execSQL(tDesperfecto);
        db.execSQL(tRepuesto);
        db.execSQL(tReclamoDetalleRepuesto);
        db.execSQL(tReclamoArchivo);
        db.execSQL(tReclamoDetalleArchivo);
        db.execSQL(tSugerencia);
        db.execSQL(tSugerenciaDetalle);
        db.execSQL(tInventario);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
