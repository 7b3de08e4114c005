package com.norledex.android.mobi.banking.launchHelpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norledex.android.mobi.banking.R

/** Opens the FAQ pages of the website. */
object FaqLaunchHelper {

    /** The Interac e-Transfer FAQ, in the browser; nothing when no browser can open it. */
    @JvmStatic
    fun launchFaqEmt(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.faq_emt_url)))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the FAQ cannot be shown.
        }
    }
}
