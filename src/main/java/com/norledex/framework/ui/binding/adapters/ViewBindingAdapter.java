package com.norledex.framework.ui.binding.adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for plain views.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** Shows the view when visible is true, else removes it from the layout. */
    @BindingAdapter("changeVisibility")
    public static void changeVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
