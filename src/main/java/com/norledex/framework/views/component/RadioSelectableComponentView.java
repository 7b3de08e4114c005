/*
 * Adds a radio button at the end of the row, placed before the action icon, that mirrors the
 * component's checked state. The component sets the button's state only through
 * changeCheckedState.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A selectable component shown with a radio button, one choice of a set.
 */
public class RadioSelectableComponentView extends SelectableComponentView {

    /**
     * This field has no initializer, so the value assigned while the super constructor runs is not
     * overwritten afterwards.
     */
    protected AppCompatRadioButton radioButton;

    public RadioSelectableComponentView(Context context) {
        super(context);
    }

    public RadioSelectableComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioSelectableComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addRowEndViews(Context context, LinearLayout row) {
        radioButton = new AppCompatRadioButton(context);
        // The button takes neither clicks nor focus, so it changes only through
        // changeCheckedState.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        row.addView(radioButton);
    }

    public AppCompatRadioButton getRadioButton() {
        return radioButton;
    }

    /** Checks or unchecks the choice. */
    public void changeCheckedState(boolean checked) {
        // Calling setChecked on its own would leave the radio button unchanged, so both are set
        // here.
        radioButton.setChecked(checked);
        setChecked(checked);
    }
}
