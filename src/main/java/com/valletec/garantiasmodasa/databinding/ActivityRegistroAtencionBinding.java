/*
 * Binds the activity_registro_atencion layout, whose root is a RelativeLayout, exposing six
 * CardViews, a TextView and four ImageViews. The four ImageViews are looked up but never checked,
 * so the binding is still built when the inflated layout lacks them, and those fields are then
 * null. The cards and textView2 are required, and a missing one makes bind throw. Control runs
 * from inflate to bind to the private constructor, which only stores what bind found.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityRegistroAtencionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, which is also true of the next three
   * ImageViews; callers must test them before use.
   */
  @Nullable
  public final ImageView btnConformidad;

  @Nullable
  public final ImageView btnDetalles;

  @Nullable
  public final ImageView btnFotografias;

  @Nullable
  public final ImageView btnOtrosGastos;

  /**
   * The remaining fields are required, and bind never passes null for any of them.
   */
  @NonNull
  public final CardView cardConformidad;

  @NonNull
  public final CardView cardDatosGenerales;

  @NonNull
  public final CardView cardDetalleAtencion;

  @NonNull
  public final CardView cardFotografias;

  @NonNull
  public final CardView cardMenuAtenciones;

  @NonNull
  public final CardView cardOtrosGastos;

  @NonNull
  public final TextView textView2;

  /**
   * The parameter order matches both the field list and the constructor call at the end of bind,
   * so a new view must be added in all three places.
   */
  private ActivityRegistroAtencionBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageView btnConformidad, @Nullable ImageView btnDetalles,
      @Nullable ImageView btnFotografias, @Nullable ImageView btnOtrosGastos,
      @NonNull CardView cardConformidad, @NonNull CardView cardDatosGenerales,
      @NonNull CardView cardDetalleAtencion, @NonNull CardView cardFotografias,
      @NonNull CardView cardMenuAtenciones, @NonNull CardView cardOtrosGastos,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnConformidad = btnConformidad;
    this.btnDetalles = btnDetalles;
    this.btnFotografias = btnFotografias;
    this.btnOtrosGastos = btnOtrosGastos;
    this.cardConformidad = cardConformidad;
    this.cardDatosGenerales = cardDatosGenerales;
    this.cardDetalleAtencion = cardDetalleAtencion;
    this.cardFotografias = cardFotografias;
    this.cardMenuAtenciones = cardMenuAtenciones;
    this.cardOtrosGastos = cardOtrosGastos;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroAtencionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroAtencionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind gets the inflated RelativeLayout and not
    // the parent; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_registro_atencion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroAtencionBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id";
    // the four image buttons are optional and may stay null.
    int id;
    missingId: {
      // These four lookups set id but never break, so each value is overwritten before the first
      // required check and a missing ImageView can never be the id that is reported.
      id = R.id.btnConformidad;
      ImageView btnConformidad = rootView.findViewById(id);

      id = R.id.btnDetalles;
      ImageView btnDetalles = rootView.findViewById(id);

      id = R.id.btnFotografias;
      ImageView btnFotografias = rootView.findViewById(id);

      id = R.id.btnOtrosGastos;
      ImageView btnOtrosGastos = rootView.findViewById(id);

      // Worked case: if only cardFotografias is absent, the three cards before it pass, id holds
      // R.id.cardFotografias at the break, and the thrown message names that view.
      id = R.id.cardConformidad;
      CardView cardConformidad = rootView.findViewById(id);
      if (cardConformidad == null) {
        break missingId;
      }

      id = R.id.cardDatosGenerales;
      CardView cardDatosGenerales = rootView.findViewById(id);
      if (cardDatosGenerales == null) {
        break missingId;
      }

      id = R.id.cardDetalleAtencion;
      CardView cardDetalleAtencion = rootView.findViewById(id);
      if (cardDetalleAtencion == null) {
        break missingId;
      }

      id = R.id.cardFotografias;
      CardView cardFotografias = rootView.findViewById(id);
      if (cardFotografias == null) {
        break missingId;
      }

      id = R.id.cardMenuAtenciones;
      CardView cardMenuAtenciones = rootView.findViewById(id);
      if (cardMenuAtenciones == null) {
        break missingId;
      }

      id = R.id.cardOtrosGastos;
      CardView cardOtrosGastos = rootView.findViewById(id);
      if (cardOtrosGastos == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Needs a RelativeLayout at the root; any other root type throws ClassCastException here.
      return new ActivityRegistroAtencionBinding((RelativeLayout) rootView, btnConformidad,
          btnDetalles, btnFotografias, btnOtrosGastos, cardConformidad, cardDatosGenerales,
          cardDetalleAtencion, cardFotografias, cardMenuAtenciones, cardOtrosGastos, textView2);
    }
    // The exception is unchecked, so a missing required card stops the caller at bind unless the
    // caller catches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
