package com.norledex.framework.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import com.norledex.framework.FrameworkResources;

/**
 * A screen part without a frame or dimming of its own. Shown as a dialog, its window background is
 * fully transparent, so only what the subclass draws is visible over the screen below.
 */
public class TransparentFragment extends DialogFragment {

    /**
     * The theme of the dialog window.
     */
    @StyleRes
    public int getStateTheme() {
        return FrameworkResources.style.DialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getStateTheme());
        makeTransparent(dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        makeTransparent(getDialog());
    }

    private static void makeTransparent(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
