/*
 * Holds typed references to the views of the activity_buscar_cliente layout: a LinearLayout root
 * with a Button and a SearchableSpinner. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the two children by id and throws if either is absent. getRoot returns the
 * tree so the caller can display it.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.myclass.SearchableSpinner;

public final class ActivityBuscarClienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final SearchableSpinner spnCliente;

  private ActivityBuscarClienteBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull SearchableSpinner spnCliente) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.spnCliente = spnCliente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuscarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuscarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's own root rather than parent, which
    // bind needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_buscar_cliente, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuscarClienteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.spnCliente;
      SearchableSpinner spnCliente = rootView.findViewById(id);
      if (spnCliente == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBuscarClienteBinding((LinearLayout) rootView, btnOk, spnCliente);
    }
    // id still holds the lookup that failed, so if btnOk was found but spnCliente was not, the
    // message names spnCliente in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
