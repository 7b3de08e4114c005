package com.norledex.android.mobi.banking

import com.medallia.digital.mobilesdk.MDExternalError

/** Told whether the feedback (Medallia) SDK started. */
interface FeedbackSdkInitializationListener {
    fun onFeedbackSdkInitialized()

    fun onFeedbackSdkInitializationFailed(error: MDExternalError)
}

/**
 * Follows a feedback form shown by the SDK; surveyType is the string resource naming the trigger
 * (intercept or always-on).
 */
interface FeedbackFormListener {
    fun onFeedbackFormDisplayed(surveyId: String?, surveyType: Int)

    fun onFeedbackFormDismissed()

    fun onFeedbackFormSubmitted(surveyId: String?, surveyType: Int?, feedbackUUID: String?)
}

/** Told that a feedback form could not be shown. */
interface FeedbackFormErrorListener {
    fun onFeedbackFormShowFormError(surveyId: String?, surveyType: Int?)
}

/** Follows the SDK's invitations (intercepts) to give feedback. */
interface FeedbackInterceptListener {
    fun onFeedbackInterceptDisplayed(engagementId: String?, surveyType: Int)

    fun onFeedbackInterceptAccepted(engagementId: String?, surveyType: Int)

    fun onFeedbackInterceptClosed()
}
