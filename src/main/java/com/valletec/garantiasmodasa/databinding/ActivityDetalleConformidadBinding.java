/*
 * Holds typed references to the views of the activity_detalle_conformidad layout: a LinearLayout
 * root with five Buttons, six TextInputEditText fields and two ImageViews, all required. The field
 * names pair them into a Cliente group and a Modasa group, each with a data button, a signature
 * button, name, cargo and DNI fields and a signature image; btnCancelar stands alone. Each inflate
 * overload inflates the layout and hands it to bind, which resolves the thirteen children by id in
 * a fixed order. bind then builds the binding or throws naming the first absent child. Every field
 * is final and set once, so a binding stays tied to the tree it was created from, reachable
 * through getRoot.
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

public final class ActivityDetalleConformidadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnDatosCliente;

  @NonNull
  public final Button btnDatosModasa;

  @NonNull
  public final Button btnFirmaCliente;

  @NonNull
  public final Button btnFirmaModasa;

  @NonNull
  public final TextInputEditText edResponsableCargoCliente;

  @NonNull
  public final TextInputEditText edResponsableCargoModasa;

  @NonNull
  public final TextInputEditText edResponsableCliente;

  @NonNull
  public final TextInputEditText edResponsableDNICliente;

  @NonNull
  public final TextInputEditText edResponsableDNIModasa;

  @NonNull
  public final TextInputEditText edResponsableModasa;

  @NonNull
  public final ImageView imgFirmaCliente;

  @NonNull
  public final ImageView imgFirmaModasa;

  /**
   * Private, so instances come only from bind, after each of the thirteen arguments has been
   * checked for null.
   */
  private ActivityDetalleConformidadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnDatosCliente, @NonNull Button btnDatosModasa,
      @NonNull Button btnFirmaCliente, @NonNull Button btnFirmaModasa,
      @NonNull TextInputEditText edResponsableCargoCliente,
      @NonNull TextInputEditText edResponsableCargoModasa,
      @NonNull TextInputEditText edResponsableCliente,
      @NonNull TextInputEditText edResponsableDNICliente,
      @NonNull TextInputEditText edResponsableDNIModasa,
      @NonNull TextInputEditText edResponsableModasa, @NonNull ImageView imgFirmaCliente,
      @NonNull ImageView imgFirmaModasa) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnDatosCliente = btnDatosCliente;
    this.btnDatosModasa = btnDatosModasa;
    this.btnFirmaCliente = btnFirmaCliente;
    this.btnFirmaModasa = btnFirmaModasa;
    this.edResponsableCargoCliente = edResponsableCargoCliente;
    this.edResponsableCargoModasa = edResponsableCargoModasa;
    this.edResponsableCliente = edResponsableCliente;
    this.edResponsableDNICliente = edResponsableDNICliente;
    this.edResponsableDNIModasa = edResponsableDNIModasa;
    this.edResponsableModasa = edResponsableModasa;
    this.imgFirmaCliente = imgFirmaCliente;
    this.imgFirmaModasa = imgFirmaModasa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleConformidadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleConformidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root instead of parent, which bind
    // needs to search for children and cast the root.
    View root = inflater.inflate(R.layout.activity_detalle_conformidad, parent, false);
    // Attaching by hand requires a non-null parent; with parent null and attachToParent true,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleConformidadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides the reported id: if btnFirmaCliente and
      // edResponsableModasa are both missing, the block breaks at btnFirmaCliente and the later
      // ids are never looked up.
      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnDatosCliente;
      Button btnDatosCliente = rootView.findViewById(id);
      if (btnDatosCliente == null) {
        break missingId;
      }

      id = R.id.btnDatosModasa;
      Button btnDatosModasa = rootView.findViewById(id);
      if (btnDatosModasa == null) {
        break missingId;
      }

      id = R.id.btnFirmaCliente;
      Button btnFirmaCliente = rootView.findViewById(id);
      if (btnFirmaCliente == null) {
        break missingId;
      }

      id = R.id.btnFirmaModasa;
      Button btnFirmaModasa = rootView.findViewById(id);
      if (btnFirmaModasa == null) {
        break missingId;
      }

      // The text fields are resolved after all five buttons, so a missing button is always
      // reported ahead of a missing field.
      id = R.id.edResponsableCargoCliente;
      TextInputEditText edResponsableCargoCliente = rootView.findViewById(id);
      if (edResponsableCargoCliente == null) {
        break missingId;
      }

      id = R.id.edResponsableCargoModasa;
      TextInputEditText edResponsableCargoModasa = rootView.findViewById(id);
      if (edResponsableCargoModasa == null) {
        break missingId;
      }

      id = R.id.edResponsableCliente;
      TextInputEditText edResponsableCliente = rootView.findViewById(id);
      if (edResponsableCliente == null) {
        break missingId;
      }

      id = R.id.edResponsableDNICliente;
      TextInputEditText edResponsableDNICliente = rootView.findViewById(id);
      if (edResponsableDNICliente == null) {
        break missingId;
      }

      id = R.id.edResponsableDNIModasa;
      TextInputEditText edResponsableDNIModasa = rootView.findViewById(id);
      if (edResponsableDNIModasa == null) {
        break missingId;
      }

      id = R.id.edResponsableModasa;
      TextInputEditText edResponsableModasa = rootView.findViewById(id);
      if (edResponsableModasa == null) {
        break missingId;
      }

      id = R.id.imgFirmaCliente;
      ImageView imgFirmaCliente = rootView.findViewById(id);
      if (imgFirmaCliente == null) {
        break missingId;
      }

      id = R.id.imgFirmaModasa;
      ImageView imgFirmaModasa = rootView.findViewById(id);
      if (imgFirmaModasa == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ActivityDetalleConformidadBinding((LinearLayout) rootView, btnCancelar,
          btnDatosCliente, btnDatosModasa, btnFirmaCliente, btnFirmaModasa,
          edResponsableCargoCliente, edResponsableCargoModasa, edResponsableCliente,
          edResponsableDNICliente, edResponsableDNIModasa, edResponsableModasa, imgFirmaCliente,
          imgFirmaModasa);
    }
    // getResourceName converts the int id left from the failed lookup into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
