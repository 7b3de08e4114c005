/*
 * Holds the label and checked flag a CheckboxComponent binds to.
 */
package com.norledex.component.checkbox;

import com.norledex.component.BaseComponentBindingModel;

/** Label and checked state of a checkbox. */
public class CheckboxBindingModel extends BaseComponentBindingModel {
    private CharSequence label;
    private boolean checked;

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        notifyChange();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Notifies only when the flag really changes, so setting the same value again, as when a
        // tap is echoed back through bind, sends no extra notification.
        if (this.checked != checked) {
            this.checked = checked;
            notifyChange();
        }
    }
}
