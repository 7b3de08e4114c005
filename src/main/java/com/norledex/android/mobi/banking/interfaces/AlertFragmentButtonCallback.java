package com.norledex.android.mobi.banking.interfaces;

import android.view.View;

/**
 * A screen that acts on a button of an alert it showed; the code tells which alert (its error
 * code), the view which button.
 */
public interface AlertFragmentButtonCallback {
    void onAlertFragmentAction(String code, View view);
}
