package app.dispatch4

import android.webkit.CookieManager
import android.widget.TextView
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser
import com.norledex.biometric.BiometricHelper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.framework.fragments.webview.BaseWebChromeClient
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.WelcomeBiometricDecryptCallback

/** Runnable that performs one of several deferred tasks, selected by [kind]. */
@Suppress("MemberVisibilityCanBePrivate")
class MultiTaskRunnable(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
    val tertiary: Any?
) : Runnable {
    /**
     * Each kind expects fixed types in primary, secondary and tertiary; a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            // 0, 1: GNSS listener callbacks are androidx.core (core.location) internals, held by that library.
            2 -> {
                val fragment = primary as OtvcForgotPasswordValidationFragment
                // Current speech is interrupted first, then the code is announced one character at
                // a time.
                AccessibilityUtils.interrupt(fragment.context)
                AccessibilityUtils.makeAccessibilityAnnouncement(
                    fragment.context,
                    fragment.getString(
                        R.string.otvc_autofill_accessibility_announcement,
                        AccessibilityUtils.toCharactersReadIndividually(secondary as String)
                    ),
                    tertiary as TextView
                )
            }
            // 3, 4: event history insert/delete is Adobe Mobile Core (eventhub.history) internals, held by that SDK.
            // 5, 6, 7: fragment special effects and transitions are androidx.fragment internals, held by that library.
            // 8, 9: query interceptor callbacks are androidx.room internals, held by that library.
            // 10, 11: processor and worker update tasks are androidx.work (WorkManager) internals, held by that library.
            // 12, 13, 14: feed and in-app message view tasks are Braze UI internals, held by that library.
            15 -> {
                // Decrypt input is built from the stored card profile's alias, IV and value.
                val welcomeActivity = primary as WelcomeActivity
                val biometricHelper = BiometricHelper.newInstance(welcomeActivity)
                val cardProfile = tertiary as CardProfile
                val obj = BiometricHelper.DecryptObject(
                    cardProfile.hashedAlias,
                    cardProfile.hashedIV,
                    cardProfile.hashedValue
                )
                val welcomeBiometricLoginCallback =
                    WelcomeBiometricDecryptCallback(welcomeActivity, cardProfile)
                biometricHelper.decrypt(
                    welcomeActivity,
                    (secondary as BiometricHelper.BiometricPromptContent),
                    obj,
                    welcomeBiometricLoginCallback
                )
            }
            // 16: intent handling task is Firebase Messaging (EnhancedIntentService) internals, held by that library.
            // 17: consent profile task of the OneTrust-style consent SDK (com.lansano), held by that SDK.
            // 18: font metadata loading is androidx.emoji2 (EmojiCompat) internals, held by that library.
            19 -> {
                val offerTeaser = primary as OfferTeaser
                val manager = secondary as CookieManager
                val url = tertiary as String
                val mobileWebBaseUrl = ApiProfile.getInstance().mobileWebBaseUrl
                val offerQueryCookieString =
                    "offerQuery =" + offerTeaser.offerHelper.getOfferQuery(offerTeaser.offer)
                // The cookie is set before the page loads, so the request to url can carry it.
                manager.setCookie(
                    mobileWebBaseUrl,
                    offerQueryCookieString
                )
                com.norledex.ebanking.api.CookieManager.setupWebViewCookies()
                offerTeaser.webView.webChromeClient = BaseWebChromeClient()
                offerTeaser.webView.loadUrl(url)
            }
            // 20, else: callback delivery of an executor call is Retrofit internals, held by that library.
        }
    }
}
