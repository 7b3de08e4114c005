/*
 * Shows the configured Medallia feedback form from an activity and reacts to its lifecycle events.
 * launchMedalliaFeedbackSurvey registers this object as both the form and the feedback listener in
 * MEDALLIA, keeps the fragment manager, and then asks for the form. Display, submit and show-error
 * events are sent to the consolidated-accounts feedback analytics, with the survey type resource
 * resolved to text. A show error also opens an alert dialog, and a dismissal is passed to the
 * popup manager.
 */
package com.norledex.android.mobi.banking

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager
import com.norledex.android.mobi.banking.tools.viewmanager.PopupManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class MedalliaManager @Inject constructor(
    @ActivityContext val context: Context,
    private val analyticsManager: AnalyticsTrackingManager
) : FeedbackFormListener, FeedbackFormErrorListener {

    val popUpManager: PopupManager = PopupManager()

    /**
     * Set by each launch and read by the error callback, so showing the error alert requires
     * launchMedalliaFeedbackSurvey to have run first.
     */
    lateinit var fragmentManager: FragmentManager

    /**
     * Listeners are registered before showForm so that events from this form reach this instance.
     * The form id comes from a string resource.
     */
    fun launchMedalliaFeedbackSurvey(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        MEDALLIA.setFormListener(this@MedalliaManager)
        MEDALLIA.setFeedbackListener(this@MedalliaManager)
        MEDALLIA.showForm(context.getString(AppResources.string.medallia_feedback_form_id), this@MedalliaManager)
    }

    override fun onFeedbackFormDismissed() {
        popUpManager.onViewDismissed()
    }

    /**
     * Expects a non-null survey id; the !! throws otherwise.
     */
    override fun onFeedbackFormDisplayed(surveyId: String?, surveyType: Int) {
        analyticsManager.consolidatedAccountsFeedbackAnalyticsTracking
            .trackConsolidatedAccountsFeedbackSurveyDisplayedAction(surveyId!!, context.getString(surveyType))
    }

    /**
     * Called from MEDALLIA.showForm with the form id and the always-on type, so both are non-null
     * on that path.
     */
    override fun onFeedbackFormShowFormError(surveyId: String?, surveyType: Int?) {
        analyticsManager.consolidatedAccountsFeedbackAnalyticsTracking
            .trackConsolidatedAccountsFeedbackSurveyErrorAction(surveyId!!, context.getString(surveyType!!))
        val fragment: SimpleAlertFragment =
            AlertFragmentFactory.Builder()
                .addTitle(AppResources.string.feedback_form_showform_error_alert_title)
                .addMessage(AppResources.string.feedback_form_showform_error_alert_message)
                .addButton(
                    AppResources.id.positive,
                    AppResources.string.feedback_form_showform_error_alert_button,
                    0
                )
                .setLayoutId(AppResources.layout.fragment_verification)
                .create()
        // The single positive button only closes the dialog.
        fragment.setClickListener(AppResources.id.positive) { fragment.dismiss() }
        fragment.showsDialog = true
        fragment.show(fragmentManager)
    }

    /**
     * Survey id, type and feedback UUID must all be non-null; each !! throws otherwise.
     */
    override fun onFeedbackFormSubmitted(surveyId: String?, surveyType: Int?, feedbackUUID: String?) {
        analyticsManager.consolidatedAccountsFeedbackAnalyticsTracking
            .trackConsolidatedAccountsFeedbackSurveySubmittedAction(surveyId!!,
                context.getString(surveyType!!),
                feedbackUUID!!)
    }
}
