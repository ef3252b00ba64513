/*
 * Binds R.layout.list_adapter_detalle_sugerencia to five TextView fields. bind looks up btnDel,
 * edCantidad, edID, edRepuestoNom and edrepuesto_id in that order and stops at the first one that
 * is absent. Both inflate overloads inflate the layout and then call bind, so every path to a
 * binding runs the same checks.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ListAdapterDetalleSugerenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView edCantidad;

  @NonNull
  public final TextView edID;

  @NonNull
  public final TextView edRepuestoNom;

  /**
   * This field is named edrepuestoId, but bind finds it through the resource id
   * R.id.edrepuesto_id. The field name and the lookup id are not spelled the same, so the lookup
   * must change if the layout id is renamed.
   */
  @NonNull
  public final TextView edrepuestoId;

  private ListAdapterDetalleSugerenciaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView edCantidad, @NonNull TextView edID,
      @NonNull TextView edRepuestoNom, @NonNull TextView edrepuestoId) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edCantidad = edCantidad;
    this.edID = edID;
    this.edRepuestoNom = edRepuestoNom;
    this.edrepuestoId = edrepuestoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterDetalleSugerenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's own layout_
    // attributes are dropped until some parent assigns new params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterDetalleSugerenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, gives the root
    // parent-based layout params in both cases.
    View root = inflater.inflate(R.layout.list_adapter_detalle_sugerencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterDetalleSugerenciaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.edCantidad;
      TextView edCantidad = rootView.findViewById(id);
      if (edCantidad == null) {
        break missingId;
      }

      id = R.id.edID;
      TextView edID = rootView.findViewById(id);
      if (edID == null) {
        break missingId;
      }

      id = R.id.edRepuestoNom;
      TextView edRepuestoNom = rootView.findViewById(id);
      if (edRepuestoNom == null) {
        break missingId;
      }

      // The check order decides which id is reported. If both edRepuestoNom and edrepuesto_id are
      // absent, the error names edRepuestoNom, because the break happens there first.
      id = R.id.edrepuesto_id;
      TextView edrepuestoId = rootView.findViewById(id);
      if (edrepuestoId == null) {
        break missingId;
      }

      return new ListAdapterDetalleSugerenciaBinding((LinearLayout) rootView, btnDel, edCantidad,
          edID, edRepuestoNom, edrepuestoId);
    }
    // getResourceName turns the int id into its full "package:type/entry" form, so the exception
    // text names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
