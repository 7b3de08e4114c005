package com.norledex.component.selection;

import com.norledex.component.BaseComponentBindingModel;

/**
 * State of a selection field: the label of the value currently chosen.
 */
public class SelectionComponentBindingModel extends BaseComponentBindingModel {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        if (label == null ? this.label != null : !label.equals(this.label)) {
            this.label = label;
            notifyChange();
        }
    }
}
