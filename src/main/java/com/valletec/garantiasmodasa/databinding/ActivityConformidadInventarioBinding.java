/*
 * Holds typed references to the views of the activity_conformidad_inventario layout: a
 * LinearLayout root with four Buttons, four TextInputEditText fields and two ImageViews, all
 * required. Each inflate overload inflates the layout and passes it to bind, which resolves the
 * ten children by id in a fixed order. bind then either builds the binding or throws, naming the
 * first child that is absent. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of the single tree it was built from. Callers reach the tree
 * itself through getRoot.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityConformidadInventarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFirmaEntrgado;

  @NonNull
  public final Button btnFirmaRecibido;

  @NonNull
  public final Button btnGuardarDatos;

  @NonNull
  public final TextInputEditText edEntregadoNombre;

  @NonNull
  public final TextInputEditText edInvCelularEntregador;

  @NonNull
  public final TextInputEditText edInvCelularRecibidor;

  @NonNull
  public final TextInputEditText edRecibidoNombre;

  @NonNull
  public final ImageView imgFirmaEntregado;

  @NonNull
  public final ImageView imgFirmaRecibido;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityConformidadInventarioBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnFirmaEntrgado,
      @NonNull Button btnFirmaRecibido, @NonNull Button btnGuardarDatos,
      @NonNull TextInputEditText edEntregadoNombre,
      @NonNull TextInputEditText edInvCelularEntregador,
      @NonNull TextInputEditText edInvCelularRecibidor,
      @NonNull TextInputEditText edRecibidoNombre, @NonNull ImageView imgFirmaEntregado,
      @NonNull ImageView imgFirmaRecibido) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFirmaEntrgado = btnFirmaEntrgado;
    this.btnFirmaRecibido = btnFirmaRecibido;
    this.btnGuardarDatos = btnGuardarDatos;
    this.edEntregadoNombre = edEntregadoNombre;
    this.edInvCelularEntregador = edInvCelularEntregador;
    this.edInvCelularRecibidor = edInvCelularRecibidor;
    this.edRecibidoNombre = edRecibidoNombre;
    this.imgFirmaEntregado = imgFirmaEntregado;
    this.imgFirmaRecibido = imgFirmaRecibido;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConformidadInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConformidadInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root rather than parent, which
    // bind needs in order to find the children and cast the root.
    View root = inflater.inflate(R.layout.activity_conformidad_inventario, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConformidadInventarioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order fixes which id the error reports: with btnCancelar present and both
      // btnFirmaEntrgado and imgFirmaRecibido missing, the block breaks at btnFirmaEntrgado and
      // later ids are never checked.
      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFirmaEntrgado;
      Button btnFirmaEntrgado = rootView.findViewById(id);
      if (btnFirmaEntrgado == null) {
        break missingId;
      }

      id = R.id.btnFirmaRecibido;
      Button btnFirmaRecibido = rootView.findViewById(id);
      if (btnFirmaRecibido == null) {
        break missingId;
      }

      id = R.id.btnGuardarDatos;
      Button btnGuardarDatos = rootView.findViewById(id);
      if (btnGuardarDatos == null) {
        break missingId;
      }

      id = R.id.edEntregadoNombre;
      TextInputEditText edEntregadoNombre = rootView.findViewById(id);
      if (edEntregadoNombre == null) {
        break missingId;
      }

      id = R.id.edInvCelularEntregador;
      TextInputEditText edInvCelularEntregador = rootView.findViewById(id);
      if (edInvCelularEntregador == null) {
        break missingId;
      }

      id = R.id.edInvCelularRecibidor;
      TextInputEditText edInvCelularRecibidor = rootView.findViewById(id);
      if (edInvCelularRecibidor == null) {
        break missingId;
      }

      id = R.id.edRecibidoNombre;
      TextInputEditText edRecibidoNombre = rootView.findViewById(id);
      if (edRecibidoNombre == null) {
        break missingId;
      }

      id = R.id.imgFirmaEntregado;
      ImageView imgFirmaEntregado = rootView.findViewById(id);
      if (imgFirmaEntregado == null) {
        break missingId;
      }

      id = R.id.imgFirmaRecibido;
      ImageView imgFirmaRecibido = rootView.findViewById(id);
      if (imgFirmaRecibido == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // all ten lookups have succeeded.
      return new ActivityConformidadInventarioBinding((LinearLayout) rootView, btnCancelar,
          btnFirmaEntrgado, btnFirmaRecibido, btnGuardarDatos, edEntregadoNombre,
          edInvCelularEntregador, edInvCelularRecibidor, edRecibidoNombre, imgFirmaEntregado,
          imgFirmaRecibido);
    }
    // getResourceName turns the int id left from the failed lookup into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
