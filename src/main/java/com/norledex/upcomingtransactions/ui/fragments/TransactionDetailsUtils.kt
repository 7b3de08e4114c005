package com.norledex.upcomingtransactions.ui.fragments

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.upcomingtransactions.R

object TransactionDetailsUtils {

    /**
     * The error of a cancel that failed: the message of its problem (the generic error without
     * one). [onErrorDialogClosed] runs once the dialog is closed, whichever way.
     * [fetchAfterClosingErrorDialog] and [category] say whether the screen reads the transaction
     * again afterwards, which the callback does.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showDeleteErrorDialog(
        context: Context,
        fragmentManager: FragmentManager,
        problem: Problems?,
        fetchAfterClosingErrorDialog: Boolean,
        category: TransactionCategory?,
        onErrorDialogClosed: () -> Unit
    ) {
        if (fragmentManager.isStateSaved) {
            onErrorDialogClosed()
            return
        }
        AlertDialog.Builder(context)
            .setMessage(ErrorManager.getInstance().getFormattedApiError(problem?.code))
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { onErrorDialogClosed() }
            .show()
    }
}
