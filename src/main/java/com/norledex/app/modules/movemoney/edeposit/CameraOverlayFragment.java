/*
 * Draws the controls and feedback over a cheque camera and passes the user's actions to the host
 * activity, which must implement CaptureListener. Options are read from the fragment arguments in
 * onCreate and used when the view is built. Between onResume and onPause the fragment is
 * registered on the TabSwitcher event bus. There it receives frame-check results, mode changes and
 * the captured picture, and it posts flash and capture events back. Feedback fades over two
 * seconds, and once the success message has faded the activity is finished.
 */
package com.norledex.app.modules.movemoney.edeposit;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pcfinancial.mobile.R;

import ll.AccessibilityUtils;

import ll.DebugLog;

import os.CaptureEvent;

import os.FlashEvent;

import os.FrameResultEvent;

import os.ManualModeEvent;

import os.PictureEvent;

import qs.CaptureModeHelper;

import st.TabSwitcher;

public class CameraOverlayFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener
{
	public static final int DEFAULT_DELAY = 0;

	public enum InitialCaptureMode
	{
		CAPTURE_MODE_AUTO,
		CAPTURE_MODE_MANUAL
	}

	/**
	 * Image checks reported for each frame. onEventMainThread picks the failed one and
	 * showFrameCheckMessage turns it into feedback.
	 */
	public enum FrameCheck
	{
		FRAME_SHARPNESS_CHECK,
		FRAME_MAX_SKEW_ANGLE_CHECK,
		FRAME_MIN_PADDING_CHECK,
		FRAME_CONFIDENCE_CHECK,
		FRAME_HORIZONTAL_MINFILL_CHECK,
		FRAME_MAX_BRIGHTNESS_CHECK,
		FRAME_MIN_BRIGHTNESS_CHECK
	}

	public TextView feedbackView;

	public CaptureListener listener;
	public Switch manualModeSwitch;
	public String chequeSide;
	public boolean torchAvailable = false;
	public Handler handler;
	/**
	 * True while a message is fading; while it is set, new messages are blocked except the success
	 * one.
	 */
	public boolean feedbackVisible = false;
	public boolean automaticCapture;
	/**
	 * Set when the success message starts fading, so that the end of the fade closes the activity.
	 */
	public boolean finishOnSuccess = false;
	public ImageButton flashButton;
	public boolean flashOn = false;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// The host must implement CaptureListener; any other host fails here at once.
		if(context instanceof CaptureListener)
		{
			listener = (CaptureListener) context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		listener = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		feedbackView = (TextView) view.findViewById(R.id.feedback_text);
		flashButton = (ImageButton) view.findViewById(R.id.toggle_flash);
		manualModeSwitch = (Switch) view.findViewById(R.id.switch_manual_mode);
		ImageButton cancelButton = (ImageButton) view.findViewById(R.id.cancel_text);
		ImageButton captureButton = (ImageButton) view.findViewById(R.id.capture_text);
		cancelButton.setOnClickListener(this);
		captureButton.setOnClickListener(this);
		updateFlashButton();

		Intent intent = null;
		if(getActivity() != null)
			intent = getActivity().getIntent();

		// The switch text follows the capture mode in the launching intent, while its checked
		// state follows the automaticCapture argument. Checked means automatic, and
		// onCheckedChanged relies on that.
		if(manualModeSwitch != null && intent != null)
		{
			if(CaptureModeHelper.isAutomaticCaptureMode(intent))
			{
				manualModeSwitch.setText(R.string.edeposit_switch_to_manual_mode);
				InitialCaptureMode captureMode = InitialCaptureMode.CAPTURE_MODE_AUTO;
			}
			else
			{
				manualModeSwitch.setText(R.string.edeposit_switch_to_automatic_mode);
				InitialCaptureMode captureMode = InitialCaptureMode.CAPTURE_MODE_MANUAL;
			}
			manualModeSwitch.setChecked(automaticCapture);
			manualModeSwitch.setOnCheckedChangeListener(this);
		}

		TextView imageCaptureHeader = (TextView) view.findViewById(R.id.image_capture_header_text);
		// chequeSide comes from the arguments and must not be null. Any value other than
		// CheckFront, ignoring case, gets the back-of-cheque title.
		imageCaptureHeader.setText(getString(chequeSide.equalsIgnoreCase("CheckFront") ? R.string.edeposit_capture_title_front_of_cheque : R.string.edeposit_capture_title_back_of_cheque));

		ImageButton captureHelpButton = (ImageButton) view.findViewById(R.id.rdc_capture_help_button);
		captureHelpButton.setOnClickListener(this);
		captureHelpButton.setContentDescription(getString(automaticCapture
			? R.string.edeposit_automatic_capture_photo_recording_tips
			: R.string.edeposit_manual_capture_photo_recording_tips)
		);
	}

