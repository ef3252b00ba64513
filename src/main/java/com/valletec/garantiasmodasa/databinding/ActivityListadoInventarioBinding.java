/*
 * Gives typed access to the activity_listado_inventario layout: a LinearLayout root with an add
 * button, a cancel button and a ListView. inflate inflates the layout and passes the root to bind.
 * bind looks up the three children by id, builds the binding when all are found and otherwise
 * throws NullPointerException naming the missing id.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityListadoInventarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregarInventario;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ListView listView;

  private ActivityListadoInventarioBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgregarInventario, @NonNull Button btnCancelar,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnAgregarInventario = btnAgregarInventario;
    this.btnCancelar = btnCancelar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListadoInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListadoInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Any attaching is done by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_listado_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListadoInventarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order add button, cancel button, list. For example, if both buttons
    // are missing, the error names btnAgregarInventario, because the first break skips the later
    // lookups.
    missingId: {
      id = R.id.btnAgregarInventario;
      Button btnAgregarInventario = rootView.findViewById(id);
      if (btnAgregarInventario == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityListadoInventarioBinding((LinearLayout) rootView, btnAgregarInventario,
          btnCancelar, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
