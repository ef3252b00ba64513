/*
 * Connects the activity_adapter_lista_repuesto layout to two TextView fields, edsRepCodigo and
 * edsRepuesto, plus its LinearLayout root. Both inflate overloads inflate the layout and pass it
 * to bind. bind checks the two views in order and throws a NullPointerException naming the first
 * missing one, so a returned binding always holds both views.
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

public final class ActivityAdapterListaRepuestoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edsRepCodigo;

    @NonNull
    public final TextView edsRepuesto;

    private ActivityAdapterListaRepuestoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView edsRepCodigo, @NonNull TextView edsRepuesto) {
        this.rootView = rootView;
        this.edsRepCodigo = edsRepCodigo;
        this.edsRepuesto = edsRepuesto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdapterListaRepuestoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdapterListaRepuestoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate reaches here with a null parent and false, giving a detached
        // view with no layout params taken from a parent.
        View root = inflater.inflate(R.layout.activity_adapter_lista_repuesto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdapterListaRepuestoBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If edsRepCodigo is missing, the checks stop there, so
        // the message names edsRepCodigo even when edsRepuesto is also missing.
        int id;
        missingId: {
            id = R.id.edsRepCodigo;
            TextView edsRepCodigo = (TextView) rootView.findViewById(id);
            if (edsRepCodigo == null) {
                break missingId;
            }

            id = R.id.edsRepuesto;
            TextView edsRepuesto = (TextView) rootView.findViewById(id);
            if (edsRepuesto == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the cast requires the layout root
            // to be a LinearLayout.
            return new ActivityAdapterListaRepuestoBinding((LinearLayout) rootView, edsRepCodigo,
                    edsRepuesto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