	/**
	 * checkResults is a bit mask in which a set bit means that check passed. The order is
	 * confidence, padding, fill, too bright, too dim, skew and sharpness. For example, 0x7D has
	 * every bit but 2 set, so the user is told to move closer. 0x7F passes everything and only
	 * logs.
	 */
	public void onEventMainThread(FrameResultEvent event)
	{
		int results = event.checkResults;
		// Report the first check whose bit is not set
		if((results & 1) != 1)
		{
			showFrameCheckMessage(FrameCheck.FRAME_CONFIDENCE_CHECK);
			return;
		}
		if((results & 0x40) != 64)
		{
			showFrameCheckMessage(FrameCheck.FRAME_MIN_PADDING_CHECK);
			return;
		}
		if((results & 2) != 2)
		{
			showFrameCheckMessage(FrameCheck.FRAME_HORIZONTAL_MINFILL_CHECK);
			return;
		}
		if((results & 8) != 8)
		{
			showFrameCheckMessage(FrameCheck.FRAME_MAX_BRIGHTNESS_CHECK);
			return;
		}
		if((results & 4) != 4)
		{
			showFrameCheckMessage(FrameCheck.FRAME_MIN_BRIGHTNESS_CHECK);
			return;
		}
		if((results & 0x10) != 16)
		{
			showFrameCheckMessage(FrameCheck.FRAME_MAX_SKEW_ANGLE_CHECK);
			return;
		}
		if((results & 0x20) != 32)
		{
			showFrameCheckMessage(FrameCheck.FRAME_SHARPNESS_CHECK);
			return;
		}
		DebugLog.debug("FrameProcess: ", "UI Fragment All Pass");
	}

	public void onEvent(ManualModeEvent event)
	{
		// Mode 1 means automatic; only the switch text is updated, not its checked state.
		boolean isAutomaticCapture = event.mode == 1;
		manualModeSwitch.setText(isAutomaticCapture ? R.string.edeposit_switch_to_manual_mode : R.string.edeposit_switch_to_automatic_mode);
	}

	/**
	 * When a torch exists, brightness failures pulse the flash instead of showing text. The
	 * message then stays null, which showFeedback ignores. A sharpness failure both pulses the
	 * flash and shows text.
	 */
	public final void showFrameCheckMessage(FrameCheck check)
	{
		String message = null;

		switch(check)
		{
			case FRAME_CONFIDENCE_CHECK:
			case FRAME_MIN_PADDING_CHECK:
				message = getString(R.string.edeposit_notification_searching_for_cheque);
				break;

			case FRAME_HORIZONTAL_MINFILL_CHECK:
				message = getString(R.string.edeposit_notification_move_closer);
				break;
			case FRAME_MAX_SKEW_ANGLE_CHECK:
				message = getString(R.string.edeposit_notification_center_cheque);
				break;
			case FRAME_MIN_BRIGHTNESS_CHECK:
				if(torchAvailable)
				{
					pulseFlash(2000);
				}
				else
				{
					message = getString(R.string.edeposit_notification_too_dim);
				}
				break;
			case FRAME_MAX_BRIGHTNESS_CHECK:
				if(torchAvailable)
				{
					pulseFlash(2000);
				}
				else
				{
					message = getString(R.string.edeposit_notification_too_bright);
				}
				break;
			case FRAME_SHARPNESS_CHECK:
				pulseFlash(2000);
				message = getString(R.string.edeposit_notification_hold_steady);
				break;
		}
		showFeedback(message);
	}

	/**
	 * Sends the change to the camera over the event bus and records it, so the button and
	 * pulseFlash know the current state.
	 */
	public final void setFlash(boolean on)
	{
		TabSwitcher.getInstance().post(new FlashEvent("SET", on));
		flashOn = on;
	}

	/**
	 * When a torch exists, this syncs the icon and description with flashOn and sends that state
	 * to the camera again; otherwise it hides the button. It does nothing before the view is
	 * created.
	 */
	public final void updateFlashButton()
	{
		if(flashButton != null)
		{
			if(torchAvailable)
			{
				flashButton.setContentDescription(getString(flashOn ? R.string.edeposit_flash_button_on : R.string.edeposit_flash_button_off));
				flashButton.setImageResource(flashOn ? R.drawable.ic_flash : R.drawable.ic_flash_auto);
				setFlash(flashOn);
				flashButton.setOnClickListener(this);
			}
			else
			{
				flashButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Turns the torch on, then off after delayMillis through the handler from onCreate. No pulse
	 * starts while the flash is already on.
	 */
	public final void pulseFlash(final long delayMillis)
	{
		if(torchAvailable && !flashOn)
		{
			setFlash(true);
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					setFlash(false);
				}
			}, delayMillis);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(getArguments() != null)
		{
			chequeSide = getArguments().getString("CHEQUE_REQUESTED_SIDE");
			torchAvailable = getArguments().getBoolean("DEVICE_TORCH");
			automaticCapture = getArguments().getBoolean("IS_AUTOMATIC_CAPTURE_MODE");
		}

		// Bound to the thread running onCreate, so the delayed flash changes run on that thread.
		handler = new Handler();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_camera_overlay, container, false);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Checked means automatic, so the negation is passed as the manual-mode flag.
		listener.onAutomaticModeChanged(!isChecked);
	}

