/*
 * Opens a URL in a Chrome Custom Tab, or in a plain browser intent when that service is missing,
 * and handles the return through an activity-result callback. When the user is signed in, onCreate
 * first requests a one-time token. onCompleteServiceRequest then puts that token into the URL,
 * resets the accounts manager and pauses session timers before opening the tab. Signed-out users
 * get the URL opened directly.
 */
package com.norledex.android.mobi.banking.chrometab

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import com.norledex.android.mobi.banking.R as AppResources
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.ASRToken
import com.norledex.ebanking.requests.FetchTokenRequest
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class ChromeTabActivity : ParityActivity() {
    /**
     * A missing extra yields an empty string, which is still passed on to the token request or to
     * openUrl.
     */
    val url: String by lazy { intent.getStringExtra(EXTRA_URL) ?: "" }
    /**
     * Its hashCode is the request code, so the token reply is recognised by the same value that
     * onCreate sends.
     */
    private val tokenRequestCode = "zTokenRequestCode"
    val sessionIntegration: SessionIntegration? = BANKING.sessionIntegration
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {
        super.onCompleteServiceRequest(statusCode, requestCode, apiRequest, response)
        // Only a 200 reply to the token request goes on; any other status or request code opens no
        // tab here.
        if (statusCode == 200 && (requestCode == tokenRequestCode.hashCode())) {
            val request = apiRequest as FetchTokenRequest
            val token = response.result as ASRToken
            val oTT = token.oneTimeToken

            // Substitute the one-time token into the action URL
            val actionURL = request.actionUrl.replace("\${ott}", oTT)

            AccountsManager.getInstance().reset()

            // Null-safe: without a session integration the timers are left alone.
            sessionIntegration?.pauseTimers()

            openUrl(actionURL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the extra is already on the intent while the base class
        // initialises.
        intent?.putExtra("drawer", SidePanelDrawerType.CHATBOT.id)

        super.onCreate(savedInstanceState)
        if (SERVICES.getSessionInfo().isUserLoggedIn) {
            val asrTokenRequest = FetchTokenRequest(RequestName.GET_ASR_TOKEN)
            asrTokenRequest.apply { actionUrl = url }
            makeServiceRequest(asrTokenRequest, tokenRequestCode.hashCode())
        } else {
            openUrl(url)
        }
    }

    fun openUrl(targetUrl: String) {
        // Looks only for services that handle the Custom Tabs action inside the Chrome package.
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService").apply { setPackage("com.android.chrome") }
        val resolveInfos = packageManager.queryIntentServices(serviceIntent, 0)

        // Fall back to a plain browser intent when Chrome's Custom Tabs service is unavailable
        if (resolveInfos.isEmpty()) activityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
        else {
            val closeBitmap = BitmapFactory.decodeResource(resources, AppResources.drawable.button_selector_delete)
            val builder = CustomTabsIntent.Builder()
            builder.setCloseButtonIcon(closeBitmap)
            val typedValue = TypedValue()
            // resolveRefs is true, so data holds the final colour value rather than a reference to
            // it.
            theme.resolveAttribute(AppResources.attr.colorPrimary, typedValue, true)
            builder.setToolbarColor(typedValue.data)
            builder.setShowTitle(true)
            val customTabsIntent = builder.build().apply {
                // Names this app as the referrer through the android-app scheme and its package
                // name.
                intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$packageName"))
                intent.data = Uri.parse(targetUrl)
            }
            // Launched through activityLauncher so that closing the tab calls onActivityResult.
            activityLauncher.launch(customTabsIntent.intent)
        }
    }

    /**
     * The tab was closed: back to the screen that opened it, or to the accounts when nothing is
     * behind this one.
     */
    private fun onActivityResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        if (isTaskRoot) navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS") else finish()
    }

    /**
     * A property initialiser runs during construction, before the activity starts, which is when
     * registerForActivityResult must be called.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    companion object {
        // Same value as UnauthenticatedChromeTabActivity.EXTRA_URL, so an intent built with either
        // constant works for both activities.
        const val EXTRA_URL = "ChromeTabActivity.EXTRA_URL"
    }
}
