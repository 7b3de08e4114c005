/*
 * Wraps the Medallia Digital SDK in one app-wide object that forwards feedback commands and
 * listener hooks to it. A successful init sets the shared sdkInitialized flag, and that flag gates
 * most of the other commands. stopSdk clears the flag and marks the SDK stopped, and
 * startFeedbackSdk reverses that without running init again. Listener setters wrap app-side
 * interfaces in SDK callbacks and translate SDK events into app survey-type string resources.
 */
package com.norledex.android.mobi.banking

import android.app.Application
import com.norledex.tools.basic.LocaleUtils
import com.medallia.digital.mobilesdk.FormTriggerType
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDInterceptListener
import com.medallia.digital.mobilesdk.MDInterceptListenerData
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import java.lang.ref.WeakReference

/**
 * Handles communication between Medallia SDK library classes and the App module
 *
 * [init] method should be called before sending any commands
 * such as [disableIntercept], [enableIntercept], [setCvPage], etc.
 *
 */
object MEDALLIA {

    private var apiToken: String? = null
    private var surveyType: Int? = null
    /**
     * Every forwarded command except locale updates, listeners and stop/revert is dropped while
     * this is false. A successful init or startFeedbackSdk sets it true.
     */
    private var sdkInitialized = false
    /**
     * Set only by stopSdk and cleared only by startFeedbackSdk, so startFeedbackSdk acts only
     * after a stop.
     */
    private var sdkStopped = false

    val initialized: Boolean
        get() = sdkInitialized
    val isSdkStopped: Boolean
        get() = sdkStopped

    /**
     * Set by init once the weak reference resolves. setLocale reads it, so calling setLocale
     * before a resolved init throws the lateinit access error.
     */
    private lateinit var application: Application

    // Survey type string resource for the trigger that opened the form
    internal fun getFeedbackSurveyType(type: FormTriggerType?): Int {
        // Only a mobileInvitation trigger counts as an intercept survey; a null or any other
        // trigger falls back to the always-on type.
        return if (type != null && FormTriggerType.mobileInvitation == type) {
            AppResources.string.medallia_feedback_survey_type_intercept
        } else {
            AppResources.string.medallia_feedback_survey_type_alwayson
        }
    }

    internal fun setCustomParameter(key: String, value: String) {
        if (sdkInitialized) {
            MedalliaDigital.setCustomParameter(key, value)
        }
    }

    fun disableIntercept() {
        if (sdkInitialized) {
            MedalliaDigital.disableIntercept()
        }
    }

    fun enableIntercept() {
        if (sdkInitialized) {
            MedalliaDigital.enableIntercept()
        }
    }

    /**
     * If the weak reference has already been cleared, nothing is stored, the SDK is not
     * initialized and the listener is never called.
     */
    fun init(
        applicationWeakReference: WeakReference<Application>,
        medalliaApiToken: String,
        listener: FeedbackSdkInitializationListener?
    ) {
        applicationWeakReference.get()?.run {
            application = this
            val initCallback = MedalliaInitCallback(listener)
            MedalliaDigital.init(this, medalliaApiToken, object : MDResultCallback {
                override fun onSuccess() {
                    // The flag is set before the app listener hears of success, so that listener
                    // can already issue gated commands such as setLocale or setCvPage.
                    sdkInitialized = true
                    initCallback.onSuccess()
                }

                override fun onError(error: MDExternalError) {
                    initCallback.onError(error)
                }
            })
        }
    }

    /**
     * Not gated by sdkInitialized; startFeedbackSdk calls it while the flag is still false.
     */
    fun revertSdkStop() {
        MedalliaDigital.revertStopSDK()
    }

    fun setCvPage() {
        if (sdkInitialized) {
            MedalliaDigital.setCustomParameter(
                "PageName",
                "CV"
            )
        }
    }

    /**
     * Listener setters are not gated, so they may be registered before init succeeds.
     */
    fun setFeedbackListener(listener: FeedbackFormListener) {
        MedalliaDigital.setFeedbackListener(FeedbackListenerCallback(listener))
    }

    fun setFormListener(listener: FeedbackFormListener) {
        MedalliaDigital.setFormListener(FormListenerCallback(listener))
    }

    /**
     * Set feedback form intercept listener.
     *
     * @param listener for gettings notified of intercept status which are hooked directly into the Medallia SDK.
     */
    fun setInterceptListener(listener: FeedbackInterceptListener) {
        // Declined and deferred intercepts both reach the app as a plain close. Accepted and
        // displayed pass the engagement id with the intercept survey type.
        MedalliaDigital.setInterceptListener(object : MDInterceptListener() {
            override fun onInterceptAccepted(data: MDInterceptListenerData) {
                listener.onFeedbackInterceptAccepted(
                    data.engagementId,
                    AppResources.string.medallia_feedback_survey_type_intercept
                )
            }

            override fun onInterceptDeclined(data: MDInterceptListenerData) {
                listener.onFeedbackInterceptClosed()
            }

            override fun onInterceptDeferred(data: MDInterceptListenerData) {
                listener.onFeedbackInterceptClosed()
            }

            override fun onInterceptDisplayed(data: MDInterceptListenerData) {
                listener.onFeedbackInterceptDisplayed(
                    data.engagementId,
                    AppResources.string.medallia_feedback_survey_type_intercept
                )
            }
        })
    }

    fun setLocale() {
        // The resource flag controls only the custom Locale parameter. The SDK's own custom locale
        // below is updated on every call, even when the SDK is not initialized.
        if (application.resources.getBoolean(AppResources.bool.medallia_feedback_form_should_set_locale)) {
            if (LocaleUtils.isEnglishLocale()) {
                if (sdkInitialized) {
                    MedalliaDigital.setCustomParameter(
                        "Locale",
                        "EN"
                    )
                }
            } else {
                if (sdkInitialized) {
                    MedalliaDigital.setCustomParameter(
                        "Locale",
                        "FR"
                    )
                }
            }
        }
        MedalliaDigital.updateCustomLocale(
            if (LocaleUtils.isEnglishLocale()) "EN" else "FR",
            LocaleUpdateCallback()
        )
    }

    fun setTransactionComplete() {
        if (sdkInitialized) {
            MedalliaDigital.setCustomParameter(
                "Action",
                "CompletedTransaction"
            )
        }
    }

    /**
     * Nothing happens before init succeeds. On a display error the listener gets the form id with
     * the always-on survey type; success needs no action.
     */
    fun showForm(formId: String, listener: FeedbackFormErrorListener) {
        if (sdkInitialized) {
            MedalliaDigital.showForm(formId, object : MDResultCallback {
                override fun onSuccess() {
                }

                override fun onError(error: MDExternalError) {
                    listener.onFeedbackFormShowFormError(
                        formId,
                        AppResources.string.medallia_feedback_survey_type_alwayson
                    )
                }
            })
        }
    }

    /**
     * Restores the gated state directly rather than waiting for an init callback, so commands work
     * again as soon as this returns.
     */
    fun startFeedbackSdk() {
        if (sdkStopped) {
            revertSdkStop()
            sdkInitialized = true
            sdkStopped = false
        }
    }

    /**
     * disableIntercept runs first because it is gated by sdkInitialized; clearing the flag before
     * it would make that call a no-op.
     */
    fun stopSdk() {
        disableIntercept()
        MedalliaDigital.stopSDK(true)
        sdkStopped = true
        sdkInitialized = false
    }
}
