/*
 * Routes view clicks from many screens through one listener class: alert subscriptions, app
 * settings, contact us, cheque deposit, identity verification, password reset, profile address,
 * sign-on and fingerprint setup. An integer action code picks the handler. Each instance carries
 * an untyped target and argument, and the chosen branch casts them to the fragment, activity,
 * binding or view it expects. The code passed at construction must therefore match the objects
 * passed with it, or the cast throws ClassCastException on click. Most branches read values from a
 * view binding and hand them to a view model or listener, while a few show or dismiss alert
 * dialogs.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments

import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Toast
import app.callbacks.AlertButtonListener
import com.norledex.android.mobi.banking.extensions.getBankingActivity
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.main.controllers.BrandingActionbarController
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertPurposeCodeFilter
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking
import com.norledex.connect.contactus.fragment.ContactUsDetailsFragment
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.isDebitOrCreditCardFraudAlert
import com.norledex.ebanking.types.ResidentialStatus
import com.norledex.edeposit.databinding.FragmentCameraOverlayBinding
import com.norledex.edeposit.databinding.FragmentEdepositLandingBinding
import com.norledex.edeposit.ui.extensions.asBase64StringOrEmpty
import com.norledex.edeposit.ui.fragment.CameraOverlayFragment
import com.norledex.edeposit.ui.fragment.EDepositLandingFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationTemporaryPasswordBinding
import com.norledex.otvc.ui.views.OTVCConfirmationDialogHelper
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment
import com.norledex.otvc.verification.ui.fragment.PushFragmentCallback
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState
import com.norledex.otvc.verification.utils.GenericRadioGroup
import com.norledex.password.databinding.FragmentResetPasswordStepOneBinding
import com.norledex.password.databinding.FragmentResetPasswordStepTwoBinding
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment
import com.norledex.profile.databinding.FragmentProfileAddressBinding
import com.norledex.profile.databinding.FragmentProfileOtherAddressBinding
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.signon.databinding.FragmentSignonCardAndPasswordFormBinding
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment
import com.norledex.tools.basic.DateUtils
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet

/**
 * Click listener that runs one of several handlers, chosen by [action], on [target] with [argument].
 */
