/*
 * Fills one BindingButtonModel through chained setters, and create returns that same instance. A
 * builder serves one button only, because setter calls made after create still change the model
 * already handed out.
 */
package com.norledex.framework.ui.binding.factories;

import android.view.View;

import androidx.annotation.StringRes;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.InfoText;

/**
 * Builds the model of a button of a bound frame.
 */
public class BindingButtonModelBuilder {

    /**
     * Fields that are never set keep the model's defaults: visible and enabled are true, there is
     * no text, the icon is 0 and there is no listener.
     */
    private final BindingButtonModel model = new BindingButtonModel();

    public BindingButtonModelBuilder setText(@StringRes int textRes) {
        model.text = new InfoText(textRes);
        return this;
    }

    public BindingButtonModelBuilder setText(String text) {
        model.text = new InfoText(text);
        return this;
    }

    public BindingButtonModelBuilder setClickListener(View.OnClickListener clickListener) {
        model.clickListener = clickListener;
        return this;
    }

    public BindingButtonModelBuilder setEnabled(boolean enabled) {
        model.enabled = enabled;
        return this;
    }

    public BindingButtonModel create() {
        return model;
    }
}
