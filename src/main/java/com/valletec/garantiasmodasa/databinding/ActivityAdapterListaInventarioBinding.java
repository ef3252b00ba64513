/*
 * Connects the activity_adapter_lista_inventario layout to four typed TextView fields plus its
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up the four
 * views in a fixed order; at the first one missing it leaves the labeled block and throws with
 * that view's resource name. A binding object therefore exists only when all four views were
 * found.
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

public final class ActivityAdapterListaInventarioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edInvClienteId;

    @NonNull
    public final TextView edInvFechaEntrada;

    @NonNull
    public final TextView edInvPlaca;

    @NonNull
    public final TextView edInventarioId;

    private ActivityAdapterListaInventarioBinding(@NonNull LinearLayout rootView,
            @NonNull TextView edInvClienteId, @NonNull TextView edInvFechaEntrada,
            @NonNull TextView edInvPlaca, @NonNull TextView edInventarioId) {
        this.rootView = rootView;
        this.edInvClienteId = edInvClienteId;
        this.edInvFechaEntrada = edInvFechaEntrada;
        this.edInvPlaca = edInvPlaca;
        this.edInventarioId = edInventarioId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdapterListaInventarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdapterListaInventarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_adapter_lista_inventario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdapterListaInventarioBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the lookup that returned
        // null. For example, if edInvPlaca is missing, the error names that id and edInventario_Id
        // is never searched.
        int id;
        missingId: {
            // The layout id edInvCliente_Id is exposed as the field edInvClienteId; likewise,
            // edInventario_Id below becomes edInventarioId.
            id = R.id.edInvCliente_Id;
            TextView edInvClienteId = (TextView) rootView.findViewById(id);
            if (edInvClienteId == null) {
                break missingId;
            }

            id = R.id.edInvFechaEntrada;
            TextView edInvFechaEntrada = (TextView) rootView.findViewById(id);
            if (edInvFechaEntrada == null) {
                break missingId;
            }

            id = R.id.edInvPlaca;
            TextView edInvPlaca = (TextView) rootView.findViewById(id);
            if (edInvPlaca == null) {
                break missingId;
            }

            id = R.id.edInventario_Id;
            TextView edInventarioId = (TextView) rootView.findViewById(id);
            if (edInventarioId == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another view type fails
            // here with ClassCastException.
            return new ActivityAdapterListaInventarioBinding((LinearLayout) rootView, edInvClienteId,
                    edInvFechaEntrada, edInvPlaca, edInventarioId);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
