/*
 * Binds R.layout.list_adapter_sugerencias to six TextView fields under a LinearLayout root. Both
 * inflate overloads inflate the layout and then call bind. bind runs one findViewById per field in
 * declaration order and stops at the first null, turning its id into a resource name for the
 * exception. Only a fully resolved layout produces a binding, and the fields are final.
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

public final class ListAdapterSugerenciasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView edSuPersonalID;

  @NonNull
  public final TextView edSugClienteId;

  @NonNull
  public final TextView edSugFecha;

  @NonNull
  public final TextView edSugGarantia;

  @NonNull
  public final TextView edSugerenciaID;

  /**
   * The constructor is private, and its only caller is bind after all six views were found, so
   * each field is non-null.
   */
  private ListAdapterSugerenciasBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView edSuPersonalID, @NonNull TextView edSugClienteId,
      @NonNull TextView edSugFecha, @NonNull TextView edSugGarantia,
      @NonNull TextView edSugerenciaID) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edSuPersonalID = edSuPersonalID;
    this.edSugClienteId = edSugClienteId;
    this.edSugFecha = edSugFecha;
    this.edSugGarantia = edSugGarantia;
    this.edSugerenciaID = edSugerenciaID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterSugerenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root. The root comes back detached,
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterSugerenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false every time. The root is added only by the explicit addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_adapter_sugerencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterSugerenciasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The six lookups run in field order. The first null decides the reported id, and no later
      // view is looked up after it.
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.edSuPersonalID;
      TextView edSuPersonalID = rootView.findViewById(id);
      if (edSuPersonalID == null) {
        break missingId;
      }

      id = R.id.edSugClienteId;
      TextView edSugClienteId = rootView.findViewById(id);
      if (edSugClienteId == null) {
        break missingId;
      }

      id = R.id.edSugFecha;
      TextView edSugFecha = rootView.findViewById(id);
      if (edSugFecha == null) {
        break missingId;
      }

      id = R.id.edSugGarantia;
      TextView edSugGarantia = rootView.findViewById(id);
      if (edSugGarantia == null) {
        break missingId;
      }

      // Example: if only edSugerenciaID is missing, the five earlier checks pass, id ends as
      // R.id.edSugerenciaID, and the error names "…:id/edSugerenciaID".
      id = R.id.edSugerenciaID;
      TextView edSugerenciaID = rootView.findViewById(id);
      if (edSugerenciaID == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ListAdapterSugerenciasBinding((LinearLayout) rootView, btnDel, edSuPersonalID,
          edSugClienteId, edSugFecha, edSugGarantia, edSugerenciaID);
    }
    // The missing view is reported as a NullPointerException carrying the full resource name, not
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
