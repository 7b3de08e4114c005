package com.norledex.android.mobi.banking.fragmentbehaviour

import android.app.Dialog
import android.content.Context

/**
 * How a dialog fragment presents itself: the fragment's onCreateDialog hands out the dialog the
 * behaviour makes (a bottom sheet, a full page or a centred dialog, depending on the device).
 */
interface DialogFragmentBehaviour {

    fun createDialogWithBehaviour(context: Context): Dialog
}
