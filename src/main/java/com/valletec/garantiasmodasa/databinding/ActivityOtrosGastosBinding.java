/*
 * Wraps the activity_otros_gastos layout and keeps direct references to its two buttons and its
 * list view, so callers need no lookups of their own. Either inflate overload builds the view tree
 * and hands its root to bind, which finds each required child by id and throws if one is absent.
 * bind can also wrap a view tree built elsewhere. Once built, every field is final and non-null,
 * and getRoot returns the LinearLayout that callers show or add to a container.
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

public final class ActivityOtrosGastosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregarOtrosGastos;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ListView listView;

  private ActivityOtrosGastosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgregarOtrosGastos, @NonNull Button btnCancelar,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnAgregarOtrosGastos = btnAgregarOtrosGastos;
    this.btnCancelar = btnCancelar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtrosGastosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtrosGastosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters and
    // the attach is done by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_otros_gastos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtrosGastosBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnAgregarOtrosGastos;
      Button btnAgregarOtrosGastos = rootView.findViewById(id);
      if (btnAgregarOtrosGastos == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOtrosGastosBinding((LinearLayout) rootView, btnAgregarOtrosGastos,
          btnCancelar, listView);
    }
    // Only the first missing view in lookup order is reported, and getResourceName turns its int
    // id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
