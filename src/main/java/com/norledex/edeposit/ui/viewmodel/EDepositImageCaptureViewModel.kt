/*
 * Drives the cheque capture screen for one requested side through a single state flow. Every
 * public action launches a coroutine on the default dispatcher and writes a modified copy of the
 * state, which is exposed read-only as uiState. One-shot values (popup, openCamera, frameMessage,
 * autoCaptureTimeout) are set here and reset by the matching consume call once the UI has handled
 * them. showInformationPopupsOrLaunchCamera is the entry point and either emits an instructional
 * popup or opens the camera. openCamera, setAutoCapture and setAutoCapturePaused share one timer
 * job that turns auto capture off after a minute, and camera frame checks are turned into guidance
 * text, sometimes with a brief torch flash.
 */
package com.norledex.edeposit.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.edeposit.R
import com.norledex.edeposit.ui.workflow.EDepositMiSnapWrapper
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor values stay fixed for the life of the view model. requestedSide selects the popup
 * texts and the preference that is read, and tenureDays is used only as the format argument of the
 * back-side tenure reminder.
 */
class EDepositImageCaptureViewModel(
    val hasTorch: Boolean,
    val isUserRemembered: Boolean,
    val userPreferences: UserPreferences,
    val requestedSide: ChequeImage.ChequeImageType,
    val defaultAutoCaptureEnabled: Boolean,
    val eDepositRules: RdcBusinessRules,
    val tenureDays: Int,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {

    /**
     * All writes go through update, which applies its change atomically, so coroutines running at
     * the same time on the default dispatcher do not overwrite each other's fields.
     */
    private val mutableUiState = MutableStateFlow(EDepositCaptureUiState.default)
    val uiState: StateFlow<EDepositCaptureUiState> get() = mutableUiState

    /**
     * Holds the only pending auto-capture timeout, or null when none has started or the last one
     * has fired.
     */
    var timer: Job? = null

    /* Restarts the one-minute auto-capture timer. When it runs out while still active,
     * auto capture is switched off and the timeout is flagged in the state.
     */
    @Synchronized
    private fun startAutoCaptureTimer() {
        // Cancelling first keeps a single timeout running, so each restart gives a full sixty
        // seconds again rather than the time that was left.
        timer?.cancel()
        timer = viewModelScope.launch(dispatcherProvider.default) {
            delay(60000) // 1 minute
            // A cancelled timer throws out of delay, so neither this update nor the reset below
            // runs for it; only a timer that reaches the end of its minute switches auto capture
            // off.
            if (timer?.isActive == true) {
                mutableUiState.update {
                    it.copy(autoCaptureTimeout = true, autoCapture = false)
                }
            }
            // Clears the reference once the timeout has fired, so later cancel calls find nothing
            // to stop.
            timer = null
        }
    }

    /**
     * Resets the timeout flag after the UI has reacted, so the same timeout is not handled twice.
     */
    fun consumeAutoCaptureTimeout() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(autoCaptureTimeout = false)
            }
        }
    }

    fun consumeFrameMessage() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(frameMessage = null)
            }
        }
    }

    fun consumeOpenCamera() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(openCamera = false)
            }
        }
    }

    fun consumePopup() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(launchPopup = null)
            }
        }
    }

    fun flashButtonClicked() {
        viewModelScope.launch(dispatcherProvider.default) {
            // Toggle
            val isFlashEnabled = !mutableUiState.value.flashOn
            val flashIcon = if (isFlashEnabled) {
                R.drawable.ic_flash_auto
            } else {
                R.drawable.ic_flash
            }

            val flashContentDescription = if (isFlashEnabled) {
                StringResource(R.string.edeposit_flash_button_on)
            } else {
                StringResource(R.string.edeposit_flash_button_off)
            }

            mutableUiState.update {
                it.copy(
                    flashOn = isFlashEnabled,
                    faceOfChequeIcon = flashIcon,
                    faceOfChequeContentDescription = flashContentDescription
                )
            }
        }
    }

    /* Turns the flash on for one second; returns false when the device has no torch.
     */
    @VisibleForTesting
    fun flashTorch(): Boolean {
        // Returning false tells handleFrameMessage to show a brightness warning instead of relying
        // on the torch.
        if (!hasTorch) {
            return false
        }

        // Turn on and off
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(flashOn = true)
            }
            delay(1000)
            mutableUiState.update {
                it.copy(flashOn = false)
            }
        }
        return true
    }

    fun handleFrameMessage(frameCheckEvent: EDepositMiSnapWrapper.FrameCheck) {
        viewModelScope.launch(dispatcherProvider.default) {
            // For brightness checks, a device with a torch gets a flash and a null message, which
            // clears any text on screen. For example, FRAME_MIN_BRIGHTNESS_CHECK without a torch
            // shows the "too dim" text. Any check not listed shows the searching message.
            val message = when (frameCheckEvent) {
                EDepositMiSnapWrapper.FrameCheck.FRAME_MIN_BRIGHTNESS_CHECK -> {
                    if (flashTorch()) {
                        null
                    } else {
                        R.string.edeposit_notification_too_dim
                    }
                }

                EDepositMiSnapWrapper.FrameCheck.FRAME_MAX_BRIGHTNESS_CHECK -> {
                    if (flashTorch()) {
                        null
                    } else {
                        R.string.edeposit_notification_too_bright
                    }
                }

                EDepositMiSnapWrapper.FrameCheck.FRAME_HORIZONTAL_MINFILL_CHECK -> R.string.edeposit_notification_move_closer
                EDepositMiSnapWrapper.FrameCheck.FRAME_SHARPNESS_CHECK -> {
                    // The torch result is ignored here, and the "hold steady" text is shown in
                    // both cases.
                    flashTorch()
                    R.string.edeposit_notification_hold_steady
                }

                EDepositMiSnapWrapper.FrameCheck.FRAME_MAX_SKEW_ANGLE_CHECK -> R.string.edeposit_notification_center_cheque
                else -> R.string.edeposit_notification_searching_for_cheque
            }

            // A null message clears frameMessage; otherwise the resource id is wrapped for the UI.
            mutableUiState.update { state ->
                state.copy(frameMessage = message?.let {
                    StringResource(it)
                })
            }
        }
    }

    /* Builds the instructional popup for the requested side of the cheque and emits it.
     */
    fun launchInstructionalPopup(autoCapturing: Boolean, dontShowAgain: Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            // dontShowAgain is passed through as the popup's rememberMe value for both sides.
            var launchPopup: InstructionalPopup? = null
            // If side is front
            if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
                launchPopup = InstructionalPopup(
                    rememberMe = dontShowAgain,
                    title = if (autoCapturing) {
                        StringResource(R.string.edeposit_automatic_capture_photo_recording_tips)
                    } else {
                        StringResource(R.string.edeposit_manual_capture_photo_recording_tips)
                    },
                    content = if (autoCapturing) {
                        StringResource(R.string.edeposit_automatic_capture_instructional_popup_front_of_cheque)
                    } else {
                        StringResource(R.string.edeposit_manual_capture_instructional_popup_front_of_cheque)
                    }
                )
            } else {
                launchPopup = InstructionalPopup(
                    rememberMe = dontShowAgain,
                    title = StringResource(R.string.edeposit_capture_photo_recording_tips),
                    content = if (eDepositRules.shouldShowTenureReminder()) {
                        StringResource(
                            R.string.edeposit_rdc_tenure_reminder,
                            tenureDays
                        )
                    } else {
                        StringResource(R.string.edeposit_capture_instructional_popup_back_of_cheque)
                    }
                )
            }

            mutableUiState.update {
                it.copy(launchPopup = launchPopup)
            }
        }
    }

    /**
     * The timer starts only when auto capture is on by default; the current autoCapture state is
     * not checked. The openCamera flag stays set until consumeOpenCamera clears it.
     */
    fun openCamera() {
        viewModelScope.launch(dispatcherProvider.default) {
            if (defaultAutoCaptureEnabled) {
                startAutoCaptureTimer()
            }

            mutableUiState.update {
                it.copy(
                    openCamera = true
                )
            }
        }
    }

    fun setAutoCapture(autoCapturing: Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            // The button names the other mode: true gives "switch to manual mode" and false gives
            // "switch to automatic mode". The popup text matches the mode that is now active.
            val buttonText =
                if (autoCapturing) {
                    R.string.edeposit_switch_to_manual_mode
                } else {
                    R.string.edeposit_switch_to_automatic_mode
                }

            val popupText =
                if (autoCapturing) {
                    R.string.edeposit_automatic_capture_photo_recording_tips
                } else {
                    R.string.edeposit_manual_capture_photo_recording_tips
                }

            if (autoCapturing) {
                startAutoCaptureTimer()
            } else {
                // Only the job is cancelled, and the cancelled job stays in timer.
                timer?.cancel()
            }

            mutableUiState.update {
                it.copy(
                    autoCapture = autoCapturing,
                    toggleAutoCaptureButtonText = StringResource(buttonText),
                    popupContent = StringResource(popupText)
                )
            }
        }
    }

    // Pauses or resumes the auto-capture timer and reflects it in the autoCapture state
    fun setAutoCapturePaused(paused: Boolean) {
        // Resuming restarts a full minute, and autoCapture is set to the opposite of paused, so
        // resuming also turns auto capture on.
        viewModelScope.launch(dispatcherProvider.default) {
            if (paused) {
                timer?.cancel()
            } else {
                startAutoCaptureTimer()
            }

            mutableUiState.update {
                it.copy(
                    autoCapture = paused.not()
                )
            }
        }
    }

    /*
     * Depending on user preferences, either show the instructional popup
     * or go directly to the Camera
     */
    fun showInformationPopupsOrLaunchCamera() {
        viewModelScope.launch(dispatcherProvider.default) {

            // FRONT reads the front-side "don't show again" preference, and every other side reads
            // the back-side one.
            val isInstructionalPopupEnabled = when (requestedSide) {
                ChequeImage.ChequeImageType.FRONT -> userPreferences.dontShowAgainForRDCFrontInstructionalPopup().not()
                else -> userPreferences.dontShowAgainForRDCBackInstructionalPopup().not()
            }
            // The popup is skipped only when the user is remembered and has opted out of it. In
            // every other case it appears in the default capture mode with dontShowAgain set to
            // true. Both branches launch another coroutine rather than doing the work here.
            if (isUserRemembered && isInstructionalPopupEnabled.not()) {
                openCamera()
            } else {
                launchInstructionalPopup(
                    autoCapturing = defaultAutoCaptureEnabled,
                    dontShowAgain = true
                )
            }
        }
    }

}
