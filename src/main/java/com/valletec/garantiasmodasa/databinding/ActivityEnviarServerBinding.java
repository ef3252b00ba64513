/*
 * Gives typed access to the views of the activity_enviar_server layout: a Button and a ListView
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which resolves both
 * views by ID into final fields or throws a NullPointerException naming the first one that is
 * missing.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityEnviarServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ListView listView;

  /**
   * Private; instances exist only after bind has found both views.
   */
  private ActivityEnviarServerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelar,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnviarServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnviarServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because it never attaches; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_enviar_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnviarServerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The Button is checked before the ListView, so if both are missing only btnCancelar is
      // reported.
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityEnviarServerBinding((LinearLayout) rootView, btnCancelar, listView);
    }
    // The message carries the full name, e.g. "com.valletec.garantiasmodasa:id/listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
