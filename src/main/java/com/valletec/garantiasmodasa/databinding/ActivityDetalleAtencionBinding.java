/*
 * Holds typed references to the views of the activity_detalle_atencion layout. The LinearLayout
 * root holds two Buttons and a ListView that must exist, plus a TextView and a LinearLayout that
 * may be absent. inflate delegates to bind, which resolves the children in order. A missing
 * required child makes bind throw, and a missing optional one is stored as null in its field.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityDetalleAtencionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregarDetalleAtencion;

  @NonNull
  public final Button btnCancelar;

  /**
   * Null when the inflated layout has no view with this id; check before use.
   */
  @Nullable
  public final TextView forgotPassword;

  /**
   * Same as forgotPassword: may be null, so callers must test it.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listView;

  private ActivityDetalleAtencionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgregarDetalleAtencion, @NonNull Button btnCancelar,
      @Nullable TextView forgotPassword, @Nullable LinearLayout linearLayout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnAgregarDetalleAtencion = btnAgregarDetalleAtencion;
    this.btnCancelar = btnCancelar;
    this.forgotPassword = forgotPassword;
    this.linearLayout = linearLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleAtencionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleAtencionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets this layout's root, not parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_detalle_atencion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleAtencionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name;
    // forgotPassword and linearLayout are optional.
    int id;
    missingId: {
      id = R.id.btnAgregarDetalleAtencion;
      Button btnAgregarDetalleAtencion = rootView.findViewById(id);
      if (btnAgregarDetalleAtencion == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      // id is reassigned here without a null check; the next required lookup overwrites it before
      // any break can report it, so the optional ids never reach the error message.
      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);

      // If listView is missing, the message names listView, not either optional id set just above.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityDetalleAtencionBinding((LinearLayout) rootView,
          btnAgregarDetalleAtencion, btnCancelar, forgotPassword, linearLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
