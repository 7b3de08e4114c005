package com.norledex.android.mobi.banking.modules.micromobileinsights

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentActivity
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory

/** Gives the insights web views of a screen the listener that acts for that screen. */
interface MxWebViewClientListenerProvider {
    val mxWebClientListener: MxWebClientListener
}

/**
 * The listener of [activity]'s insights web views: an app link opens the app screen it names,
 * a website opens in the browser, an error shows its message in an alert.
 */
class MxWebViewClientListenerProviderImp(
    private val activity: FragmentActivity,
) : MxWebViewClientListenerProvider {

    override val mxWebClientListener: MxWebClientListener = object : MxWebClientListener {
        override fun onLaunchInternalDeeplink(deeplink: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(activity.packageName)
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        }

        override fun onLaunchWebsite(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        }

        override fun onError(errorCode: String) {
            if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
            AlertFragmentFactory.displayAlert(activity, "", ErrorManager.getInstance().getFormattedApiError(errorCode))
        }
    }
}

/** The insights web view listener of the screen; null outside a screen that provides one. */
val LocalMxWebViewClientListenerProvider: ProvidableCompositionLocal<MxWebViewClientListenerProvider?> =
    staticCompositionLocalOf { null }
