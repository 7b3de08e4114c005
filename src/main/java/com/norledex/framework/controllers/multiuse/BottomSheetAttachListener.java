package com.norledex.framework.controllers.multiuse;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Set on the view of a {@link BaseFragment}: once the view is attached inside a bottom sheet, the
 * sheet's behaviour is handed to the fragment to set up.
 */
public class BottomSheetAttachListener implements View.OnAttachStateChangeListener {

    public final BaseFragment fragment;

    public BottomSheetAttachListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Dialog dialog = fragment.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            fragment.onSetupBehaviourBottomSheet(((BottomSheetDialog) dialog).getBehavior());
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
