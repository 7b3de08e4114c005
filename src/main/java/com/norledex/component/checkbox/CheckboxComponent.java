/*
 * Builds a CheckBox in code and keeps its checked state in a CheckboxBindingModel. A tap goes
 * through the box's own listener into the model and then on to the outside listener; bind copies
 * the label, checked state and enabled flag from the model back onto the box.
 */
package com.norledex.component.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;

/**
 * A labelled checkbox. Its checked state lives in the model: a tap updates the model, and a model
 * change updates the box. The listener set with setCheckedChangeListener hears both.
 */
public class CheckboxComponent extends BaseComponent<CheckboxBindingModel> {
    private final CheckBox checkBox;
    @Nullable
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CheckboxComponent(Context context) {
        this(context, null);
    }

    public CheckboxComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        checkBox = new CheckBox(context);
        addView(checkBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The label comes from android:text: a resource id is read first (0 means none), else the
        // raw attribute string; with neither, the model label stays unset.
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            CharSequence text = textRes != 0 ? context.getText(textRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null) {
                getModel().setLabel(text);
            }
        }
        // The model is updated before the outside listener runs, so isChecked already returns the
        // new state inside that listener.
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            getModel().setChecked(isChecked);
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(button, isChecked);
            }
        });
        getModel();
    }

    @Override
    protected CheckboxBindingModel createModel() {
        return new CheckboxBindingModel();
    }

    @Override
    protected void bind(CheckboxBindingModel model) {
        checkBox.setText(model.getLabel());
        // Sets the box only on a difference, so a bind after a tap does not set the same state
        // again.
        if (checkBox.isChecked() != model.isChecked()) {
            checkBox.setChecked(model.isChecked());
        }
        checkBox.setEnabled(model.isEnabled());
    }

    public void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public boolean isChecked() {
        return getModel().isChecked();
    }
}
