package com.norledex.framework.fragments;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * A header or bar button of a {@link BaseDialogHeaderFragment}: runs the listener set for it, or
 * acts as the system back key when there is none, then tells the fragment which button it was.
 */
public class DialogHeaderBackListener implements View.OnClickListener {

    public final BaseDialogHeaderFragment fragment;
    @Nullable
    public final View.OnClickListener listener;

    public DialogHeaderBackListener(BaseDialogHeaderFragment fragment, @Nullable View.OnClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        fragment.dispatchButtonClick(view, listener);
    }
}
