/*
 * Connects the activity_adapter_lista_clientes layout to a typed field. inflate creates the view
 * tree and hands it to bind, which finds the edCliente TextView and wraps it together with the
 * root. Because bind is the one place that checks for the required view, both inflate overloads
 * and direct bind calls fail the same way when it is absent.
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

public final class ActivityAdapterListaClientesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edCliente;

    private ActivityAdapterListaClientesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView edCliente) {
        this.rootView = rootView;
        this.edCliente = edCliente;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdapterListaClientesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdapterListaClientesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. The add happens below only when asked, so the view is attached at most
        // once.
        View root = inflater.inflate(R.layout.activity_adapter_lista_clientes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdapterListaClientesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edCliente;
            TextView edCliente = (TextView) rootView.findViewById(id);
            if (edCliente == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the layout root is
            // another view type.
            return new ActivityAdapterListaClientesBinding((LinearLayout) rootView, edCliente);
        }
        // id still holds the id of the view that was not found, so the message names exactly that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
