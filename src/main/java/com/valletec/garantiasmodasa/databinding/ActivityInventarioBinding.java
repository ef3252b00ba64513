/*
 * Holds typed references to the views of the R.layout.activity_inventario layout, so callers can
 * reach each widget without looking it up again. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes the new root to bind, or by calling bind directly
 * on a root it already has. bind looks up every ID under that root, and throws as soon as one of
 * seven required views is missing; otherwise it hands every result to the private constructor. The
 * resulting object cannot change: its fields are final and point at the views that existed when
 * bind ran.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * One instance wraps one inflated root and its descendants. Separate inflations therefore give
 * separate bindings, each pointing at its own view objects. Only the static factory methods below
 * can create an instance, because the constructor is private.
 */
public final class ActivityInventarioBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it was given to
   * LinearLayout, so a root of any other type fails with a ClassCastException before this field is
   * ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Optional view. bind stores whatever findViewById returned, so this is null when the bound
   * hierarchy has no view with this ID, and callers must check it before use. The same holds for
   * every field marked Nullable in this class.
   */
  @Nullable
  public final ImageButton btGrabarVideo;

  /**
   * One of a pair of nullable Buttons, with btSalida below. Each is looked up on its own and
   * neither is checked, so a layout may supply one without the other.
   */
  @Nullable
  public final Button btIngreso;

  @Nullable
  public final Button btSalida;

  /**
   * Required view. bind throws a NullPointerException naming this ID when it is missing, so any
   * binding that exists has a non-null value here. Seven view fields carry this guarantee, each
   * marked NonNull.
   */
  @NonNull
  public final ImageButton btnBuscarCliente;

  /**
   * Nullable ImageButton, like btnBuscarVin below. Of the three ImageButtons whose names start
   * with btnBuscar, only btnBuscarCliente is checked in bind, so these two can be null while that
   * one cannot.
   */
  @Nullable
  public final ImageButton btnBuscarPlaca;

  @Nullable
  public final ImageButton btnBuscarVin;

  /**
   * Required Button. It is the second required check in bind, so if it and a later required view
   * are both absent, the exception names this one.
   */
  @NonNull
  public final Button btnCancelar;

  /**
   * btnConformidad through btnEnviarSugerencia are four nullable Buttons that bind never checks.
   * Listeners set on them must sit behind a null test.
   */
  @Nullable
  public final Button btnConformidad;

  @Nullable
  public final Button btnEnviarEmail;

  @Nullable
  public final Button btnEnviarInventario;

  @Nullable
  public final Button btnEnviarSugerencia;

  /**
   * Required ImageButton. Its neighbour btnFechaSalida is optional, so code that wires both must
   * accept a null for the second.
   */
  @NonNull
  public final ImageButton btnFecha;

  @Nullable
  public final ImageButton btnFechaSalida;

  /**
   * Required Button, fourth in bind's order of required checks.
   */
  @NonNull
  public final Button btnGuardar;

  /**
   * With btnLimpiarImgBusSal, a nullable Button pair told apart only by the Ent and Sal suffixes.
   * The same suffixes mark the CheckBox pair chSelecTodoEnt and chSelecTodoSal below. bind checks
   * none of these four.
   */
  @Nullable
  public final Button btnLimpiarImgBusEnt;

  @Nullable
  public final Button btnLimpiarImgBusSal;

  @Nullable
  public final CheckBox chSelecTodoEnt;

  @Nullable
  public final CheckBox chSelecTodoSal;

  /**
   * Required view, fifth in the check order. It is typed as plain EditText rather than
   * TextInputEditText, so the cast in bind accepts any EditText subclass the layout puts under
   * this ID.
   */
  @NonNull
  public final EditText edCliNom;

  /**
   * First of 36 groups of three fields with the same shape: a TextInputEditText whose name ends in
   * Obs, then CheckBoxes ending in Va and Viene. bind never checks any of them, so code that walks
   * a group must handle each null on its own.
   */
  @Nullable
  public final TextInputEditText edInvAireAcondicionadoObs;

  /**
   * Va CheckBox of this group, paired with the Viene CheckBox on the next field. The Va/Viene
   * pairing recurs in skInvCombustibleVa and skInvCombustibleViene, which are SeekBars, so that
   * pair holds an int progress rather than a checked flag.
   */
  @Nullable
  public final CheckBox edInvAireAcondicionadoVa;

  @Nullable
  public final CheckBox edInvAireAcondicionadoViene;

  @Nullable
  public final TextInputEditText edInvAntenaRadioObs;

  @Nullable
  public final CheckBox edInvAntenaRadioVa;

  @Nullable
  public final CheckBox edInvAntenaRadioViene;

  @Nullable
  public final TextInputEditText edInvBrazosPlumillasObs;

  @Nullable
  public final CheckBox edInvBrazosPlumillasVa;

  @Nullable
  public final CheckBox edInvBrazosPlumillasViene;

  @Nullable
  public final TextInputEditText edInvCinturonesSeguridadObs;

  @Nullable
  public final CheckBox edInvCinturonesSeguridadVa;

  @Nullable
  public final CheckBox edInvCinturonesSeguridadViene;

  @Nullable
  public final TextInputEditText edInvClaxonObs;

  @Nullable
  public final CheckBox edInvClaxonVa;

  @Nullable
  public final CheckBox edInvClaxonViene;

  @Nullable
  public final TextInputEditText edInvDVDObs;

  @Nullable
  public final CheckBox edInvDVDVa;

  @Nullable
  public final CheckBox edInvDVDViene;

  @Nullable
  public final TextInputEditText edInvEmblemasObs;

  @Nullable
  public final CheckBox edInvEmblemasVa;

  @Nullable
  public final CheckBox edInvEmblemasViene;

  @Nullable
  public final TextInputEditText edInvEspejoInteriorObs;

  @Nullable
  public final CheckBox edInvEspejoInteriorVa;

  @Nullable
  public final CheckBox edInvEspejoInteriorViene;

  @Nullable
  public final TextInputEditText edInvEspejosRetrovisoresObs;

  @Nullable
  public final CheckBox edInvEspejosRetrovisoresVa;

  @Nullable
  public final CheckBox edInvEspejosRetrovisoresViene;

  @Nullable
  public final TextInputEditText edInvExtintorObs;

  @Nullable
  public final CheckBox edInvExtintorVa;

  @Nullable
  public final CheckBox edInvExtintorViene;

  @Nullable
  public final TextInputEditText edInvFaroInteriorObs;

  @Nullable
  public final CheckBox edInvFaroInteriorVa;

  @Nullable
  public final CheckBox edInvFaroInteriorViene;

  @Nullable
  public final TextInputEditText edInvFarosDelanterosNeblinerosObs;

  @Nullable
  public final CheckBox edInvFarosDelanterosNeblinerosVa;

  @Nullable
  public final CheckBox edInvFarosDelanterosNeblinerosViene;

  @Nullable
  public final TextInputEditText edInvFarosDireccionalesRutaObs;

  @Nullable
  public final CheckBox edInvFarosDireccionalesRutaVa;

  @Nullable
  public final CheckBox edInvFarosDireccionalesRutaViene;

  @Nullable
  public final TextInputEditText edInvFarosPosteriorPirataObs;

  @Nullable
  public final CheckBox edInvFarosPosteriorPirataVa;

  @Nullable
  public final CheckBox edInvFarosPosteriorPirataViene;

  @Nullable
  public final TextInputEditText edInvFundaDelanteraPosteriorObs;

  @Nullable
  public final CheckBox edInvFundaDelanteraPosteriorVa;

  @Nullable
  public final CheckBox edInvFundaDelanteraPosteriorViene;

  @Nullable
  public final TextInputEditText edInvGaloneraTrianguloSeguridadObs;

  @Nullable
  public final CheckBox edInvGaloneraTrianguloSeguridadVa;

  @Nullable
  public final CheckBox edInvGaloneraTrianguloSeguridadViene;

  @Nullable
  public final TextInputEditText edInvGataLlaveRuedasObs;

  @Nullable
  public final CheckBox edInvGataLlaveRuedasVa;

  @Nullable
  public final CheckBox edInvGataLlaveRuedasViene;

  @Nullable
  public final TextInputEditText edInvHerramientasObs;

  @Nullable
  public final CheckBox edInvHerramientasVa;

  @Nullable
  public final CheckBox edInvHerramientasViene;

  @Nullable
  public final TextInputEditText edInvLlantaRepuestoObs;

  @Nullable
  public final CheckBox edInvLlantaRepuestoVa;

  @Nullable
  public final CheckBox edInvLlantaRepuestoViene;

  @Nullable
  public final TextInputEditText edInvLlantasObs;

  @Nullable
  public final CheckBox edInvLlantasVa;

  @Nullable
  public final CheckBox edInvLlantasViene;

  @Nullable
  public final TextInputEditText edInvLunasLateralesObs;

  @Nullable
  public final CheckBox edInvLunasLateralesVa;

  @Nullable
  public final CheckBox edInvLunasLateralesViene;

  @Nullable
  public final TextInputEditText edInvManivelaLlantaObs;

  @Nullable
  public final CheckBox edInvManivelaLlantaVa;

  @Nullable
  public final CheckBox edInvManivelaLlantaViene;

  @Nullable
  public final TextInputEditText edInvMonitoresObs;

  @Nullable
  public final CheckBox edInvMonitoresVa;

  @Nullable
  public final CheckBox edInvMonitoresViene;

  @Nullable
  public final TextInputEditText edInvParabrisasObs;

  @Nullable
  public final CheckBox edInvParabrisasVa;

  @Nullable
  public final CheckBox edInvParabrisasViene;

  @Nullable
  public final TextInputEditText edInvParlantesObs;

  @Nullable
  public final CheckBox edInvParlantesVa;

  @Nullable
  public final CheckBox edInvParlantesViene;

  @Nullable
  public final TextInputEditText edInvPlumillasObs;

  @Nullable
  public final CheckBox edInvPlumillasVa;

  @Nullable
  public final CheckBox edInvPlumillasViene;

  @Nullable
  public final TextInputEditText edInvPosaVasosObs;

  @Nullable
  public final CheckBox edInvPosaVasosVa;

  @Nullable
  public final CheckBox edInvPosaVasosViene;

  @Nullable
  public final TextInputEditText edInvRadioObs;

  @Nullable
  public final CheckBox edInvRadioVa;

  @Nullable
  public final CheckBox edInvRadioViene;

  /**
   * This group's name uses an all-capitals segment. The generated field name matches the layout ID
   * exactly, so code that builds the name from the other groups' pattern must keep this casing.
   */
  @Nullable
  public final TextInputEditText edInvSOATObs;

  @Nullable
  public final CheckBox edInvSOATVa;

  @Nullable
  public final CheckBox edInvSOATViene;

  @Nullable
  public final TextInputEditText edInvTacografoObs;

  @Nullable
  public final CheckBox edInvTacografoVa;

  @Nullable
  public final CheckBox edInvTacografoViene;

  @Nullable
  public final TextInputEditText edInvTacometroObs;

  @Nullable
  public final CheckBox edInvTacometroVa;

  @Nullable
  public final CheckBox edInvTacometroViene;

  @Nullable
  public final TextInputEditText edInvTapaCombustibleRadiadorObs;

  @Nullable
  public final CheckBox edInvTapaCombustibleRadiadorVa;

  @Nullable
  public final CheckBox edInvTapaCombustibleRadiadorViene;

  @Nullable
  public final TextInputEditText edInvTapaLlenadoAceiteVarillaObs;

  @Nullable
  public final CheckBox edInvTapaLlenadoAceiteVarillaVa;

  @Nullable
  public final CheckBox edInvTapaLlenadoAceiteVarillaViene;

  @Nullable
  public final TextInputEditText edInvTapaTanqueExpansionHidrolinaObs;

  @Nullable
  public final CheckBox edInvTapaTanqueExpansionHidrolinaVa;

  @Nullable
  public final CheckBox edInvTapaTanqueExpansionHidrolinaViene;

  @Nullable
  public final TextInputEditText edInvTapasolObs;

  @Nullable
  public final CheckBox edInvTapasolVa;

  @Nullable
  public final CheckBox edInvTapasolViene;

  @Nullable
  public final TextInputEditText edInvTarjetaPropiedadObs;

  @Nullable
  public final CheckBox edInvTarjetaPropiedadVa;

  @Nullable
  public final CheckBox edInvTarjetaPropiedadViene;

  /**
   * Shares the edInv prefix but has no Obs, Va or Viene siblings. It is a single nullable
   * TextInputEditText outside the 36 groups.
   */
  @Nullable
  public final TextInputEditText edInvTrabajoARealizar;

  /**
   * Nullable plain EditText, as is edVINChasis below. Unlike edCliNom, bind does not check either
   * one, so a layout without them still binds and leaves these fields null.
   */
  @Nullable
  public final EditText edPlaca;

  @Nullable
  public final EditText edVINChasis;

  /**
   * Required TextInputEditText, sixth in the check order. edtFechaSalida below is its optional
   * counterpart, matching the btnFecha/btnFechaSalida split, where only the first of each pair is
   * required.
   */
  @NonNull
  public final TextInputEditText edtFechaIngreso;

  @Nullable
  public final TextInputEditText edtFechaSalida;

  /**
   * Start of 21 nullable ImageViews, from imgEntrada to imgSalida, declared in alphabetical order
   * like all the fields. bind checks none of them, so code that loads pictures into them must skip
   * the nulls.
   */
  @Nullable
  public final ImageView imgEntrada;

  /**
   * imgFoto01 to imgFoto08 are eight numbered ImageViews. The numbering exists only in the field
   * names, so code that wants to index them has to build its own array, such as {imgFoto01,
   * imgFoto02, …, imgFoto08}, where position 0 holds imgFoto01, and skip the nulls.
   */
  @Nullable
  public final ImageView imgFoto01;

  @Nullable
  public final ImageView imgFoto02;

  @Nullable
  public final ImageView imgFoto03;

  @Nullable
  public final ImageView imgFoto04;

  @Nullable
  public final ImageView imgFoto05;

  @Nullable
  public final ImageView imgFoto06;

  @Nullable
  public final ImageView imgFoto07;

  @Nullable
  public final ImageView imgFoto08;

  /**
   * imgFotoAdicional01 to imgFotoAdicional05 are five more numbered ImageViews, with the same null
   * rule as imgFoto01 to imgFoto08.
   */
  @Nullable
  public final ImageView imgFotoAdicional01;

  @Nullable
  public final ImageView imgFotoAdicional02;

  @Nullable
  public final ImageView imgFotoAdicional03;

  @Nullable
  public final ImageView imgFotoAdicional04;

  @Nullable
  public final ImageView imgFotoAdicional05;

  @Nullable
  public final ImageView imgFotoIngreso;

  @Nullable
  public final ImageView imgFotoPrincipal2;

  @Nullable
  public final ImageView imgFotoSalida;

  @Nullable
  public final ImageView imgOdometro;

  @Nullable
  public final ImageView imgPlaca;

  @Nullable
  public final ImageView imgReclamo;

  @Nullable
  public final ImageView imgSalida;

  /**
   * Start of nine nullable LinearLayouts, lyDatosIngreso to lySalida. Changing the visibility of
   * one of them hides or shows all its children, and those children stay reachable through their
   * own fields either way.
   */
  @Nullable
  public final LinearLayout lyDatosIngreso;

  @Nullable
  public final LinearLayout lyEntrada;

  @Nullable
  public final LinearLayout lyEntrega;

  @Nullable
  public final LinearLayout lyFechaSalida;

  @Nullable
  public final LinearLayout lyFotoSalida;

  @Nullable
  public final LinearLayout lyFotosEntrada;

  @Nullable
  public final LinearLayout lyObservacion;

  @Nullable
  public final LinearLayout lyRecepcion;

  @Nullable
  public final LinearLayout lySalida;

  /**
   * Nullable TextInputEditText that does not follow the edInv naming. bind treats it like every
   * other optional view.
   */
  @Nullable
  public final TextInputEditText sRecComentariosAd;

  /**
   * Nullable SeekBar bound to the generic ID seekBar. findViewById returns one match, so if that
   * ID occurred more than once under the root, only one of those views would be reachable through
   * this field.
   */
  @Nullable
  public final SeekBar seekBar;

  /**
   * The SeekBar pair with Va and Viene suffixes, mirroring the CheckBox pairs. Each SeekBar
   * reports an int progress between its min and max, so these hold a level rather than true or
   * false.
   */
  @Nullable
  public final SeekBar skInvCombustibleVa;

  @Nullable
  public final SeekBar skInvCombustibleViene;

  /**
   * Required Spinner, the seventh and last required check in bind. spnGarantia below is optional.
   */
  @NonNull
  public final Spinner spnDistribuidor;

  @Nullable
  public final Spinner spnGarantia;

  /**
   * Nullable VideoView. The binding only holds the reference; starting, stopping and releasing
   * playback is left to the caller.
   */
  @Nullable
  public final VideoView vidInvVideo;

  /**
   * Private constructor, called only from bind after the required views have been checked. It
   * takes the root plus one argument per view field, in the same alphabetical order as the fields.
   * Adding a view therefore means changing the field list, this signature, the assignments and the
   * call in bind together, in matching positions. Two arguments of the same type swapped in the
   * call would still compile and would put a view in the wrong field.
   */
  private ActivityInventarioBinding(@NonNull LinearLayout rootView,
      @Nullable ImageButton btGrabarVideo, @Nullable Button btIngreso, @Nullable Button btSalida,
      @NonNull ImageButton btnBuscarCliente, @Nullable ImageButton btnBuscarPlaca,
      @Nullable ImageButton btnBuscarVin, @NonNull Button btnCancelar, @Nullable Button btnConformidad,
      @Nullable Button btnEnviarEmail, @Nullable Button btnEnviarInventario,
      @Nullable Button btnEnviarSugerencia, @NonNull ImageButton btnFecha,
      @Nullable ImageButton btnFechaSalida, @NonNull Button btnGuardar,
      @Nullable Button btnLimpiarImgBusEnt, @Nullable Button btnLimpiarImgBusSal,
      @Nullable CheckBox chSelecTodoEnt, @Nullable CheckBox chSelecTodoSal, @NonNull EditText edCliNom,
      @Nullable TextInputEditText edInvAireAcondicionadoObs,
      @Nullable CheckBox edInvAireAcondicionadoVa,
      @Nullable CheckBox edInvAireAcondicionadoViene,
      @Nullable TextInputEditText edInvAntenaRadioObs, @Nullable CheckBox edInvAntenaRadioVa,
      @Nullable CheckBox edInvAntenaRadioViene,
      @Nullable TextInputEditText edInvBrazosPlumillasObs, @Nullable CheckBox edInvBrazosPlumillasVa,
      @Nullable CheckBox edInvBrazosPlumillasViene,
      @Nullable TextInputEditText edInvCinturonesSeguridadObs,
      @Nullable CheckBox edInvCinturonesSeguridadVa,
      @Nullable CheckBox edInvCinturonesSeguridadViene,
      @Nullable TextInputEditText edInvClaxonObs, @Nullable CheckBox edInvClaxonVa,
      @Nullable CheckBox edInvClaxonViene, @Nullable TextInputEditText edInvDVDObs,
      @Nullable CheckBox edInvDVDVa, @Nullable CheckBox edInvDVDViene,
      @Nullable TextInputEditText edInvEmblemasObs, @Nullable CheckBox edInvEmblemasVa,
      @Nullable CheckBox edInvEmblemasViene,
      @Nullable TextInputEditText edInvEspejoInteriorObs, @Nullable CheckBox edInvEspejoInteriorVa,
      @Nullable CheckBox edInvEspejoInteriorViene,
      @Nullable TextInputEditText edInvEspejosRetrovisoresObs,
      @Nullable CheckBox edInvEspejosRetrovisoresVa,
      @Nullable CheckBox edInvEspejosRetrovisoresViene,
      @Nullable TextInputEditText edInvExtintorObs, @Nullable CheckBox edInvExtintorVa,
      @Nullable CheckBox edInvExtintorViene, @Nullable TextInputEditText edInvFaroInteriorObs,
      @Nullable CheckBox edInvFaroInteriorVa, @Nullable CheckBox edInvFaroInteriorViene,
      @Nullable TextInputEditText edInvFarosDelanterosNeblinerosObs,
      @Nullable CheckBox edInvFarosDelanterosNeblinerosVa,
      @Nullable CheckBox edInvFarosDelanterosNeblinerosViene,
      @Nullable TextInputEditText edInvFarosDireccionalesRutaObs,
      @Nullable CheckBox edInvFarosDireccionalesRutaVa,
      @Nullable CheckBox edInvFarosDireccionalesRutaViene,
      @Nullable TextInputEditText edInvFarosPosteriorPirataObs,
      @Nullable CheckBox edInvFarosPosteriorPirataVa,
      @Nullable CheckBox edInvFarosPosteriorPirataViene,
      @Nullable TextInputEditText edInvFundaDelanteraPosteriorObs,
      @Nullable CheckBox edInvFundaDelanteraPosteriorVa,
      @Nullable CheckBox edInvFundaDelanteraPosteriorViene,
      @Nullable TextInputEditText edInvGaloneraTrianguloSeguridadObs,
      @Nullable CheckBox edInvGaloneraTrianguloSeguridadVa,
      @Nullable CheckBox edInvGaloneraTrianguloSeguridadViene,
      @Nullable TextInputEditText edInvGataLlaveRuedasObs, @Nullable CheckBox edInvGataLlaveRuedasVa,
      @Nullable CheckBox edInvGataLlaveRuedasViene,
      @Nullable TextInputEditText edInvHerramientasObs, @Nullable CheckBox edInvHerramientasVa,
      @Nullable CheckBox edInvHerramientasViene,
      @Nullable TextInputEditText edInvLlantaRepuestoObs, @Nullable CheckBox edInvLlantaRepuestoVa,
      @Nullable CheckBox edInvLlantaRepuestoViene, @Nullable TextInputEditText edInvLlantasObs,
      @Nullable CheckBox edInvLlantasVa, @Nullable CheckBox edInvLlantasViene,
      @Nullable TextInputEditText edInvLunasLateralesObs, @Nullable CheckBox edInvLunasLateralesVa,
      @Nullable CheckBox edInvLunasLateralesViene,
      @Nullable TextInputEditText edInvManivelaLlantaObs, @Nullable CheckBox edInvManivelaLlantaVa,
      @Nullable CheckBox edInvManivelaLlantaViene, @Nullable TextInputEditText edInvMonitoresObs,
      @Nullable CheckBox edInvMonitoresVa, @Nullable CheckBox edInvMonitoresViene,
      @Nullable TextInputEditText edInvParabrisasObs, @Nullable CheckBox edInvParabrisasVa,
      @Nullable CheckBox edInvParabrisasViene, @Nullable TextInputEditText edInvParlantesObs,
      @Nullable CheckBox edInvParlantesVa, @Nullable CheckBox edInvParlantesViene,
      @Nullable TextInputEditText edInvPlumillasObs, @Nullable CheckBox edInvPlumillasVa,
      @Nullable CheckBox edInvPlumillasViene, @Nullable TextInputEditText edInvPosaVasosObs,
      @Nullable CheckBox edInvPosaVasosVa, @Nullable CheckBox edInvPosaVasosViene,
      @Nullable TextInputEditText edInvRadioObs, @Nullable CheckBox edInvRadioVa,
      @Nullable CheckBox edInvRadioViene, @Nullable TextInputEditText edInvSOATObs,
      @Nullable CheckBox edInvSOATVa, @Nullable CheckBox edInvSOATViene,
      @Nullable TextInputEditText edInvTacografoObs, @Nullable CheckBox edInvTacografoVa,
      @Nullable CheckBox edInvTacografoViene, @Nullable TextInputEditText edInvTacometroObs,
      @Nullable CheckBox edInvTacometroVa, @Nullable CheckBox edInvTacometroViene,
      @Nullable TextInputEditText edInvTapaCombustibleRadiadorObs,
      @Nullable CheckBox edInvTapaCombustibleRadiadorVa,
      @Nullable CheckBox edInvTapaCombustibleRadiadorViene,
      @Nullable TextInputEditText edInvTapaLlenadoAceiteVarillaObs,
      @Nullable CheckBox edInvTapaLlenadoAceiteVarillaVa,
      @Nullable CheckBox edInvTapaLlenadoAceiteVarillaViene,
      @Nullable TextInputEditText edInvTapaTanqueExpansionHidrolinaObs,
      @Nullable CheckBox edInvTapaTanqueExpansionHidrolinaVa,
      @Nullable CheckBox edInvTapaTanqueExpansionHidrolinaViene,
      @Nullable TextInputEditText edInvTapasolObs, @Nullable CheckBox edInvTapasolVa,
      @Nullable CheckBox edInvTapasolViene, @Nullable TextInputEditText edInvTarjetaPropiedadObs,
      @Nullable CheckBox edInvTarjetaPropiedadVa, @Nullable CheckBox edInvTarjetaPropiedadViene,
      @Nullable TextInputEditText edInvTrabajoARealizar, @Nullable EditText edPlaca,
      @Nullable EditText edVINChasis, @NonNull TextInputEditText edtFechaIngreso,
      @Nullable TextInputEditText edtFechaSalida, @Nullable ImageView imgEntrada,
      @Nullable ImageView imgFoto01, @Nullable ImageView imgFoto02, @Nullable ImageView imgFoto03,
      @Nullable ImageView imgFoto04, @Nullable ImageView imgFoto05, @Nullable ImageView imgFoto06,
      @Nullable ImageView imgFoto07, @Nullable ImageView imgFoto08,
      @Nullable ImageView imgFotoAdicional01, @Nullable ImageView imgFotoAdicional02,
      @Nullable ImageView imgFotoAdicional03, @Nullable ImageView imgFotoAdicional04,
      @Nullable ImageView imgFotoAdicional05, @Nullable ImageView imgFotoIngreso,
      @Nullable ImageView imgFotoPrincipal2, @Nullable ImageView imgFotoSalida,
      @Nullable ImageView imgOdometro, @Nullable ImageView imgPlaca, @Nullable ImageView imgReclamo,
      @Nullable ImageView imgSalida, @Nullable LinearLayout lyDatosIngreso,
      @Nullable LinearLayout lyEntrada, @Nullable LinearLayout lyEntrega,
      @Nullable LinearLayout lyFechaSalida, @Nullable LinearLayout lyFotoSalida,
      @Nullable LinearLayout lyFotosEntrada, @Nullable LinearLayout lyObservacion,
      @Nullable LinearLayout lyRecepcion, @Nullable LinearLayout lySalida,
      @Nullable TextInputEditText sRecComentariosAd, @Nullable SeekBar seekBar,
      @Nullable SeekBar skInvCombustibleVa, @Nullable SeekBar skInvCombustibleViene,
      @NonNull Spinner spnDistribuidor, @Nullable Spinner spnGarantia,
      @Nullable VideoView vidInvVideo) {
    // Each parameter is copied into the final field of the same name. Because the fields are
    // final, a binding's references stay fixed for its lifetime, even if a view is later removed
    // from the hierarchy.
    this.rootView = rootView;
    this.btGrabarVideo = btGrabarVideo;
    this.btIngreso = btIngreso;
    this.btSalida = btSalida;
    this.btnBuscarCliente = btnBuscarCliente;
    this.btnBuscarPlaca = btnBuscarPlaca;
    this.btnBuscarVin = btnBuscarVin;
    this.btnCancelar = btnCancelar;
    this.btnConformidad = btnConformidad;
    this.btnEnviarEmail = btnEnviarEmail;
    this.btnEnviarInventario = btnEnviarInventario;
    this.btnEnviarSugerencia = btnEnviarSugerencia;
    this.btnFecha = btnFecha;
    this.btnFechaSalida = btnFechaSalida;
    this.btnGuardar = btnGuardar;
    this.btnLimpiarImgBusEnt = btnLimpiarImgBusEnt;
    this.btnLimpiarImgBusSal = btnLimpiarImgBusSal;
    this.chSelecTodoEnt = chSelecTodoEnt;
    this.chSelecTodoSal = chSelecTodoSal;
    // A NonNull parameter such as edCliNom is stored here without a check. Its non-null guarantee
    // comes from bind, which leaves through the labeled break before it would pass a null for any
    // required view.
    this.edCliNom = edCliNom;
    this.edInvAireAcondicionadoObs = edInvAireAcondicionadoObs;
    this.edInvAireAcondicionadoVa = edInvAireAcondicionadoVa;
    this.edInvAireAcondicionadoViene = edInvAireAcondicionadoViene;
    this.edInvAntenaRadioObs = edInvAntenaRadioObs;
    this.edInvAntenaRadioVa = edInvAntenaRadioVa;
    this.edInvAntenaRadioViene = edInvAntenaRadioViene;
    this.edInvBrazosPlumillasObs = edInvBrazosPlumillasObs;
    this.edInvBrazosPlumillasVa = edInvBrazosPlumillasVa;
    this.edInvBrazosPlumillasViene = edInvBrazosPlumillasViene;
    this.edInvCinturonesSeguridadObs = edInvCinturonesSeguridadObs;
    this.edInvCinturonesSeguridadVa = edInvCinturonesSeguridadVa;
    this.edInvCinturonesSeguridadViene = edInvCinturonesSeguridadViene;
    this.edInvClaxonObs = edInvClaxonObs;
    this.edInvClaxonVa = edInvClaxonVa;
    this.edInvClaxonViene = edInvClaxonViene;
    this.edInvDVDObs = edInvDVDObs;
    this.edInvDVDVa = edInvDVDVa;
    this.edInvDVDViene = edInvDVDViene;
    this.edInvEmblemasObs = edInvEmblemasObs;
    this.edInvEmblemasVa = edInvEmblemasVa;
    this.edInvEmblemasViene = edInvEmblemasViene;
    this.edInvEspejoInteriorObs = edInvEspejoInteriorObs;
    this.edInvEspejoInteriorVa = edInvEspejoInteriorVa;
    this.edInvEspejoInteriorViene = edInvEspejoInteriorViene;
    this.edInvEspejosRetrovisoresObs = edInvEspejosRetrovisoresObs;
    this.edInvEspejosRetrovisoresVa = edInvEspejosRetrovisoresVa;
    this.edInvEspejosRetrovisoresViene = edInvEspejosRetrovisoresViene;
    this.edInvExtintorObs = edInvExtintorObs;
    this.edInvExtintorVa = edInvExtintorVa;
    this.edInvExtintorViene = edInvExtintorViene;
    this.edInvFaroInteriorObs = edInvFaroInteriorObs;
    this.edInvFaroInteriorVa = edInvFaroInteriorVa;
    this.edInvFaroInteriorViene = edInvFaroInteriorViene;
    this.edInvFarosDelanterosNeblinerosObs = edInvFarosDelanterosNeblinerosObs;
    this.edInvFarosDelanterosNeblinerosVa = edInvFarosDelanterosNeblinerosVa;
    this.edInvFarosDelanterosNeblinerosViene = edInvFarosDelanterosNeblinerosViene;
    this.edInvFarosDireccionalesRutaObs = edInvFarosDireccionalesRutaObs;
    this.edInvFarosDireccionalesRutaVa = edInvFarosDireccionalesRutaVa;
    this.edInvFarosDireccionalesRutaViene = edInvFarosDireccionalesRutaViene;
    this.edInvFarosPosteriorPirataObs = edInvFarosPosteriorPirataObs;
    this.edInvFarosPosteriorPirataVa = edInvFarosPosteriorPirataVa;
    this.edInvFarosPosteriorPirataViene = edInvFarosPosteriorPirataViene;
    this.edInvFundaDelanteraPosteriorObs = edInvFundaDelanteraPosteriorObs;
    this.edInvFundaDelanteraPosteriorVa = edInvFundaDelanteraPosteriorVa;
    this.edInvFundaDelanteraPosteriorViene = edInvFundaDelanteraPosteriorViene;
    this.edInvGaloneraTrianguloSeguridadObs = edInvGaloneraTrianguloSeguridadObs;
    this.edInvGaloneraTrianguloSeguridadVa = edInvGaloneraTrianguloSeguridadVa;
    this.edInvGaloneraTrianguloSeguridadViene = edInvGaloneraTrianguloSeguridadViene;
    this.edInvGataLlaveRuedasObs = edInvGataLlaveRuedasObs;
    this.edInvGataLlaveRuedasVa = edInvGataLlaveRuedasVa;
    this.edInvGataLlaveRuedasViene = edInvGataLlaveRuedasViene;
    this.edInvHerramientasObs = edInvHerramientasObs;
    this.edInvHerramientasVa = edInvHerramientasVa;
    this.edInvHerramientasViene = edInvHerramientasViene;
    this.edInvLlantaRepuestoObs = edInvLlantaRepuestoObs;
    this.edInvLlantaRepuestoVa = edInvLlantaRepuestoVa;
    this.edInvLlantaRepuestoViene = edInvLlantaRepuestoViene;
    this.edInvLlantasObs = edInvLlantasObs;
    this.edInvLlantasVa = edInvLlantasVa;
    this.edInvLlantasViene = edInvLlantasViene;
    this.edInvLunasLateralesObs = edInvLunasLateralesObs;
    this.edInvLunasLateralesVa = edInvLunasLateralesVa;
    this.edInvLunasLateralesViene = edInvLunasLateralesViene;
    this.edInvManivelaLlantaObs = edInvManivelaLlantaObs;
    this.edInvManivelaLlantaVa = edInvManivelaLlantaVa;
    this.edInvManivelaLlantaViene = edInvManivelaLlantaViene;
    this.edInvMonitoresObs = edInvMonitoresObs;
    this.edInvMonitoresVa = edInvMonitoresVa;
    this.edInvMonitoresViene = edInvMonitoresViene;
    this.edInvParabrisasObs = edInvParabrisasObs;
    this.edInvParabrisasVa = edInvParabrisasVa;
    this.edInvParabrisasViene = edInvParabrisasViene;
    this.edInvParlantesObs = edInvParlantesObs;
    this.edInvParlantesVa = edInvParlantesVa;
    this.edInvParlantesViene = edInvParlantesViene;
    this.edInvPlumillasObs = edInvPlumillasObs;
    this.edInvPlumillasVa = edInvPlumillasVa;
    this.edInvPlumillasViene = edInvPlumillasViene;
    this.edInvPosaVasosObs = edInvPosaVasosObs;
    this.edInvPosaVasosVa = edInvPosaVasosVa;
    this.edInvPosaVasosViene = edInvPosaVasosViene;
    this.edInvRadioObs = edInvRadioObs;
    this.edInvRadioVa = edInvRadioVa;
    this.edInvRadioViene = edInvRadioViene;
    this.edInvSOATObs = edInvSOATObs;
    this.edInvSOATVa = edInvSOATVa;
    this.edInvSOATViene = edInvSOATViene;
    this.edInvTacografoObs = edInvTacografoObs;
    this.edInvTacografoVa = edInvTacografoVa;
    this.edInvTacografoViene = edInvTacografoViene;
    this.edInvTacometroObs = edInvTacometroObs;
    this.edInvTacometroVa = edInvTacometroVa;
    this.edInvTacometroViene = edInvTacometroViene;
    this.edInvTapaCombustibleRadiadorObs = edInvTapaCombustibleRadiadorObs;
    this.edInvTapaCombustibleRadiadorVa = edInvTapaCombustibleRadiadorVa;
    this.edInvTapaCombustibleRadiadorViene = edInvTapaCombustibleRadiadorViene;
    this.edInvTapaLlenadoAceiteVarillaObs = edInvTapaLlenadoAceiteVarillaObs;
    this.edInvTapaLlenadoAceiteVarillaVa = edInvTapaLlenadoAceiteVarillaVa;
    this.edInvTapaLlenadoAceiteVarillaViene = edInvTapaLlenadoAceiteVarillaViene;
    this.edInvTapaTanqueExpansionHidrolinaObs = edInvTapaTanqueExpansionHidrolinaObs;
    this.edInvTapaTanqueExpansionHidrolinaVa = edInvTapaTanqueExpansionHidrolinaVa;
    this.edInvTapaTanqueExpansionHidrolinaViene = edInvTapaTanqueExpansionHidrolinaViene;
    this.edInvTapasolObs = edInvTapasolObs;
    this.edInvTapasolVa = edInvTapasolVa;
    this.edInvTapasolViene = edInvTapasolViene;
    this.edInvTarjetaPropiedadObs = edInvTarjetaPropiedadObs;
    this.edInvTarjetaPropiedadVa = edInvTarjetaPropiedadVa;
    this.edInvTarjetaPropiedadViene = edInvTarjetaPropiedadViene;
    this.edInvTrabajoARealizar = edInvTrabajoARealizar;
    this.edPlaca = edPlaca;
    this.edVINChasis = edVINChasis;
    this.edtFechaIngreso = edtFechaIngreso;
    this.edtFechaSalida = edtFechaSalida;
    this.imgEntrada = imgEntrada;
    this.imgFoto01 = imgFoto01;
    this.imgFoto02 = imgFoto02;
    this.imgFoto03 = imgFoto03;
    this.imgFoto04 = imgFoto04;
    this.imgFoto05 = imgFoto05;
    this.imgFoto06 = imgFoto06;
    this.imgFoto07 = imgFoto07;
    this.imgFoto08 = imgFoto08;
    this.imgFotoAdicional01 = imgFotoAdicional01;
    this.imgFotoAdicional02 = imgFotoAdicional02;
    this.imgFotoAdicional03 = imgFotoAdicional03;
    this.imgFotoAdicional04 = imgFotoAdicional04;
    this.imgFotoAdicional05 = imgFotoAdicional05;
    this.imgFotoIngreso = imgFotoIngreso;
    this.imgFotoPrincipal2 = imgFotoPrincipal2;
    this.imgFotoSalida = imgFotoSalida;
    this.imgOdometro = imgOdometro;
    this.imgPlaca = imgPlaca;
    this.imgReclamo = imgReclamo;
    this.imgSalida = imgSalida;
    this.lyDatosIngreso = lyDatosIngreso;
    this.lyEntrada = lyEntrada;
    this.lyEntrega = lyEntrega;
    this.lyFechaSalida = lyFechaSalida;
    this.lyFotoSalida = lyFotoSalida;
    this.lyFotosEntrada = lyFotosEntrada;
    this.lyObservacion = lyObservacion;
    this.lyRecepcion = lyRecepcion;
    this.lySalida = lySalida;
    this.sRecComentariosAd = sRecComentariosAd;
    this.seekBar = seekBar;
    this.skInvCombustibleVa = skInvCombustibleVa;
    this.skInvCombustibleViene = skInvCombustibleViene;
    this.spnDistribuidor = spnDistribuidor;
    this.spnGarantia = spnGarantia;
    this.vidInvVideo = vidInvVideo;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower return type LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. It delegates with parent null and attachToParent false, so the root
   * takes no layout parameters from a container and is added to no hierarchy; the caller decides
   * where it goes.
   */
  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView directly, and a null parent there throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters for the root from the
    // parent's type. The attach flag is always false here so that inflate returns the new root
    // itself rather than the parent, which is the view bind has to search. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_inventario, parent, false);
    if (attachToParent) {
      // Adds the new root as the last child of parent, using the layout parameters generated
      // during inflation.
      parent.addView(root);
    }
    // bind runs after the attach, so when a required view is missing, the exception is thrown
    // while the root is already a child of parent. A caller that catches it still has that root in
    // its hierarchy.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, which must be a LinearLayout. Each ID is looked up
   * with findViewById, which searches the root and all its descendants, and each result is cast to
   * its field's type. A view found under an ID but of another class throws a ClassCastException
   * instead of being treated as missing.
   */
  @NonNull
  public static ActivityInventarioBinding bind(@NonNull View rootView) {
    // Only some views are required; the rest may be absent from this layout variant.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips the constructor call and
    // lands at the exception code after the block, where id still holds the ID just looked up.
    // Example: if btnFecha is absent, id equals R.id.btnFecha when the break runs, so the message
    // names btnFecha.
    missingId: {
      // id is reassigned before every lookup, optional or not, so at any break it holds the
      // failing required view's ID. If the assignment before a required lookup were dropped, the
      // message would name whichever ID was looked up before it.
      id = R.id.btGrabarVideo;
      // Optional lookups like this one store the result as it comes, null included, with no check.
      ImageButton btGrabarVideo = (ImageButton) rootView.findViewById(id);

      id = R.id.btIngreso;
      Button btIngreso = (Button) rootView.findViewById(id);

      id = R.id.btSalida;
      Button btSalida = (Button) rootView.findViewById(id);

      // First required lookup in the order of the checks.
      id = R.id.btnBuscarCliente;
      ImageButton btnBuscarCliente = (ImageButton) rootView.findViewById(id);
      // A null here means no view under rootView has this ID. bind then gives up on the binding
      // rather than return an object with null in a NonNull field.
      if (btnBuscarCliente == null) {
        break missingId;
      }

      id = R.id.btnBuscarPlaca;
      ImageButton btnBuscarPlaca = (ImageButton) rootView.findViewById(id);

      id = R.id.btnBuscarVin;
      ImageButton btnBuscarVin = (ImageButton) rootView.findViewById(id);

      // Each required lookup is checked right after its own findViewById call. The order of these
      // checks, not the order of views in the layout, decides which missing ID is reported.
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) rootView.findViewById(id);
      // Example of that order: with both btnCancelar and spnDistribuidor absent, this break runs
      // first, so the message names btnCancelar, and spnDistribuidor is never looked up.
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConformidad;
      Button btnConformidad = (Button) rootView.findViewById(id);

      id = R.id.btnEnviarEmail;
      Button btnEnviarEmail = (Button) rootView.findViewById(id);

      id = R.id.btnEnviarInventario;
      Button btnEnviarInventario = (Button) rootView.findViewById(id);

      id = R.id.btnEnviarSugerencia;
      Button btnEnviarSugerencia = (Button) rootView.findViewById(id);

      // Third required lookup. btnFechaSalida, looked up just after it, is not checked.
      id = R.id.btnFecha;
      ImageButton btnFecha = (ImageButton) rootView.findViewById(id);
      if (btnFecha == null) {
        break missingId;
      }

      id = R.id.btnFechaSalida;
      ImageButton btnFechaSalida = (ImageButton) rootView.findViewById(id);

      // Fourth required lookup. A failure here is reported before any optional Button further down
      // is examined.
      id = R.id.btnGuardar;
      Button btnGuardar = (Button) rootView.findViewById(id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btnLimpiarImgBusEnt;
      Button btnLimpiarImgBusEnt = (Button) rootView.findViewById(id);

      id = R.id.btnLimpiarImgBusSal;
      Button btnLimpiarImgBusSal = (Button) rootView.findViewById(id);

      id = R.id.chSelecTodoEnt;
      CheckBox chSelecTodoEnt = (CheckBox) rootView.findViewById(id);

      id = R.id.chSelecTodoSal;
      CheckBox chSelecTodoSal = (CheckBox) rootView.findViewById(id);

      // Fifth required lookup. A layout whose view under this ID is a subclass of EditText passes
      // the cast, while any other class throws a ClassCastException instead of reaching the null
      // check.
      id = R.id.edCliNom;
      EditText edCliNom = (EditText) rootView.findViewById(id);
      if (edCliNom == null) {
        break missingId;
      }

      // Start of the 108 lookups for the 36 Obs, Va and Viene groups, three per group in field
      // order. None of them breaks, so a layout that lacks any of these widgets still binds, with
      // null in their places.
      id = R.id.edInvAireAcondicionadoObs;
      TextInputEditText edInvAireAcondicionadoObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvAireAcondicionadoVa;
      CheckBox edInvAireAcondicionadoVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvAireAcondicionadoViene;
      CheckBox edInvAireAcondicionadoViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvAntenaRadioObs;
      TextInputEditText edInvAntenaRadioObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvAntenaRadioVa;
      CheckBox edInvAntenaRadioVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvAntenaRadioViene;
      CheckBox edInvAntenaRadioViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvBrazosPlumillasObs;
      TextInputEditText edInvBrazosPlumillasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvBrazosPlumillasVa;
      CheckBox edInvBrazosPlumillasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvBrazosPlumillasViene;
      CheckBox edInvBrazosPlumillasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvCinturonesSeguridadObs;
      TextInputEditText edInvCinturonesSeguridadObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvCinturonesSeguridadVa;
      CheckBox edInvCinturonesSeguridadVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvCinturonesSeguridadViene;
      CheckBox edInvCinturonesSeguridadViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvClaxonObs;
      TextInputEditText edInvClaxonObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvClaxonVa;
      CheckBox edInvClaxonVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvClaxonViene;
      CheckBox edInvClaxonViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvDVDObs;
      TextInputEditText edInvDVDObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvDVDVa;
      CheckBox edInvDVDVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvDVDViene;
      CheckBox edInvDVDViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvEmblemasObs;
      TextInputEditText edInvEmblemasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvEmblemasVa;
      CheckBox edInvEmblemasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvEmblemasViene;
      CheckBox edInvEmblemasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvEspejoInteriorObs;
      TextInputEditText edInvEspejoInteriorObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvEspejoInteriorVa;
      CheckBox edInvEspejoInteriorVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvEspejoInteriorViene;
      CheckBox edInvEspejoInteriorViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvEspejosRetrovisoresObs;
      TextInputEditText edInvEspejosRetrovisoresObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvEspejosRetrovisoresVa;
      CheckBox edInvEspejosRetrovisoresVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvEspejosRetrovisoresViene;
      CheckBox edInvEspejosRetrovisoresViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvExtintorObs;
      TextInputEditText edInvExtintorObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvExtintorVa;
      CheckBox edInvExtintorVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvExtintorViene;
      CheckBox edInvExtintorViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFaroInteriorObs;
      TextInputEditText edInvFaroInteriorObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvFaroInteriorVa;
      CheckBox edInvFaroInteriorVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFaroInteriorViene;
      CheckBox edInvFaroInteriorViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFarosDelanterosNeblinerosObs;
      TextInputEditText edInvFarosDelanterosNeblinerosObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvFarosDelanterosNeblinerosVa;
      CheckBox edInvFarosDelanterosNeblinerosVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFarosDelanterosNeblinerosViene;
      CheckBox edInvFarosDelanterosNeblinerosViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFarosDireccionalesRutaObs;
      TextInputEditText edInvFarosDireccionalesRutaObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvFarosDireccionalesRutaVa;
      CheckBox edInvFarosDireccionalesRutaVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFarosDireccionalesRutaViene;
      CheckBox edInvFarosDireccionalesRutaViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFarosPosteriorPirataObs;
      TextInputEditText edInvFarosPosteriorPirataObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvFarosPosteriorPirataVa;
      CheckBox edInvFarosPosteriorPirataVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFarosPosteriorPirataViene;
      CheckBox edInvFarosPosteriorPirataViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFundaDelanteraPosteriorObs;
      TextInputEditText edInvFundaDelanteraPosteriorObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvFundaDelanteraPosteriorVa;
      CheckBox edInvFundaDelanteraPosteriorVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvFundaDelanteraPosteriorViene;
      CheckBox edInvFundaDelanteraPosteriorViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvGaloneraTrianguloSeguridadObs;
      TextInputEditText edInvGaloneraTrianguloSeguridadObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvGaloneraTrianguloSeguridadVa;
      CheckBox edInvGaloneraTrianguloSeguridadVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvGaloneraTrianguloSeguridadViene;
      CheckBox edInvGaloneraTrianguloSeguridadViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvGataLlaveRuedasObs;
      TextInputEditText edInvGataLlaveRuedasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvGataLlaveRuedasVa;
      CheckBox edInvGataLlaveRuedasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvGataLlaveRuedasViene;
      CheckBox edInvGataLlaveRuedasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvHerramientasObs;
      TextInputEditText edInvHerramientasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvHerramientasVa;
      CheckBox edInvHerramientasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvHerramientasViene;
      CheckBox edInvHerramientasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvLlantaRepuestoObs;
      TextInputEditText edInvLlantaRepuestoObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvLlantaRepuestoVa;
      CheckBox edInvLlantaRepuestoVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvLlantaRepuestoViene;
      CheckBox edInvLlantaRepuestoViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvLlantasObs;
      TextInputEditText edInvLlantasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvLlantasVa;
      CheckBox edInvLlantasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvLlantasViene;
      CheckBox edInvLlantasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvLunasLateralesObs;
      TextInputEditText edInvLunasLateralesObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvLunasLateralesVa;
      CheckBox edInvLunasLateralesVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvLunasLateralesViene;
      CheckBox edInvLunasLateralesViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvManivelaLlantaObs;
      TextInputEditText edInvManivelaLlantaObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvManivelaLlantaVa;
      CheckBox edInvManivelaLlantaVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvManivelaLlantaViene;
      CheckBox edInvManivelaLlantaViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvMonitoresObs;
      TextInputEditText edInvMonitoresObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvMonitoresVa;
      CheckBox edInvMonitoresVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvMonitoresViene;
      CheckBox edInvMonitoresViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvParabrisasObs;
      TextInputEditText edInvParabrisasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvParabrisasVa;
      CheckBox edInvParabrisasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvParabrisasViene;
      CheckBox edInvParabrisasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvParlantesObs;
      TextInputEditText edInvParlantesObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvParlantesVa;
      CheckBox edInvParlantesVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvParlantesViene;
      CheckBox edInvParlantesViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvPlumillasObs;
      TextInputEditText edInvPlumillasObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvPlumillasVa;
      CheckBox edInvPlumillasVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvPlumillasViene;
      CheckBox edInvPlumillasViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvPosaVasosObs;
      TextInputEditText edInvPosaVasosObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvPosaVasosVa;
      CheckBox edInvPosaVasosVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvPosaVasosViene;
      CheckBox edInvPosaVasosViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvRadioObs;
      TextInputEditText edInvRadioObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvRadioVa;
      CheckBox edInvRadioVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvRadioViene;
      CheckBox edInvRadioViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvSOATObs;
      TextInputEditText edInvSOATObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvSOATVa;
      CheckBox edInvSOATVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvSOATViene;
      CheckBox edInvSOATViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTacografoObs;
      TextInputEditText edInvTacografoObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTacografoVa;
      CheckBox edInvTacografoVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTacografoViene;
      CheckBox edInvTacografoViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTacometroObs;
      TextInputEditText edInvTacometroObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTacometroVa;
      CheckBox edInvTacometroVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTacometroViene;
      CheckBox edInvTacometroViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapaCombustibleRadiadorObs;
      TextInputEditText edInvTapaCombustibleRadiadorObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTapaCombustibleRadiadorVa;
      CheckBox edInvTapaCombustibleRadiadorVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapaCombustibleRadiadorViene;
      CheckBox edInvTapaCombustibleRadiadorViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapaLlenadoAceiteVarillaObs;
      TextInputEditText edInvTapaLlenadoAceiteVarillaObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTapaLlenadoAceiteVarillaVa;
      CheckBox edInvTapaLlenadoAceiteVarillaVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapaLlenadoAceiteVarillaViene;
      CheckBox edInvTapaLlenadoAceiteVarillaViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapaTanqueExpansionHidrolinaObs;
      TextInputEditText edInvTapaTanqueExpansionHidrolinaObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTapaTanqueExpansionHidrolinaVa;
      CheckBox edInvTapaTanqueExpansionHidrolinaVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapaTanqueExpansionHidrolinaViene;
      CheckBox edInvTapaTanqueExpansionHidrolinaViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapasolObs;
      TextInputEditText edInvTapasolObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTapasolVa;
      CheckBox edInvTapasolVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTapasolViene;
      CheckBox edInvTapasolViene = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTarjetaPropiedadObs;
      TextInputEditText edInvTarjetaPropiedadObs = (TextInputEditText) rootView.findViewById(id);

      id = R.id.edInvTarjetaPropiedadVa;
      CheckBox edInvTarjetaPropiedadVa = (CheckBox) rootView.findViewById(id);

      id = R.id.edInvTarjetaPropiedadViene;
      CheckBox edInvTarjetaPropiedadViene = (CheckBox) rootView.findViewById(id);

      // Single edInv lookup outside the groups, also unchecked.
      id = R.id.edInvTrabajoARealizar;
      TextInputEditText edInvTrabajoARealizar = (TextInputEditText) rootView.findViewById(id);

      // Both this lookup and edVINChasis below are unchecked, unlike the earlier required EditText
      // edCliNom.
      id = R.id.edPlaca;
      EditText edPlaca = (EditText) rootView.findViewById(id);

      id = R.id.edVINChasis;
      EditText edVINChasis = (EditText) rootView.findViewById(id);

      // Sixth required lookup. Its check comes well after the long run of optional lookups, so a
      // missing view here is only detected once all of those have run.
      id = R.id.edtFechaIngreso;
      TextInputEditText edtFechaIngreso = (TextInputEditText) rootView.findViewById(id);
      // Breaking here reports edtFechaIngreso even when btnFechaSalida and edtFechaSalida are also
      // missing, because those are optional and are never checked.
      if (edtFechaIngreso == null) {
        break missingId;
      }

      id = R.id.edtFechaSalida;
      TextInputEditText edtFechaSalida = (TextInputEditText) rootView.findViewById(id);

      // Start of the 21 ImageView lookups, none checked. A view under one of these IDs that is not
      // an ImageView or a subclass fails the cast.
      id = R.id.imgEntrada;
      ImageView imgEntrada = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto01;
      ImageView imgFoto01 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto02;
      ImageView imgFoto02 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto03;
      ImageView imgFoto03 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto04;
      ImageView imgFoto04 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto05;
      ImageView imgFoto05 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto06;
      ImageView imgFoto06 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto07;
      ImageView imgFoto07 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFoto08;
      ImageView imgFoto08 = (ImageView) rootView.findViewById(id);

      // The five numbered extra ImageViews are looked up one by one, in the same order as their
      // fields.
      id = R.id.imgFotoAdicional01;
      ImageView imgFotoAdicional01 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoAdicional02;
      ImageView imgFotoAdicional02 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoAdicional03;
      ImageView imgFotoAdicional03 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoAdicional04;
      ImageView imgFotoAdicional04 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoAdicional05;
      ImageView imgFotoAdicional05 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoIngreso;
      ImageView imgFotoIngreso = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoPrincipal2;
      ImageView imgFotoPrincipal2 = (ImageView) rootView.findViewById(id);

      id = R.id.imgFotoSalida;
      ImageView imgFotoSalida = (ImageView) rootView.findViewById(id);

      id = R.id.imgOdometro;
      ImageView imgOdometro = (ImageView) rootView.findViewById(id);

      id = R.id.imgPlaca;
      ImageView imgPlaca = (ImageView) rootView.findViewById(id);

      id = R.id.imgReclamo;
      ImageView imgReclamo = (ImageView) rootView.findViewById(id);

      id = R.id.imgSalida;
      ImageView imgSalida = (ImageView) rootView.findViewById(id);

      // Start of the nine LinearLayout container lookups. findViewById also searches inside these
      // containers, so their children are found whether or not the containers themselves are
      // bound.
      id = R.id.lyDatosIngreso;
      LinearLayout lyDatosIngreso = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyEntrada;
      LinearLayout lyEntrada = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyEntrega;
      LinearLayout lyEntrega = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyFechaSalida;
      LinearLayout lyFechaSalida = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyFotoSalida;
      LinearLayout lyFotoSalida = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyFotosEntrada;
      LinearLayout lyFotosEntrada = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyObservacion;
      LinearLayout lyObservacion = (LinearLayout) rootView.findViewById(id);

      id = R.id.lyRecepcion;
      LinearLayout lyRecepcion = (LinearLayout) rootView.findViewById(id);

      id = R.id.lySalida;
      LinearLayout lySalida = (LinearLayout) rootView.findViewById(id);

      // Optional TextInputEditText with a name outside the edInv pattern, looked up like the rest.
      id = R.id.sRecComentariosAd;
      TextInputEditText sRecComentariosAd = (TextInputEditText) rootView.findViewById(id);

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);

      // The two SeekBar lookups for the Va and Viene pair; as with all optional views, either may
      // come back null.
      id = R.id.skInvCombustibleVa;
      SeekBar skInvCombustibleVa = (SeekBar) rootView.findViewById(id);

      id = R.id.skInvCombustibleViene;
      SeekBar skInvCombustibleViene = (SeekBar) rootView.findViewById(id);

      // Seventh and last required lookup.
      id = R.id.spnDistribuidor;
      Spinner spnDistribuidor = (Spinner) rootView.findViewById(id);
      // Last possible break. Passing this check means every required view was found, since each
      // earlier check would already have left the block.
      if (spnDistribuidor == null) {
        break missingId;
      }

      // The two remaining lookups are optional, so nothing after the previous check can stop the
      // binding from being built.
      id = R.id.spnGarantia;
      Spinner spnGarantia = (Spinner) rootView.findViewById(id);

      id = R.id.vidInvVideo;
      VideoView vidInvVideo = (VideoView) rootView.findViewById(id);

      // rootView is cast to LinearLayout only here, after all the lookups. A root of another type
      // passes every findViewById call and then fails at this cast with a ClassCastException, not
      // the NullPointerException below.
      return new ActivityInventarioBinding((LinearLayout) rootView, btGrabarVideo, btIngreso,
          btSalida, btnBuscarCliente, btnBuscarPlaca, btnBuscarVin, btnCancelar, btnConformidad,
          btnEnviarEmail, btnEnviarInventario, btnEnviarSugerencia, btnFecha, btnFechaSalida,
          btnGuardar, btnLimpiarImgBusEnt, btnLimpiarImgBusSal, chSelecTodoEnt, chSelecTodoSal,
          edCliNom, edInvAireAcondicionadoObs, edInvAireAcondicionadoVa, edInvAireAcondicionadoViene,
          edInvAntenaRadioObs, edInvAntenaRadioVa, edInvAntenaRadioViene, edInvBrazosPlumillasObs,
          edInvBrazosPlumillasVa, edInvBrazosPlumillasViene, edInvCinturonesSeguridadObs,
          edInvCinturonesSeguridadVa, edInvCinturonesSeguridadViene, edInvClaxonObs,
          edInvClaxonVa, edInvClaxonViene, edInvDVDObs, edInvDVDVa, edInvDVDViene, edInvEmblemasObs,
          edInvEmblemasVa, edInvEmblemasViene, edInvEspejoInteriorObs, edInvEspejoInteriorVa,
          edInvEspejoInteriorViene, edInvEspejosRetrovisoresObs, edInvEspejosRetrovisoresVa,
          edInvEspejosRetrovisoresViene, edInvExtintorObs, edInvExtintorVa, edInvExtintorViene,
          edInvFaroInteriorObs, edInvFaroInteriorVa, edInvFaroInteriorViene,
          edInvFarosDelanterosNeblinerosObs, edInvFarosDelanterosNeblinerosVa,
          edInvFarosDelanterosNeblinerosViene, edInvFarosDireccionalesRutaObs,
          edInvFarosDireccionalesRutaVa, edInvFarosDireccionalesRutaViene,
          edInvFarosPosteriorPirataObs, edInvFarosPosteriorPirataVa,
          edInvFarosPosteriorPirataViene, edInvFundaDelanteraPosteriorObs,
          edInvFundaDelanteraPosteriorVa, edInvFundaDelanteraPosteriorViene,
          edInvGaloneraTrianguloSeguridadObs, edInvGaloneraTrianguloSeguridadVa,
          edInvGaloneraTrianguloSeguridadViene, edInvGataLlaveRuedasObs, edInvGataLlaveRuedasVa,
          edInvGataLlaveRuedasViene, edInvHerramientasObs, edInvHerramientasVa,
          edInvHerramientasViene, edInvLlantaRepuestoObs, edInvLlantaRepuestoVa,
          edInvLlantaRepuestoViene, edInvLlantasObs, edInvLlantasVa, edInvLlantasViene,
          edInvLunasLateralesObs, edInvLunasLateralesVa, edInvLunasLateralesViene,
          edInvManivelaLlantaObs, edInvManivelaLlantaVa, edInvManivelaLlantaViene,
          edInvMonitoresObs, edInvMonitoresVa, edInvMonitoresViene, edInvParabrisasObs,
          edInvParabrisasVa, edInvParabrisasViene, edInvParlantesObs, edInvParlantesVa,
          edInvParlantesViene, edInvPlumillasObs, edInvPlumillasVa, edInvPlumillasViene,
          edInvPosaVasosObs, edInvPosaVasosVa, edInvPosaVasosViene, edInvRadioObs, edInvRadioVa,
          edInvRadioViene, edInvSOATObs, edInvSOATVa, edInvSOATViene, edInvTacografoObs,
          edInvTacografoVa, edInvTacografoViene, edInvTacometroObs, edInvTacometroVa,
          edInvTacometroViene, edInvTapaCombustibleRadiadorObs, edInvTapaCombustibleRadiadorVa,
          edInvTapaCombustibleRadiadorViene, edInvTapaLlenadoAceiteVarillaObs,
          edInvTapaLlenadoAceiteVarillaVa, edInvTapaLlenadoAceiteVarillaViene,
          edInvTapaTanqueExpansionHidrolinaObs, edInvTapaTanqueExpansionHidrolinaVa,
          edInvTapaTanqueExpansionHidrolinaViene, edInvTapasolObs, edInvTapasolVa,
          edInvTapasolViene, edInvTarjetaPropiedadObs, edInvTarjetaPropiedadVa,
          edInvTarjetaPropiedadViene, edInvTrabajoARealizar, edPlaca, edVINChasis, edtFechaIngreso,
          edtFechaSalida, imgEntrada, imgFoto01, imgFoto02, imgFoto03, imgFoto04, imgFoto05,
          imgFoto06, imgFoto07, imgFoto08, imgFotoAdicional01, imgFotoAdicional02,
          imgFotoAdicional03, imgFotoAdicional04, imgFotoAdicional05, imgFotoIngreso,
          imgFotoPrincipal2, imgFotoSalida, imgOdometro, imgPlaca, imgReclamo, imgSalida,
          lyDatosIngreso, lyEntrada, lyEntrega, lyFechaSalida, lyFotoSalida, lyFotosEntrada,
          lyObservacion, lyRecepcion, lySalida, sRecComentariosAd, seekBar, skInvCombustibleVa,
          skInvCombustibleViene, spnDistribuidor, spnGarantia, vidInvVideo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/entry. For example, it ends in id/spnDistribuidor when the
    // spinner is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix with concat. Every missing required view
    // produces a NullPointerException, so callers can tell it from other NullPointerExceptions
    // only by reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
