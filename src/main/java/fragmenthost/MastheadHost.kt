package fragmenthost

import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.component.masthead.MastheadNavigationType

/** The screen that shows a fragment's masthead and opens web pages for it. */
class MastheadHost(val activity: BankingActivity) {

    /** Opens [url] in the app's web page screen; without [animate] the screen opens at once. */
    fun openWebTab(url: String, animate: Boolean) {
        activity.startActivity(Intent(activity, WebActivity::class.java).putExtra(WebActivity.ARG_URL, url))
        if (!animate) {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }
    }
}

/** The masthead host of the screen that shows this fragment. */
fun Fragment.mastheadHost(): MastheadHost = MastheadHost(requireBankingActivity())

/**
 * The masthead with [title] and the navigation button of [navigationType] (CLOSE closes the
 * screen, BACK goes back), on the lower navigation bar's masthead too when the app has one.
 */
fun MastheadHost.setupMasthead(@StringRes title: Int, navigationType: MastheadNavigationType) {
    activity.setupUpdatedSupportActionBar(
        hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar"),
        title = activity.getString(title),
        navigationType = navigationType,
        actionType = navigationType,
    )
}
