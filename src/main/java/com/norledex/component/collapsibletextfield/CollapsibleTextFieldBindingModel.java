package com.norledex.component.collapsibletextfield;

import androidx.lifecycle.MutableLiveData;

import com.norledex.component.BaseComponentBindingModel;

/**
 * A text field that starts collapsed to a link ("Add an email"); expandedAction opens it (and
 * reports it opened), content holds what is in the field.
 */
public class CollapsibleTextFieldBindingModel extends BaseComponentBindingModel {
    private final MutableLiveData<Boolean> expandedAction = new MutableLiveData<>(false);
    private final MutableLiveData<String> content = new MutableLiveData<>("");

    public MutableLiveData<Boolean> getExpandedAction() {
        return expandedAction;
    }

    public MutableLiveData<String> getContent() {
        return content;
    }

    /** The field's text (the same data as {@link #getContent()}). */
    public MutableLiveData<String> getText() {
        return content;
    }

    /** Whether the field is open (the same data as {@link #getExpandedAction()}). */
    public MutableLiveData<Boolean> getExpanded() {
        return expandedAction;
    }

    public boolean isTextFieldExpanded() {
        return Boolean.TRUE.equals(expandedAction.getValue());
    }

    /** Closes the field and empties it. */
    public void collapse() {
        content.setValue("");
        expandedAction.setValue(false);
        notifyChange();
    }
}
