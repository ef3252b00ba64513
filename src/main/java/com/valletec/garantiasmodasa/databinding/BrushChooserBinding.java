/*
 * Binds the brush_chooser layout: four image buttons under a LinearLayout root. Resource ids
 * written with underscores, such as large_brush, are exposed as camel-case fields, such as
 * largeBrush. Both inflate overloads end in bind. bind treats all four buttons as required and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class BrushChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton largeBrush;

  @NonNull
  public final ImageButton mediumBrush;

  @NonNull
  public final ImageButton semiLargeBrush;

  @NonNull
  public final ImageButton smallBrush;

  private BrushChooserBinding(@NonNull LinearLayout rootView, @NonNull ImageButton largeBrush,
      @NonNull ImageButton mediumBrush, @NonNull ImageButton semiLargeBrush,
      @NonNull ImageButton smallBrush) {
    this.rootView = rootView;
    this.largeBrush = largeBrush;
    this.mediumBrush = mediumBrush;
    this.semiLargeBrush = semiLargeBrush;
    this.smallBrush = smallBrush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrushChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrushChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent only on request. parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.brush_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrushChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids here. A missing largeBrush is reported under its id
      // large_brush, not under the field name.
      id = R.id.large_brush;
      ImageButton largeBrush = rootView.findViewById(id);
      if (largeBrush == null) {
        break missingId;
      }

      id = R.id.medium_brush;
      ImageButton mediumBrush = rootView.findViewById(id);
      if (mediumBrush == null) {
        break missingId;
      }

      id = R.id.semi_large_brush;
      ImageButton semiLargeBrush = rootView.findViewById(id);
      if (semiLargeBrush == null) {
        break missingId;
      }

      id = R.id.small_brush;
      ImageButton smallBrush = rootView.findViewById(id);
      if (smallBrush == null) {
        break missingId;
      }

      // All four buttons were found; the root must be a LinearLayout, or the cast throws.
      return new BrushChooserBinding((LinearLayout) rootView, largeBrush, mediumBrush,
          semiLargeBrush, smallBrush);
    }
    // Produces a name such as com.valletec.garantiasmodasa:id/small_brush from the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
