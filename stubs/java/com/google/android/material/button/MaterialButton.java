/*
 * Stand-in for Material Components' MaterialButton, which the registries here don't serve: a plain
 * Button with the one member the app calls.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows that drawable as the button's icon, before its text. */
    public void setIconResource(int iconResourceId) {
        // No icon tint or sizing, unlike Material's.
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconResourceId, 0, 0, 0);
    }
}
