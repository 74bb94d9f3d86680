package com.pelbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A two-state button: a click flips it before its click listener runs, and it shows android:textOn
 * or android:textOff with the platform's toggle look for the state it is in.
 */
public class ToggleButton extends android.widget.ToggleButton {

    public ToggleButton(Context context, AttributeSet attrs) {
        // Adds no behavior; state, text and look all come from the platform ToggleButton.
        super(context, attrs);
    }
}
