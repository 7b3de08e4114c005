package com.norledex.framework.viewholders.model;

import android.view.View;

import com.norledex.framework.ui.binding.InfoText;

/**
 * The frame of a bottom sheet: its header and sub-header (each with what is read for it), the
 * drag bar (with what is read for it), the close button and the divider under the header.
 * Visibilities are View constants.
 */
public class BaseBottomSheetDialogDataModel {

    public InfoText headerDescription;
    public InfoText subHeaderDescription;
    public String dragBarDescription;
    public int dragBarVisibility = View.GONE;
    public int closeButtonVisibility = View.VISIBLE;
    public int dividerVisibility = View.VISIBLE;

    public InfoText getHeaderDescription() {
        return headerDescription;
    }

    public InfoText getSubHeaderDescription() {
        return subHeaderDescription;
    }

    public String getDragBarDescription() {
        return dragBarDescription;
    }

    public int getDragBarVisibility() {
        return dragBarVisibility;
    }

    public int getCloseButtonVisibility() {
        return closeButtonVisibility;
    }

    public int getDividerVisibility() {
        return dividerVisibility;
    }
}
