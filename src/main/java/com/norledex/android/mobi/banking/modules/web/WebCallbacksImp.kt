/*
 * Implements the WebJSInterface bridge that page JavaScript calls through the WebView. Calls
 * arrive on the bridge's thread, not the UI thread. Most methods hand work to parityActivity,
 * while every close request goes through the closePage lambda. Deep links are normalised, turned
 * into an intent by DeepLinkHelper and routed by authority or action. The single-argument
 * viewDocument and the JSON form of navigateTo pass their work on to the other overloads.
 */
package com.norledex.android.mobi.banking.modules.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.DisplayUtils
import org.json.JSONObject
import timber.log.Timber

// WebCallBacks about how the web view will close and start user session and MTO check.
open class WebCallbacksImp(
    val closePage: () -> Unit,
    val sessionManager: SessionManager,
    val sessionInfo: SessionInfo,
    private val deepLinkBaseUrl: String? = "",
    private val resultLauncher: ActivityResultLauncher<Intent>? = null,
    private val parityActivity: ParityActivity,
    private val isFromPayPro: Boolean = false,
    private val resolveIntent: ((String)->Unit)?,
) : WebJSInterface {

    @JavascriptInterface
    override fun navigateTo(availableDeeplink: String) {
        // Resets the shared AccountsManager before any routing, including the isFromPayPro path
        // that only closes the page.
        AccountsManager.getInstance().reset()

        val deeplink =
            Uri.parse(availableDeeplink)?.takeIf { it.authority != null }
                ?: Uri.parse("$deepLinkBaseUrl://$availableDeeplink")
        val intent = DeepLinkHelper().prepare(deeplink)
        // When opened from the isFromPayPro flow, the prepared intent is not launched and the page
        // just closes.
        if (isFromPayPro) {
            close()
        } else {
            // Routing order: the bookAMeetingSignOn authority goes to resultLauncher so a result
            // comes back, MyProfile goes to the profile screen, and the meeting scheduler action
            // gets its own starter. Anything else is started as a plain activity.
            if (deeplink.authority == "bookAMeetingSignOn") {
                resultLauncher?.launch(intent!!)
            } else if (deeplink.authority == "MyProfile") {
                parityActivity.startMyProfile()
            } else {
                // Start meeting scheduler
                if (intent.action == "com.norledex.mobi.android.MEETING_SCHEDULER") {
                    parityActivity.startMeetingSchedular(intent)
                } else {
                    parityActivity.startActivity(intent)
                }
            }
        }
    }

    @JavascriptInterface
    override
    fun openInExternalBrowser(url: String) {
        launchExternalBrowser(url, parityActivity)
    }

    @JavascriptInterface
    override fun viewDocument(url: String?) {
        // Passes null options to the two-argument overload, which downloads through
        // parityActivity.
        viewDocument(
            url = url,
            options = null
        )
    }

    @JavascriptInterface
    override fun openInExternalBrowser(url: String?, options: String?) {
        // Both url and options arrive from the page; only url goes into the bundle for the
        // unauthenticated tab action, launched with request code 0.
        val bundle = bundleOf(
            "ChromeTabActivity.EXTRA_URL" to url
        )

        navigateLauncherAction(
            parityActivity,
            "com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB",
            bundle,
            0
        )
    }

    @JavascriptInterface
    override fun viewDocument(url: String?, options: String?) {
        parityActivity.downloadDocument(url, options)
    }

    @JavascriptInterface
    override fun navigateTo(availableDeeplink: String, jsonData:String?) {
        // If jsonData is null or not valid JSON, the parse throws, the error is logged, and
        // nothing is appended. Otherwise the output of asUrlEncoded is appended directly to the
        // deep link text.
        val encodedParameter = runCatching {
            val jsonObject = JSONObject(jsonData ?: "")
            jsonObject.asUrlEncoded(jsonObject)
        }.onFailure {
            Timber.e(it)
        }.getOrNull() ?: ""
        navigateTo("$availableDeeplink$encodedParameter")
    }

    @JavascriptInterface
    override fun close() {
        closePage()
    }

    @JavascriptInterface
    override fun closeView() {
        closePage()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @JavascriptInterface
    override fun lockOrientation() {
        // The orientation is locked to portrait only when DisplayUtils.isPhone() is true; on other
        // devices this does nothing.
        if (DisplayUtils.isPhone()) {
            (parityActivity as Activity).requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @JavascriptInterface
    override fun notifyError(errorCode: String) {
        // The error code is wrapped in Problems and shown as a dialog on the activity's fragment
        // manager.
        val problems = Problems(errorCode)
        ProblemsErrorDialogFragment.show(
            problems,
            parityActivity.supportFragmentManager
        )
    }

    @JavascriptInterface
    override fun notifyFinished() {
        close()
    }

    @JavascriptInterface
    override fun notifyLoaded() {
        // No action is required
    }

    @JavascriptInterface
    override fun openExternalLink(url: String, isSsoRequired: Boolean) {
        // Any URL starting with "http" (which includes https) is used as is. Other values are
        // treated as paths under the online banking base URL, and that case needs parityActivity
        // to be a BankingActivity.
        val tabUrl =
            if (url.startsWith("http")) {
                url
            } else {
                (parityActivity as BankingActivity).apiProfile.onlineBankingBaseUrl + url
            }
        val bundle = bundleOf(
            "ChromeTabActivity.EXTRA_URL" to tabUrl
        )
        // SSO-required links open the authenticated tab action; all others open the
        // unauthenticated one.
        if (isSsoRequired) {
            navigateLauncherAction(
                parityActivity,
                "com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB",
                bundle,
                0
            )
        } else {
            navigateLauncherAction(
                parityActivity,
                "com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB",
                bundle,
                0
            )
        }
    }

    @JavascriptInterface
    override fun setupSessionStorage() {
        // Builds a new MtoInteractor on each call and passes it with the session objects given to
        // the constructor.
        setUpSessionStorage(
            sessionManager,
            sessionInfo,
            MtoInteractor.newInstance()
        )
    }

    @JavascriptInterface
    override fun triggerShareSheet(data: String?) {
        // Does nothing unless both a resolver was supplied and the page sent data.
        if (resolveIntent != null && data != null) {
            resolveIntent.invoke(data)
        }
    }

    @JavascriptInterface
    override fun unlockOrientation() {
        // Unlocking checks isPhoneLayout for this activity, not isPhone as lockOrientation does,
        // and restores sensor-driven rotation.
        if (DisplayUtils.isPhoneLayout(parityActivity as Activity)) {
            (parityActivity as Activity).requestedOrientation = SCREEN_ORIENTATION_SENSOR
        }
    }

    @JavascriptInterface
    override fun viewData(data: String?, fileFormat: String?, encodingFormat: String?) {
        parityActivity.viewBase64Data(data, fileFormat, encodingFormat)
    }

    @JavascriptInterface
    override fun viewHISADocument(documentId: String?) {
        parityActivity.downloadHISAPdf(documentId)
    }
}
