/*
 * Holds typed references to the views of the activity_listado_sugerencias layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up each child by ID and throws at the first
 * required view it cannot find. Otherwise it passes every reference to the private constructor, so
 * each instance has its non-null fields filled. btnEnviarSugerencia is the only view allowed to be
 * absent.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityListadoSugerenciasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregarSugerencia;

  @NonNull
  public final Button btnCancelar;

  /**
   * May be null, because bind stores whatever findViewById returns for this ID without checking
   * it, so callers must test it before use.
   */
  @Nullable
  public final Button btnEnviarSugerencia;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView5;

  private ActivityListadoSugerenciasBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgregarSugerencia, @NonNull Button btnCancelar,
      @Nullable Button btnEnviarSugerencia, @NonNull ListView listView,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnAgregarSugerencia = btnAgregarSugerencia;
    this.btnCancelar = btnCancelar;
    this.btnEnviarSugerencia = btnEnviarSugerencia;
    this.listView = listView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListadoSugerenciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListadoSugerenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Attaching happens separately below, and with attachToParent true
    // the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_listado_sugerencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListadoSugerenciasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a required view is absent and control breaks out of
    // this block, id still holds that view's ID. For example, if btnCancelar is absent, the
    // message names btnCancelar and the later lookups never run.
    missingId: {
      id = R.id.btnAgregarSugerencia;
      Button btnAgregarSugerencia = rootView.findViewById(id);
      if (btnAgregarSugerencia == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEnviarSugerencia;
      Button btnEnviarSugerencia = rootView.findViewById(id);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivityListadoSugerenciasBinding((LinearLayout) rootView, btnAgregarSugerencia,
          btnCancelar, btnEnviarSugerencia, listView, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
