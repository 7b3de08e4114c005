/*
 * Holds a nullable label and a text that is never null. setLabel always notifies, while setText
 * turns null into an empty string and notifies only when the value really changes.
 */
package com.norledex.component.textfield;

import com.norledex.component.BaseComponentBindingModel;

/** Label and entered text of a text field. */
public class TextFieldBindingModel extends BaseComponentBindingModel {
    private CharSequence label;
    private String text = "";

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        notifyChange();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        String value = text == null ? "" : text;
        if (!value.equals(this.text)) {
            this.text = value;
            notifyChange();
        }
    }
}
