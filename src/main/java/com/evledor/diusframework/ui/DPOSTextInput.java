package com.evledor.diusframework.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input of the library's numeric-pad dialog (dialog_numpad, field tilInput of
 * DialogNumpadBinding). It behaves as a plain Material TextInputLayout.
 */
public class DPOSTextInput extends TextInputLayout {

    public DPOSTextInput(Context context) {
        super(context);
    }

    public DPOSTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPOSTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