	/**
	 * Shows the success message, which always passes the feedback gate, and tells the camera with
	 * CaptureEvent(0). It then hands the image bytes to the host and sets the picture intent as
	 * the result. The activity is finished later, when the message has faded.
	 */
	public void onEventMainThread(PictureEvent event)
	{
		showFeedback(getString(R.string.edeposit_notification_capture_successful));

		TabSwitcher.getInstance().post(new CaptureEvent(0));

		Intent data = event.data;
		byte[] image = data.getByteArrayExtra("com.miteksystems.misnap.PICTURE");
		listener.onPictureTaken(image);
		getActivity().setResult(Activity.RESULT_OK, data);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if(TabSwitcher.getInstance().isRegistered(this))
		{
			TabSwitcher.getInstance().unregister(this);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		TabSwitcher.getInstance().register(this);
	}

	public final void showFeedback(final String message)
	{
		// A message is dropped when another is still visible or when it is null, but the success
		// message is shown anyway. Null never equals the success text, so a null message is always
		// dropped.
		if(feedbackVisible || message == null)
		{
			if(!getString(R.string.edeposit_notification_capture_successful).equals(message))
			{
				return;
			}
		}

		// Cancels any running fade, then restarts from full opacity and fades to zero over 2000
		// ms.
		feedbackView.animate().cancel();
		feedbackView.setVisibility(View.VISIBLE);
		feedbackView.setText(message);
		feedbackView.setAlpha(1);
		feedbackVisible = true;
		feedbackView.animate()
			.alpha(0)
			.setDuration(2000)
			.setListener(new Animator.AnimatorListener()
			{
				@Override
				public void onAnimationStart(Animator animation)
				{
					if(message.equals(getString(R.string.edeposit_notification_capture_successful)) && getActivity() != null)
					{
						finishOnSuccess = true;
					}
				}

				@Override
				public void onAnimationEnd(Animator animation)
				{
					// When the fragment is no longer visible, the view is left as it is and the
					// activity is not finished.
					if(isVisible())
					{
						feedbackView.setVisibility(View.GONE);
						feedbackVisible = false;

						// Close the screen once the success message has faded out
						if(finishOnSuccess)
						{
							getActivity().finish();
						}
					}
				}

				@Override
				public void onAnimationCancel(Animator animation)
				{
					feedbackView.setVisibility(View.GONE);
					feedbackVisible = false;
				}

				@Override
				public void onAnimationRepeat(Animator animation)
				{

				}
			}).start();

		// Hyphens become spaces in the spoken text.
		String accessibilityMessage = message.replace("-", " ");
		ll.AccessibilityUtils.announce(getActivity(), accessibilityMessage);
	}

	@Override
	public void onClick(View v)
	{
		// Cancel posts CaptureEvent(4) before notifying the host. Help first refreshes the flash
		// button, then passes the negated switch state as the manual flag. The flash button flips
		// flashOn through setFlash, updates its icon and description, and reports the new state.
		switch(v.getId())
		{
			case R.id.capture_text:
				listener.onCaptureRequested();
				break;

			case R.id.cancel_text:
				TabSwitcher.getInstance().post(new CaptureEvent(4));
				listener.onCancelled();
				break;

			case R.id.rdc_capture_help_button:
				updateFlashButton();
				listener.onCaptureHelpRequested(!manualModeSwitch.isChecked());
				break;

			case R.id.toggle_flash:
				setFlash(!flashOn);
				if(flashOn)
				{
					flashButton.setContentDescription(getString(R.string.edeposit_flash_button_on));
					flashButton.setImageResource(R.drawable.ic_flash);
				}
				else
				{
					flashButton.setContentDescription(getString(R.string.edeposit_flash_button_off));
					flashButton.setImageResource(R.drawable.ic_flash_auto);
				}
				listener.onFlashToggled(flashOn);
				break;
		}
	}

	/**
	 * Callbacks the host activity must provide, as enforced in onAttach.
	 */
	public interface CaptureListener
	{
		void onCaptureRequested();

		void onCaptureHelpRequested(boolean isManualMode);

		void onPictureTaken(byte[] pictureData);

		void onAutomaticModeChanged(boolean isManualMode);

		void onCancelled();

		void onFlashToggled(boolean on);
	}
}
