package com.norledex.android.mobi.banking.interfaces;

import android.view.View;

/**
 * A screen that acts on the two buttons of an error alert it showed; the text is the payload the
 * alert was shown with.
 */
public interface ErrorFragmentButtonCallback {
    /** The left (negative) button was pressed. */
    void onErrorFragmentButtonLeftAction(String text, View view);

    /** The right (positive) button was pressed. */
    void onErrorFragmentButtonRightAction(String text, View view);
}
