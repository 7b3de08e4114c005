package com.norledex.framework.ui.binding;

import androidx.databinding.BaseObservable;

/**
 * The button bar of a bound frame: its layout type (which arrangement of buttons the bar uses),
 * its left and right buttons (either may be null) and whether it is shown.
 */
public class BindingButtonbarModel extends BaseObservable {

    public int layoutType;
    public BindingButtonModel leftButtonModel;
    public BindingButtonModel rightButtonModel;
    public boolean visible = true;

    public int getLayoutType() {
        return layoutType;
    }

    public BindingButtonModel getLeftButtonModel() {
        return leftButtonModel;
    }

    public BindingButtonModel getRightButtonModel() {
        return rightButtonModel;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    /** The number of buttons the bar holds. */
    public int getNumberOfButtons() {
        return (leftButtonModel != null ? 1 : 0) + (rightButtonModel != null ? 1 : 0);
    }
}
