/*
 * Gives typed access to the activity_main_menu layout: a RelativeLayout root, six CardView fields
 * and one TextView. inflate builds the view tree and delegates to bind, and bind can also be
 * called on a view inflated elsewhere. Every view here is required. So bind either returns a
 * binding whose fields are all non-null or throws at the first ID it cannot find.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnCerrarSesion;

  @NonNull
  public final CardView btnInventario;

  @NonNull
  public final CardView btnRegistroAtencion;

  @NonNull
  public final CardView btnReportes;

  @NonNull
  public final CardView btnSincronizarData;

  @NonNull
  public final CardView btnSugerencias;

  @NonNull
  public final TextView textView2;

  private ActivityMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnCerrarSesion, @NonNull CardView btnInventario,
      @NonNull CardView btnRegistroAtencion, @NonNull CardView btnReportes,
      @NonNull CardView btnSincronizarData, @NonNull CardView btnSugerencias,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnCerrarSesion = btnCerrarSesion;
    this.btnInventario = btnInventario;
    this.btnRegistroAtencion = btnRegistroAtencion;
    this.btnReportes = btnReportes;
    this.btnSincronizarData = btnSincronizarData;
    this.btnSugerencias = btnSugerencias;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the view is inflated without layout parameters
    // from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order, and id is reassigned just before each one, so a
    // break leaves the failing ID in id. With btnReportes absent, for example, the first three
    // lookups succeed, the fourth breaks, and the message names btnReportes.
    missingId: {
      id = R.id.btnCerrarSesion;
      CardView btnCerrarSesion = rootView.findViewById(id);
      if (btnCerrarSesion == null) {
        break missingId;
      }

      id = R.id.btnInventario;
      CardView btnInventario = rootView.findViewById(id);
      if (btnInventario == null) {
        break missingId;
      }

      id = R.id.btnRegistroAtencion;
      CardView btnRegistroAtencion = rootView.findViewById(id);
      if (btnRegistroAtencion == null) {
        break missingId;
      }

      id = R.id.btnReportes;
      CardView btnReportes = rootView.findViewById(id);
      if (btnReportes == null) {
        break missingId;
      }

      id = R.id.btnSincronizarData;
      CardView btnSincronizarData = rootView.findViewById(id);
      if (btnSincronizarData == null) {
        break missingId;
      }

      id = R.id.btnSugerencias;
      CardView btnSugerencias = rootView.findViewById(id);
      if (btnSugerencias == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityMainMenuBinding((RelativeLayout) rootView, btnCerrarSesion, btnInventario,
          btnRegistroAtencion, btnReportes, btnSincronizarData, btnSugerencias, textView2);
    }
    // The label missingId and this String share a name but live in separate Java namespaces, so
    // they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
