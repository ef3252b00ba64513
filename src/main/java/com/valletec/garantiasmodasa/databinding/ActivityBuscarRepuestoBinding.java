/*
 * Holds typed references to the views of the activity_buscar_repuesto layout: a LinearLayout root
 * with a cancel Button, a ListView and a SearchView. Both inflate overloads build the tree and
 * delegate to bind. bind resolves the three children in a fixed order, builds the binding only
 * when all are present, and otherwise throws naming the first one missing. getRoot returns the
 * tree for display.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityBuscarRepuestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchView searchView;

  private ActivityBuscarRepuestoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull ListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuscarRepuestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuscarRepuestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root instead of parent; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_buscar_repuesto, parent, false);
    // addView throws when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuscarRepuestoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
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

      // Checked last, so if listView and searchView are both absent, the message names listView
      // and searchView is never looked up.
      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ActivityBuscarRepuestoBinding((LinearLayout) rootView, btnCancelar, listView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
