/*
 * Binds the layout R.layout.list_adapter_det_repuesto to typed fields. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up btnDel, edsRepCodigo and
 * edsRepuesto by id, then either returns a binding holding all three or throws. The fields are
 * final, so a binding keeps the same views for its whole life.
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

public final class ListAdapterDetRepuestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView edsRepCodigo;

  @NonNull
  public final TextView edsRepuesto;

  /**
   * The constructor is private, and its only caller is bind after every lookup has succeeded, so
   * none of the three TextView fields is ever null.
   */
  private ListAdapterDetRepuestoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView edsRepCodigo, @NonNull TextView edsRepuesto) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.edsRepCodigo = edsRepCodigo;
    this.edsRepuesto = edsRepuesto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterDetRepuestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterDetRepuestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params for the
    // root, and attaching is done by the addView call below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_adapter_det_repuesto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterDetRepuestoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.edsRepCodigo;
      TextView edsRepCodigo = rootView.findViewById(id);
      if (edsRepCodigo == null) {
        break missingId;
      }

      id = R.id.edsRepuesto;
      TextView edsRepuesto = rootView.findViewById(id);
      if (edsRepuesto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three views were found.
      return new ListAdapterDetRepuestoBinding((LinearLayout) rootView, btnDel, edsRepCodigo,
          edsRepuesto);
    }
    // Example: if btnDel is found but edsRepCodigo is not, id still holds R.id.edsRepCodigo, and
    // the message ends with its resource name, "…:id/edsRepCodigo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
