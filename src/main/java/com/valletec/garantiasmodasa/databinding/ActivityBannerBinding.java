/*
 * Connects the activity_banner layout to a TextView named textView and an optional ProgressBar,
 * progressBar2. inflate builds the view tree and calls bind. bind requires only textView, throwing
 * a NullPointerException with its resource name when it is absent, and accepts a null
 * progressBar2, so callers must check that field before using it.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityBannerBinding implements ViewBinding {
    /**
     * Typed as plain View, so the root may be any view class and bind needs no cast.
     */
    @NonNull
    private final View rootView;

    @Nullable
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView textView;

    private ActivityBannerBinding(@NonNull View rootView, @Nullable ProgressBar progressBar2,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.progressBar2 = progressBar2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // progressBar2 is optional and may be null
            id = R.id.progressBar2;
            ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);

            // This is the only required lookup, so the block can be left early only from here and
            // an error always names textView.
            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // rootView is passed as is, with no cast, and progressBar2 may be null here.
            return new ActivityBannerBinding(rootView, progressBar2, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
