/*
 * Wraps the views of the activity_main layout, whose root must be a ConstraintLayout, as final
 * typed fields. Both inflate overloads produce the root view and hand it to bind, and bind may
 * also be called directly on a view inflated elsewhere. bind searches the tree by ID in a fixed
 * order and throws a NullPointerException naming the first required view that is absent. Otherwise
 * it calls the private constructor once with all references.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Optional, like forgotPassword2: the field holds null when the layout has no view with this ID,
   * since bind checks neither of the two.
   */
  @Nullable
  public final TextView bienvenido;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnLogin;

  @Nullable
  public final TextView forgotPassword2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUser;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @Nullable TextView bienvenido,
      @NonNull Button btnCancelar, @NonNull Button btnLogin, @Nullable TextView forgotPassword2,
      @NonNull ImageView imageView, @NonNull EditText inputPassword, @NonNull EditText inputUser) {
    this.rootView = rootView;
    this.bienvenido = bienvenido;
    this.btnCancelar = btnCancelar;
    this.btnLogin = btnLogin;
    this.forgotPassword2 = forgotPassword2;
    this.imageView = imageView;
    this.inputPassword = inputPassword;
    this.inputUser = inputUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so the addView below is the
    // only attach step. A given parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bienvenido;
      TextView bienvenido = rootView.findViewById(id);

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // Assigning to a typed local casts the found view, so a view with this ID that is not a
      // Button throws ClassCastException here instead of breaking out.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forgotPassword2;
      TextView forgotPassword2 = rootView.findViewById(id);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputUser;
      EditText inputUser = rootView.findViewById(id);
      if (inputUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. With any other root type,
      // bind throws ClassCastException after all the lookups have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, bienvenido, btnCancelar, btnLogin,
          forgotPassword2, imageView, inputPassword, inputUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
