/*
 * Fills one BindingButtonbarModel through chained setters, and create returns that same instance,
 * so later setter calls still change it.
 */
package com.norledex.framework.ui.binding.factories;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;

/**
 * Builds the model of the button bar of a bound frame.
 */
public class BindingButtonbarModelBuilder {

    /**
     * Unset buttons stay null. getNumberOfButtons is 0 until a button is set, 1 with only the left
     * button and 2 with both.
     */
    private final BindingButtonbarModel model = new BindingButtonbarModel();

    /** Which arrangement of buttons the bar uses. */
    public BindingButtonbarModelBuilder setLayoutType(int layoutType) {
        model.layoutType = layoutType;
        return this;
    }

    public BindingButtonbarModelBuilder setLeftButtonModel(BindingButtonModel buttonModel) {
        model.leftButtonModel = buttonModel;
        return this;
    }

    public BindingButtonbarModelBuilder setRightButtonModel(BindingButtonModel buttonModel) {
        model.rightButtonModel = buttonModel;
        return this;
    }

    /**
     * Writes the field without notifying, unlike the model's own setVisible.
     */
    public BindingButtonbarModelBuilder setIsVisible(boolean visible) {
        model.visible = visible;
        return this;
    }

    public BindingButtonbarModel create() {
        return model;
    }
}
