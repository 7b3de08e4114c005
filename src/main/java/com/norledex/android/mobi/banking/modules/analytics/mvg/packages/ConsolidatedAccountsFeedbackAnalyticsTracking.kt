/*
 * Sends action hits for the consolidated accounts feedback survey. Each hit carries the survey id
 * and type built by survey(), and the submitted hit also adds the feedback id.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the consolidated accounts feedback prompt. */
class ConsolidatedAccountsFeedbackAnalyticsTracking : AnalyticsTracking() {

    fun trackConsolidatedAccountsFeedbackSurveyDisplayedAction(surveyId: String, surveyType: String) {
        trackAction("accounts:consolidated:feedback:displayed", survey(surveyId, surveyType))
    }

    fun trackConsolidatedAccountsFeedbackSurveyErrorAction(surveyId: String, surveyType: String) {
        trackAction("accounts:consolidated:feedback:error", survey(surveyId, surveyType))
    }

    fun trackConsolidatedAccountsFeedbackSurveySubmittedAction(surveyId: String, surveyType: String, feedbackUUID: String) {
        // The + creates a new map with "feedback.uuid" added. That key is not in survey(), so the
        // hit carries three entries.
        trackAction("accounts:consolidated:feedback:submitted", survey(surveyId, surveyType) + ("feedback.uuid" to feedbackUUID))
    }

    /**
     * Shared by all three actions, so they always report the same two keys.
     */
    private fun survey(surveyId: String, surveyType: String) =
        mapOf("survey.id" to surveyId, "survey.type" to surveyType)
}
