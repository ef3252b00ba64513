/*
 * Gives typed access to the views of the activity_firma_inventario layout, whose LinearLayout root
 * holds a DrawingView, a SeekBar, a color-picker row and the action buttons. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each of the nine children by
 * id and builds the instance only when all nine exist. Otherwise it throws. Every reference is
 * final and set once by the private constructor, so instances come only from inflate or bind.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.FirmaDig.DrawingView;
import com.valletec.garantiasmodasa.R;

public final class ActivityFirmaInventarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBlack;

  @NonNull
  public final ImageButton btnBorrador;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardarFirma;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final Button btnWhite;

  @NonNull
  public final LinearLayout colorPicker;

  @NonNull
  public final DrawingView imgFirma;

  @NonNull
  public final SeekBar seekBar1;

  private ActivityFirmaInventarioBinding(@NonNull LinearLayout rootView, @NonNull Button btnBlack,
      @NonNull ImageButton btnBorrador, @NonNull Button btnCancelar,
      @NonNull Button btnGuardarFirma, @NonNull Button btnRed, @NonNull Button btnWhite,
      @NonNull LinearLayout colorPicker, @NonNull DrawingView imgFirma,
      @NonNull SeekBar seekBar1) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnBorrador = btnBorrador;
    this.btnCancelar = btnCancelar;
    this.btnGuardarFirma = btnGuardarFirma;
    this.btnRed = btnRed;
    this.btnWhite = btnWhite;
    this.colorPicker = colorPicker;
    this.imgFirma = imgFirma;
    this.seekBar1 = seekBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmaInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached to a container nor given
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmaInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_firma_inventario, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmaInventarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared variable before searching, so a break leaves id naming
    // the first view, in this order, that was not found. For example, if btnBlack exists but
    // btnBorrador does not, the search stops there and the later seven views are never looked up.
    missingId: {
      id = R.id.btnBlack;
      Button btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btnBorrador;
      ImageButton btnBorrador = rootView.findViewById(id);
      if (btnBorrador == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnGuardarFirma;
      Button btnGuardarFirma = rootView.findViewById(id);
      if (btnGuardarFirma == null) {
        break missingId;
      }

      id = R.id.btnRed;
      Button btnRed = rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btnWhite;
      Button btnWhite = rootView.findViewById(id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      LinearLayout colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.imgFirma;
      // The assignment casts the found view to DrawingView, so a view with this id of another
      // class throws ClassCastException here rather than breaking out.
      DrawingView imgFirma = rootView.findViewById(id);
      if (imgFirma == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the bound root itself to be
      // a LinearLayout.
      return new ActivityFirmaInventarioBinding((LinearLayout) rootView, btnBlack, btnBorrador,
          btnCancelar, btnGuardarFirma, btnRed, btnWhite, colorPicker, imgFirma, seekBar1);
    }
    // Turns the failing id into its full resource name, one ending in id/btnBorrador in the
    // example above, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
