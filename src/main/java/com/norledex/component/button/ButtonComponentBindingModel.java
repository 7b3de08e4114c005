/*
 * Holds a button's text and content description for binding; each setter stores its value and
 * calls notifyChange without comparing, so every set, even of an equal value, sends a
 * notification.
 */
package com.norledex.component.button;

import com.norledex.component.BaseComponentBindingModel;

/** Text and spoken description of a button component. */
public class ButtonComponentBindingModel extends BaseComponentBindingModel {
    private CharSequence text;
    private CharSequence contentDescription;

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        notifyChange();
    }

    public CharSequence getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        notifyChange();
    }
}