class OnClickDispatcher(
    val action: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * The branch is fixed at construction. The clicked view is read only for its id, in action 3
     * and the fallback branch, to tell the confirming dialog button from any other.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Actions 0 and 2 do the same thing for two different fragment classes: ask the
            // fragment's listener to open profile update for the contact method type of the
            // clicked presenter.
            0 -> ((target as ManageAlertSubscriptionsActivationFragment).listener.launchUpdateProfile(
                (argument as AlertContactMethodPresenter).type,
            ))

            // Activates an alert subscription, unless it is a debit or credit card fraud alert
            // that would be left with no usable contact method.
            1 -> {
                with(target as ManageAlertSubscriptionsActivationFragment) {
                    // These flags stay false unless the fraud-alert check below passes. For any
                    // other alert, or an unselected one, the blocking condition is therefore false
                    // and the update goes through.
                    var isMobileExist = false
                    var isEmailExist = false
                    var isSmsEnabled = false
                    var isEmailEnabled = false
                    if (isDebitOrCreditCardFraudAlert(argument as AlertSubscription) && progressViewModel.alertSubscription.isSelected) {
                        isMobileExist = alertViewModel.user.customerMobilePhoneNumber != null
                        isEmailExist = alertViewModel.user.customerEmail != null
                        isSmsEnabled = contactMethodsPresenter.smsPresenter.isChecked
                        isEmailEnabled = contactMethodsPresenter.emailPresenter.isChecked
                    }
                    // Since && binds tighter than ||, the dialog shows in three cases: both mobile
                    // and email exist but neither SMS nor email is checked; only mobile exists and
                    // SMS is unchecked; or only email exists and email is unchecked. For example,
                    // mobile present, email null and SMS unchecked gives false || true || false,
                    // so activation is blocked.
                    if (isMobileExist && isEmailExist && (!isSmsEnabled && !isEmailEnabled) || (isMobileExist && !isEmailExist && !isSmsEnabled) || (isEmailExist && !isMobileExist && !isEmailEnabled)) {
                        // Builds a single-button dialog with no title, explaining that activation
                        // is disabled, with dialer links in the text turned off.
                        val missingMethod = AlertFragmentFactory.Builder()
                            .disableFlagDialerLinks()
                            .addTitle(null)
                            .addMessage("• " + getString(R.string.manage_alerts_debit_credit_card_alert_activation_disabled_text) + " (6348)")
                            .addButton(R.id.alertFragmentButton2, R.string.ok, 0)
                            .create()
                        missingMethod.setRightButtonListener(AlertButtonListener(missingMethod, 20))
                        missingMethod.show(requireActivity().supportFragmentManager)
                    } else {
                        // Only a subscription whose purpose code equals the SWPA filter's code
                        // gets an explicit active status and the spend categories chosen in
                        // spendCategoryViewModel copied in before saving. Any other subscription
                        // is saved as it stands.
                        if (progressViewModel.alertSubscription.purposeCode == AlertPurposeCodeFilter.SWPA.purposeCode) {
                            progressViewModel.run {
                                alertSubscription.apply {
                                    status = AlertSubscriptionStatus.ACTIVE_STATUS.status
                                    selectedSpendCategories = spendCategoryViewModel.selectedSpendCategories
                                }
                            }
                        }
                        // The subscription object held in progressViewModel is what gets sent, so
                        // any changes made just above are included.
                        listener.updateAlertSubscription(progressViewModel.alertSubscription)
                    }
                }
            }

            2 -> (target as ManageAlertSubscriptionsSingleActivationFragment).listener.launchUpdateProfile(
                (argument as AlertContactMethodPresenter).type,
            )

            // Handles both buttons of the clear-data confirmation dialog. The dialog passed as
            // argument is dismissed whichever button was pressed.
            3 -> {
                if (v?.id == R.id.alertFragmentButton2) {
                    // This local shadows the target property, so every later target in this branch
                    // means the settings activity.
                    val target = target as AppSettingsActivity?
                    val settingsAndLegalPackage = target!!.analyticsTrackingManager.settingsAndLegalPackage
                    // The clear-all-data action is tracked before the data is cleared.
                    settingsAndLegalPackage.trackSettingsAndLegalClearAllDataAction()
                    target!!.viewModel.value.clearData()
                    BurntToast.makeText(target, R.string.settings_clear_data_done, Toast.LENGTH_SHORT).show()
                    // The welcome intent is built from the activity's base context; the settings
                    // activity is then finished and the welcome screen started.
                    val intent = WelcomeActivity.createIntent(target!!.baseContext)
                    target!!.finish()
                    target!!.startActivity(intent)
                }
                (argument as SimpleAlertFragment).dismiss()
            }
            // A click toggles the checkbox and then notifies the data display component's
            // listener. With no listener set, only the toggle happens.
            4 -> {
                (target as CheckBox).isChecked = !target!!.isChecked
                val ddc = argument as DataDisplayComponent
                ddc.listener?.onDescriptionIconClicked()
            }
            // Starts the dialer for the tapped phone number through the banking activity, then
            // records the call action with the same number, which may be null.
            5 -> {
                val target = target as ContactUsDetailsFragment?
                val banking = target!!.requireBankingActivity()
                val phone = argument as String?
                banking.launchDialerIntent(phone)
                val analytic: ContactUsAnalyticsTracking = target!!.analyticsTracking
                analytic.trackContactUsCallAction(phone)
            }
            // Opens the instructional popup, passing whether manual mode is switched on, with
            // false as the second flag.
            6 ->
                (target as CameraOverlayFragment)
                    .viewModel
                    .launchInstructionalPopup((argument as FragmentCameraOverlayBinding).switchManualMode.isChecked, false)
            // Submits the cheque for validation with the selected account id, the amount as plain
            // text, and both stored cheque images converted with asBase64StringOrEmpty. The
            // account id becomes an empty string when no account is selected.
            7 -> {
                val binding = argument as FragmentEdepositLandingBinding
                (target as EDepositLandingFragment).viewModel.validateCheque(
                    accountId = binding.accountsSpinner.accountAdapter.selected?.id.orEmpty(),
                    amount = binding.amountView.amount.toPlainString(),
                    frontImage = target.viewModel.frontChequeBytes.asBase64StringOrEmpty(),
                    backImage = target.viewModel.backChequeBytes.asBase64StringOrEmpty(),
                )
            }
            // Enables the radio buttons of the group passed as argument.
            8 -> (target as OtvcIdentityVerificationFragment).setRadioButtonState(
                genericRadioGroup = argument as GenericRadioGroup,
                enableState = true,
            )
            // The UI state decides the button's role. While sendCodeAction is true, it sends or
            // registers for a push code; otherwise it validates the code already entered.
            9 -> with(target as OtvcIdentityVerificationUiState) {
                if (sendCodeAction) {
                    (argument as OtvcIdentityVerificationPushFragment).run {
                        // The last device-registration result held by the push view model decides
                        // whether the user is asked first.
                        val response = getRegisterPushViewModel().viewRegisteredDeviceSuccess.value
                        // A registered device without push enabled asks the user before registering again
                        if (response != null && response.status != DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
                            val bankingActivity = getBankingActivity()
                            // Without a banking activity there is nowhere to show the
                            // confirmation, so control falls through to registering directly.
                            if (bankingActivity != null) {
                                OTVCConfirmationDialogHelper.show(
                                    bankingActivity,
                                    PushFragmentCallback(this, 1),
                                    PushFragmentCallback(this, 2),
                                )
                                // Returning here leaves onClick, so registration waits for the
                                // user's choice in the dialog instead of running now.
                                return
                            }
                        }
                        // Reached when there is no result, when push is already enabled, or when
                        // no banking activity is available; registers with false as the flag.
                        registerDevice(false)
                    }
                } else {
                    (argument as OtvcIdentityVerificationPushFragment).validateOtvcCode()
                }
            }
            // Authenticates with whatever text the verification code field currently holds.
            10 ->
                (target as OtvcIdentityVerificationTemporaryPasswordFragment).viewModel.authenticateWithTemporaryPassword(
                    (argument as FragmentOtvcIdentifyVerificationTemporaryPasswordBinding)
                        .content
                        .verificationCodeInput.editText
                        ?.text
                        .toString(),
                )
            // Toggling the international phone switch updates the view model, empties the phone
            // field and swaps its maximum length.
            11 -> {
                val binding = argument as FragmentResetPasswordStepOneBinding
                (target as ResetPasswordStepOneFragment)
                    .viewModel
                    .updateInternationalPhone(
                        binding.internationPhoneSwitch.isChecked,
                    )
                // LengthFilter only limits new input and does not trim text already present.
                // Clearing first keeps an old number from exceeding the new limit.
                binding.phoneNumberInput.editText?.text?.clear()
                if (binding.internationPhoneSwitch.isChecked) {
                    // International numbers may be up to 16 characters long, and domestic ones up
                    // to 14.
                    binding.phoneNumberInput.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                } else {
                    binding.phoneNumberInput.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
                }
            }
            // The roles are reversed in this branch: argument is the fragment and target is its
            // binding.
            12 -> {
                val step = argument as ResetPasswordStepTwoFragment
                // The current password is read only when the fragment requires it; otherwise null
                // is sent as the current password.
                val currentPassword = if (step.isCurrentPasswordRequired()) (target as FragmentResetPasswordStepTwoBinding).currentPassword.editText?.text.toString() else null

                step
                    .viewModel
                    .updatePassword(
                        currentPw = currentPassword,
                        newPw = (target as FragmentResetPasswordStepTwoBinding)
                            .newPassword.editText?.text.toString(),
                        confirmedNewPw = (target as FragmentResetPasswordStepTwoBinding)
                            .reEnterNewPassword.editText?.text.toString(),
                    )
            }
            // Collects the full address form and asks the view model to match and update it,
            // passing no previous address.
            13 -> {
                val target = (target as ProfileAddressFragment).viewModel
                val binding = argument as FragmentProfileAddressBinding
                // Each missing view or text falls back to an empty string, so street, city,
                // province and postal code are never null.
                val street = binding.content.streetInput.editText?.text?.toString() ?: ""
                val city = binding.content.cityInput.editText?.text?.toString() ?: ""
                val province = binding.content.provinceInput.spinner?.selectedItem?.toString() ?: ""
                val postalCode = binding.content.postalCodeInput.editText?.text?.toString() ?: ""
                val startDate = binding.content.startDateInput.date
                val isChecked = binding.content.temporaryAddressCheckbox.isChecked
                val endDate = binding.content.endDateInput.date
                // A spinner with no selection reports INVALID_POSITION (-1), which becomes null.
                // Any other position is mapped to a ResidentialStatus and its code is sent, which
                // is also null if the lookup returns null.
                val status = binding
                    .content
                    .run { residentialStatusSpinner.spinner?.selectedItemPosition }
                    .takeIf { it != AdapterView.INVALID_POSITION }
                    ?.let { ResidentialStatus.getResidentialStatus(it) }
                    ?.let { it.code }
                target.matchAddressAndUpdate(
                    street = street,
                    city = city,
                    province = province,
                    postalCode = postalCode,
                    startDate = startDate,
                    isTemporaryAddress = isChecked,
                    endDate = endDate,
                    residentialStatus = status,
                    previousAddress = null,
                )
            }
            // Only street, city, province and postal code come from this form. Start and end
            // dates, the temporary flag and residential status are copied from the stored
            // customerAddress, and the main home address from the fragment arguments is sent as
            // the previous address.
            14 -> {
                val target = target as ProfileOtherAddressFragment
                val binding = argument as FragmentProfileOtherAddressBinding
                val street = binding.content.streetInput.editText?.text?.toString() ?: ""
                val city = binding.content.cityInput.editText?.text?.toString() ?: ""
                val province = binding.content.provinceInput.spinner?.selectedItem?.toString() ?: ""
                val postalCode = binding.content.postalCodeInput.editText?.text?.toString() ?: ""

                // Both stored dates are converted with the "yyyy-MM-dd" pattern before being
                // passed on.
                target.viewModel.matchAddressAndUpdate(
                    street = street,
                    city = city,
                    province = province,
                    postalCode = postalCode,
                    startDate = DateUtils.convertDate(target.customerAddress.value.effectiveDate, "yyyy-MM-dd"),
                    isTemporaryAddress = target.customerAddress.value.temporaryAddress,
                    endDate = DateUtils.convertDate(target.customerAddress.value.endDate, "yyyy-MM-dd"),
                    residentialStatus = target.customerAddress.value.residentialStatus,
                    previousAddress = target.args.value.customerUpdateAddresses.addresses.mainHomeAddress,
                )
            }
            // Saves whether the card number should be remembered, taken from the remember-me
            // switch state.
            15 -> {
                val binding = argument as FragmentSignonCardAndPasswordFormBinding
                (target as SignOnCardAndPasswordFormFragment).viewModel.rememberCardNumber(
                    binding.rememberMeSwitch.isChecked,
                )
            }
            // Records the card removal through the callback, then dismisses the alert dialog given
            // as argument.
            16 -> {
                with(target as SignOnSwitchCardBottomSheet.Callback) {
                    trackRemoveCardNo()
                    (argument as SimpleAlertFragment).dismiss()
                }
            }
            // 17: snackbar action click is Material (Snackbar) internals, held by that library.
            // 18 to 27: consent banner and list clicks of the OneTrust-style consent SDK (com.lansano), held by that SDK.
            // A null search listener makes this click a no-op.
            28 -> (target as BrandingActionbarController).globalSearchListener?.onGlobalSearchClicked(argument as MenuItem?)
            else -> with(target as FingerprintSetupActivity) {
                // Any action code not matched above, including 17 to 27 and negative values, lands
                // here, so target must be a FingerprintSetupActivity. The turn-off confirmation is
                // tracked and the settings cleared only when the confirming button was pressed.
                if (v?.id == R.id.alertFragmentButton2) {
                    analyticsTrackingManager.settingsFingerprintIDPackage.trackSettingsFingerprintIDTurnoffConfirmationState()
                    clearFingerprintSettings()
                }
                // The toggle switch is resynchronised whichever button was pressed, and only then
                // is the dialog dismissed.
                synchronizeToggleSwitch()
                (argument as SimpleAlertFragment).dismiss()
            }
        }
    }
}
