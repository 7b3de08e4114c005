package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Error hits: an error message shown to the client (a state), a form field refused (an action per
 * field) and failures the client does not see.
 */
class ErrorsAnalyticsTracking : AnalyticsTracking() {

    /**
     * An error message was shown: its [errorCode] and, when known, its [errorType] and the
     * [errorField] it is about.
     */
    fun trackErrorState(errorCode: String, errorType: String?, errorField: String?) {
        trackState(PAGE_ERROR, errorData(errorCode, errorType, errorField))
    }

    /** The form field named [fieldKey] (such as "email-address") was refused. */
    fun trackErrorAction(fieldKey: String) {
        trackAction(ACTION_FORM_ERROR, errorData(null, TYPE_FORM, fieldKey))
    }

    /**
     * The form was submitted with the fields of [fields] (key to entered text): each one left blank
     * is reported as refused, in the map's order.
     */
    fun notifyActionWithErrorFor(fields: Map<String, String>) {
        fields.filterValues { it.isBlank() }.keys.forEach { trackErrorAction(it) }
    }

    /** A call failed without the client being shown an error of its own. */
    fun trackNonFatalError() {
        trackAction(ACTION_NON_FATAL_ERROR, errorData(null, TYPE_NON_FATAL, null))
    }

    private fun errorData(code: String?, type: String?, field: String?): Map<String, String> = buildMap {
        code?.let { put("digitaldata.errors.code", it) }
        type?.let { put("digitaldata.errors.type", it) }
        field?.let { put("digitaldata.errors.field", it) }
        put("digitaldata.events.error", "true")
    }

    private companion object {
        const val PAGE_ERROR = "error"
        const val ACTION_FORM_ERROR = "form-error"
        const val ACTION_NON_FATAL_ERROR = "non-fatal-error"
        const val TYPE_FORM = "form"
        const val TYPE_NON_FATAL = "non-fatal"
    }
}
