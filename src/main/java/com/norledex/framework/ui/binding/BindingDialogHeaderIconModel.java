package com.norledex.framework.ui.binding;

import androidx.annotation.DrawableRes;

/**
 * A bound frame whose header also shows an icon (0 for none).
 */
public class BindingDialogHeaderIconModel extends BindingDialogHeaderModel {

    @DrawableRes
    public int headerIconRes;

    @DrawableRes
    public int getHeaderIconRes() {
        return headerIconRes;
    }

    public boolean isHeaderIconVisible() {
        return headerIconRes != 0;
    }
}
