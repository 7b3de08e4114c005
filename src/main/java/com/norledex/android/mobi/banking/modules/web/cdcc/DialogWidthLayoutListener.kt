package com.norledex.android.mobi.banking.modules.web.cdcc

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

// Widens the dialog to 110% of its content view's width once the view has been laid out.
class DialogWidthLayoutListener(
    private val view: View,
    private val dialog: AlertDialog,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so the widening runs only once, not on each layout the resize triggers.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val attributes = dialog.window?.attributes
        // For example, a 600 px view gives a 660 px window.
        attributes?.width = (view.width * 1.1).toInt()
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = attributes
    }
}
