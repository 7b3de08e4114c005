/*
 * Keeps each value of a radio selection in its own MutableLiveData, so views can observe or set
 * each one. The colour fields start with fixed defaults parsed when the model is built. Selection
 * is read and changed through isSelected, setSelected and toggleSelected, which write the selected
 * LiveData and then call notifyChange.
 */
package com.norledex.component.selection.radio;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.norledex.component.BaseComponentBindingModel;

/**
 * State of a radio selection: its text, whether it is selected, and the colours of the selected
 * (primary) and unselected (secondary) appearances.
 */
public class RadioSelectionComponentBindingModel extends BaseComponentBindingModel {
    private final MutableLiveData<String> text = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);
    /**
     * Defaults for the selected look. The fill and the stroke start with the same value, so by
     * default the selected box shows no contrasting border.
     */
    private final MutableLiveData<Integer> primaryColor = new MutableLiveData<>(Color.parseColor("#1F4E9E"));
    private final MutableLiveData<Integer> primaryPressedColor = new MutableLiveData<>(Color.parseColor("#163A75"));
    private final MutableLiveData<Integer> primaryTextColor = new MutableLiveData<>(Color.WHITE);
    private final MutableLiveData<Integer> primaryStrokeColor = new MutableLiveData<>(Color.parseColor("#1F4E9E"));
    private final MutableLiveData<Integer> secondaryColor = new MutableLiveData<>(Color.WHITE);
    private final MutableLiveData<Integer> secondaryPressedColor = new MutableLiveData<>(Color.parseColor("#E6E6E6"));
    private final MutableLiveData<Integer> secondaryTextColor = new MutableLiveData<>(Color.parseColor("#333333"));
    private final MutableLiveData<Integer> secondaryStrokeColor = new MutableLiveData<>(Color.parseColor("#8C8C8C"));

    public MutableLiveData<String> getText() {
        return text;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }

    public MutableLiveData<Integer> getPrimaryColor() {
        return primaryColor;
    }

    public MutableLiveData<Integer> getPrimaryPressedColor() {
        return primaryPressedColor;
    }

    public MutableLiveData<Integer> getPrimaryTextColor() {
        return primaryTextColor;
    }

    public MutableLiveData<Integer> getPrimaryStrokeColor() {
        return primaryStrokeColor;
    }

    public MutableLiveData<Integer> getSecondaryColor() {
        return secondaryColor;
    }

    public MutableLiveData<Integer> getSecondaryPressedColor() {
        return secondaryPressedColor;
    }

    public MutableLiveData<Integer> getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public MutableLiveData<Integer> getSecondaryStrokeColor() {
        return secondaryStrokeColor;
    }

    public boolean isSelected() {
        // Null-safe read: a null set on the selected LiveData through getSelected() counts as
        // unselected.
        return Boolean.TRUE.equals(selected.getValue());
    }

    public void setSelected(boolean isSelected) {
        // setValue has to run on the main thread, as LiveData requires. The component observes
        // only the text LiveData, so notifyChange is the step here that reports a selection
        // change.
        selected.setValue(isSelected);
        notifyChange();
    }

    /** Flips the selection. */
    public void toggleSelected() {
        // Reads through isSelected, so a null selection toggles to true.
        setSelected(!isSelected());
    }
}
