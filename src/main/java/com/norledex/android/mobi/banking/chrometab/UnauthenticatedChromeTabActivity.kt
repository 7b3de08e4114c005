/*
 * Opens the EXTRA_URL address in a Chrome Custom Tab, or in a plain browser intent when that
 * service is missing, with no token request. Tab styling and result handling follow
 * ChromeTabActivity, except that when this activity is the task root, the destination depends on
 * whether the user is signed in at the moment the tab closes.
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
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType

class UnauthenticatedChromeTabActivity : ParityActivity() {
    /**
     * A missing extra gives an empty string, which openUrl still parses and launches.
     */
    val url: String by lazy { intent.getStringExtra(EXTRA_URL) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Default drawer, set before super.onCreate so the base class sees it during creation.
        intent?.putExtra("drawer", SidePanelDrawerType.DEFAULT.id)
        super.onCreate(savedInstanceState)
        openUrl(url)
    }

    private fun openUrl(targetUrl: String) {
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService").apply { setPackage("com.android.chrome") }
        // An empty result means no Custom Tabs service exists in the Chrome package.
        val resolveInfos = packageManager.queryIntentServices(serviceIntent, 0)

        // Fall back to a plain browser intent when Chrome's Custom Tabs service is unavailable
        if (resolveInfos.isEmpty()) activityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
        else {
            val closeBitmap = BitmapFactory.decodeResource(resources, AppResources.drawable.button_selector_delete)
            val builder = CustomTabsIntent.Builder()
            builder.setCloseButtonIcon(closeBitmap)
            val typedValue = TypedValue()
            theme.resolveAttribute(AppResources.attr.colorPrimary, typedValue, true)
            builder.setToolbarColor(typedValue.data)
            builder.setShowTitle(true)
            val customTabsIntent = builder.build().apply {
                intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$packageName"))
                // The URL goes onto the built intent, with this app's package as the android-app
                // referrer.
                intent.data = Uri.parse(targetUrl)
            }
            activityLauncher.launch(customTabsIntent.intent)
        }
    }

    /**
     * The tab was closed: back to the screen that opened it; when nothing is behind this one, to
     * the accounts when signed in, else to sign-on.
     */
    private fun onActivityResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        if (isTaskRoot) {
            // Login state is read when the tab closes, not when it opened, so a change while the
            // tab was open decides the target.
            navigateLauncherAction(if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON")
        } else {
            finish()
        }
    }

    /**
     * Registered at construction, before the activity starts, as the result API requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    companion object {
        // Same string as ChromeTabActivity.EXTRA_URL.
        const val EXTRA_URL = "ChromeTabActivity.EXTRA_URL"
    }
}
