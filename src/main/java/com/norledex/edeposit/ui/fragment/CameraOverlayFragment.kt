/*
 * Runs a cheque-capture screen laid over the MiSnap camera. It titles the screen for the requested
 * cheque side and routes button and switch taps to the activity-scoped view model. While the view
 * is started, it collects the view model's uiState to show photo-tip popups, open the camera,
 * report timeouts and frame-check hints, and push capture mode and torch state into the MiSnap
 * wrapper. When MiSnap reports a capture, the result intent goes back to the activity, the preview
 * is replaced by the captured picture, and sound and vibration confirm it. The success banner's
 * fade-out then finishes the activity.
 */
package com.norledex.edeposit.ui.fragment

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.edeposit.R
import com.norledex.edeposit.databinding.FragmentCameraOverlayBinding
import com.norledex.edeposit.ui.viewmodel.EDepositImageCaptureViewModel
import com.norledex.edeposit.ui.workflow.EDepositMiSnapWrapper
import com.norledex.edeposit.ui.workflow.MiSnapWrapperListener
import com.norledex.edeposit.ui.workflow.eDepositMiSnapWrapper
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.delegates.NonNullExtraDelegate
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding
import com.miteksystems.misnap.params.SDKConstants
import com.miteksystems.misnapcontroller.MiSnapFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class CameraOverlayFragment : Fragment(R.layout.fragment_camera_overlay), MiSnapWrapperListener {

    /**
     * FRONT selects the front-side title, setting and analytics; any other value is handled as the
     * back of the cheque.
     */
    internal val requestedSide by NonNullExtraDelegate<ChequeImage.ChequeImageType>("INTENT_EXTRA_CHEQUE_IMAGE_TYPE")
    /**
     * Blocks overlapping banners in showAnimatedAlert; it is set when a fade starts and cleared
     * when the fade ends or is cancelled.
     */
    private var isAlertShowing = false
    /**
     * Set when the success banner starts fading, so that the end of that fade closes the activity.
     */
    private var finishOnAlertDismiss = false

    private val binding by viewBinding(FragmentCameraOverlayBinding::bind)
    private val manualModeAvailable by lazy {
        // True only when default auto capture is off and requiresUserEducation() returns true.
        // When auto capture is on by default, takeUnless yields null and null == true is false.
        // Reading viewModel here can create the view model.
        AUTOCAPTURE_HELP_POPUP.takeUnless { viewModel.defaultAutoCaptureEnabled }?.requiresUserEducation() == true
    }
    private val autoCaptureAllowed by lazy(AUTOCAPTURE_HELP_POPUP::requiresUserEducation)

    /**
     * Auto capture starts enabled when autoCaptureAllowed is false; otherwise it follows the
     * side's setting. For example, FRONT with requiresUserEducation() true and the front setting
     * false starts with auto capture off. The factory only runs when the activity holds no such
     * view model yet.
     */
    val viewModel: EDepositImageCaptureViewModel by activityViewModels {
        EDepositImageCaptureViewModelFactory(
            isAutoCaptureEnabled = !autoCaptureAllowed || when (requestedSide) {
                ChequeImage.ChequeImageType.FRONT -> BANKING.edeposit.settings.getEDepositAutocaptureFrontEnabled()
                else -> BANKING.edeposit.settings.getEDepositAutocaptureBackEnabled()
            },
            hasTorch = requireActivity().hasTorch(),
        )
    }

    private val miSnapWrapper by eDepositMiSnapWrapper()

    internal val analyticsTracking: RdcAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.rdcPackage

    override fun imageCaptured(intent: Intent) {
        // Shown first so its animation start sets finishOnAlertDismiss; the activity then finishes
        // when the 2000 ms fade ends.
        showAnimatedAlert(getString(R.string.edeposit_notification_capture_successful))
        // The result is set before any finish so the caller receives the capture intent.
        requireActivity().setResult(Activity.RESULT_OK, intent)

        // The value of the image captured on live preview is saved in the Intent as a byte array.
        val bitmapByteArray: ByteArray? = intent.getByteArrayExtra("com.miteksystems.misnap.PICTURE")

        // Set the background of camera view to captured image
        val miSnapFragment = requireActivity().supportFragmentManager.findFragmentByTag("MiSnapFragment")

        // The preview is replaced only when the MiSnap fragment exists and has a view; the whole
        // byte array is decoded.
        miSnapFragment?.view?.let {
            val bitmap = BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray?.takeIf { it.isNotEmpty() }!!.size)
            it.background = BitmapDrawable(resources, bitmap)
            it.postInvalidate()
        }

        // Play the capture sound
        val am = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The notification stream's volume index decides whether the click plays, and the same
        // value, as a float, is passed as both channel volumes.
        val volume = am.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        var cameraClick: MediaPlayer? = null
        // At volume zero no player is created and cameraClick stays null.
        if (volume != 0) {
            cameraClick = MediaPlayer.create(context, SDKConstants.CAMERA_CLICK_SOUND)
                .takeIf { it != null }?.also { player ->
                    player.setAudioStreamType(AudioManager.STREAM_ALARM)
                    player.setVolume(volume.toFloat(), volume.toFloat())
                    player.start()

                    // A player that reaches the end of the sound releases itself here.
                    player.setOnCompletionListener { mediaPlayer -> mediaPlayer.release() }
                }
        }

        // Provide capture haptic feedback
        val v = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        @Suppress("MagicNumber")
        val vibrationPattern = longArrayOf(0, 100, 100, 200)
        v.vibrate(vibrationPattern, -1)

        // A player still playing is left to its completion listener; one that is not playing is
        // released now.
        cameraClick?.takeUnless { it.isPlaying }?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onFailedCheck(frameCheckEvent: EDepositMiSnapWrapper.FrameCheck) {
        // The view model turns a failed check into uiState.frameCheckMessage, which the collector
        // below shows as a banner.
        viewModel.handleFrameMessage(frameCheckEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageCaptureHeaderText.text = when (requestedSide) {
            ChequeImage.ChequeImageType.FRONT -> getString(R.string.edeposit_capture_title_front_of_cheque)
            else -> getString(R.string.edeposit_capture_title_back_of_cheque)
        }

        with(binding.rdcCaptureHelpButton) {
            val captureBinding = binding
            setOnClickListener {
                context?.openPopup(R.string.edeposit_general_cheque_capture_tips)?.apply {
                    isBackgroundDimEnabled = false
                    // Focus goes back to the help button once the tips popup closes.
                    doOnDismiss {
                        captureBinding.rdcCaptureHelpButton.requestFocus()
                    }
                }
            }
        }

        with(binding) {
            cancelText.setOnClickListener { requireActivity().finish() }
            captureText.setOnClickListener { viewModel.manuallyCaptureImage() }
            toggleFlash.isVisible = viewModel.hasTorch
            toggleFlash.setOnClickListener { viewModel.onTorchButtonClicked() }

            switchManualMode.isVisible = manualModeAvailable
            switchManualMode.isChecked = viewModel.defaultAutoCaptureEnabled
            // Checked turns auto capture on and unpauses it; unchecked turns it off and pauses it.
            switchManualMode.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAutoCapture(isChecked)
                if (isChecked) {
                    viewModel.setAutoCapturePaused(false)
                } else {
                    viewModel.setAutoCapturePaused(true)
                }
            }
        }

        childFragmentManager.setFragmentResultListener("keyConfirmed", viewLifecycleOwner) { _, _ ->
            viewModel.setAutoCapturePaused(false)
            // The photo tips come before the camera: once read, the camera opens (once).
            viewModel.openCamera()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so each return to STARTED
            // receives the current state again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    with(binding) {
                        toggleFlash.setImageResource(uiState.flashButtonImageResource)
                        toggleFlash.contentDescription = getString(uiState.flashButtonContentDescription)
                        switchManualMode.text = getString(uiState.captureModeSwitchText)
                        rdcCaptureHelpButton.contentDescription = getString(uiState.helpButtonContentDescription)
                    }

                    // The popup is consumed, then auto capture is paused while the alert is up;
                    // its HTML message is shown as plain text.
                    uiState.popup?.let {
                        viewModel.consumePopup()

                        // Photo-tips analytics are tracked only for popups without the
                        // don't-show-again option.
                        if (!it.dontShowAgain) {
                            when (requestedSide) {
                                ChequeImage.ChequeImageType.FRONT -> analyticsTracking.trackRdcFrontChequePhotoTipsAction()
                                else -> analyticsTracking.trackRdcBackChequePhotoTipsAction()
                            }
                        }

                        viewModel.setAutoCapturePaused(true)

                        EDepositAlertFragment.show(
                            getString(it.title),
                            HtmlCompat.fromHtml(getString(it.message), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                            it.dontShowAgain,
                            childFragmentManager
                        )
                    }

                    // Consumed before starting MiSnap, which adds the camera or only refreshes the
                    // capture mode.
                    if (uiState.openCamera) {
                        viewModel.consumeOpenCamera()
                        startMiSnapCapture()
                    }

                    // A timeout pauses auto capture and tells the user that auto capture failed.
                    if (uiState.autoCaptureTimeout) {
                        viewModel.consumeAutoCaptureTimeout()

                        viewModel.setAutoCapturePaused(true)

                        EDepositAlertFragment.show(
                            message = getString(R.string.edeposit_notification_autocapture_failed),
                            fragmentManager = childFragmentManager
                        )
                    }

                    uiState.frameCheckMessage?.let {
                        viewModel.consumeFrameMessage()
                        showAnimatedAlert(getString(it))
                    }

                    // Mode and torch state are pushed on every emission, even when they are
                    // unchanged.
                    miSnapWrapper.setCaptureMode(uiState.autoCapturing)
                    miSnapWrapper.onTorchButtonClicked(uiState.flashOn)
                }
            }
        }

        // Only on first creation: after a recreation the activity-scoped view model still holds
        // its state, so the popups or camera launch would be triggered again.
        if (savedInstanceState == null) {
            viewModel.showInformationPopupsOrLaunchCamera()
        }
    }

    private fun showAnimatedAlert(text: String) {
        // Another banner blocks a new one unless the new text is the success message, which always
        // replaces the current one.
        if (!isAlertShowing && text != null || getString(R.string.edeposit_notification_capture_successful) == text) {
            binding.feedbackText.also { alert ->
                alert.animate().cancel()

                alert.visibility = View.VISIBLE
                alert.text = text
                alert.alpha = 1f

                isAlertShowing = true
                @Suppress("MagicNumber")
                alert.animate().alpha(0f).setDuration(2000)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The view is hidden, and the activity may finish, only while the
                            // fragment is visible.
                            if (isVisible) {
                                alert.visibility = View.GONE
                                isAlertShowing = false

                                if (finishOnAlertDismiss) {
                                    requireActivity().finish()
                                }
                            }
                        }

                        // A cancelled fade hides the banner but never finishes the activity.
                        override fun onAnimationCancel(animation: Animator) {
                            alert.visibility = View.GONE
                            isAlertShowing = false
                        }

                        override fun onAnimationStart(animation: Animator) {
                            if (text == getString(R.string.edeposit_notification_capture_successful)) {
                                finishOnAlertDismiss = true
                            }
                        }
                    }).start()

                // Hyphens are replaced with spaces in the accessibility announcement.
                AccessibilityUtils.makeAccessibilityAnnouncement(requireActivity(), text.replace("-", " "))
            }
        }
    }

    // Adds the MiSnap camera once; if it is already shown, only the capture mode is refreshed.
    private fun startMiSnapCapture() {
        // The simple name is "MiSnapFragment", the same tag that imageCaptured uses to find the
        // preview view.
        val tag = MiSnapFragment::class.simpleName
        if (requireActivity().supportFragmentManager.findFragmentByTag(tag) == null) {
            // The camera is added to the activity's fragment manager in camera_container, then the
            // top entry of this fragment's child back stack is popped.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.camera_container, MiSnapFragment(), tag).commit()
            childFragmentManager.popBackStack()
        } else {
            viewModel.setAutoCapture(binding.switchManualMode.isChecked)
        }
    }
}
