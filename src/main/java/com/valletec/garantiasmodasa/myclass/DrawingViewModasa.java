/*
 * A plain View with only the constructor layout inflation needs, so it can be declared in XML; it
 * adds no drawing or touch handling.
 */
package com.valletec.garantiasmodasa.myclass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawingViewModasa extends View {

    public DrawingViewModasa(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
