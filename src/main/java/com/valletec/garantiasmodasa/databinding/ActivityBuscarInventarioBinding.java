/*
 * Holds the root of the activity_buscar_inventario layout, a ConstraintLayout with no child views
 * bound, so bind only checks for null and casts.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityBuscarInventarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBuscarInventarioBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuscarInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuscarInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the result is this layout's root, not parent; parent is attached
    // below only on request and must then be non-null.
    View root = inflater.inflate(R.layout.activity_buscar_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuscarInventarioBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root gets its own short
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityBuscarInventarioBinding((ConstraintLayout) rootView);
  }
}
