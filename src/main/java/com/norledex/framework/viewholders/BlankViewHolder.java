package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A row that shows its layout as it is, with no item bound into it. Subclasses may wire up their
 * views in setupView.
 */
public class BlankViewHolder extends BaseViewHolder<Object> {

    public BlankViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BlankViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void onBind(Object item) {
    }
}
