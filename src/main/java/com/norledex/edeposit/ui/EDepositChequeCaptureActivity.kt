package com.norledex.edeposit.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.WindowManager
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.edeposit.R
import com.norledex.edeposit.ui.workflow.UxStateMachine
import com.miteksystems.misnap.misnapworkflow_UX2.ui.overlay.YourCameraOverlayFragment
import com.miteksystems.misnap.misnapworkflow_UX2.ui.screen.FTManualTutorialFragment
import com.miteksystems.misnap.misnapworkflow_UX2.ui.screen.FTVideoTutorialFragment
import com.miteksystems.misnap.misnapworkflow_UX2.ui.screen.ManualHelpFragment
import com.miteksystems.misnap.misnapworkflow_UX2.ui.screen.VideoDetailedFailoverFragment
import com.miteksystems.misnap.misnapworkflow_UX2.ui.screen.VideoHelpFragment

/**
 * Activity that hosts the MiSnap capture workflow of the Mobile Image Capture SDK.
 */
class EDepositChequeCaptureActivity : ParityActivity(),
    YourCameraOverlayFragment.OnFragmentInteractionListener,
    FTVideoTutorialFragment.OnFragmentInteractionListener, VideoHelpFragment.OnFragmentInteractionListener, ManualHelpFragment.OnFragmentInteractionListener,
    FTManualTutorialFragment.OnFragmentInteractionListener, VideoDetailedFailoverFragment.OnFragmentInteractionListener {

    companion object {
        const val DEFAULT_INDEX = 0;
    }

    /**
     * Exposed as a plain field with no getter or setter so Java callers can read and assign it
     * directly.
     */
    @JvmField
    var stateMachine: UxStateMachine? = null

    private var statePaused = false

    override fun hasDrawer() = false
    override fun hasMessageCentre() = false
    override fun hasAuthenticationHelper() = true
    override fun hasActionBarBack() = false
    override fun setForcedScreenOrientation() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.putExtra(
            "drawer",
            SidePanelDrawerType.E_DEPOSIT.id
        )

        super.onCreate(savedInstanceState)

        // Capture runs fullscreen with the screen kept on. The !! throws if the activity has no
        // window.
        getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_edeposit_capture)

        // create state machine
        stateMachine = UxStateMachine(this)
        // start working!
        stateMachine?.resume(stateMachine?.currentState ?: "")

        // Uses the same key as EDepositAlertFragment.keyConfirmed. Any result under that key ends
        // capture: its bundle, such as dontDisplayAgainClicked, is returned as extras with
        // RESULT_OK. Being tied to this activity's lifecycle, delivery waits until it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            "keyConfirmed",
            this,
            { _, result ->
                setResult(RESULT_OK, Intent().putExtras(result))
                finish()
            }
        )
    }

    /**
     * This ensures the options menu is NOT shown on the screen.
     *
     * @param menu The options menu in which you place your items.
     *
     * @return false
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    /**
     * The activity's last entry point before being killed. Shut down the MiSnap session and release
     * all resources.
     */
    override fun onDestroy() {
        // The state machine is torn down after the base class and the reference cleared, so the
        // forwarding callbacks below turn into no-ops once destroyed.
        super.onDestroy()
        stateMachine?.destroy();
        stateMachine = null;
    }

    /**
     * The activity's callback to respond to the user when the Cancel button is clicked.
     */
    override fun
            /**
             * Every listener callback forwards through ?. so one arriving before onCreate sets the
             * state machine, or after onDestroy clears it, is ignored.
             */
            onCancelButtonClicked() {
        stateMachine?.onCancelButtonClicked();
    }

    /**
     * The activity's callback to respond to the user when the Capture button is clicked.
     */
    override fun onCaptureButtonClicked() {
        stateMachine?.onCaptureButtonClicked();
    }

    /**
     * The activity's callback to respond to the user when the help is needed.
     */
    override fun onHelpButtonClicked() {
        stateMachine?.onHelpButtonClicked();
    }

    /**
     * The activity's callback to respond to the user when the Torch button is clicked.
     */
    override fun onTorchButtonClicked(shouldTurnOn: Boolean) {
        stateMachine?.onTorchButtonClicked(shouldTurnOn);
    }

    /**
     * The result of the user completing the Video FTU by clicking the Capture button.
     */
    override fun onFTVideoTutorialDone() {
        stateMachine?.onFirstTimeVideoTutorialFragmentDone();
    }

    /**
     * The result of the user completing the Manual FTU by clicking the Capture button.
     */
    override fun onFTManualTutorialDone() {
        stateMachine?.onFirstTimeManualTutorialFragmentDone();
    }

    /**
     * The result of the user choosing to restart the MiSnap session from the video help fragment.
     */
    override fun onVideoHelpRestartMiSnapSession() {
        stateMachine?.onVideoHelpRestartMiSnapSession();
    }

    /**
     * The result of the user choosing to restart the MiSnap session from the manual help fragment.
     */
    override fun onManualHelpRestartMiSnapSession() {
        stateMachine?.onManualHelpRestartMiSnapSession();
    }

    /**
     * The result of the user choosing to abort the MiSnap session from the video help fragment.
     */
    override fun onVideoHelpAbortMiSnap() {
        stateMachine?.onVideoHelpAbortMiSnap();
    }

    /**
     * The result of the user choosing to abort the MiSnap session from the manual help fragment.
     */
    override fun onManualHelpAbortMiSnap() {
        stateMachine?.onManualHelpAbortMiSnap();
    }

    /**
     * The result of the user choosing to retry from the detailed failover fragment.
     */
    override fun onRetryAfterDetailedFailover() {
        stateMachine?.onRetryAfterDetailedFailover();
    }

    /**
     * The result of the user choosing to abort the session from the detailed failover fragment.
     */
    override fun onAbortAfterDetailedFailover() {
        stateMachine?.onAbortAfterDetailedFailover();
    }

    /**
     * The result of the user choosing to proceed to manual capture from the detailed failover
     * fragment.
     */
    override fun onManualCaptureAfterDetailedFailover() {
        stateMachine?.onManualCaptureAfterDetailedFailover();
    }

    /**
     * The result of the activity moving from the foreground to the background. Place the activity's
     * state into a local variable and pause the state machine.
     */
    override fun onPause() {
        super.onPause();

        val currentStateIndex = stateMachine?.getCurrentState();
        // The state machine is paused every time the activity leaves the foreground.
        stateMachine?.pause();
        statePaused = true
    }

    override fun onResume() {
        super.onResume()
        if (statePaused) {
            statePaused = false
            stateMachine?.resume(stateMachine?.currentState ?: "")
        }
    }

    /**
     * Reads the state saved in onSaveInstanceState(); the value is currently not used.
     *
     * @param savedInstanceState the data saved in onSaveInstanceState().
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState);
        val currentStateIndex = savedInstanceState.getString("SAVED_CURRENT_STATE", "");
    }

    /**
     * Save the UI's state before any configuration changes occur.
     *
     * @param outState the bundle for saving your data. It will be available
     *                 in onCreate() and onRestoreInstanceState().
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Stores an empty string when the state machine has no current state; nothing is stored
        // when there is no state machine.
        super.onSaveInstanceState(outState)
        stateMachine?.let {
            val currentState = it.currentState
            val currentStateIndex = currentState ?: ""

            outState.putString(
                "SAVED_CURRENT_STATE",
                currentStateIndex
            );
        }
    }
}
