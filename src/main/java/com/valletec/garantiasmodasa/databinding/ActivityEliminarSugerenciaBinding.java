/*
 * Gives typed access to the views of the activity_eliminar_sugerencia layout: two Buttons and five
 * TextInputEditText fields inside a LinearLayout root. inflate produces the tree and passes it to
 * bind, which looks up every view by ID in a fixed order. Either all seven views are found and
 * stored in final fields, or bind throws and reports the first absent ID. The object then keeps
 * the views of that one tree for its whole life.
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

public final class ActivityEliminarSugerenciaBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot exposes it without copying.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEliminar;

  @NonNull
  public final TextInputEditText edResponsable;

  @NonNull
  public final TextInputEditText edSugClienteId;

  @NonNull
  public final TextInputEditText edSugFecha;

  @NonNull
  public final TextInputEditText edSugGarantiaId;

  @NonNull
  public final TextInputEditText edSugerenciaID;

  /**
   * Reachable only from bind, which has already null-checked every view.
   */
  private ActivityEliminarSugerenciaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnEliminar,
      @NonNull TextInputEditText edResponsable, @NonNull TextInputEditText edSugClienteId,
      @NonNull TextInputEditText edSugFecha, @NonNull TextInputEditText edSugGarantiaId,
      @NonNull TextInputEditText edSugerenciaID) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEliminar = btnEliminar;
    this.edResponsable = edResponsable;
    this.edSugClienteId = edSugClienteId;
    this.edSugFecha = edSugFecha;
    this.edSugGarantiaId = edSugGarantiaId;
    this.edSugerenciaID = edSugerenciaID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEliminarSugerenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment; the root's layout_ attributes
    // are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliminarSugerenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, and the
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eliminar_sugerencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliminarSugerenciaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findViewById walks rootView and its descendants; a view whose class does not match the
      // cast throws ClassCastException instead of reaching the null check.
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

      id = R.id.edResponsable;
      TextInputEditText edResponsable = (TextInputEditText) rootView.findViewById(id);
      if (edResponsable == null) {
        break missingId;
      }

      // Layout IDs edSugCliente_Id and edSugGarantia_Id map to fields without the underscore; both
      // sides must change together on a rename.
      id = R.id.edSugCliente_Id;
      TextInputEditText edSugClienteId = (TextInputEditText) rootView.findViewById(id);
      if (edSugClienteId == null) {
        break missingId;
      }

      id = R.id.edSugFecha;
      TextInputEditText edSugFecha = (TextInputEditText) rootView.findViewById(id);
      if (edSugFecha == null) {
        break missingId;
      }

      id = R.id.edSugGarantia_Id;
      TextInputEditText edSugGarantiaId = (TextInputEditText) rootView.findViewById(id);
      if (edSugGarantiaId == null) {
        break missingId;
      }

      id = R.id.edSugerenciaID;
      TextInputEditText edSugerenciaID = (TextInputEditText) rootView.findViewById(id);
      if (edSugerenciaID == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityEliminarSugerenciaBinding((LinearLayout) rootView, btnCancelar,
          btnEliminar, edResponsable, edSugClienteId, edSugFecha, edSugGarantiaId, edSugerenciaID);
    }
    // For example, if only edSugFecha is missing the message reads "Missing required view with ID:
    // com.valletec.garantiasmodasa:id/edSugFecha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
