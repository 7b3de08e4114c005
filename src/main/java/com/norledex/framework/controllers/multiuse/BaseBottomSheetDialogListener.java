package com.norledex.framework.controllers.multiuse;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The host of bottom sheets: told when a sheet's close button or drag bar is tapped, with the
 * name of the sheet, so it can dismiss it.
 */
public interface BaseBottomSheetDialogListener {

    void onBottomSheetCloseButtonClicked(View view, @NonNull String activeSlideUpFragmentName);
}
