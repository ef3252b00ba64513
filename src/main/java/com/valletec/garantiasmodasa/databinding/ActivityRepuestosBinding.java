/*
 * Binds the activity_repuestos layout, a LinearLayout root with three buttons and three text
 * inputs. Inflation and direct binding both go through bind. bind checks the required views in
 * order and throws a NullPointerException naming the first absent id. ednRepCosto is looked up
 * without a check, so it may be null. The root is cast to LinearLayout before the views are
 * stored.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityRepuestosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuscar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final EditText edRepuesto;

  /**
   * Null when the layout in use lacks this id. Every other field is guaranteed non-null once bind
   * returns.
   */
  @Nullable
  public final com.google.android.material.textfield.TextInputEditText ednRepCosto;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edsRepCodigo;

  private ActivityRepuestosBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuscar,
      @NonNull Button btnCancelar, @NonNull Button btnGuardar, @NonNull EditText edRepuesto,
      @Nullable com.google.android.material.textfield.TextInputEditText ednRepCosto,
      @NonNull com.google.android.material.textfield.TextInputEditText edsRepCodigo) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.btnCancelar = btnCancelar;
    this.btnGuardar = btnGuardar;
    this.edRepuesto = edRepuesto;
    this.ednRepCosto = ednRepCosto;
    this.edsRepCodigo = edsRepCodigo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepuestosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepuestosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the binding root is the layout root and not the
    // parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_repuestos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepuestosBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // that was missing.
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

      id = R.id.edRepuesto;
      EditText edRepuesto = rootView.findViewById(id);
      if (edRepuesto == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      id = R.id.ednRepCosto;
      com.google.android.material.textfield.TextInputEditText ednRepCosto = rootView.findViewById(id);

      // The id written for the optional lookup is overwritten here. So even though ednRepCosto was
      // found or not, the next failure is still reported under edsRepCodigo's own id.
      id = R.id.edsRepCodigo;
      com.google.android.material.textfield.TextInputEditText edsRepCodigo = rootView.findViewById(id);
      if (edsRepCodigo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ActivityRepuestosBinding((LinearLayout) rootView, btnBuscar, btnCancelar,
          btnGuardar, edRepuesto, ednRepCosto, edsRepCodigo);
    }
    // Converts the id to a name such as com.valletec.garantiasmodasa:id/edsRepCodigo for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
