/*
 * Sets a compound button's text to bold while it is checked and back to normal when unchecked. The
 * null typeface lets the platform pick its default family for the chosen style.
 */
package com.norledex.app.modules.accounts.fragments;

import android.graphics.Typeface;
import android.widget.CompoundButton;

public final class BoldToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            compoundButton.setTypeface(null, Typeface.BOLD);
        } else {
            compoundButton.setTypeface(null, Typeface.NORMAL);
        }
    }
}
