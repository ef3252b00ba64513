/*
 * Binds the activity_registro_fotografia layout: two buttons and eight image views, namely five
 * numbered extra slots plus imgOdometro, imgPlaca and imgReclamo. All ten children are required.
 * inflate builds the tree and hands the root to bind, which resolves each id in declaration order
 * and then calls the private constructor, or throws naming the first view it could not find.
 * getRoot returns the LinearLayout root.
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

public final class ActivityRegistroFotografiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardar;

  /**
   * The five numbered image views are separate fields with no array or list, so code that treats
   * them as a group has to name each one.
   */
  @NonNull
  public final ImageView imgFotoAdicional01;

  @NonNull
  public final ImageView imgFotoAdicional02;

  @NonNull
  public final ImageView imgFotoAdicional03;

  @NonNull
  public final ImageView imgFotoAdicional04;

  @NonNull
  public final ImageView imgFotoAdicional05;

  @NonNull
  public final ImageView imgOdometro;

  @NonNull
  public final ImageView imgPlaca;

  @NonNull
  public final ImageView imgReclamo;

  /**
   * Parameter order matches the field order and the call at the end of bind; adding a view means
   * keeping all three in step.
   */
  private ActivityRegistroFotografiaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnGuardar, @NonNull ImageView imgFotoAdicional01,
      @NonNull ImageView imgFotoAdicional02, @NonNull ImageView imgFotoAdicional03,
      @NonNull ImageView imgFotoAdicional04, @NonNull ImageView imgFotoAdicional05,
      @NonNull ImageView imgOdometro, @NonNull ImageView imgPlaca, @NonNull ImageView imgReclamo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnGuardar = btnGuardar;
    this.imgFotoAdicional01 = imgFotoAdicional01;
    this.imgFotoAdicional02 = imgFotoAdicional02;
    this.imgFotoAdicional03 = imgFotoAdicional03;
    this.imgFotoAdicional04 = imgFotoAdicional04;
    this.imgFotoAdicional05 = imgFotoAdicional05;
    this.imgOdometro = imgOdometro;
    this.imgPlaca = imgPlaca;
    this.imgReclamo = imgReclamo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroFotografiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroFotografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView, and not through the inflater, means bind receives the inflated
    // root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registro_fotografia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroFotografiaBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      Button btnGuardar = rootView.findViewById(id);
      if (btnGuardar == null) {
        break missingId;
      }

      // Worked case: if imgFotoAdicional03 is absent, both buttons and slots 01 and 02 are found,
      // id holds R.id.imgFotoAdicional03 at the break, and the last five lookups are skipped.
      id = R.id.imgFotoAdicional01;
      ImageView imgFotoAdicional01 = rootView.findViewById(id);
      if (imgFotoAdicional01 == null) {
        break missingId;
      }

      id = R.id.imgFotoAdicional02;
      ImageView imgFotoAdicional02 = rootView.findViewById(id);
      if (imgFotoAdicional02 == null) {
        break missingId;
      }

      id = R.id.imgFotoAdicional03;
      ImageView imgFotoAdicional03 = rootView.findViewById(id);
      if (imgFotoAdicional03 == null) {
        break missingId;
      }

      id = R.id.imgFotoAdicional04;
      ImageView imgFotoAdicional04 = rootView.findViewById(id);
      if (imgFotoAdicional04 == null) {
        break missingId;
      }

      id = R.id.imgFotoAdicional05;
      ImageView imgFotoAdicional05 = rootView.findViewById(id);
      if (imgFotoAdicional05 == null) {
        break missingId;
      }

      id = R.id.imgOdometro;
      ImageView imgOdometro = rootView.findViewById(id);
      if (imgOdometro == null) {
        break missingId;
      }

      id = R.id.imgPlaca;
      ImageView imgPlaca = rootView.findViewById(id);
      if (imgPlaca == null) {
        break missingId;
      }

      id = R.id.imgReclamo;
      ImageView imgReclamo = rootView.findViewById(id);
      if (imgReclamo == null) {
        break missingId;
      }

      // Needs a LinearLayout at the root; any other root type throws ClassCastException here.
      return new ActivityRegistroFotografiaBinding((LinearLayout) rootView, btnCancelar, btnGuardar,
          imgFotoAdicional01, imgFotoAdicional02, imgFotoAdicional03, imgFotoAdicional04,
          imgFotoAdicional05, imgOdometro, imgPlaca, imgReclamo);
    }
    // The thrown NullPointerException is unchecked, so a missing view stops whatever called bind
    // or inflate unless it is caught there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
