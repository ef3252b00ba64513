/*
 * Binds R.layout.list_adapter_inventarios to five TextView fields under a LinearLayout root. Both
 * inflate overloads delegate to bind. bind checks each required view in order and fails on the
 * first absent one, naming it by resource. A binding only exists once all five views are present,
 * and its fields never change afterwards.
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

public final class ListAdapterInventariosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView edInvClienteId;

  @NonNull
  public final TextView edInvFechaEntrada;

  @NonNull
  public final TextView edInvPlaca;

  @NonNull
  public final TextView edInventarioId;

  /**
   * The constructor is private and is called only from bind after all five lookups pass, so every
   * field holds a non-null view.
   */
  private ListAdapterInventariosBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView edInvClienteId, @NonNull TextView edInvFechaEntrada,
      @NonNull TextView edInvPlaca, @NonNull TextView edInventarioId) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edInvClienteId = edInvClienteId;
    this.edInvFechaEntrada = edInvFechaEntrada;
    this.edInvPlaca = edInvPlaca;
    this.edInventarioId = edInventarioId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterInventariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back detached, and the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterInventariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The inflater itself is always told false, so the root is never added twice.
    View root = inflater.inflate(R.layout.list_adapter_inventarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterInventariosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      // The resource ids do not match the field names exactly. R.id.edInvCliente_Id feeds
      // edInvClienteId, and R.id.edInventario_Id feeds edInventarioId.
      id = R.id.edInvCliente_Id;
      TextView edInvClienteId = rootView.findViewById(id);
      if (edInvClienteId == null) {
        break missingId;
      }

      id = R.id.edInvFechaEntrada;
      TextView edInvFechaEntrada = rootView.findViewById(id);
      if (edInvFechaEntrada == null) {
        break missingId;
      }

      id = R.id.edInvPlaca;
      TextView edInvPlaca = rootView.findViewById(id);
      if (edInvPlaca == null) {
        break missingId;
      }

      id = R.id.edInventario_Id;
      TextView edInventarioId = rootView.findViewById(id);
      if (edInventarioId == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A different root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ListAdapterInventariosBinding((LinearLayout) rootView, btnDel, edInvClienteId,
          edInvFechaEntrada, edInvPlaca, edInventarioId);
    }
    // Example: if only edInvPlaca is absent, the first three checks pass, id is left at
    // R.id.edInvPlaca, and the message names "…:id/edInvPlaca".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
