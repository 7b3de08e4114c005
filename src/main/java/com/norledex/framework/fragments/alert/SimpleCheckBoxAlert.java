package com.norledex.framework.fragments.alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.norledex.framework.R;

/**
 * A simple alert whose layout also holds a check box (such as "don't show this again"); the
 * buttons' listeners read its state through getCheckBox().
 */
public class SimpleCheckBoxAlert extends SimpleAlertFragment {

    public SimpleCheckBoxAlert() {
    }

    /**
     * The layout's check box, or null before the view exists or when the layout has none.
     */
    @Nullable
    public CheckBox getCheckBox() {
        View root = getView();
        if (root == null) {
            return null;
        }
        View checkBox = root.findViewById(R.id.alert_checkbox);
        return checkBox instanceof CheckBox ? (CheckBox) checkBox : null;
    }
}
