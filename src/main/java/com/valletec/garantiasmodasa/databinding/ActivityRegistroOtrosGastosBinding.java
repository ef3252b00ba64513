/*
 * Holds typed references to the views of the activity_registro_otros_gastos layout, so callers
 * reach them without repeated lookups. Callers get an instance from either inflate overload or by
 * passing an already inflated root to bind. Both paths end in bind, which finds each view by id;
 * the private constructor only stores what bind found. Eight views are required, and the first one
 * missing stops binding with an exception. linearLayout is allowed to be null.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityRegistroOtrosGastosBinding implements ViewBinding {

  /** The view this ActivityRegistroOtrosGastosBinding is bound to. */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final Button btnTomarFoto;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout contacttext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edDescripcion;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edImporte;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailtext;

  @NonNull
  public final ImageView imgRegOtrosGastos;

  /**
   * Null whenever the bound layout has no view with this id, so callers must check it before use,
   * unlike every other field here.
   */
  @Nullable
  public final LinearLayout linearLayout;

  private ActivityRegistroOtrosGastosBinding(@NonNull View rootView,
      @NonNull Button btnCancelar, @NonNull Button btnGuardar, @NonNull Button btnTomarFoto,
      @NonNull com.google.android.material.textfield.TextInputLayout contacttext,
      @NonNull com.google.android.material.textfield.TextInputEditText edDescripcion,
      @NonNull com.google.android.material.textfield.TextInputEditText edImporte,
      @NonNull com.google.android.material.textfield.TextInputLayout emailtext,
      @NonNull ImageView imgRegOtrosGastos, @Nullable LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnGuardar = btnGuardar;
    this.btnTomarFoto = btnTomarFoto;
    this.contacttext = contacttext;
    this.edDescripcion = edDescripcion;
    this.edImporte = edImporte;
    this.emailtext = emailtext;
    this.imgRegOtrosGastos = imgRegOtrosGastos;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view handed to bind. It is typed as plain View because bind never casts
    // the root, so any root type is accepted.
    return rootView;
  }

  @NonNull
  public static ActivityRegistroOtrosGastosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroOtrosGastosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This lets the parent
    // supply layout params while the returned view stays the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_registro_otros_gastos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroOtrosGastosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a required view is missing, the break leaves
    // id pointing at that view. Views are checked in the listed order, and only the first missing
    // one is reported.
    missingId: {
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

      id = R.id.contacttext;
      com.google.android.material.textfield.TextInputLayout contacttext = rootView.findViewById(id);
      if (contacttext == null) {
        break missingId;
      }

      id = R.id.edDescripcion;
      com.google.android.material.textfield.TextInputEditText edDescripcion = rootView.findViewById(id);
      if (edDescripcion == null) {
        break missingId;
      }

      id = R.id.edImporte;
      com.google.android.material.textfield.TextInputEditText edImporte = rootView.findViewById(id);
      if (edImporte == null) {
        break missingId;
      }

      id = R.id.emailtext;
      com.google.android.material.textfield.TextInputLayout emailtext = rootView.findViewById(id);
      if (emailtext == null) {
        break missingId;
      }

      id = R.id.imgRegOtrosGastos;
      ImageView imgRegOtrosGastos = rootView.findViewById(id);
      if (imgRegOtrosGastos == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);

      // Reached only after all eight required lookups succeeded. linearLayout is passed as found,
      // possibly null.
      return new ActivityRegistroOtrosGastosBinding(rootView, btnCancelar, btnGuardar,
          btnTomarFoto, contacttext, edDescripcion, edImporte, emailtext, imgRegOtrosGastos,
          linearLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if btnGuardar
    // were absent the text would end with com.valletec.garantiasmodasa:id/btnGuardar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
