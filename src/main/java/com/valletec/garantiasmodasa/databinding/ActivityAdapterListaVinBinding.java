/*
 * Connects the activity_adapter_lista_vin layout to three TextView fields, edEntVIN, edModNombre
 * and edPlaca, plus its LinearLayout root. inflate builds the view tree and always ends in bind.
 * bind finds the three views in that order, stops at the first missing one and throws with its
 * resource name, so a returned binding never holds a null view.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityAdapterListaVinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edEntVIN;

    @NonNull
    public final TextView edModNombre;

    @NonNull
    public final TextView edPlaca;

    private ActivityAdapterListaVinBinding(@NonNull LinearLayout rootView,
            @NonNull TextView edEntVIN, @NonNull TextView edModNombre, @NonNull TextView edPlaca) {
        this.rootView = rootView;
        this.edEntVIN = edEntVIN;
        this.edModNombre = edModNombre;
        this.edPlaca = edPlaca;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdapterListaVinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdapterListaVinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent only to build layout params; attaching is left to the check
        // below, so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_adapter_lista_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdapterListaVinBinding bind(@NonNull View rootView) {
        // The labeled block lets any of the three failed lookups jump straight to the single error
        // path after it, with id left at the failing lookup.
        int id;
        missingId: {
            id = R.id.edEntVIN;
            TextView edEntVIN = (TextView) rootView.findViewById(id);
            if (edEntVIN == null) {
                break missingId;
            }

            id = R.id.edModNombre;
            TextView edModNombre = (TextView) rootView.findViewById(id);
            if (edModNombre == null) {
                break missingId;
            }

            id = R.id.edPlaca;
            TextView edPlaca = (TextView) rootView.findViewById(id);
            if (edPlaca == null) {
                break missingId;
            }

            // Field order here matches lookup order: edEntVIN, edModNombre, edPlaca. The root must
            // be a LinearLayout or the cast throws.
            return new ActivityAdapterListaVinBinding((LinearLayout) rootView, edEntVIN,
                    edModNombre, edPlaca);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
