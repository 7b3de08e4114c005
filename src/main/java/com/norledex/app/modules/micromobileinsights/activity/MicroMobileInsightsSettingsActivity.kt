/*
 * Keeps the enrollment state in an activity-scoped view model. onCreate seeds it from an optional
 * intent extra, adds the enrollment fragment, and asks the request helper for the bank's status.
 * Opt-in and opt-out requests pass through a confirmation alert first, and the helper's answers
 * arrive in the callback methods below, which update the view model and the activity result.
 */
package com.norledex.app.modules.micromobileinsights.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.micromobileinsights.MicroMobileInsightsRequestHelper
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsEnrollmentStatusFragment
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsSettingsViewModel
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.services.models.Problems
import dagger.hilt.android.AndroidEntryPoint

/**
 * The insights settings: whether the client is enrolled in insights, with a switch to opt in or
 * out, each change confirmed first. A change reached through this screen is reported to the
 * caller as RESULT_OK.
 */
@AndroidEntryPoint
class MicroMobileInsightsSettingsActivity : Hilt_MicroMobileInsightsSettingsActivity(),
    MicroMobileInsightsEnrollmentStatusFragment.Listener,
    MicroMobileInsightsRequestHelper.MicroMobileInsightsFetchStatusCallback,
    MicroMobileInsightsRequestHelper.MicroMobileInsightsOptInCallback {

    private val viewModel: MicroMobileInsightsSettingsViewModel by viewModels()

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MICRO_MOBILE_INSIGHTS

    override fun hasDrawer(): Boolean = !intent.getBooleanExtra("DIALOG_MODE", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout, fragment or request is set up when the base is closing for lack of a session.
        if (isFinishingWithoutSession) {
            return
        }
        setContentView(R.layout.activity_micro_mobile_insights_settings)
        // Checked with hasExtra because getBooleanExtra would otherwise post false, showing "not
        // enrolled" before the bank answers.
        if (intent.hasExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS")) {
            viewModel.setOptInStatus(intent.getBooleanExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS", false))
        }
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.micro_mobile_insights_settings_container, MicroMobileInsightsEnrollmentStatusFragment::class.java, null, TAG_ENROLLMENT_STATUS)
                .commit()
        }
        // Runs on every creation, so a recreated screen refetches, and a successful answer
        // overrides any status taken from the intent.
        requestHelper().fetchMicroMobileInsightsStatus()
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(MicroMobileInsightsRequestHelper::class.java)
    }

    /**
     * The cast throws if the lookup yields anything but a MicroMobileInsightsRequestHelper.
     */
    private fun requestHelper(): MicroMobileInsightsRequestHelper =
        requestHelpers.getHelper(MicroMobileInsightsRequestHelper::class.java) as MicroMobileInsightsRequestHelper

    override fun optInForMicroMobileInsights(title: Int, message: Int) {
        // Called through the fragment's listener, and no request is sent unless the client
        // confirms.
        confirm(title, message) { requestHelper().optInMicroMobileInsights() }
    }

    override fun optOutOfMicroMobileInsights(title: Int, message: Int) {
        confirm(title, message) { requestHelper().optOutMicroMobileInsights() }
    }

    /** Asks the client to confirm the change; only "yes" runs [onConfirmed]. */
    private fun confirm(title: Int, message: Int, onConfirmed: () -> Unit) {
        val alert = AlertFragmentFactory.Builder()
            .addTitle(title)
            .addMessage(message)
            .addButton(R.id.left_button, R.string.shared_cancel, 0)
            .addButton(R.id.right_button, R.string.micro_mobile_insights_confirm_button, 0)
            .create()
        // Cancel only closes the alert; dismissAllowingStateLoss avoids an exception when the
        // state is already saved.
        alert.setLeftButtonListener { alert.dismissAllowingStateLoss() }
        alert.setRightButtonListener {
            alert.dismissAllowingStateLoss()
            onConfirmed()
        }
        alert.show(supportFragmentManager, TAG_CONFIRMATION)
    }

    override fun handleFetchStatusSuccess(optInStatus: Boolean) {
        viewModel.setOptInStatus(optInStatus)
    }

    /**
     * On failure the shown status is left unchanged, and the base class's default error handling
     * reports the problems.
     */
    override fun handleFetchStatusFailure(problems: Problems?) {
        handleDefaultError(problems)
    }

    override fun handleOptInSuccess() {
        // Only opting in is tracked, and the status is set locally rather than refetched.
        analyticsTrackingManager.microMobileInsightsPackage.trackOptInConfirmationState()
        viewModel.setOptInStatus(true)
        // RESULT_OK reaches the caller when this activity finishes, telling it the enrollment
        // changed.
        setResult(Activity.RESULT_OK)
    }

    override fun handleOptInFailure(problems: Problems?) {
        handleDefaultError(problems)
    }

    override fun handleOptOutSuccess() {
        viewModel.setOptInStatus(false)
        setResult(Activity.RESULT_OK)
    }

    override fun handleOptOutFailure(problems: Problems?) {
        handleDefaultError(problems)
    }

    private companion object {
        const val TAG_ENROLLMENT_STATUS = "TAG_MICRO_MOBILE_INSIGHTS_ENROLLMENT_STATUS"
        const val TAG_CONFIRMATION = "TAG_MICRO_MOBILE_INSIGHTS_ENROLLMENT_CONFIRMATION"
    }
}
