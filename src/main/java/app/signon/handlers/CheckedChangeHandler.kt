/*
 * Dispatches a checked-state change from a CompoundButton to one of several screens, choosing the
 * branch by the integer type given at construction and casting target to the class that branch
 * expects. Most branches hand the new state to a fragment's view model, views or callback, or to a
 * function. The fallback branch runs the fingerprint switch flow on FingerprintSetupActivity.
 * Switching on runs a chain of checks that share one pass flag, and any failure turns the switch
 * back off. Switching off while fingerprints are in use shows a modal confirmation alert rather
 * than turning fingerprints off directly.
 */
package app.signon.handlers

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import app.koin.DispatchFunction2
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintAuthenticationActivity
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.edeposit.ui.fragment.CameraOverlayFragment
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.StringUtils
import com.norledex.welcome.fragment.SignOnFormFragment
import java.util.Date

/**
 * The caller must pair target and type: the type picks the branch and the branch casts target
 * without a check, so a mismatch throws ClassCastException when the button is toggled.
 */
class CheckedChangeHandler(
        private val target: Any,
        private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(target) {
            when (type) {
                // When callback is null the change is dropped.
                0 -> (this as SignOnFormFragment).callback?.onRememberPassword(isChecked)
                // 1: Material Chip's internal checked-change relay: the Material library holds that code.
                2 -> {
                    val fragment = this as InstallmentPaymentOptionsFragment
                    fragment.viewModel.activeInstallmentPayment.setTermsAndConditionsFlag(isChecked)
                    if (isChecked) {
                        // The inline error is hidden only when the box is checked; unchecking does
                        // not show it again here.
                        fragment.binding.installmentPaymentsTermsAndConditionsCheckbox.setInLineErrorVisible(false)
                    }
                }
                3 -> (this as CameraOverlayFragment).viewModel.setAutoCapture(isChecked)
                4 -> {
                    val fragment = this as RallarenSettingsRegistrationFragment
                    if (isChecked) {
                        // The fade starts before the visibility change, so on showing the
                        // container is visible at once while alpha animates up, and on hiding GONE
                        // applies at once.
                        fragment.mobileNumberOuterContainer.animate().alpha(1f)
                        fragment.mobileNumberOuterContainer.visibility = View.VISIBLE
                    } else {
                        fragment.mobileNumberOuterContainer.animate().alpha(0f)
                        fragment.mobileNumberOuterContainer.visibility = View.GONE
                        // Unchecking also clears the mobile flag and the phone number on the
                        // profile, so checking again does not bring back the earlier number.
                        fragment.viewModel.rallarenProfile.mobileActive = false
                        fragment.viewModel.rallarenProfile.phoneNumber = null
                    }
                }
                // The target is itself a two-argument function and gets the button and the state
                // as they are.
                5 -> (this as DispatchFunction2).invoke(buttonView, isChecked)
                // 6, 7: OneTrust SDK TV-UI fragment internals: the consent SDK holds that code.
                else -> {
                    // Every type not matched above lands here, so target must be a
                    // FingerprintSetupActivity.
                    val activity = this as FingerprintSetupActivity

                    // becomes false once any of the checks fails
                    var pass = true
                    // Read before anything changes, cancel records whether this card profile
                    // already used fingerprints: when true, switching on does not open
                    // authentication, and switching off asks for confirmation.
                    val cancel = activity.cardProfile.preferences.isUsesFingerprint
                    val hasMaskedCard = activity.cardProfile.maskedCard != null

                    // if they switch on fingerprints
                    if (isChecked) {
                        // The checks run in order and stop at the first failure, each showing its
                        // own error code: hardware first, then enrolment and key guard, then the
                        // saved card limit, which applies only when the user is not already
                        // remembered.
                        if (!activity.biometricHelper.hasHardware()) {
                            // check for hardware
                            activity.alertFactory.showSingleErrorMessage(activity, "5333")
                            pass = false
                        } else if (!activity.biometricHelper.hasEnrolled() || !activity.biometricHelper.hasKeyGuard()) {
                            // Check the user has fingerprints enrolled and a key guard
                            activity.alertFactory.showSingleErrorMessage(activity, "5332")
                            pass = false
                        } else if (!activity.sessionInfo.isUserRemembered && CardProfilesManager.getInstance().hasMax()) {
                            // Saved card limit reached
                            activity.alertFactory.showSingleErrorMessage(activity, "5170")
                            pass = false
                        } else {
                            try {
                                var hashedAlias = activity.cardProfile.hashedAlias
                                if (StringUtils.isEmpty(hashedAlias)) {
                                    // A new alias is the key password followed by the current time
                                    // in milliseconds; it is stored on the profile so later
                                    // toggles reuse it.
                                    hashedAlias = activity.biometricHelper.getKeyPassword() + Date().time
                                    activity.cardProfile.hashedAlias = hashedAlias
                                }
                                // Any exception from cipher creation is logged and turned into a
                                // generic error code instead of being thrown on.
                                activity.biometricHelper.createCipher(hashedAlias)
                            } catch (e: Exception) {
                                com.norledex.tools.system.Log.e("FINGERPRINT", Log.getStackTraceString(e))
                                activity.alertFactory.showSingleErrorMessage(activity, "0001")
                                pass = false
                            }

                            if (pass) {
                                var available: Boolean
                                try {
                                    // The check uses the alias stored just above, and an exception
                                    // counts the same as unavailable.
                                    available = activity.biometricHelper.keyStoreController.isHardwareAvailable(activity.cardProfile.getHashedAlias())
                                } catch (e: Exception) {
                                    com.norledex.tools.system.Log.e("FINGERPRINT", Log.getStackTraceString(e))
                                    available = false
                                }

                                when {
                                    available -> {
                                    } // success
                                    else -> {
                                        activity.alertFactory.showSingleErrorMessage(activity, "5333")
                                        pass = false
                                    }
                                }
                            }
                        }

                        // Example: if every check passes, cancel is false and a masked card is
                        // present, the authentication activity opens; with no masked card an error
                        // is shown and the switch is reset.
                        if (pass) {
                            if (!cancel) {
                                if (hasMaskedCard) {
                                    activity.startActivity(FingerprintAuthenticationActivity.createIntent(activity,
                                            activity.sidePanelSelection))
                                } else {
                                    activity.showError(Problems("5171"))
                                    activity.fingerprintSwitch.isChecked = false
                                }
                            }
                        } else {
                            // Resetting the switch calls onCheckedChanged again with isChecked
                            // false, and that call does nothing further unless cancel is true.
                            activity.fingerprintSwitch.isChecked = false
                        }
                    } else if (cancel) {
                        val builder = AlertFragmentFactory.Builder()
                                .addTitle(R.string.fingerprint_turn_off_title)
                                .addMessage(R.string.fingerprint_turn_off_message)
                                .addButton(R.id.negative, R.string.fingerprint_turn_off_confirm, 0)
                                .addButton(R.id.positive, R.string.fingerprint_turn_off_cancel, 0)
                                .enableFlagModal()

                        // The turn-off verification state is tracked before the alert is built and
                        // shown.
                        activity.analyticsTrackingManager.settingsFingerprintIDPackage.trackSettingsFingerprintIDTurnoffVerificationState()
                        val fragment: SimpleAlertFragment = builder.create()
                        // Both buttons share one dispatcher, which gets the activity and the alert
                        // fragment.
                        val listener = OnClickDispatcher(29, activity, fragment)
                        fragment.rightButtonListener = listener
                        fragment.leftButtonListener = listener
                        // This uses the same tag as the show call below, before that alert is
                        // added.
                        AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, "delete_finger_print")
                        fragment.show(activity.supportFragmentManager, "delete_finger_print")
                    }
                }
            }
        }
    }
}
