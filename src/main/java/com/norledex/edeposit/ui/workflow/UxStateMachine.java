package com.norledex.edeposit.ui.workflow;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.edeposit.R;
import com.norledex.edeposit.ui.fragment.CameraOverlayFragment;

/**
 * The steps of one cheque capture session in the capture screen: capturing (the camera with its
 * overlay), help, or the session ended. The screen forwards the user's actions here; the state is
 * a name so the screen can save and restore it.
 */
public class UxStateMachine {

    public static final String STATE_CAPTURE = "capture";
    public static final String STATE_HELP = "help";
    public static final String STATE_MANUAL_CAPTURE = "manualCapture";
    public static final String STATE_ENDED = "ended";

    private static final String OVERLAY_TAG = "CameraOverlayFragment";

    private FragmentActivity activity;
    private String currentState = STATE_CAPTURE;
    private boolean paused;
    private boolean torchOn;

    public UxStateMachine(FragmentActivity activity) {
        this.activity = activity;
    }

    public String getCurrentState() {
        return currentState;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /** Goes (back) to the state named; an empty or unknown name starts capturing. */
    public void resume(String state) {
        paused = false;
        if (STATE_HELP.equals(state) || STATE_MANUAL_CAPTURE.equals(state) || STATE_ENDED.equals(state)) {
            currentState = state;
        } else {
            currentState = STATE_CAPTURE;
        }
        if (!STATE_ENDED.equals(currentState)) {
            showOverlay();
        }
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        activity = null;
        currentState = STATE_ENDED;
    }

    private void showOverlay() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(OVERLAY_TAG) == null && !fragmentManager.isStateSaved()) {
            Fragment overlay = new CameraOverlayFragment();
            fragmentManager.beginTransaction().add(R.id.overlay_container, overlay, OVERLAY_TAG).commitNow();
        }
    }

    private void end(boolean cancelled) {
        currentState = STATE_ENDED;
        if (activity != null) {
            if (cancelled) {
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
            }
            activity.finish();
        }
    }

    /** When true, the time limit of the video capture does not switch to manual capture. */
    public boolean timeoutDisabled;

    /**
     * Moves on after a capture event: "UX_VIDEO_TIMEOUT" (the video capture found no good frame in
     * time) switches a running video capture to manual capture; other events change nothing.
     */
    public void nextMiSnapState(String event) {
        if ("UX_VIDEO_TIMEOUT".equals(event) && !paused && STATE_CAPTURE.equals(currentState)) {
            resume(STATE_MANUAL_CAPTURE);
        }
    }

    public void onCancelButtonClicked() {
        end(true);
    }

    /** Takes the picture of the current frame. */
    public void onCaptureButtonClicked() {
        if (!paused && !STATE_ENDED.equals(currentState)) {
            EDepositMiSnapWrapper.requestCapture();
        }
    }

    public void onHelpButtonClicked() {
        currentState = STATE_HELP;
    }

    public void onTorchButtonClicked(boolean shouldTurnOn) {
        torchOn = shouldTurnOn;
    }

    public void onFirstTimeVideoTutorialFragmentDone() {
        resume(STATE_CAPTURE);
    }

    public void onFirstTimeManualTutorialFragmentDone() {
        resume(STATE_MANUAL_CAPTURE);
    }

    public void onVideoHelpRestartMiSnapSession() {
        resume(STATE_CAPTURE);
    }

    public void onManualHelpRestartMiSnapSession() {
        resume(STATE_MANUAL_CAPTURE);
    }

    public void onVideoHelpAbortMiSnap() {
        end(true);
    }

    public void onManualHelpAbortMiSnap() {
        end(true);
    }

    public void onRetryAfterDetailedFailover() {
        resume(STATE_CAPTURE);
    }

    public void onAbortAfterDetailedFailover() {
        end(true);
    }

    public void onManualCaptureAfterDetailedFailover() {
        resume(STATE_MANUAL_CAPTURE);
    }
}
