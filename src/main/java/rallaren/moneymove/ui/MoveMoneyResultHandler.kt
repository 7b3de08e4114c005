/*
 * Applies an observed result to a move-money presenter and its view model, with the numeric type
 * choosing how the result is read. Type 0 reads it as an account and copies its number, balance,
 * display name and their content descriptions. Type 1 reads it as a recipient and fills in the
 * name, contact text, style and transfer method, or resets them to hint values when the result is
 * null. Any other type reads it as a nullable Boolean and posts a list of recipient states,
 * holding at most one warning, to the view model.
 */
package rallaren.moneymove.ui

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.ui.views.state.State
import java.util.LinkedList

/**
 * Applies an observed value to the presenter; [type] selects whether the value is
 * the selected account (0), the selected recipient (1) or the missing-contact flag (other).
 */
class MoveMoneyResultHandler(
    val presenter: RallarenMoveMoneyPresenter,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // This is a nullable cast: null passes through, but a non-null value of another
                // type throws ClassCastException.
                val account = result as Account?
                if (account != null) {
                    presenter.accountNumber = account.accountNumber
                    presenter.accountNumberContentDescription = account.contentDescriptionAccountNumber
                    presenter.accountBalance = account.formattedBalance
                    presenter.accountBalanceContentDescription = account.contentDescriptionBalance
                    presenter.accountDisplayName = account.displayName
                    // The body style is set only when an account is present; a null result leaves
                    // every account field unchanged.
                    presenter.accountTextStyle = AppResources.style.MaterialText_Body1
                }
            }

            1 -> {
                val recipient = result as EmtRecipient?
                if (recipient != null) {
                    presenter.requestMoneyRecipientStateVisible = false
                    presenter.recipientTextStyle = AppResources.style.MaterialText_Body1
                    // If the recipient has a transfer method, its string resource is shown;
                    // otherwise the view model gets the transfer-method hint text.
                    recipient.transferMethod?.let {
                        presenter.viewModel.updateTransferMethod(BANKING.applicationContext.getString(it.transferMethodResource))
                    } ?: presenter.viewModel.updateTransferMethod(
                        BANKING.applicationContext.getString(
                            AppResources.string.rallaren_send_money_details_transfer_method_hint
                        )
                    )
                    // A one-time recipient gets a generic label, empty contact text and an empty
                    // transfer-method list, even though the transfer method text was set just
                    // above.
                    if (recipient.isOneTimeRecipient) {
                        presenter.recipientDisplayName = BANKING.applicationContext.getString(
                            AppResources.string.rallaren_send_money_details_one_time_recipient
                        )
                        presenter.recipientContactInformation = ""
                        presenter.viewModel.transferMethodState.value = LinkedList()
                    } else {
                        presenter.recipientContactInformation =
                            presenter.generateRecipientContactInformation(recipient)
                        // A null display name becomes an empty string rather than the hint.
                        presenter.recipientDisplayName = recipient.displayName ?: ""
                    }
                } else {
                    // With no recipient, the hint label, light text style and transfer-method hint
                    // are restored so the fields look unfilled.
                    presenter.recipientContactInformation = ""
                    presenter.recipientDisplayName = BANKING.applicationContext.getString(
                        AppResources.string.rallaren_details_hint_recipient
                    )
                    presenter.recipientTextStyle = AppResources.style.MaterialText_Body1_Light
                    presenter.viewModel.updateTransferMethod(
                        BANKING.applicationContext.getString(
                            AppResources.string.rallaren_send_money_details_transfer_method_hint
                        )
                    )
                }
            }

            else -> {
                // Both null and false count as "has contact", so only an explicit true can produce
                // the warning.
                val noContact = result as Boolean?
                val recipientStates: ArrayList<State> = ArrayList()
                // The warning applies only to money requests; for any other move-money type, a
                // true flag still yields an empty list.
                val isNoEmailNoSmsForRequest = noContact == true
                        && presenter.viewModel.rallarenMoveMoneyType == RallarenMoveMoneyType.REQUEST_MONEY

                if (isNoEmailNoSmsForRequest) {
                    val validMsg = BANKING.applicationContext.getString(
                        AppResources.string.rallaren_request_money_details_inline_error_no_email_no_sms_contact_warning_message
                    )
                    recipientStates.add(State(validMsg, ComponentState.WARNING))
                }
                // The list is posted even when it is empty, so observers receive a state with no
                // warning in that case.
                presenter.viewModel.recipientState.postValue(recipientStates)
            }
        }
    }
}
