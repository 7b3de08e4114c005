package com.norledex.component.datadisplay;

import android.view.View;

import com.norledex.component.BaseComponentBindingModel;

/** Label, value and action-icon visibility of a data display. */
public class DataDisplayBindingModel extends BaseComponentBindingModel {
    private CharSequence label;
    private CharSequence content;
    private int actionIconVisibility = View.VISIBLE;

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        notifyChange();
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        notifyChange();
    }

    public int getActionIconVisibility() {
        return actionIconVisibility;
    }

    public void setActionIconVisibility(int actionIconVisibility) {
        this.actionIconVisibility = actionIconVisibility;
        notifyChange();
    }
}
