/*
 * Binds the activity_registro_detalle_atencion layout: five buttons, six Material
 * TextInputEditText fields, three spinners, an image view, a list view and an optional TextView.
 * inflate builds the tree, and bind looks up each child in declaration order and passes them all
 * to the private constructor, which only stores them. Every view except forgotPassword is
 * required. When several are missing, the exception names only the earliest one in that order.
 * getRoot returns the LinearLayout root.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRegistroDetalleAtencionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCalcular;

  @NonNull
  public final Button btnAgregarRepuesto;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final Button btnTomarFoto;

  /**
   * The six edit fields are TextInputEditText from the Material library, so each view with these
   * ids in the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText edAnalisis;

  @NonNull
  public final TextInputEditText edDesperfecto;

  @NonNull
  public final TextInputEditText edHoraHombre;

  @NonNull
  public final TextInputEditText edHoraInicio;

  @NonNull
  public final TextInputEditText edHoraTermino;

  @NonNull
  public final TextInputEditText edOperaciones;

  /**
   * Null when the inflated layout has no view with this id; bind passes whatever the lookup
   * returned without checking it.
   */
  @Nullable
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imgFotoRegDetA;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Spinner spnTecnico;

  @NonNull
  public final Spinner spnTipo;

  @NonNull
  public final Spinner spnTipoDesperfecto;

  /**
   * Takes the root and then seventeen child views in the order bind finds them, so the field list,
   * this parameter list and the final call in bind must change together.
   */
  private ActivityRegistroDetalleAtencionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCalcular, @NonNull Button btnAgregarRepuesto, @NonNull Button btnCancelar,
      @NonNull Button btnGuardar, @NonNull Button btnTomarFoto, @NonNull TextInputEditText edAnalisis,
      @NonNull TextInputEditText edDesperfecto, @NonNull TextInputEditText edHoraHombre,
      @NonNull TextInputEditText edHoraInicio, @NonNull TextInputEditText edHoraTermino,
      @NonNull TextInputEditText edOperaciones, @Nullable TextView forgotPassword,
      @NonNull ImageView imgFotoRegDetA, @NonNull ListView listView, @NonNull Spinner spnTecnico,
      @NonNull Spinner spnTipo, @NonNull Spinner spnTipoDesperfecto) {
    this.rootView = rootView;
    this.btCalcular = btCalcular;
    this.btnAgregarRepuesto = btnAgregarRepuesto;
    this.btnCancelar = btnCancelar;
    this.btnGuardar = btnGuardar;
    this.btnTomarFoto = btnTomarFoto;
    this.edAnalisis = edAnalisis;
    this.edDesperfecto = edDesperfecto;
    this.edHoraHombre = edHoraHombre;
    this.edHoraInicio = edHoraInicio;
    this.edHoraTermino = edHoraTermino;
    this.edOperaciones = edOperaciones;
    this.forgotPassword = forgotPassword;
    this.imgFotoRegDetA = imgFotoRegDetA;
    this.listView = listView;
    this.spnTecnico = spnTecnico;
    this.spnTipo = spnTipo;
    this.spnTipoDesperfecto = spnTipoDesperfecto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroDetalleAtencionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters, so the three-argument form should be used when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroDetalleAtencionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps bind working on the inflated root and not on the parent; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registro_detalle_atencion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroDetalleAtencionBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id";
    // forgotPassword is optional and may stay null.
    int id;
    missingId: {
      // Worked case: if only edHoraInicio is missing, the five buttons and the first two edit
      // texts pass, id holds R.id.edHoraInicio at the break, and the remaining lookups never run.
      id = R.id.btCalcular;
      Button btCalcular = rootView.findViewById(id);
      if (btCalcular == null) {
        break missingId;
      }

      id = R.id.btnAgregarRepuesto;
      Button btnAgregarRepuesto = rootView.findViewById(id);
      if (btnAgregarRepuesto == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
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

      id = R.id.edAnalisis;
      TextInputEditText edAnalisis = rootView.findViewById(id);
      if (edAnalisis == null) {
        break missingId;
      }

      id = R.id.edDesperfecto;
      TextInputEditText edDesperfecto = rootView.findViewById(id);
      if (edDesperfecto == null) {
        break missingId;
      }

      id = R.id.edHoraHombre;
      TextInputEditText edHoraHombre = rootView.findViewById(id);
      if (edHoraHombre == null) {
        break missingId;
      }

      id = R.id.edHoraInicio;
      TextInputEditText edHoraInicio = rootView.findViewById(id);
      if (edHoraInicio == null) {
        break missingId;
      }

      id = R.id.edHoraTermino;
      TextInputEditText edHoraTermino = rootView.findViewById(id);
      if (edHoraTermino == null) {
        break missingId;
      }

      id = R.id.edOperaciones;
      TextInputEditText edOperaciones = rootView.findViewById(id);
      if (edOperaciones == null) {
        break missingId;
      }

      // There is no null check here, and the next lookup overwrites id, so this view can never be
      // the one named in the exception.
      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);

      id = R.id.imgFotoRegDetA;
      ImageView imgFotoRegDetA = rootView.findViewById(id);
      if (imgFotoRegDetA == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.spnTecnico;
      Spinner spnTecnico = rootView.findViewById(id);
      if (spnTecnico == null) {
        break missingId;
      }

      id = R.id.spnTipo;
      Spinner spnTipo = rootView.findViewById(id);
      if (spnTipo == null) {
        break missingId;
      }

      id = R.id.spnTipoDesperfecto;
      Spinner spnTipoDesperfecto = rootView.findViewById(id);
      if (spnTipoDesperfecto == null) {
        break missingId;
      }

      // Needs a LinearLayout at the root; any other root type throws ClassCastException.
      return new ActivityRegistroDetalleAtencionBinding((LinearLayout) rootView, btCalcular,
          btnAgregarRepuesto, btnCancelar, btnGuardar, btnTomarFoto, edAnalisis, edDesperfecto,
          edHoraHombre, edHoraInicio, edHoraTermino, edOperaciones, forgotPassword, imgFotoRegDetA,
          listView, spnTecnico, spnTipo, spnTipoDesperfecto);
    }
    // getResourceName turns the last id set before the break into a readable name, which makes the
    // message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
