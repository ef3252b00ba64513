/*
 * Gives typed access to the views of the activity_eliminar_reclamo layout: two Buttons and four
 * TextInputEditText fields inside a LinearLayout root. inflate creates the tree and hands it to
 * bind, and bind resolves each view by ID into a final field. A missing view aborts bind with a
 * NullPointerException naming the first ID not found.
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

public final class ActivityEliminarReclamoBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEliminar;

  @NonNull
  public final TextInputEditText edFechaApertura;

  @NonNull
  public final TextInputEditText edGarantiasId;

  @NonNull
  public final TextInputEditText edReclamoID;

  @NonNull
  public final TextInputEditText edResponsable;

  /**
   * Private; bind is the only path that creates an instance, so every field is set.
   */
  private ActivityEliminarReclamoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnEliminar,
      @NonNull TextInputEditText edFechaApertura, @NonNull TextInputEditText edGarantiasId,
      @NonNull TextInputEditText edReclamoID, @NonNull TextInputEditText edResponsable) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEliminar = btnEliminar;
    this.edFechaApertura = edFechaApertura;
    this.edGarantiasId = edGarantiasId;
    this.edReclamoID = edReclamoID;
    this.edResponsable = edResponsable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEliminarReclamoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliminarReclamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_eliminar_reclamo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliminarReclamoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; each cast assumes the layout uses that widget
      // class for the ID.
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEliminar;
      Button btnEliminar = (Button) rootView.findViewById(id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.edFechaApertura;
      TextInputEditText edFechaApertura = (TextInputEditText) rootView.findViewById(id);
      if (edFechaApertura == null) {
        break missingId;
      }

      // The layout ID is edGarantias_Id while the field is edGarantiasId, so renaming the ID in
      // the XML means changing this line too.
      id = R.id.edGarantias_Id;
      TextInputEditText edGarantiasId = (TextInputEditText) rootView.findViewById(id);
      if (edGarantiasId == null) {
        break missingId;
      }

      id = R.id.edReclamoID;
      TextInputEditText edReclamoID = (TextInputEditText) rootView.findViewById(id);
      if (edReclamoID == null) {
        break missingId;
      }

      id = R.id.edResponsable;
      TextInputEditText edResponsable = (TextInputEditText) rootView.findViewById(id);
      if (edResponsable == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityEliminarReclamoBinding((LinearLayout) rootView, btnCancelar, btnEliminar,
          edFechaApertura, edGarantiasId, edReclamoID, edResponsable);
    }
    // The message carries the full resource name, e.g.
    // "com.valletec.garantiasmodasa:id/edReclamoID" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
