package com.norledex.android.mobi.banking

import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDFeedbackListener
import com.medallia.digital.mobilesdk.MDFeedbackListenerData
import com.medallia.digital.mobilesdk.MDFormListener
import com.medallia.digital.mobilesdk.MDFormListenerData
import com.medallia.digital.mobilesdk.MDResultCallback
import timber.log.Timber

/** Passes the result of starting the SDK to the app's listener, when there is one. */
class MedalliaInitCallback(private val listener: FeedbackSdkInitializationListener?) : MDResultCallback {
    override fun onSuccess() {
        listener?.onFeedbackSdkInitialized()
    }

    override fun onError(error: MDExternalError) {
        Timber.tag("MEDALLIA").e("SDK init failed: %s", error.message)
        listener?.onFeedbackSdkInitializationFailed(error)
    }
}

/** Reports a submitted form to the app's form listener. */
class FeedbackListenerCallback(private val listener: FeedbackFormListener) : MDFeedbackListener {
    override fun onFeedbackSubmitted(data: MDFeedbackListenerData) {
        listener.onFeedbackFormSubmitted(
            data.formId,
            MEDALLIA.getFeedbackSurveyType(data.formTriggerType),
            data.feedbackUUID
        )
    }
}

/** Reports a form being shown and closed to the app's form listener. */
class FormListenerCallback(private val listener: FeedbackFormListener) : MDFormListener {
    override fun onFormDisplayed(data: MDFormListenerData) {
        listener.onFeedbackFormDisplayed(data.formId, MEDALLIA.getFeedbackSurveyType(data.formTriggerType))
    }

    override fun onFormDismissed(data: MDFormListenerData) {
        listener.onFeedbackFormDismissed()
    }
}

/** Logs a failed update of the forms' language; success needs nothing more. */
class LocaleUpdateCallback : MDResultCallback {
    override fun onSuccess() {
    }

    override fun onError(error: MDExternalError) {
        Timber.tag("MEDALLIA").e("Locale update failed: %s", error.message)
    }
}
