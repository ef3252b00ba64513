/*
 * Binds list_adapter_det_otro_gasto, a LinearLayout row holding four TextViews. A list adapter
 * would use this row once per item. Each inflate overload delegates to bind. bind requires all
 * four views in declaration order and throws a NullPointerException naming the first missing id.
 * The id edGaraReclamos_gastos_Id is exposed as the field edGaraReclamosGastosId.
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

public final class ListAdapterDetOtroGastoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so only TextView methods and listeners are available
   * through this field.
   */
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView edGaraReclamosGastosId;

  @NonNull
  public final TextView edRecGastDescripcion;

  @NonNull
  public final TextView edRecGastImporte;

  private ListAdapterDetOtroGastoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView edGaraReclamosGastosId, @NonNull TextView edRecGastDescripcion,
      @NonNull TextView edRecGastImporte) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edGaraReclamosGastosId = edGaraReclamosGastosId;
    this.edRecGastDescripcion = edRecGastDescripcion;
    this.edRecGastImporte = edRecGastImporte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterDetOtroGastoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterDetOtroGastoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards. This lets a parent supply layout params
    // without becoming the returned root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.list_adapter_det_otro_gasto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterDetOtroGastoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      // The mixed-case id with underscores is the name a missing-view error reports, not the field
      // name.
      id = R.id.edGaraReclamos_gastos_Id;
      TextView edGaraReclamosGastosId = rootView.findViewById(id);
      if (edGaraReclamosGastosId == null) {
        break missingId;
      }

      id = R.id.edRecGastDescripcion;
      TextView edRecGastDescripcion = rootView.findViewById(id);
      if (edRecGastDescripcion == null) {
        break missingId;
      }

      id = R.id.edRecGastImporte;
      TextView edRecGastImporte = rootView.findViewById(id);
      if (edRecGastImporte == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ListAdapterDetOtroGastoBinding((LinearLayout) rootView, btnDel,
          edGaraReclamosGastosId, edRecGastDescripcion, edRecGastImporte);
    }
    // The numeric id becomes a readable resource name such as
    // com.valletec.garantiasmodasa:id/btnDel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
