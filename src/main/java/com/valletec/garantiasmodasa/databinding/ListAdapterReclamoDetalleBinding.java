/*
 * Binds R.layout.list_adapter_reclamo_detalle to five TextView fields. inflate always ends in
 * bind. bind looks up btnDel, edReclamos_detalle_Id, edsDesperfecto, edsOperacion and edsTipo in
 * that order, and throws naming the first one that is absent. A binding therefore exists only when
 * the layout has all five, and its fields stay fixed afterwards.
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

public final class ListAdapterReclamoDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView edReclamosDetalleId;

  @NonNull
  public final TextView edsDesperfecto;

  @NonNull
  public final TextView edsOperacion;

  @NonNull
  public final TextView edsTipo;

  /**
   * The constructor is private and is called only from bind once every lookup has succeeded, so no
   * field can hold null.
   */
  private ListAdapterReclamoDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView edReclamosDetalleId,
      @NonNull TextView edsDesperfecto, @NonNull TextView edsOperacion, @NonNull TextView edsTipo) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edReclamosDetalleId = edReclamosDetalleId;
    this.edsDesperfecto = edsDesperfecto;
    this.edsOperacion = edsOperacion;
    this.edsTipo = edsTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterReclamoDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a null parent and no attachment. The caller receives a detached root whose layout_
    // attributes were not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterReclamoDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, and attaching happens only through addView below.
    // attachToParent true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.list_adapter_reclamo_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterReclamoDetalleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      // The field edReclamosDetalleId is filled from R.id.edReclamos_detalle_Id. The id and the
      // field are spelled differently, so rename both together.
      id = R.id.edReclamos_detalle_Id;
      TextView edReclamosDetalleId = rootView.findViewById(id);
      if (edReclamosDetalleId == null) {
        break missingId;
      }

      id = R.id.edsDesperfecto;
      TextView edsDesperfecto = rootView.findViewById(id);
      if (edsDesperfecto == null) {
        break missingId;
      }

      id = R.id.edsOperacion;
      TextView edsOperacion = rootView.findViewById(id);
      if (edsOperacion == null) {
        break missingId;
      }

      id = R.id.edsTipo;
      TextView edsTipo = rootView.findViewById(id);
      if (edsTipo == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be one. Otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new ListAdapterReclamoDetalleBinding((LinearLayout) rootView, btnDel,
          edReclamosDetalleId, edsDesperfecto, edsOperacion, edsTipo);
    }
    // Example: if edsOperacion is absent, id is still R.id.edsOperacion when the labeled block
    // exits, and the message ends with "…:id/edsOperacion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
