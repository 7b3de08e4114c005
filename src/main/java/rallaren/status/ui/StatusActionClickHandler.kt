/*
 * Forwards a click on a status action to one method of the status callback held by the flow
 * generator, with the numeric type choosing which method. The callback is read at click time, and
 * each call is null-safe, so a click does nothing when no callback is set.
 */
package rallaren.status.ui

import android.view.View
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator

/**
 * Forwards a click to the status callback; [type] selects which callback action runs.
 */
class StatusActionClickHandler(
    val rallarenMoneyStatusFlowGenerator: RallarenMoneyStatusFlowGenerator,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(context: Any?) {
        // the argument must be the clicked view
        context as View

        when (type) {
            0 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.onRepeatMoneyRequest()
            }
            1 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.launchRallarenReclaimFragment()
            }
            2 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.onCancelFlow()
            }
            3 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.sendRequestMoneyReminder()
            }
            4 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.sendReminder()
            }
            5 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.launchStopTransferTermsCondition()
            }
            6 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.onRepeatSentRallaRen()
            }
            7 -> {
                rallarenMoneyStatusFlowGenerator.statusCallback?.showStatusReaddressFragment()
            }
            else -> {
                // Any type outside 0 through 7, including negative values, opens the
                // cancel-request verification screen.
                rallarenMoneyStatusFlowGenerator.statusCallback?.showStatusCancelMoneyRequestVerificationFragment()
            }
        }
    }
}
