/*
 * Wraps a launcher navigation to the accounts screen as a no-argument function, and both kind
 * branches send the same action through the fragment's activity.
 */
package app.welnetra

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.web.payProOffer.WelneTraFragment

class WelneTraAccountsAction(val fragment: WelneTraFragment, val kind: Int) : () -> Unit {

    // Every kind opens the accounts screen
    override fun invoke() {
        when (kind) {
            // requireActivity throws if the fragment is not attached when this is invoked.
            0 -> fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            else -> fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        }
    }
}
