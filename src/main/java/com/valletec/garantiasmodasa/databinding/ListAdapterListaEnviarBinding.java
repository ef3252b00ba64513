/*
 * Binds R.layout.list_adapter_lista_enviar to four TextView fields. Unlike most of the row
 * bindings here, it has no btnDel. Both inflate overloads inflate the layout and call bind. bind
 * looks up each view in turn, and either returns a binding holding all four or throws an exception
 * that names the first missing id.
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

public final class ListAdapterListaEnviarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edfechaApertura;

  @NonNull
  public final TextView edgarantiaID;

  @NonNull
  public final TextView edreclamoID;

  @NonNull
  public final TextView edresponsable;

  /**
   * The constructor is private. Its only caller is bind, after every lookup has returned a view,
   * so the four fields are never null.
   */
  private ListAdapterListaEnviarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edfechaApertura, @NonNull TextView edgarantiaID,
      @NonNull TextView edreclamoID, @NonNull TextView edresponsable) {
    this.rootView = rootView;
    this.edfechaApertura = edfechaApertura;
    this.edgarantiaID = edgarantiaID;
    this.edreclamoID = edreclamoID;
    this.edresponsable = edresponsable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterListaEnviarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterListaEnviarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false to the inflater lets the root get parent-based
    // layout params without being attached. Attaching then happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_adapter_lista_enviar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterListaEnviarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This is the first check. If the layout lacks edfechaApertura, nothing else is looked up,
      // and the message names "…:id/edfechaApertura".
      id = R.id.edfechaApertura;
      TextView edfechaApertura = rootView.findViewById(id);
      if (edfechaApertura == null) {
        break missingId;
      }

      id = R.id.edgarantiaID;
      TextView edgarantiaID = rootView.findViewById(id);
      if (edgarantiaID == null) {
        break missingId;
      }

      id = R.id.edreclamoID;
      TextView edreclamoID = rootView.findViewById(id);
      if (edreclamoID == null) {
        break missingId;
      }

      id = R.id.edresponsable;
      TextView edresponsable = rootView.findViewById(id);
      if (edresponsable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other view type throws ClassCastException
      // instead of the NullPointerException used for missing views.
      return new ListAdapterListaEnviarBinding((LinearLayout) rootView, edfechaApertura,
          edgarantiaID, edreclamoID, edresponsable);
    }
    // id holds whichever lookup broke out last. getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
