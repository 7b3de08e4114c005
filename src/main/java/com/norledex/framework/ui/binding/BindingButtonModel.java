package com.norledex.framework.ui.binding;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;

/**
 * A button of a bound frame: its text or icon (with what is read for it), its click listener and
 * whether it is shown and enabled. Changes are notified to the bound views.
 */
public class BindingButtonModel extends BaseObservable {

    public InfoText text;
    @DrawableRes
    public int iconRes;
    public View.OnClickListener clickListener;
    public boolean isVisible = true;
    public boolean enabled = true;

    public InfoText getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
        notifyChange();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }
}
