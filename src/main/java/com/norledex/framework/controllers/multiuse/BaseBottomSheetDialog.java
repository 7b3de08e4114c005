package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog of a {@link BaseFragment} shown as a sheet. With backOnStatusBar the
 * sheet's dimmed backdrop also covers the status bar.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    /** Whether the dimmed backdrop covers the status bar too. */
    public boolean backOnStatusBar;

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null && backOnStatusBar) {
            window.setStatusBarColor(0x99000000);
        }
    }
}
