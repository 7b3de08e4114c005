package com.norledex.rallaren.tools

import android.app.AlertDialog
import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragmentArgs
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.bottomsheet.languagepreference.RallarenLanguagePreferenceBottomSheetFragmentArgs
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenScheduleUiModel
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsToRecipientsBottomSheetDirections
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsToRecipientsTransferMethodBottomSheetDirections
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.LocaleUtils
import rallaren.moneymove.ui.MoveMoneyResultHandler
import java.math.BigDecimal

/**
 * What the send- and request-money details forms show of the view model's choices (the account,
 * the recipient and its contact line, the notification and language choices) and the pickers
 * those forms open. The selected account and the recipient's missing-contact flag are observed
 * for the given lifecycle; the recipient is handed in by the form through [onRecipientChanged].
 */
class RallarenMoveMoneyPresenter(
    lifecycleOwner: LifecycleOwner,
    val viewModel: RallarenMoveMoneyViewModel
) : BaseObservable() {

    var accountNumber: String? = null
        set(value) { field = value; notifyChange() }
    var accountNumberContentDescription: String? = null
        set(value) { field = value; notifyChange() }
    var accountBalance: CharSequence? = null
        set(value) { field = value; notifyChange() }
    var accountBalanceContentDescription: String? = null
        set(value) { field = value; notifyChange() }
    var accountDisplayName: String? = null
        set(value) { field = value; notifyChange() }
    var accountTextStyle: Int = R.style.MaterialText_Body1_Light
        set(value) { field = value; notifyChange() }

    /** True while the account has a message (fee note or error) to show under it. */
    var accountStateVisible: Boolean = false
        set(value) { field = value; notifyChange() }

    var recipientDisplayName: String = BANKING.applicationContext.getString(R.string.rallaren_details_hint_recipient)
        set(value) { field = value; notifyChange() }
    var recipientContactInformation: String = ""
        set(value) { field = value; notifyChange() }
    var recipientTextStyle: Int = R.style.MaterialText_Body1_Light
        set(value) { field = value; notifyChange() }
    var requestMoneyRecipientStateVisible: Boolean = true
        set(value) { field = value; notifyChange() }

    /** The language the one-time recipient is notified in, as shown. */
    var languagePreference: String = ""
        set(value) { field = value; notifyChange() }

    /** Whether the one-time recipient is to be notified. */
    var notifyRecipient: Boolean = false
        set(value) { field = value; notifyChange() }

    init {
        viewModel.account.observe(lifecycleOwner) { MoveMoneyResultHandler(this, 0).invoke(it) }
        viewModel.recipientHasNoContact.observe(lifecycleOwner) { MoveMoneyResultHandler(this, 2).invoke(it) }
    }

    fun getRules(): RallaRenRequestMoneyBusinessRules = BANKING.getRules().rallarenRequestMoneyRules

    /** Picks the default account of [type] when none is chosen yet. */
    fun setupDefaultAccount(type: RallarenMoveMoneyType) {
        if (viewModel.account.value == null) {
            RallarenAccountsViewModel().getDefaultAccount(type)?.let { viewModel.account.value = it }
        }
    }

    /** The recipient's contact line: its address for the method the transfer goes by. */
    fun generateRecipientContactInformation(recipient: EmtRecipient): String =
        when (recipient.transferMethod) {
            EmtRecipientTransferMethod.EMAIL -> recipient.emailAddress.orEmpty()
            EmtRecipientTransferMethod.SMS ->
                PhoneNumberUtils.formatPhoneNumber(recipient.phoneNumber, LocaleUtils.isEnglishLocale()).orEmpty()
            EmtRecipientTransferMethod.BANK_ACCOUNT, EmtRecipientTransferMethod.ACCOUNT ->
                recipient.bankAccountInformationFormatted.orEmpty()
            else -> recipient.contactMethodValue.orEmpty()
        }

    /** A changed transfer method (null: cleared) is shown, or the hint when there is none. */
    fun onTransferMethodChange(label: String?) {
        viewModel.updateTransferMethod(
            label ?: BANKING.applicationContext.getString(R.string.rallaren_send_money_details_transfer_method_hint)
        )
    }

    fun onAccountStateChanged(states: List<State>?) {
        accountStateVisible = !states.isNullOrEmpty()
    }

    /**
     * The options read for the recipient (already set on the view model, which is why this is
     * called) change what the form says about the transfer method.
     */
    fun onRecipientTransferOptionsChanged(options: EmtTransferOptions?) {
        viewModel.setRecipientOptionsInformationMessage()
    }

    fun onOneTimeRecipientLanguagePreferenceChanged(stringResourceId: Int?) {
        languagePreference = stringResourceId?.let { BANKING.applicationContext.getString(it) }.orEmpty()
    }

    fun togglePreferenceNotification(enabled: Boolean?) {
        notifyRecipient = enabled == true
    }

    /** Clears the messages of an earlier check before the form is checked again. */
    fun validateMoreInputs() {
        viewModel.clearSendMoneyInlineErrorMessages()
    }

    fun onRecipientChanged(recipient: EmtRecipient?) {
        MoveMoneyResultHandler(this, 1).invoke(recipient)
    }

    fun onAmountEntered(amount: BigDecimal?) {
        viewModel.amount = amount
        viewModel.updateAccountFeeState()
    }

    fun toggleSecurityAnswerVisibility() {
        viewModel.securityAnswerVisible = !viewModel.securityAnswerVisible
    }

    fun toggleSecurityAnswerConfirmationVisibility() {
        viewModel.securityAnswerConfirmationVisible = !viewModel.securityAnswerConfirmationVisible
    }

    /** Applies a schedule chosen in the frequency sheet (or rebuilt from the view model). */
    fun updateRecurrentFrequency(schedule: RallarenScheduleUiModel?) {
        schedule ?: return
        val current = viewModel.transferSchedule.value
        if (current.frequency != schedule.frequency) {
            viewModel.setTransferFrequency(schedule.frequency)
        }
        schedule.startDate?.let { if (it != current.startDate) viewModel.setTransferStartDate(it) }
        if (schedule.endDate != current.endDate) {
            viewModel.setTransferEndDate(schedule.endDate)
        }
        schedule.transferCount?.let { if (it != current.count) viewModel.setTransferCount(it) }
    }

    /** Opens the account picker for a transfer of [type] from the details form [fragment]. */
    fun selectAccount(fragment: Fragment, type: RallarenMoveMoneyType) {
        val action = if (type == RallarenMoveMoneyType.REQUEST_MONEY) {
            R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment
        } else {
            R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment
        }
        fragment.getNavController()?.navigate(action, RallarenAccountsBottomSheetFragmentArgs().toBundle())
    }

    /** Opens the list of saved e-Transfer contacts. */
    fun selectRecipient(fragment: Fragment) {
        fragment.getNavController()?.navigate(
            RallarenSendMoneyDetailsToRecipientsBottomSheetDirections(
                R.string.rallaren_contact_list_bottom_sheet_title,
                BaseFragment.Mode.BOTTOM_SHEET,
                RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS
            )
        )
    }

    /** Opens the choice of how the recipient is notified (email, text message, bank account). */
    fun selectTransferMethod(fragment: Fragment) {
        fragment.getNavController()?.navigate(
            RallarenSendMoneyDetailsToRecipientsTransferMethodBottomSheetDirections(
                R.string.rallaren_notify_by_bottom_sheet_title,
                BaseFragment.Mode.BOTTOM_SHEET
            )
        )
    }

    fun selectLanguagePreference(fragment: Fragment) {
        fragment.getNavController()?.navigate(
            R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenLanguagePreferenceBottomSheetFragment,
            RallarenLanguagePreferenceBottomSheetFragmentArgs().toBundle()
        )
    }

    /** Explains what the bank account details of a one-time recipient are for. */
    fun showBankAccountInfoDialog() {
        val context = viewModel.context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.rallaren_send_money_details_transfer_method_bank_account_information_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
