package com.norledex.android.mobi.banking.fragmentbehaviour

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog

/**
 * A full page on phones (the dialog fills the screen); a centred dialog on tablets.
 */
class PageToDialogFragmentBehaviour : DialogFragmentBehaviour {

    override fun createDialogWithBehaviour(context: Context): Dialog =
        object : AppCompatDialog(context) {
            override fun onStart() {
                super.onStart()
                if (!com.norledex.tools.basic.DisplayUtils.isTablet()) {
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
}
