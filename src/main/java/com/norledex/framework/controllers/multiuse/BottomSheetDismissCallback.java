package com.norledex.framework.controllers.multiuse;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows the sheet of a {@link BaseFragment} shown as a bottom sheet: the fragment is dismissed
 * once its sheet is swiped away.
 */
public class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BaseFragment fragment;

    public BottomSheetDismissCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
