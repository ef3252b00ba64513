/*
 * Binds the views of the activity_nuevo_registro_atencion layout to final public fields: a
 * LinearLayout root holding buttons, image buttons, text fields, two ImageView fields and seven
 * spinners. Both inflate overloads create the tree and pass it to bind, which looks up all 33 IDs
 * in declaration order. Twenty-nine of them are required, and an absent one ends the lookup with a
 * NullPointerException. The other four, btnBuscarInventario, edRecInventarioId, textView18 and
 * textView4, are stored even when null. The private constructor only copies what bind found, so
 * the non-null guarantees hold for every instance.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityNuevoRegistroAtencionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBuscarCliente;

  /**
   * Optional: may be null, because bind stores its lookup result without checking it, so every use
   * needs a null test.
   */
  @Nullable
  public final ImageButton btnBuscarInventario;

  @NonNull
  public final Button btnCancelar;

  /**
   * btnFecha, btnFechaIngreso, btnFechaReparacion and btnFechaSalida are all required
   * ImageButtons. bind checks them one after another, so the first absent one is the one reported.
   */
  @NonNull
  public final ImageButton btnFecha;

  @NonNull
  public final ImageButton btnFechaIngreso;

  @NonNull
  public final ImageButton btnFechaReparacion;

  @NonNull
  public final ImageButton btnFechaSalida;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final Button btnTomarFoto;

  /**
   * A plain EditText, while most neighbouring text fields are TextInputEditText. Because
   * TextInputEditText extends EditText, a view under this ID may be either type, but fields typed
   * TextInputEditText accept only that type.
   */
  @NonNull
  public final EditText edCliNom;

  @NonNull
  public final TextInputEditText edModelo;

  @NonNull
  public final TextInputEditText edNroMotor;

  @NonNull
  public final TextInputEditText edPlacaRodaje;

  /**
   * Optional, and looked up under R.id.edRecInventario_Id, whose spelling differs from the field
   * name. Renaming either the field or the layout ID means updating the lookup in bind as well.
   */
  @Nullable
  public final EditText edRecInventarioId;

  @NonNull
  public final TextInputEditText ednRecKMH;

  @NonNull
  public final TextInputEditText ednRecResponsable;

  @NonNull
  public final TextInputEditText edsRecNroOT;

  @NonNull
  public final TextInputEditText edtFecha;

  @NonNull
  public final TextInputEditText edtFechaIngreso;

  @NonNull
  public final TextInputEditText edtFechaReparacion;

  @NonNull
  public final TextInputEditText edtFechaSalida;

  @NonNull
  public final ImageView imgFirmaTemp;

  @NonNull
  public final ImageView imgFotoPrincipal;

  @NonNull
  public final TextInputEditText sRecComentariosAd;

  /**
   * All seven spinners are required and are the last required views bind checks. So a missing
   * spinner is reported only when every earlier required view was found.
   */
  @NonNull
  public final Spinner spnAtencion;

  @NonNull
  public final Spinner spnCiudad;

  @NonNull
  public final Spinner spnDistribuidor;

  @NonNull
  public final Spinner spnGarantia;

  @NonNull
  public final Spinner spnPago;

  @NonNull
  public final Spinner spnSede;

  @NonNull
  public final Spinner spnTipo;

  /**
   * Optional like textView4. Both come after the last required lookup, so their absence can never
   * stop bind.
   */
  @Nullable
  public final TextView textView18;

  @Nullable
  public final TextView textView4;

  private ActivityNuevoRegistroAtencionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBuscarCliente, @Nullable ImageButton btnBuscarInventario,
      @NonNull Button btnCancelar, @NonNull ImageButton btnFecha,
      @NonNull ImageButton btnFechaIngreso, @NonNull ImageButton btnFechaReparacion,
      @NonNull ImageButton btnFechaSalida, @NonNull Button btnGuardar,
      @NonNull Button btnTomarFoto, @NonNull EditText edCliNom, @NonNull TextInputEditText edModelo,
      @NonNull TextInputEditText edNroMotor, @NonNull TextInputEditText edPlacaRodaje,
      @Nullable EditText edRecInventarioId, @NonNull TextInputEditText ednRecKMH,
      @NonNull TextInputEditText ednRecResponsable, @NonNull TextInputEditText edsRecNroOT,
      @NonNull TextInputEditText edtFecha, @NonNull TextInputEditText edtFechaIngreso,
      @NonNull TextInputEditText edtFechaReparacion, @NonNull TextInputEditText edtFechaSalida,
      @NonNull ImageView imgFirmaTemp, @NonNull ImageView imgFotoPrincipal,
      @NonNull TextInputEditText sRecComentariosAd, @NonNull Spinner spnAtencion,
      @NonNull Spinner spnCiudad, @NonNull Spinner spnDistribuidor, @NonNull Spinner spnGarantia,
      @NonNull Spinner spnPago, @NonNull Spinner spnSede, @NonNull Spinner spnTipo,
      @Nullable TextView textView18, @Nullable TextView textView4) {
    this.rootView = rootView;
    this.btnBuscarCliente = btnBuscarCliente;
    this.btnBuscarInventario = btnBuscarInventario;
    this.btnCancelar = btnCancelar;
    this.btnFecha = btnFecha;
    this.btnFechaIngreso = btnFechaIngreso;
    this.btnFechaReparacion = btnFechaReparacion;
    this.btnFechaSalida = btnFechaSalida;
    this.btnGuardar = btnGuardar;
    this.btnTomarFoto = btnTomarFoto;
    this.edCliNom = edCliNom;
    this.edModelo = edModelo;
    this.edNroMotor = edNroMotor;
    this.edPlacaRodaje = edPlacaRodaje;
    this.edRecInventarioId = edRecInventarioId;
    this.ednRecKMH = ednRecKMH;
    this.ednRecResponsable = ednRecResponsable;
    this.edsRecNroOT = edsRecNroOT;
    this.edtFecha = edtFecha;
    this.edtFechaIngreso = edtFechaIngreso;
    this.edtFechaReparacion = edtFechaReparacion;
    this.edtFechaSalida = edtFechaSalida;
    this.imgFirmaTemp = imgFirmaTemp;
    this.imgFotoPrincipal = imgFotoPrincipal;
    this.sRecComentariosAd = sRecComentariosAd;
    this.spnAtencion = spnAtencion;
    this.spnCiudad = spnCiudad;
    this.spnDistribuidor = spnDistribuidor;
    this.spnGarantia = spnGarantia;
    this.spnPago = spnPago;
    this.spnSede = spnSede;
    this.spnTipo = spnTipo;
    this.textView18 = textView18;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuevoRegistroAtencionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuevoRegistroAtencionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView call below is the single attach point. A given
    // parent only lends layout parameters, and attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_nuevo_registro_atencion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNuevoRegistroAtencionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, then looks the view up in rootView and its descendants. A required view
    // found absent breaks out with id still holding its ID. For example, if edNroMotor is absent,
    // the lookups from btnBuscarCliente to edModelo succeed, the edNroMotor check breaks, and the
    // thrown message names edNroMotor.
    missingId: {
      id = R.id.btnBuscarCliente;
      ImageButton btnBuscarCliente = rootView.findViewById(id);
      if (btnBuscarCliente == null) {
        break missingId;
      }

      id = R.id.btnBuscarInventario;
      // No null check: btnBuscarInventario may be null, and the lookups go on to btnCancelar even
      // then.
      ImageButton btnBuscarInventario = rootView.findViewById(id);

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFecha;
      ImageButton btnFecha = rootView.findViewById(id);
      if (btnFecha == null) {
        break missingId;
      }

      id = R.id.btnFechaIngreso;
      ImageButton btnFechaIngreso = rootView.findViewById(id);
      if (btnFechaIngreso == null) {
        break missingId;
      }

      id = R.id.btnFechaReparacion;
      ImageButton btnFechaReparacion = rootView.findViewById(id);
      if (btnFechaReparacion == null) {
        break missingId;
      }

      id = R.id.btnFechaSalida;
      ImageButton btnFechaSalida = rootView.findViewById(id);
      if (btnFechaSalida == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      Button btnGuardar = rootView.findViewById(id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btnTomarFoto;
      Button btnTomarFoto = rootView.findViewById(id);
      if (btnTomarFoto == null) {
        break missingId;
      }

      id = R.id.edCliNom;
      EditText edCliNom = rootView.findViewById(id);
      if (edCliNom == null) {
        break missingId;
      }

      id = R.id.edModelo;
      // Assigning to a TextInputEditText local casts the result, so a view with this ID of another
      // type throws ClassCastException here rather than a missing-view error.
      TextInputEditText edModelo = rootView.findViewById(id);
      if (edModelo == null) {
        break missingId;
      }

      id = R.id.edNroMotor;
      TextInputEditText edNroMotor = rootView.findViewById(id);
      if (edNroMotor == null) {
        break missingId;
      }

      id = R.id.edPlacaRodaje;
      TextInputEditText edPlacaRodaje = rootView.findViewById(id);
      if (edPlacaRodaje == null) {
        break missingId;
      }

      id = R.id.edRecInventario_Id;
      // No null check for this optional field. id is overwritten by the next step, so it never
      // names this view in an error.
      EditText edRecInventarioId = rootView.findViewById(id);

      id = R.id.ednRecKMH;
      TextInputEditText ednRecKMH = rootView.findViewById(id);
      if (ednRecKMH == null) {
        break missingId;
      }

      id = R.id.ednRecResponsable;
      TextInputEditText ednRecResponsable = rootView.findViewById(id);
      if (ednRecResponsable == null) {
        break missingId;
      }

      id = R.id.edsRecNroOT;
      TextInputEditText edsRecNroOT = rootView.findViewById(id);
      if (edsRecNroOT == null) {
        break missingId;
      }

      id = R.id.edtFecha;
      TextInputEditText edtFecha = rootView.findViewById(id);
      if (edtFecha == null) {
        break missingId;
      }

      id = R.id.edtFechaIngreso;
      TextInputEditText edtFechaIngreso = rootView.findViewById(id);
      if (edtFechaIngreso == null) {
        break missingId;
      }

      id = R.id.edtFechaReparacion;
      TextInputEditText edtFechaReparacion = rootView.findViewById(id);
      if (edtFechaReparacion == null) {
        break missingId;
      }

      id = R.id.edtFechaSalida;
      TextInputEditText edtFechaSalida = rootView.findViewById(id);
      if (edtFechaSalida == null) {
        break missingId;
      }

      id = R.id.imgFirmaTemp;
      ImageView imgFirmaTemp = rootView.findViewById(id);
      if (imgFirmaTemp == null) {
        break missingId;
      }

      id = R.id.imgFotoPrincipal;
      ImageView imgFotoPrincipal = rootView.findViewById(id);
      if (imgFotoPrincipal == null) {
        break missingId;
      }

      id = R.id.sRecComentariosAd;
      TextInputEditText sRecComentariosAd = rootView.findViewById(id);
      if (sRecComentariosAd == null) {
        break missingId;
      }

      id = R.id.spnAtencion;
      Spinner spnAtencion = rootView.findViewById(id);
      if (spnAtencion == null) {
        break missingId;
      }

      id = R.id.spnCiudad;
      Spinner spnCiudad = rootView.findViewById(id);
      if (spnCiudad == null) {
        break missingId;
      }

      id = R.id.spnDistribuidor;
      Spinner spnDistribuidor = rootView.findViewById(id);
      if (spnDistribuidor == null) {
        break missingId;
      }

      id = R.id.spnGarantia;
      Spinner spnGarantia = rootView.findViewById(id);
      if (spnGarantia == null) {
        break missingId;
      }

      id = R.id.spnPago;
      Spinner spnPago = rootView.findViewById(id);
      if (spnPago == null) {
        break missingId;
      }

      id = R.id.spnSede;
      Spinner spnSede = rootView.findViewById(id);
      if (spnSede == null) {
        break missingId;
      }

      id = R.id.spnTipo;
      Spinner spnTipo = rootView.findViewById(id);
      if (spnTipo == null) {
        break missingId;
      }

      id = R.id.textView18;
      // Optional lookups with no check; if either is absent, the binding is still built.
      TextView textView18 = rootView.findViewById(id);

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);

      // The cast requires the layout root to be a LinearLayout. The arguments follow the
      // constructor's parameter order, so adding or reordering fields means changing this call and
      // the constructor together.
      return new ActivityNuevoRegistroAtencionBinding((LinearLayout) rootView, btnBuscarCliente,
          btnBuscarInventario, btnCancelar, btnFecha, btnFechaIngreso, btnFechaReparacion,
          btnFechaSalida, btnGuardar, btnTomarFoto, edCliNom, edModelo, edNroMotor, edPlacaRodaje,
          edRecInventarioId, ednRecKMH, ednRecResponsable, edsRecNroOT, edtFecha, edtFechaIngreso,
          edtFechaReparacion, edtFechaSalida, imgFirmaTemp, imgFotoPrincipal, sRecComentariosAd,
          spnAtencion, spnCiudad, spnDistribuidor, spnGarantia, spnPago, spnSede, spnTipo,
          textView18, textView4);
    }
    // getResourceName turns the integer ID back into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
