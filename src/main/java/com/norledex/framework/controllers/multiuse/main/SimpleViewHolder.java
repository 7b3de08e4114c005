package com.norledex.framework.controllers.multiuse.main;

import android.view.View;

/**
 * A holder that binds one item of type T into its view.
 */
public interface SimpleViewHolder<T> extends BaseViewHolderV2 {

    void bind(T item);

    View getView();
}
