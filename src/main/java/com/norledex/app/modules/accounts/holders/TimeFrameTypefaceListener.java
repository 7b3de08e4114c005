package com.norledex.app.modules.accounts.holders;

import android.graphics.Typeface;
import android.widget.CompoundButton;

/**
 * This class handles changing the typeface of radio buttons in time frame view - bold when selected, regular when not
 */
public final class TimeFrameTypefaceListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Changes the typeface of a button
     *
     * @param buttonView The radio button view.
     * @param isChecked  If selected or not
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Passing a null typeface makes the platform use the default family in the requested
            // style.
            buttonView.setTypeface(null, Typeface.BOLD);
        } else {
            buttonView.setTypeface(null, Typeface.NORMAL);
        }
    }
}
