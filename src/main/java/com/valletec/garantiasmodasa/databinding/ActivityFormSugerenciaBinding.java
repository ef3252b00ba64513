/*
 * Gives typed access to the fifteen child views of the activity_form_sugerencia layout: spinners,
 * text fields, a date button, a ListView and several action buttons, all under a LinearLayout
 * root. Either inflate overload inflates the layout and hands the root to bind. bind resolves each
 * child by id in a fixed order and returns a binding only when all are present. A missing view
 * raises NullPointerException naming its resource. The private constructor stores each reference
 * once in a final field, so the binding never changes after it is built.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityFormSugerenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregarRepuesto;

  @NonNull
  public final ImageButton btnBuscarCliente;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEnviarEmail;

  @NonNull
  public final Button btnEnviarSugerencia;

  @NonNull
  public final ImageButton btnFecha;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final EditText edCliNom;

  /**
   * Typed as the Material TextInputEditText, unlike edCliNom, which is a plain EditText. The
   * layout must declare this id with that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final TextInputEditText edtFecha;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextInputEditText sSugSugerencia;

  @NonNull
  public final Spinner spSede;

  @NonNull
  public final Spinner spnDistribuidor;

  @NonNull
  public final Spinner spnGarantia;

  @NonNull
  public final Spinner spnTecnico;

  private ActivityFormSugerenciaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgregarRepuesto, @NonNull ImageButton btnBuscarCliente,
      @NonNull Button btnCancelar, @NonNull Button btnEnviarEmail,
      @NonNull Button btnEnviarSugerencia, @NonNull ImageButton btnFecha,
      @NonNull Button btnGuardar, @NonNull EditText edCliNom, @NonNull TextInputEditText edtFecha,
      @NonNull ListView listView, @NonNull TextInputEditText sSugSugerencia,
      @NonNull Spinner spSede, @NonNull Spinner spnDistribuidor, @NonNull Spinner spnGarantia,
      @NonNull Spinner spnTecnico) {
    this.rootView = rootView;
    this.btnAgregarRepuesto = btnAgregarRepuesto;
    this.btnBuscarCliente = btnBuscarCliente;
    this.btnCancelar = btnCancelar;
    this.btnEnviarEmail = btnEnviarEmail;
    this.btnEnviarSugerencia = btnEnviarSugerencia;
    this.btnFecha = btnFecha;
    this.btnGuardar = btnGuardar;
    this.edCliNom = edCliNom;
    this.edtFecha = edtFecha;
    this.listView = listView;
    this.sSugSugerencia = sSugSugerencia;
    this.spSede = spSede;
    this.spnDistribuidor = spnDistribuidor;
    this.spnGarantia = spnGarantia;
    this.spnTecnico = spnTecnico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSugerenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSugerenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_form_sugerencia, parent, false);
    // Requires a non-null parent when true. A null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSugerenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // return. The id variable lives outside the block so its last value survives the jump.
    missingId: {
      id = R.id.btnAgregarRepuesto;
      Button btnAgregarRepuesto = rootView.findViewById(id);
      if (btnAgregarRepuesto == null) {
        break missingId;
      }

      id = R.id.btnBuscarCliente;
      ImageButton btnBuscarCliente = rootView.findViewById(id);
      if (btnBuscarCliente == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEnviarEmail;
      Button btnEnviarEmail = rootView.findViewById(id);
      if (btnEnviarEmail == null) {
        break missingId;
      }

      id = R.id.btnEnviarSugerencia;
      Button btnEnviarSugerencia = rootView.findViewById(id);
      if (btnEnviarSugerencia == null) {
        break missingId;
      }

      id = R.id.btnFecha;
      ImageButton btnFecha = rootView.findViewById(id);
      if (btnFecha == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      Button btnGuardar = rootView.findViewById(id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.edCliNom;
      EditText edCliNom = rootView.findViewById(id);
      if (edCliNom == null) {
        break missingId;
      }

      // findViewById is generic, so a view found under this id that is not a TextInputEditText
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.edtFecha;
      TextInputEditText edtFecha = rootView.findViewById(id);
      if (edtFecha == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sSugSugerencia;
      TextInputEditText sSugSugerencia = rootView.findViewById(id);
      if (sSugSugerencia == null) {
        break missingId;
      }

      id = R.id.spSede;
      Spinner spSede = rootView.findViewById(id);
      if (spSede == null) {
        break missingId;
      }

      id = R.id.spnDistribuidor;
      Spinner spnDistribuidor = rootView.findViewById(id);
      if (spnDistribuidor == null) {
        break missingId;
      }

      id = R.id.spnGarantia;
      Spinner spnGarantia = rootView.findViewById(id);
      if (spnGarantia == null) {
        break missingId;
      }

      // Checked last, so if only spnTecnico is absent, all fourteen earlier views have already
      // been found before the exception is raised.
      id = R.id.spnTecnico;
      Spinner spnTecnico = rootView.findViewById(id);
      if (spnTecnico == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The LinearLayout cast fails if the given root
      // is some other view type, for example when bind is called on a child view rather than the
      // inflated root.
      return new ActivityFormSugerenciaBinding((LinearLayout) rootView, btnAgregarRepuesto,
          btnBuscarCliente, btnCancelar, btnEnviarEmail, btnEnviarSugerencia, btnFecha, btnGuardar,
          edCliNom, edtFecha, listView, sSugSugerencia, spSede, spnDistribuidor, spnGarantia,
          spnTecnico);
    }
    // Looks up the resource name of whichever id was last assigned, which is the one whose view
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
