/*
 * Binds R.layout.opacity_chooser to three views of different widget types: a SeekBar, a Button and
 * a TextView. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each view by id in order and throws naming the first absent one. A returned binding always holds
 * all three views.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class OpacityChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar opacitySeek;

  @NonNull
  public final Button opqOk;

  @NonNull
  public final TextView opqTxt;

  private OpacityChooserBinding(@NonNull LinearLayout rootView, @NonNull SeekBar opacitySeek,
      @NonNull Button opqOk, @NonNull TextView opqTxt) {
    this.rootView = rootView;
    this.opacitySeek = opacitySeek;
    this.opqOk = opqOk;
    this.opqTxt = opqTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpacityChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpacityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes layout params, and addView attaches when
    // asked, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.opacity_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpacityChooserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.opacity_seek;
      // findViewById is generic, so the result is cast to SeekBar on assignment. A view with this
      // id that is not a SeekBar throws ClassCastException here rather than reaching the null
      // check.
      SeekBar opacitySeek = rootView.findViewById(id);
      if (opacitySeek == null) {
        break missingId;
      }

      id = R.id.opq_ok;
      Button opqOk = rootView.findViewById(id);
      if (opqOk == null) {
        break missingId;
      }

      id = R.id.opq_txt;
      TextView opqTxt = rootView.findViewById(id);
      if (opqTxt == null) {
        break missingId;
      }

      // The cast requires the root of opacity_chooser to be a LinearLayout, or ClassCastException
      // is thrown.
      return new OpacityChooserBinding((LinearLayout) rootView, opacitySeek, opqOk, opqTxt);
    }
    // Example: if opq_ok is absent, id is left at R.id.opq_ok, and the message ends with
    // "…:id/opq_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
