package com.norledex.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norledex.tools.system.Log
import javax.inject.Inject

/**
 * Opens a web address outside the app, in the browser, from the activity given. An address no
 * app can open is logged and ignored.
 */
class UrlLaunchUseCase @Inject constructor(private val activity: Activity) {

    operator fun invoke(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Log.w(TAG, "No app opens ", url)
        }
    }

    private companion object {
        const val TAG = "UrlLaunchUseCase"
    }
}
