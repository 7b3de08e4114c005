package com.norledex.rallaren.bottomsheet

import android.view.View

/**
 * Hosts implement this to find out which option row was tapped in the bottom sheet list.
 */
interface BottomSheetOptionsInteractionListener {
    /**
     * Represents a tap on one of the rows in the slide up dialog data display options row
     *
     * @param view  The view that was pressed
     * @param index 0 based position of the row
     */
    fun onSlideUpRowPressed(view: View, index: Int)
}
