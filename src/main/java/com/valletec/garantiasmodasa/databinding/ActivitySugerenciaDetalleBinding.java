/*
 * Binds the activity_sugerencia_detalle layout: three buttons, three text inputs, two image views
 * and an optional text view under a LinearLayout root. Both inflate overloads end in bind. bind
 * requires eight views in a fixed order and reports the first absent one by resource name.
 * textView6 is stored even when it is null.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivitySugerenciaDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuscar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edCantidad;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edRepuesto;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edsRepCodigo;

  @NonNull
  public final ImageView imgFoto01;

  @NonNull
  public final ImageView imgFoto02;

  /**
   * May be null because bind never checks this lookup. Every other field is checked.
   */
  @Nullable
  public final TextView textView6;

  private ActivitySugerenciaDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuscar, @NonNull Button btnCancelar, @NonNull Button btnGuardar,
      @NonNull com.google.android.material.textfield.TextInputEditText edCantidad,
      @NonNull com.google.android.material.textfield.TextInputEditText edRepuesto,
      @NonNull com.google.android.material.textfield.TextInputEditText edsRepCodigo,
      @NonNull ImageView imgFoto01, @NonNull ImageView imgFoto02, @Nullable TextView textView6) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.btnCancelar = btnCancelar;
    this.btnGuardar = btnGuardar;
    this.edCantidad = edCantidad;
    this.edRepuesto = edRepuesto;
    this.edsRepCodigo = edsRepCodigo;
    this.imgFoto01 = imgFoto01;
    this.imgFoto02 = imgFoto02;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugerenciaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugerenciaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually afterwards. A null parent with attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_sugerencia_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugerenciaDetalleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by returning a finished binding or by breaking with id set
    // to the missing required view. Only the break path reaches the exception below.
    missingId: {
      id = R.id.btnBuscar;
      Button btnBuscar = rootView.findViewById(id);
      if (btnBuscar == null) {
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

      id = R.id.edCantidad;
      com.google.android.material.textfield.TextInputEditText edCantidad = rootView.findViewById(id);
      if (edCantidad == null) {
        break missingId;
      }

      id = R.id.edRepuesto;
      com.google.android.material.textfield.TextInputEditText edRepuesto = rootView.findViewById(id);
      if (edRepuesto == null) {
        break missingId;
      }

      id = R.id.edsRepCodigo;
      com.google.android.material.textfield.TextInputEditText edsRepCodigo = rootView.findViewById(id);
      if (edsRepCodigo == null) {
        break missingId;
      }

      id = R.id.imgFoto01;
      ImageView imgFoto01 = rootView.findViewById(id);
      if (imgFoto01 == null) {
        break missingId;
      }

      id = R.id.imgFoto02;
      ImageView imgFoto02 = rootView.findViewById(id);
      if (imgFoto02 == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);

      // The root is cast to LinearLayout, so binding any other root type fails with
      // ClassCastException even when every view is present.
      return new ActivitySugerenciaDetalleBinding((LinearLayout) rootView, btnBuscar, btnCancelar,
          btnGuardar, edCantidad, edRepuesto, edsRepCodigo, imgFoto01, imgFoto02, textView6);
    }
    // If imgFoto02 alone were missing, the message would name
    // com.valletec.garantiasmodasa:id/imgFoto02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
