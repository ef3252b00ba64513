/*
 * Binds the activity_sincronizar_data layout: a LinearLayout root with two buttons, a progress bar
 * and a message text. Both inflate overloads delegate to bind. bind looks up all four views as
 * required and fails on the first absent one. No field of the resulting binding is ever null.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivitySincronizarDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSincronizar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textMensaje;

  private ActivitySincronizarDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnSincronizar,
      @NonNull ProgressBar progressBar1, @NonNull TextView textMensaje) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSincronizar = btnSincronizar;
    this.progressBar1 = progressBar1;
    this.textMensaje = textMensaje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySincronizarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySincronizarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sincronizar_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySincronizarDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If, say, both progressBar1 and textMensaje were absent,
    // only progressBar1 would be named, because the break happens at the first null.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnSincronizar;
      Button btnSincronizar = rootView.findViewById(id);
      if (btnSincronizar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textMensaje;
      TextView textMensaje = rootView.findViewById(id);
      if (textMensaje == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivitySincronizarDataBinding((LinearLayout) rootView, btnCancelar,
          btnSincronizar, progressBar1, textMensaje);
    }
    // Uses the id left by the failing step to build the readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
