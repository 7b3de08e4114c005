package app.callbacks

import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norledex.googlepushpay.tools.GooglePushPayManager

/**
 * Completion callback for token queries. [kind] 0: the status of the token whose id is [value],
 * asked through the [GooglePushPayManager] in [target]; the state and default flag it reports are
 * passed to the manager's listener (the activity).
 */
class TokenStatusCompleteListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
) : OnCompleteListener<TokenStatus> {

    override fun onComplete(task: Task<TokenStatus>) {
        when (kind) {
            else -> {
                val manager = target as GooglePushPayManager
                val listener = manager.activity as GooglePushPayManager.GooglePushPayManagerListener
                // A failed query leaves the card's known status as it was.
                if (task.isSuccessful) {
                    val status = task.result
                    listener.updateEligibleCardStatus(value as String?, status.tokenState, status.isSelected)
                }
            }
        }
    }
}
