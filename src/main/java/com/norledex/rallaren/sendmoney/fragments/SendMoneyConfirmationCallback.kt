/*
 * Serves as the shared callback for the send-money confirmation screen, where a numeric action
 * picks the behaviour. Actions 0 and 1 ask the host context for another screen. Action 2 fills the
 * schedule rows from a schedule model. Action 3 opens upcoming transactions filtered to EMT. Any
 * other value reports status through the fragment's listener.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.view.View
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.tools.basic.resources.getString

internal class SendMoneyConfirmationCallback(
    private val fragment: RallarenSendMoneyConfirmationFragment,
    private val action: Int,
) : (Any?) -> Unit {

    // action selects which confirmation-screen handler this instance runs
    override fun invoke(it: Any?) {
        when (action) {
            // If the context does not implement the interaction listener, the safe cast gives null
            // and nothing happens.
            0 -> (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchMyAccounts()
            1 -> (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.launchSendMoneyDetails()
            2 -> {
                // A null value returns early, which leaves the schedule rows unchanged.
                val model = it as RallarenScheduleVerificationUiModel? ?: return
                // The frequency, starting-on title and end values are string resource ids that get
                // resolved here, while `startingOn` is already text.
                val frequency = fragment.getString(model.frequencyRes)
                fragment.contentBinding.rallarenSendMoneyConfirmationFrequency.setTertiaryDataText(frequency)
                // Only the frequency and ends rows can be hidden. The starting-on row always stays
                // visible.
                fragment.contentBinding.rallarenSendMoneyConfirmationFrequency.visibility =
                    if (model.showFrequency) View.VISIBLE else View.GONE
                val startingOnTitle = fragment.getString(model.startingOnTitleRes)
                fragment.contentBinding.rallarenSendMoneyConfirmationStartingOn.setPrimaryDataText(startingOnTitle)
                fragment.contentBinding.rallarenSendMoneyConfirmationStartingOn.setTertiaryDataText(model.startingOn)
                val ends = fragment.getString(model.ends)
                fragment.contentBinding.rallarenSendMoneyConfirmationEnds.setTertiaryDataText(ends)
                fragment.contentBinding.rallarenSendMoneyConfirmationEnds.visibility =
                    if (model.showEnds) View.VISIBLE else View.GONE
            }
            3 -> {
                val activity = fragment.requireActivity()
                val bundle = Bundle()
                // The category is stored under the key "filter_category" so the target screen
                // opens already filtered to EMT transactions.
                bundle.putSerializable("filter_category", TransactionCategory.EMT)
                activity.navigateLauncherAction("com.norledex.mobi.android.UPCOMING_TRANSACTIONS", bundle)
            }
            else -> fragment.rallarenInteractionListener?.launchStatus(false)
        }
    }
}
