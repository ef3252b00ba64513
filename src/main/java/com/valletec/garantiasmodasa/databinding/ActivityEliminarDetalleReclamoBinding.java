/*
 * Gives typed access to the views of the activity_eliminar_detalle_reclamo layout: two Buttons and
 * four TextInputEditText fields inside a LinearLayout root. inflate builds the tree from the
 * layout resource and delegates to bind. bind finds each view by ID in a fixed order and either
 * returns a fully populated instance or throws, so no partially bound object ever exists.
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

public final class ActivityEliminarDetalleReclamoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEliminar;

  @NonNull
  public final TextInputEditText edDesperfecto;

  @NonNull
  public final TextInputEditText edOperacion;

  @NonNull
  public final TextInputEditText edReclamoDetalleID;

  @NonNull
  public final TextInputEditText edTipo;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityEliminarDetalleReclamoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnEliminar,
      @NonNull TextInputEditText edDesperfecto, @NonNull TextInputEditText edOperacion,
      @NonNull TextInputEditText edReclamoDetalleID, @NonNull TextInputEditText edTipo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEliminar = btnEliminar;
    this.edDesperfecto = edDesperfecto;
    this.edOperacion = edOperacion;
    this.edReclamoDetalleID = edReclamoDetalleID;
    this.edTipo = edTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEliminarDetalleReclamoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliminarDetalleReclamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root; attaching, if asked,
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_eliminar_detalle_reclamo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliminarDetalleReclamoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each lookup covers rootView and its whole subtree; a view of a different class under the
      // same ID makes the cast throw ClassCastException.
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

      id = R.id.edDesperfecto;
      TextInputEditText edDesperfecto = (TextInputEditText) rootView.findViewById(id);
      if (edDesperfecto == null) {
        break missingId;
      }

      id = R.id.edOperacion;
      TextInputEditText edOperacion = (TextInputEditText) rootView.findViewById(id);
      if (edOperacion == null) {
        break missingId;
      }

      id = R.id.edReclamoDetalleID;
      TextInputEditText edReclamoDetalleID = (TextInputEditText) rootView.findViewById(id);
      if (edReclamoDetalleID == null) {
        break missingId;
      }

      id = R.id.edTipo;
      TextInputEditText edTipo = (TextInputEditText) rootView.findViewById(id);
      if (edTipo == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ActivityEliminarDetalleReclamoBinding((LinearLayout) rootView, btnCancelar,
          btnEliminar, edDesperfecto, edOperacion, edReclamoDetalleID, edTipo);
    }
    // For example, if edTipo is absent the exception message ends with
    // "com.valletec.garantiasmodasa:id/edTipo"; earlier views are checked first, so their absence
    // would be reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
