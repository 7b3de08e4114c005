/*
 * Picks the dialog kind afresh on every call from the tablet check, and the dialog fragment that
 * asks owns the dialog it gets back.
 */
package com.norledex.android.mobi.banking.fragmentbehaviour

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norledex.tools.basic.DisplayUtils

/**
 * A bottom sheet on phones, opened all the way; a centred dialog on tablets.
 */
class SheetToDialogFragmentBehaviour : DialogFragmentBehaviour {

    override fun createDialogWithBehaviour(context: Context): Dialog =
        if (DisplayUtils.isTablet()) {
            AppCompatDialog(context)
        } else {
            BottomSheetDialog(context).apply {
                // Opening expanded and skipping the collapsed state means dragging the sheet down
                // dismisses it rather than leaving it half shown.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
}
