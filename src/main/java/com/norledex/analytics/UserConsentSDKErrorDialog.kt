package com.norledex.analytics

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Tells the user that cookie preferences can't be managed right now (the consent SDK is not
 * available). Its one button closes it.
 */
class UserConsentSDKErrorDialog(context: Context) : AlertDialog(context) {

    init {
        setTitle(context.getString(R.string.user_consent_sdk_error_title))
        setMessage(context.getString(R.string.user_consent_sdk_error_message))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.user_consent_sdk_error_ok)) { dialog, _ ->
            dialog.dismiss()
        }
    }
}
