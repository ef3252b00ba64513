/*
 * A Spinner subclass that adds nothing beyond the constructor XML layout inflation calls.
 */
package com.valletec.garantiasmodasa.myclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
