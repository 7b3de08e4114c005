/*
 * Builds a dialog from the shared remote content, asking the user either to skip until a due date
 * or to sign off. isSkipAllowed picks the body text, the primary label and the primary action.
 * Each button runs its callback and then dismisses the dialog. Once the dialog is shown, a layout
 * listener sets its window width.
 */
package com.norledex.android.mobi.banking.modules.web.cdcc

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.web.cdcc.model.CDCCRemoteContent
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.component.button.SecondaryButtonComponent
import com.norledex.tools.basic.DateUtils

object CDCCDialogHelper {
    /**
     * Shared, mutable state read once for each buildDialog call. If it is null, every text set
     * below is null, and the dialog shows empty text.
     */
    internal var cdccRemoteContent: CDCCRemoteContent? = null

    fun buildDialog(
        context: Context,
        dueDate: String,
        isSkipAllowed: Boolean,
        onSignOffClick: () -> Unit,
        positiveClick: () -> Unit,
        negativeClick: () -> Unit,
        onCancel: () -> Unit,
    ): AlertDialog {
        val content = cdccRemoteContent
        val dialogView = View.inflate(context, R.layout.cdcc_skip_dialog, null)

        // Because it is not cancelable, back presses and outside taps do not close it; only the
        // buttons do.
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // The width is known only after layout, so the listener is added on show and removes
        // itself after its first pass.
        dialog.setOnShowListener {
            dialogView.viewTreeObserver.addOnGlobalLayoutListener(
                DialogWidthLayoutListener(
                    view = dialogView,
                    dialog = dialog,
                ),
            )
        }

        dialogView.findViewById<TextView>(R.id.title_text).text = content?.title

        val modifiedText = if (isSkipAllowed) {
            // skippableMessage is used as a format string that receives the formatted due date; a
            // null date becomes an empty argument.
            content?.skippableMessage.orEmpty().format(DateUtils.getFormatedEstDate(dueDate).orEmpty())
        } else {
            content?.unSkippableMessage
        }

        dialogView.findViewById<TextView>(R.id.body_Text).text = modifiedText

        dialogView.findViewById<ImageView>(R.id.dismiss_button)
            .setOnClickListener { dialog.dismiss() }

        val primaryButton = dialogView.findViewById<PrimaryButtonComponent>(R.id.primary_button)
        primaryButton.text = if (isSkipAllowed) {
            content?.actionPrimarySkippable
        } else {
            content?.actionPrimaryUnskippable
        }
        primaryButton.setOnClickListener {
            // Skip allowed calls positiveClick; otherwise it calls onSignOffClick. Either way the
            // dialog is dismissed afterwards.
            if (isSkipAllowed) positiveClick() else onSignOffClick()
            dialog.dismiss()
        }

        val secondaryButton = dialogView.findViewById<SecondaryButtonComponent>(R.id.secondary_button)
        secondaryButton.text = content?.actionSecondary
        secondaryButton.setOnClickListener { negativeClick.invoke(); dialog.dismiss() }

        // A view keeps only its last click listener, so the close icon runs onCancel before it
        // dismisses.
        dialogView.findViewById<ImageView>(R.id.dismiss_button).setOnClickListener { onCancel.invoke(); dialog.dismiss() }
        return dialog
    }
}
