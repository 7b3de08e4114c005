package app.dispatch4

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.profileinstaller.DeviceProfileWriter
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment
import java.io.Serializable
import java.util.concurrent.Executor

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
            0 -> {
                val gnssListener = primary as GnssMeasurementsListenerImpl
                val executor = secondary as Executor
                // Status is dropped unless the listener still holds this same executor instance.
                if (gnssListener.executor === executor) {
                    gnssListener.callback.onStatusChanged(index)
                }
            }
            1 -> {
                val wrapper = primary as androidx.core.location.d_2
                val executor = secondary as Executor
                // Same executor identity check, against b.
                if (wrapper.b === executor) {
                    wrapper.a.onFirstFix(index)
                }
            }
            // A result produced synchronously is dispatched under request code index.
            2 -> {
                (primary as ActivityResultRegistry).dispatchResult(
                    index,
                    (secondary as ActivityResultContract.SynchronousResult<Any?>).value
                )
            }
            // Reports a failed send as RESULT_CANCELED. The intent carries the action and the
            // exception, which may be null.
            3 -> {
                (primary as ActivityResultRegistry).dispatchResult(
                    index,
                    Activity.RESULT_CANCELED,
                    Intent().apply {
                        action = StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST
                        putExtra(StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, secondary as IntentSender.SendIntentException?)
                    }
                )
            }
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
            7 -> {
                (primary as com.lansano.otpublishers.headless.UI.TVUI.fragments.e).a(secondary as String, index)
            }
            else -> {
                (primary as DeviceProfileWriter).c.onResultReceived(index, secondary as Serializable?)
            }
        }
    }
}
