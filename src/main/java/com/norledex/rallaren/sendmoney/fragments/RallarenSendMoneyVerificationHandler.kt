/*
 * Implements one callback type whose behaviour is chosen by the action code given at construction,
 * acting on a shared verification fragment. Action 0 turns an observed recipient into the
 * transfer-method label in the view model. Action 1 binds a schedule verification UI model to the
 * content views and builds the button bar. That button bar gets two new handlers for the same
 * fragment: action 2 for cancel and action 3 for confirm. The fragment's isInitialized flag links
 * actions 1 and 3, because binding clears it and the first confirm afterwards sets it.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.resources.getString

internal class RallarenSendMoneyVerificationHandler(
    private val fragment: RallarenSendMoneyVerificationFragment,
    private val action: Int,
):(Any?)-> Unit {

    override fun invoke(any: Any?) {
        when(action) {
            0 -> {
                // A null recipient gives an empty label, while a non-null value of another type
                // makes the cast throw.
                val recipient = any as EmtRecipient?

                fragment.viewModel.transferMethodLabel.value =
                    if (recipient == null) "" else when (recipient.transferMethod) {
                        EmtRecipientTransferMethod.EMAIL -> recipient.emailAddress
                        // The phone number is formatted using whether the current locale is
                        // English.
                        EmtRecipientTransferMethod.SMS -> PhoneNumberUtils.formatPhoneNumber(
                            recipient.phoneNumber, LocaleUtils.isEnglishLocale()
                        )
                        EmtRecipientTransferMethod.BANK_ACCOUNT -> recipient.bankAccountInformationFormatted
                        else -> ""
                    }
            }
            1 -> {
                // A null model skips the whole binding and leaves the views and buttons as they
                // were.
                val uiModel = any as RallarenScheduleVerificationUiModel? ?: return

                fragment.contentBinding.confirmationText.text =
                    fragment.getString(uiModel.confirmationTextRes)
                fragment.contentBinding.rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner.setPrimaryDataText(
                    fragment.getString(uiModel.bankAccountWarningTextRes)
                )
                fragment.contentBinding.rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage.setSecondaryDataText(
                    fragment.getString(uiModel.autoDepositWarningText)
                )
                fragment.contentBinding.rallarenSendMoneyVerificationFrequency.setTertiaryDataText(
                    fragment.getString(uiModel.frequencyRes)
                )
                // Rows that the model says not to show use GONE, so they take no layout space.
                fragment.contentBinding.rallarenSendMoneyVerificationFrequency.visibility =
                    if (uiModel.showFrequency) View.VISIBLE else View.GONE
                fragment.contentBinding.rallarenSendMoneyVerificationStartingOn.setPrimaryDataText(
                    fragment.getString(uiModel.startingOnTitleRes)
                )
                fragment.contentBinding.rallarenSendMoneyVerificationStartingOn.setTertiaryDataText(
                    uiModel.startingOn
                )
                fragment.contentBinding.rallarenSendMoneyVerificationEnds.setTertiaryDataText(
                    fragment.getString(uiModel.ends)
                )
                fragment.contentBinding.rallarenSendMoneyVerificationEnds.visibility =
                    if (uiModel.showEnds) View.VISIBLE else View.GONE
                // Clearing the flag here lets the next confirm click reach the listener.
                fragment.isInitialized = false
                // Cancel button runs action 2, confirm button runs action 3
                val buttonbar = RallarenSendMoneyFrameGenerator().prepareSendMoneyVerificationFrame(
                    uiModel.confirmButtonTextRes,
                    DebouncedOnClickListener(RallarenSendMoneyVerificationHandler(fragment, 2)),
                    DebouncedOnClickListener(RallarenSendMoneyVerificationHandler(fragment, 3)),
                ).buttonbar
                fragment.contentBinding.buttonBar = buttonbar
            }
            2-> {
                // Cancel clears the pending transfer in the view model before closing, while
                // confirm leaves it set.
                fragment.viewModel.emtTransfer.value = null
                fragment.dismiss()
            }
            else-> {
                // Action 3 and any other unlisted code land here. The dialog closes on every
                // click, but only the first click after binding sets the flag and calls the
                // listener. If the host context does not implement the listener, that call is
                // skipped and the flag is still set.
                fragment.dismiss()
                if (!fragment.isInitialized) {
                    fragment.isInitialized = true
                    (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.confirmSendMoneyVerification()
                }
            }
        }
    }
}
