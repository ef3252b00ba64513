/*
 * Holds typed references to the views of the activity_elimina_detalle_repuesto layout: a
 * LinearLayout root with two Buttons and two TextInputEditText fields, all required. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the four children in a fixed order
 * and throws naming the first one missing, so a returned binding never has a null field. getRoot
 * returns the tree for display.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEliminaDetalleRepuestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEliminar;

  @NonNull
  public final TextInputEditText edRepuesto;

  @NonNull
  public final TextInputEditText edsRepCodigo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityEliminaDetalleRepuestoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnEliminar,
      @NonNull TextInputEditText edRepuesto, @NonNull TextInputEditText edsRepCodigo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEliminar = btnEliminar;
    this.edRepuesto = edRepuesto;
    this.edsRepCodigo = edsRepCodigo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEliminaDetalleRepuestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliminaDetalleRepuestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_elimina_detalle_repuesto, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliminaDetalleRepuestoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Buttons are checked before the text fields, so if btnEliminar and edsRepCodigo are both
      // missing, the message names btnEliminar.
      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEliminar;
      Button btnEliminar = rootView.findViewById(id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.edRepuesto;
      TextInputEditText edRepuesto = rootView.findViewById(id);
      if (edRepuesto == null) {
        break missingId;
      }

      id = R.id.edsRepCodigo;
      TextInputEditText edsRepCodigo = rootView.findViewById(id);
      if (edsRepCodigo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityEliminaDetalleRepuestoBinding((LinearLayout) rootView, btnCancelar,
          btnEliminar, edRepuesto, edsRepCodigo);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
