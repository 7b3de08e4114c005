package com.norledex.framework.fragments.alert;

import android.os.Bundle;

import com.norledex.framework.R;

/**
 * The arguments of a two-button alert ({@link SimpleAlertFragment}): title, message, and the
 * labels of its left and right buttons.
 */
public final class AlertFragment {

    private AlertFragment() {
    }

    public static Bundle createArgs(String title, String message, String leftButtonLabel, String rightButtonLabel) {
        return new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.left_button, leftButtonLabel, 0)
                .addButton(R.id.right_button, rightButtonLabel, 0)
                .getArgs();
    }
}
