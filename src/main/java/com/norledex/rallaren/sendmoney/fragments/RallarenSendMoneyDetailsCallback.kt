/*
 * Runs one fixed action per instance: each callback is built with an integer selector, and every
 * invoke call runs that selector's branch against the fragment's bindings, its moveMoneyViewModel
 * and its interactionListener. The input is untyped, so each branch casts it to what its source
 * emits: a Boolean, BigDecimal, EmtRecipient, schedule model, state list, EmtTransferOptions or
 * string resource id. Selector 11 checks the whole form: it copies the memo into the view model,
 * runs every field validator, focuses the first invalid section, reports each failure to error
 * analytics and only then calls the listener. Selector 8 registers a second instance with selector
 * 12 on the back stack entry before it navigates. A value later set under that key is stored in
 * oneTimeRecipientLanguagePreference, and the else branch then applies it to the recipient and the
 * screen.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.BaseComponentBindingAdapter
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenScheduleUiModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.Utils
import java.math.BigDecimal
import java.util.LinkedList

/**
 * Callback handler for the observers and click listeners of [RallarenSendMoneyDetailsFragment].
 *
 * The [selector] picks which action is run when the callback is invoked.
 */
@Suppress("LongParameterList", "LongMethod")
class RallarenSendMoneyDetailsCallback(
    val fragment: RallarenSendMoneyDetailsFragment,
    val selector: Int
) : (Any?) -> Unit {
    /**
     * The same method serves every selector. Branches 1, 3, 4, 7, 8, 10, 11 and else ignore input,
     * so any value, null included, works there. The other branches cast input and can throw
     * ClassCastException if given another type.
     */
    @Suppress("UNUSED_VARIABLE", "LongMethod", "UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // Branches are not in numeric order. Every selector value without its own branch, not only
        // one, falls through to else, which applies the stored language preference.
        when (selector) {
            0 -> {
                // The nullable cast makes null count as false. Transfer options are fetched again
                // only when a recipient with a non-null transferMethod exists, so a true with no
                // recipient does nothing.
                if (input as Boolean? == true) {
                    val recipient = fragment.moveMoneyViewModel.recipient.value
                    if (recipient != null && recipient.transferMethod != null) {
                        fragment.interactionListener?.fetchEmtTransferOptions(false)
                    }
                }
            }

            1 -> {
                // Clears the email and phone fields and all four bank-account fields in one step,
                // whatever the input.
                fragment.contentBinding.rallarenSendMoneyDetailsEmailAddressComponent.clear()
                fragment.contentBinding.rallarenSendMoneyDetailsPhoneNumberComponent.clear()
                fragment.contentBinding.rallarenAddBankAccountTransitNumber.clear()
                fragment.contentBinding.rallarenAddBankAccountInstitutionNumber.clear()
                fragment.contentBinding.rallarenAddBankAccountAccountNumber.clear()
                fragment.contentBinding.rallarenAddBankAccountAccountNumberConfirmation.clear()
            }
            2 -> {
                // A null input counts as off, so the toggle's accessibility description uses the
                // off text until a true arrives.
                val isEnabled = input as Boolean? == true
                fragment.contentBinding.rallarenSendMoneyDetailsNotifyRecipientToggle.contentDescription =
                    if (isEnabled) fragment.getString(R.string.rallaren_send_money_details_notify_recipient_toggle_description_on)
                    else fragment.getString(R.string.rallaren_send_money_details_notify_recipient_toggle_description_off)
            }

            // Selectors 3, 4 and 7 only open bottom sheets through the listener. When
            // interactionListener is null, the ?. call makes them do nothing.
            3 -> fragment.interactionListener?.launchSelectAccountBottomSheet()
            4 -> fragment.interactionListener?.launchSelectRallarenRecipientBottomSheet()
            7 -> fragment.interactionListener?.launchSelectTransferMethodBottomSheet()
            // A null recipient returns and leaves the divider as it was. Otherwise the input is
            // only checked for null: the divider is hidden when the view model's
            // validateRecipientInput returns true and shown when it returns false.
            5 -> if (input as EmtRecipient? == null) return else {
                fragment.recipientStateContainerComponent.primaryDivider.visibility =
                    if (fragment.moveMoneyViewModel.validateRecipientInput()) View.GONE else View.VISIBLE
            }
            6 -> {
                // The cast is non-null, so a null or non-BigDecimal input throws. The amount is
                // turned into a Double before the check, e.g. 25.50 becomes 25.5.
                val isMessageFieldVisible = fragment.moveMoneyViewModel.isMessageFieldVisible(
                    false,
                    (input as BigDecimal).toDouble()
                )
                val messageFieldVisibility = if (isMessageFieldVisible) View.VISIBLE else View.GONE
                fragment.contentBinding.rallarenSendMoneyDetailsMemo.visibility = messageFieldVisibility
                // Here the state component gets the same visibility as the memo, so both show or
                // hide together.
                fragment.stateComponent.visibility = messageFieldVisibility
                if (messageFieldVisibility == View.GONE) {
                    // Hiding the memo also empties its edit text, so text typed before the field
                    // was hidden does not stay in it.
                    fragment.contentBinding.rallarenSendMoneyDetailsMemo.editText.setText("")
                }
            }
            8 -> {
                val navController = fragment.getNavController()
                // The observer is registered before navigating, on the current entry's saved state
                // handle, under the same key the bundle uses. A value set there is delivered to a
                // new callback with selector 12. It is bound to viewLifecycleOwner, so it stops
                // when the fragment's view is destroyed. A null nav controller skips both
                // registration and navigation.
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
                    "argumentKeyLanguagePreference"
                )?.observe(fragment.viewLifecycleOwner, Observer<Int>(RallarenSendMoneyDetailsCallback(fragment, 12)))
                val bundle = Bundle()
                // Sends the current recipient's languagePreference, or null when the recipient is
                // not an EmtRecipient.
                bundle.putSerializable(
                    "argumentKeyLanguagePreference",
                    (fragment.moveMoneyViewModel.recipient.value as? EmtRecipient)?.languagePreference
                )
                fragment.getNavController()?.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenLanguagePreferenceBottomSheetFragment, bundle)
            }
            12 -> {
                // Stores the id as it is, null included. This branch does not update the selection
                // row; the else branch does that.
                val langPreferenceCode = input as Int?
                fragment.moveMoneyViewModel.oneTimeRecipientLanguagePreference.value = langPreferenceCode
            }
            9 -> {
                // A null schedule returns without touching any view.
                val schedule = (input as RallarenScheduleUiModel?) ?: return
                fragment.contentBinding.let { binding ->
                    val disabled = if (schedule.recurringEnabled) null else true

                    val doShowUnavailableState = (disabled != null)
                    val state = if (doShowUnavailableState) State(fragment.moveMoneyViewModel.sendMoneyRecurringMessage, ComponentState.INFO) else null
                    val states = if (state == null) emptyList() else listOf(state)
                    BaseComponentBindingAdapter.setStateList(binding.rallarenRecurringUnavailableStateComponent, states)
                    // Visibility depends only on recurringVisible, not on whether a state was set
                    // above.
                    binding.rallarenRecurringUnavailableStateComponent.visibility =
                        if (schedule.recurringVisible) View.VISIBLE else View.GONE
                    // Every non-null schedule passes its stopCondition to the frequency view.
                    binding.frequency.setStopCondition(schedule.stopCondition)
                }
            }

            10 -> fragment.interactionListener?.navigateBack()
            11 -> {
                fragment.moveMoneyViewModel.let { viewModel ->
                    viewModel.memo = fragment.contentBinding.rallarenSendMoneyDetailsMemo.content.orEmpty()
                    Utils.hideKeyboard(fragment.view)

                    viewModel.let { vm ->
                        val isValidAccountInput = vm.validateAccountInput()
                        val isValidRecipientInput = vm.validateRecipientInput()
                        val isValidAmountInput = vm.validateAmountInput()
                        val isValidTransferMethod = viewModel.validateTransferMethod()
                        // Bank account fields only apply to one-time recipients paid by account
                        val (
                            isValidInstitutionNumberInput,
                            isValidTransitNumberInput,
                            isValidBankAccountNumberInput,
                            isValidBankAccountNumberConfirmationInput
                        ) = when (val recipient = viewModel.recipient.value as? EmtRecipient?) {
                            is EmtRecipient -> {
                                // The four bank checks run only for a one-time recipient whose
                                // transferMethod is ACCOUNT. Any other recipient, or none, gives
                                // four trues. The list order must match the destructuring above:
                                // institution, transit, account, confirmation.
                                val isApplicableRecipient = recipient.takeIf {
                                    it.transferMethod == EmtRecipientTransferMethod.ACCOUNT && it.isOneTimeRecipient
                                }
                                if (isApplicableRecipient != null) {
                                    val institutionNumberInput = vm.validateInstitutionNumberInput()
                                    val transitNumberInput = vm.validateTransitNumberInput()
                                    val accountNumberInput = vm.validateBankAccountNumberInput()
                                    val accountNumberConfirmationInput = vm.validateBankAccountNumberConfirmationInput()

                                    listOf(institutionNumberInput, transitNumberInput, accountNumberInput, accountNumberConfirmationInput)
                                } else {
                                    listOf(true, true, true, true)
                                }
                            }
                            else -> listOf(true, true, true, true)
                        }
                        // The email is validated only when the recipient's method is EMAIL. Any
                        // other method, or no recipient, counts as valid.
                        val isValidEmailAddress = when (val recipient = viewModel.recipient.value as? EmtRecipient?) {
                            is EmtRecipient -> {
                                if (recipient.transferMethod == EmtRecipientTransferMethod.EMAIL)
                                    vm.validateRecipientEmailAddress()
                                else true
                            }
                            else -> true
                        }
                        // The phone number is validated only when the method is MOBILE_NUMBER. Any
                        // other method, or no recipient, counts as valid.
                        val isValidPhoneNumber = when (val recipient = viewModel.recipient.value as? EmtRecipient?) {
                            is EmtRecipient -> {
                                if (recipient.transferMethod == EmtRecipientTransferMethod.MOBILE_NUMBER)
                                    vm.validateRecipientPhoneNumber()
                                else true
                            }
                            else -> true
                        }

                        // Starts as the AND of the ten checks. It is a var because the security
                        // checks below can still turn it false.
                        var isValidInput = isValidAccountInput
                                && isValidRecipientInput
                                && isValidAmountInput
                                && isValidTransferMethod
                                && isValidInstitutionNumberInput
                                && isValidTransitNumberInput
                                && isValidBankAccountNumberInput
                                && isValidBankAccountNumberConfirmationInput
                                && isValidEmailAddress
                                && isValidPhoneNumber

                        // Uses the same rule as selector 5: the divider is shown only while the
                        // recipient input is invalid.
                        fragment.recipientStateContainerComponent.primaryDivider.visibility =
                            if (isValidRecipientInput) View.GONE else View.VISIBLE

                        // Only the first failure among account, recipient and amount, in that
                        // order, gets scrolled to and focused. Transfer method, email, phone and
                        // bank field failures get no focus here.
                        if (!isValidAccountInput) {
                            fragment.scrollAndRequestFocus(
                                fragment.detailsContainer,
                                fragment.accountContainer,
                                fragment.accountContainer
                            )
                        } else if (!isValidRecipientInput) {
                            fragment.scrollAndRequestFocus(
                                fragment.detailsContainer,
                                fragment.recipientStateContainerComponent,
                                fragment.recipientStateContainerComponent
                            )
                        } else if (!isValidAmountInput) {
                            fragment.scrollAndRequestFocus(
                                fragment.detailsContainer,
                                fragment.amountContainer,
                                fragment.amountContainer
                            )
                        }

                        /** Security question fields only apply to regular e-Transfers to saved recipients */
                        var isValidSecurityQuestion = true
                        var isValidSecurityAnswer = true
                        var isValidSecurityAnswerConfirmation = true
                        // This is non-null only when isRegularRallaren is true and the recipient
                        // is saved rather than one-time. A null or false flag, or a missing
                        // recipient, skips the security checks.
                        val isApplicableRecipient = viewModel.isRegularRallaren.value?.takeIf {
                            it
                        }?.let {
                            when (val recipient = viewModel.recipient.value as? EmtRecipient?) {
                                is EmtRecipient -> recipient.isOneTimeRecipient.takeIf { !it }
                                else -> null
                            }
                        }

                        // The security checks also need a valid recipient input. Example: a saved
                        // recipient with isRegularRallaren true but invalid recipient input leaves
                        // all three security flags true, so none is validated or tracked.
                        if (isValidRecipientInput && isApplicableRecipient != null) {
                            isValidSecurityQuestion = vm.validateSecurityQuestionInput(vm.securityQuestion, vm.securityQuestionState)
                            isValidSecurityAnswer = vm.validateSecurityAnswerInput(vm.securityAnswer, vm.securityAnswerState)
                            isValidSecurityAnswerConfirmation = vm.validateSecurityAnswerConfirmationInput(vm.securityAnswerConfirmation, vm.securityAnswerConfirmationState)
                            // Security fields are focused only when everything else passed, so
                            // focus already moved to account, recipient or amount is never
                            // replaced.
                            if (isValidInput) {
                                if (!isValidSecurityQuestion) {
                                    fragment.scrollAndRequestFocus(
                                        fragment.detailsContainer,
                                        fragment.securityQuestionContainer,
                                        fragment.securityQuestionContainer
                                    )
                                } else if (!isValidSecurityAnswer) {
                                    fragment.scrollAndRequestFocus(
                                        fragment.detailsContainer,
                                        fragment.securityAnswerContainer,
                                        fragment.securityAnswerContainer
                                    )
                                } else if (!isValidSecurityAnswerConfirmation) {
                                    fragment.scrollAndRequestFocus(
                                        fragment.detailsContainer,
                                        fragment.securityAnswerConfirmationContainer,
                                        fragment.securityAnswerConfirmationContainer
                                    )
                                }
                            }

                            // Same as AND-ing the three security results into isValidInput: one
                            // false security flag makes the whole form invalid.
                            isValidInput = if (!isValidInput) {
                                false
                            } else {
                                (isValidSecurityQuestion && isValidSecurityAnswer && isValidSecurityAnswerConfirmation)
                            }
                        }

                        // Each false flag reports its own analytics key, so one check can report
                        // several errors. Transfer-method errors are reported only when the
                        // recipient input is valid. Skipped checks stay true and report nothing.
                        fragment.errorsAnalyticsTracking.run {
                            if (!isValidAccountInput) {
                                trackErrorAction(fragment.fromAccountKey)
                            }

                            if (!isValidRecipientInput) {
                                trackErrorAction(fragment.toKey)
                            }

                            if (!isValidAmountInput) {
                                trackErrorAction(fragment.amountKey)
                            }

                            if (!isValidTransferMethod && isValidRecipientInput) {
                                trackErrorAction(fragment.transferMethodKey)
                            }

                            if (!isValidEmailAddress) {
                                trackErrorAction(fragment.emailAddressKey)
                            }

                            if (!isValidPhoneNumber) {
                                trackErrorAction(fragment.mobilePhoneNumberKey)
                            }

                            if (!isValidInstitutionNumberInput) {
                                trackErrorAction(fragment.institutionNumberKey)
                            }

                            if (!isValidTransitNumberInput) {
                                trackErrorAction(fragment.transitNumberKey)
                            }

                            if (!isValidBankAccountNumberInput) {
                                trackErrorAction(fragment.accountNumberKey)
                            }

                            if (!isValidBankAccountNumberConfirmationInput) {
                                trackErrorAction(fragment.reenterAccountNumberKey)
                            }

                            if (!isValidSecurityQuestion) {
                                trackErrorAction(fragment.securityQuestionKey)
                            }

                            if (!isValidSecurityAnswer) {
                                trackErrorAction(fragment.securityAnswerKey)
                            }

                            if (!isValidSecurityAnswerConfirmation) {
                                trackErrorAction(fragment.reenterSecurityAnswerKey)
                            }
                        }

                        if (isValidInput) {
                            // Only a fully valid form goes on. For a one-time recipient, the next
                            // call depends on the memo: verifyPartialSendMoneyDetailsMessage(true)
                            // when it is visible, fetchEmtTransferOptions(false) when it is not. A
                            // saved recipient, or a missing one, goes to verifySendMoneyDetails.
                            val doDisplayLanguagePreferenceDialog = (viewModel.recipient.value as? EmtRecipient?)?.let {
                                it.isOneTimeRecipient
                            } ?: false

                            when (doDisplayLanguagePreferenceDialog) {
                                true -> {
                                    if (fragment.contentBinding.rallarenSendMoneyDetailsMemo.visibility == View.VISIBLE) {
                                        fragment.interactionListener?.verifyPartialSendMoneyDetailsMessage(true)
                                    } else {
                                        fragment.interactionListener?.fetchEmtTransferOptions(false)
                                    }
                                }
                                false -> fragment.interactionListener?.verifySendMoneyDetails()
                            }
                        }
                    }
                }
            }

            14 -> {
                // A null list returns and leaves accountState unchanged. A non-list input throws
                // at the cast.
                fragment.accountState.stateList = input as MutableList<State>? ?: return
            }
            15 -> {
                // Null options reset transferMethodState to an empty LinkedList and return. Flags
                // and names set from earlier options stay in place.
                val transferOptions = input as EmtTransferOptions? ?: run {
                    fragment.moveMoneyViewModel.transferMethodState.value = LinkedList()
                    return
                }
                fragment.moveMoneyViewModel.let { viewModel ->
                    viewModel.isRegularRallaren.value =
                        (transferOptions.transferType == "REGULAR_PAYMENT")
                    viewModel.isAutoDeposit.value = transferOptions.transferType.let {
                        (it == "ACCOUNT_ALIAS_PAYMENT") || (it == "REALTIME_ACCOUNT_ALIAS_PAYMENT")
                    }
                    (viewModel.recipient.value as? EmtRecipient?)?.also {
                        // The recipient's first and last names are replaced with the values from
                        // the options. With no EmtRecipient, neither assignment runs.
                        it.firstName = transferOptions.recipientFirstName
                    }
                    (viewModel.recipient.value as? EmtRecipient?)?.also {
                        it.lastName = transferOptions.recipientLastName
                    }
                    // Runs after both flags and both names have been updated from the options.
                    viewModel.setRecipientOptionsInformationMessage()
                    // Fills the auto-deposit message with the recipient's legalName and name. With
                    // no EmtRecipient, both arguments are null.
                    val message = fragment.getString(
                        R.string.rallaren_send_money_details_message_autodeposit_enabled,
                        (fragment.moveMoneyViewModel.recipient.value as? EmtRecipient?)?.legalName,
                        (fragment.moveMoneyViewModel.recipient.value as? EmtRecipient?)?.name
                    )
                    fragment.contentBinding.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage.setSecondaryDataText(message)
                }
            }
            13 -> {
                (input as Int?)?.let {
                    // The input is a string resource id. Null leaves the banner text as it was.
                    fragment.contentBinding.rallarenAddBankAccountErrorBanner.primaryDataText = fragment.getString(it)
                }
            }
            else -> {
                // Runs only when a language id is stored; a null id changes nothing. The
                // recipient's languagePreference is set only when it is an EmtRecipient. The
                // selection row's text is set from LanguagePreference.get(id).stringResourceId in
                // either case.
                with(fragment.moveMoneyViewModel) {
                    recipient.let { recipient ->
                        oneTimeRecipientLanguagePreference.value?.let { langPreferenceId ->
                            (recipient.value as? EmtRecipient?)?.languagePreference = LanguagePreference.get(langPreferenceId)
                            fragment.oneTimeRecipientLanguagePreferenceSelection.secondaryDataText = fragment.getString(LanguagePreference.get(langPreferenceId).stringResourceId)
                        }
                    }
                }
            }
        }
    }
}
