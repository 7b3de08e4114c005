package app.dispatch4

import android.view.View
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment

/** Runnable that delivers an [index] to a target, with the action selected by [kind]. */
@Suppress("MemberVisibilityCanBePrivate")
class MultiCallbackRunnable(
    val primary: Any?,
    val index: Int,
    val secondary: Any?,
    val kind: Int
) : Runnable {

    /**
     * Same fields as the primary constructor, with secondary and index swapped in the parameter
     * list.
     */
    constructor(primary: Any?, secondary: Any?, index: Int, kind: Int) : this(primary, index, secondary, kind)

    override fun run() {
        when (kind) {
            // 0, 1: GNSS listener callbacks are androidx.core (core.location) internals, held by that library.
            // 2, 3: activity-result dispatch is androidx.activity (ActivityResultRegistry) internals, held by that library.
            4 -> {
                val host = primary as AccountDetailsDepositActivity
                val fragment = secondary as DepositAccountInformationFragment
                // A null holder, when nothing is bound at that position, skips the highlight.
                fragment.getRecyclerView().findViewHolderForAdapterPosition(index)?.let {
                    launchFeatureHighlight(host, it.itemView)
                }
            }
            5 -> {
                val ccManagementFragment = primary as CreditCardManagementFragment
                val binding = ccManagementFragment.binding
                val view = secondary as View
                binding.recycler.smoothScrollToPosition(index)
                launchFeatureHighlight(ccManagementFragment.requireActivity(), view)
            }
            6 -> {
                val summaryFragment = primary as CreditCardSummaryFragment
                val view = secondary as View
                val adapterPos = index
                // The notification bar header is made clickable again only after the highlight is
                // launched.
                summaryFragment.getRecyclerView().scrollToPosition(adapterPos)
                launchFeatureHighlight(summaryFragment.requireActivity(), view)
                (summaryFragment.requireActivity() as AccountDetailsCreditCardActivity).setNotificationBarHeaderClickable(true)
            }
            // 7: consent UI callback of the OneTrust-style consent SDK (com.lansano), held by that SDK.
            // else: profile-install result callback is androidx.profileinstaller internals, held by that library.
        }
    }
}
