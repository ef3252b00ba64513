/*
 * Gives typed access to the views of the activity_elimina_gasto layout: two Buttons, two
 * TextInputEditText fields, two TextInputLayout containers and an ImageView under a LinearLayout
 * root. A caller either calls inflate, which builds the view tree and passes it to bind, or calls
 * bind on a tree it already has. bind looks up each view by ID once and stores it in a final
 * field. Once bind returns, every field is non-null and refers to a view in that one tree.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEliminaGastoBinding implements ViewBinding {
  /**
   * The exact view that was passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEliminar;

  @NonNull
  public final TextInputLayout contacttext;

  @NonNull
  public final TextInputEditText edDescripcion;

  @NonNull
  public final TextInputEditText edImporte;

  @NonNull
  public final TextInputLayout emailtext;

  @NonNull
  public final ImageView imgRegOtrosGastos;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityEliminaGastoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnEliminar, @NonNull TextInputLayout contacttext,
      @NonNull TextInputEditText edDescripcion, @NonNull TextInputEditText edImporte,
      @NonNull TextInputLayout emailtext, @NonNull ImageView imgRegOtrosGastos) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEliminar = btnEliminar;
    this.contacttext = contacttext;
    this.edDescripcion = edDescripcion;
    this.edImporte = edImporte;
    this.emailtext = emailtext;
    this.imgRegOtrosGastos = imgRegOtrosGastos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEliminaGastoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEliminaGastoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below makes the inflater return the inflated root
    // itself rather than the parent, which is what bind expects; the parent still supplies layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_elimina_gasto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEliminaGastoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, and each cast assumes the layout
      // declares that exact widget class for the ID.
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEliminar;
      Button btnEliminar = (Button) rootView.findViewById(id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.contacttext;
      TextInputLayout contacttext = (TextInputLayout) rootView.findViewById(id);
      if (contacttext == null) {
        break missingId;
      }

      id = R.id.edDescripcion;
      TextInputEditText edDescripcion = (TextInputEditText) rootView.findViewById(id);
      if (edDescripcion == null) {
        break missingId;
      }

      id = R.id.edImporte;
      TextInputEditText edImporte = (TextInputEditText) rootView.findViewById(id);
      if (edImporte == null) {
        break missingId;
      }

      id = R.id.emailtext;
      TextInputLayout emailtext = (TextInputLayout) rootView.findViewById(id);
      if (emailtext == null) {
        break missingId;
      }

      id = R.id.imgRegOtrosGastos;
      ImageView imgRegOtrosGastos = (ImageView) rootView.findViewById(id);
      if (imgRegOtrosGastos == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a tree with any other root type throws
      // ClassCastException here.
      return new ActivityEliminaGastoBinding((LinearLayout) rootView, btnCancelar, btnEliminar,
          contacttext, edDescripcion, edImporte, emailtext, imgRegOtrosGastos);
    }
    // getResourceName gives the full package:type/entry name, so a missing edImporte yields
    // "Missing required view with ID: com.valletec.garantiasmodasa:id/edImporte". The checks run
    // in field order, so only the first absent view is named even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
