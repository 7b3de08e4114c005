package com.norledex.android.mobi.banking.extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.R
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.MessageModel

/**
 * A tap on this view first runs [onClick] (the tap's analytics), then asks for a confirmation in
 * a dialog built from [model] (title, message, confirm and cancel texts): its confirm button runs
 * [onConfirm], its cancel button only closes it. Without a model the tap runs [onConfirm] at once.
 */
fun View.setDialogSpawnOnClickListener(
    activity: FragmentActivity,
    model: MessageModel?,
    onConfirm: () -> Any?,
    onClick: (() -> Any?)? = null,
) {
    setOnClickListener {
        onClick?.invoke()
        if (model == null) {
            onConfirm()
            return@setOnClickListener
        }
        val builder = AlertDialog.Builder(activity)
        model.title?.let { builder.setTitle(it.getString(activity)) }
        model.message?.let { builder.setMessage(it.getString(activity)) }
        builder.setPositiveButton(model.onConfirmButtonText?.getString(activity) ?: activity.getString(android.R.string.ok)) { _, _ ->
            onConfirm()
        }
        model.onCancelButtonText?.let { builder.setNegativeButton(it.getString(activity)) { dialog, _ -> dialog.dismiss() } }
        builder.show()
    }
}

/**
 * Shows the bank's refusal [problems] in the app's words for its code (the generic error when the
 * code has none); closing the dialog runs [onClose].
 */
fun Activity.showProblemsDialog(problems: Problems, onClose: () -> Any?) {
    val code = problems.code
    val message = code?.let { if (FRAMEWORK.isInitialized()) FRAMEWORK.getFormat().getApiError(it) else null }
        ?: getString(R.string.framework_generic_error)
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .setOnDismissListener { onClose() }
        .show()
}
