package com.norledex.ebanking.managers

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Turns the error codes the services return into the messages shown to the client. The messages
 * come from the app's error catalogue, handed in with [setMessages] or looked up through
 * [messageSource]; a code without a message falls back to the generic error.
 */
class ErrorManager {

    private val messages = ConcurrentHashMap<String, String>()

    /**
     * Looks a code up in the app's error catalogue when it is not among [messages].
     */
    @Volatile
    var messageSource: ((String) -> String?)? = null

    fun setMessages(byCode: Map<String, String>) {
        messages.clear()
        messages.putAll(byCode)
    }

    fun putMessage(code: String, message: String) {
        messages[code] = message
    }

    private fun lookup(code: String?): String? {
        if (code.isNullOrEmpty()) return null
        return messages[code] ?: messageSource?.invoke(code)
    }

    /**
     * The message of the code, or the generic error message when the code is unknown.
     */
    fun getApiError(code: String?): String =
        lookup(code) ?: lookup(GENERIC_ERROR_CODE) ?: defaultMessage()

    /**
     * The message followed by its code, as shown in error dialogs: "message (code)".
     */
    fun getFormattedApiError(code: String?): String {
        val message = getApiError(code)
        return if (code.isNullOrEmpty()) message else "$message ($code)"
    }

    private fun defaultMessage(): String =
        if ("fr".equals(Locale.getDefault().language, ignoreCase = true)) {
            "Nous ne pouvons pas traiter votre demande pour le moment. Veuillez réessayer plus tard."
        } else {
            "We can't process your request right now. Please try again later."
        }

    companion object {
        const val GENERIC_ERROR_CODE = "0001"

        private val instance = ErrorManager()

        @JvmStatic
        fun getInstance(): ErrorManager = instance
    }
}
