package com.norledex.edeposit.ui.viewmodel

import androidx.annotation.DrawableRes
import com.norledex.edeposit.R
import com.norledex.tools.basic.resources.StringResource

/**
 * The cheque capture screen: the capture mode and torch, the texts and icon of its buttons, and the
 * one-shot requests (a timeout, a frame message, opening the camera, a popup) that stay set until
 * the screen consumes them.
 */
data class EDepositCaptureUiState(
    val autoCaptureTimeout: Boolean = false,
    val autoCapture: Boolean = true,
    val frameMessage: StringResource? = null,
    val openCamera: Boolean = false,
    val launchPopup: InstructionalPopup? = null,
    val flashOn: Boolean = false,
    @DrawableRes val faceOfChequeIcon: Int = R.drawable.ic_flash,
    val faceOfChequeContentDescription: StringResource = StringResource(R.string.edeposit_flash_button_off),
    val toggleAutoCaptureButtonText: StringResource = StringResource(R.string.edeposit_switch_to_manual_mode),
    val popupContent: StringResource = StringResource(R.string.edeposit_automatic_capture_photo_recording_tips)
) {
    /** The capture screen's names for the same state. */
    val autoCapturing: Boolean get() = autoCapture
    val popup: InstructionalPopup? get() = launchPopup
    val frameCheckMessage: StringResource? get() = frameMessage
    @get:DrawableRes
    val flashButtonImageResource: Int get() = faceOfChequeIcon
    val flashButtonContentDescription: StringResource get() = faceOfChequeContentDescription
    val captureModeSwitchText: StringResource get() = toggleAutoCaptureButtonText
    val helpButtonContentDescription: StringResource get() = popupContent

    companion object {
        /** Auto capture, torch off, nothing pending. */
        val default = EDepositCaptureUiState()
    }
}
