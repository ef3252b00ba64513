/*
 * Connects the activity_atenciones layout to four CardView fields (btnEnviarAtencion, btnInicio,
 * btnModificarAtencion and btnNuevaAtencion), two optional TextViews and a RelativeLayout root.
 * inflate builds the view tree and calls bind, which requires the four cards in that order and
 * throws a NullPointerException naming the first card it cannot find. The TextViews are looked up
 * after the cards with no check, so the binding is built whether or not they exist. Callers must
 * null-check textView2 and textView3 before use.
 */
package com.valletec.garantiasmodasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valletec.garantiasmodasa.R;

public final class ActivityAtencionesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView btnEnviarAtencion;

    @NonNull
    public final CardView btnInicio;

    @NonNull
    public final CardView btnModificarAtencion;

    @NonNull
    public final CardView btnNuevaAtencion;

    /**
     * Nullable, unlike the cards: bind still succeeds when this view is not found, leaving the
     * field null.
     */
    @Nullable
    public final TextView textView2;

    @Nullable
    public final TextView textView3;

    private ActivityAtencionesBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView btnEnviarAtencion, @NonNull CardView btnInicio,
            @NonNull CardView btnModificarAtencion, @NonNull CardView btnNuevaAtencion,
            @Nullable TextView textView2, @Nullable TextView textView3) {
        this.rootView = rootView;
        this.btnEnviarAtencion = btnEnviarAtencion;
        this.btnInicio = btnInicio;
        this.btnModificarAtencion = btnModificarAtencion;
        this.btnNuevaAtencion = btnNuevaAtencion;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAtencionesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtencionesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with parent used only for layout params, and added below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_atenciones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAtencionesBinding bind(@NonNull View rootView) {
        // id records the card lookup in progress so the error after the block can name it. For
        // example, a missing btnModificarAtencion is reported even though btnEnviarAtencion and
        // btnInicio were found.
        int id;
        missingId: {
            id = R.id.btnEnviarAtencion;
            CardView btnEnviarAtencion = (CardView) rootView.findViewById(id);
            if (btnEnviarAtencion == null) {
                break missingId;
            }

            id = R.id.btnInicio;
            CardView btnInicio = (CardView) rootView.findViewById(id);
            if (btnInicio == null) {
                break missingId;
            }

            id = R.id.btnModificarAtencion;
            CardView btnModificarAtencion = (CardView) rootView.findViewById(id);
            if (btnModificarAtencion == null) {
                break missingId;
            }

            id = R.id.btnNuevaAtencion;
            CardView btnNuevaAtencion = (CardView) rootView.findViewById(id);
            if (btnNuevaAtencion == null) {
                break missingId;
            }

            // textView2 and textView3 are optional and may be null
            id = R.id.textView2;
            TextView textView2 = (TextView) rootView.findViewById(id);

            // Reassigning id here has no effect on error reporting, since no break follows either
            // optional lookup.
            id = R.id.textView3;
            TextView textView3 = (TextView) rootView.findViewById(id);

            // Reached once all four cards are non-null. textView2 and textView3 are passed as
            // found, possibly null, and the root is cast to RelativeLayout.
            return new ActivityAtencionesBinding((RelativeLayout) rootView, btnEnviarAtencion,
                    btnInicio, btnModificarAtencion, btnNuevaAtencion, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
