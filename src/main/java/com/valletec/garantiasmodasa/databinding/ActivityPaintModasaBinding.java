/*
 * Holds the views of the activity_paint_modasa layout: six image buttons, a DrawingViewModasa and
 * the paintColors LinearLayout, all of them required. inflate builds the tree and passes its root
 * to bind, which resolves each child by id in a fixed order. bind either returns a binding with
 * every field set or throws, naming the first id it could not find. Callers read the public final
 * fields directly and use getRoot as the content view.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;
import com.valletec.garantiasmodasa.myclass.DrawingViewModasa;

public final class ActivityPaintModasaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ImageButton drawBtn;

  /**
   * Assigning findViewById's result to this type in bind is a checked cast, so the view with id
   * drawing must be a DrawingViewModasa or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DrawingViewModasa drawing;

  @NonNull
  public final ImageButton eraseBtn;

  @NonNull
  public final ImageButton newBtn;

  @NonNull
  public final ImageButton opacityBtn;

  /**
   * This is a container rather than a button; bind only checks that it exists, not what it holds.
   */
  @NonNull
  public final LinearLayout paintColors;

  @NonNull
  public final ImageButton saveBtn;

  private ActivityPaintModasaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelBtn, @NonNull ImageButton drawBtn,
      @NonNull DrawingViewModasa drawing, @NonNull ImageButton eraseBtn,
      @NonNull ImageButton newBtn, @NonNull ImageButton opacityBtn,
      @NonNull LinearLayout paintColors, @NonNull ImageButton saveBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.drawBtn = drawBtn;
    this.drawing = drawing;
    this.eraseBtn = eraseBtn;
    this.newBtn = newBtn;
    this.opacityBtn = opacityBtn;
    this.paintColors = paintColors;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintModasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintModasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets bind receive the inflated root
    // itself; an inflate call that attaches would return the parent instead.
    View root = inflater.inflate(R.layout.activity_paint_modasa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintModasaBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Worked case: if draw_btn is absent, cancel_btn has already been found, id holds
      // R.id.draw_btn at the break, and the message names draw_btn while the later views are never
      // searched.
      id = R.id.cancel_btn;
      ImageButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.draw_btn;
      ImageButton drawBtn = rootView.findViewById(id);
      if (drawBtn == null) {
        break missingId;
      }

      id = R.id.drawing;
      DrawingViewModasa drawing = rootView.findViewById(id);
      if (drawing == null) {
        break missingId;
      }

      id = R.id.erase_btn;
      ImageButton eraseBtn = rootView.findViewById(id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.new_btn;
      ImageButton newBtn = rootView.findViewById(id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.opacity_btn;
      ImageButton opacityBtn = rootView.findViewById(id);
      if (opacityBtn == null) {
        break missingId;
      }

      id = R.id.paint_colors;
      LinearLayout paintColors = rootView.findViewById(id);
      if (paintColors == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // Needs a LinearLayout at the layout's root; any other root type throws ClassCastException.
      return new ActivityPaintModasaBinding((LinearLayout) rootView, cancelBtn, drawBtn, drawing,
          eraseBtn, newBtn, opacityBtn, paintColors, saveBtn);
    }
    // getResourceName gives the readable name of the failing id, so the message shows which view
    // is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
