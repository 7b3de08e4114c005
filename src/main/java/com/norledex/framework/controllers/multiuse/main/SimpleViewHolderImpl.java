package com.norledex.framework.controllers.multiuse.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A row bound to one item of type T. Subclasses look up their views in setupView and show the
 * item in onBind.
 */
public abstract class SimpleViewHolderImpl<T> extends BaseViewHolderV2Impl<T> implements SimpleViewHolder<T> {

    public SimpleViewHolderImpl(@NonNull View itemView) {
        super(itemView);
    }

    public SimpleViewHolderImpl(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }
}
