package dispatch

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment

/**
 * Phone layout of the manage-my-card feature highlight: scrolls the summary list so the row at
 * [position] sits [overlaySize] pixels below the top (clear of the highlight overlay), then
 * launches the highlight on [view] and makes the notification bar header clickable again.
 */
class ScrollToHighlightRunnable(
    val overlaySize: Int,
    val position: Int,
    val fragment: CreditCardSummaryFragment,
    val layoutManager: RecyclerView.LayoutManager?,
    val view: View,
) : Runnable {

    override fun run() {
        // The fragment may have left its activity during the delay.
        val activity = fragment.activity ?: return
        when (val manager = layoutManager) {
            is LinearLayoutManager -> manager.scrollToPositionWithOffset(position, overlaySize)
            null -> Unit
            else -> manager.scrollToPosition(position)
        }
        launchFeatureHighlight(activity, view)
        (activity as? AccountDetailsCreditCardActivity)?.setNotificationBarHeaderClickable(true)
    }
}
