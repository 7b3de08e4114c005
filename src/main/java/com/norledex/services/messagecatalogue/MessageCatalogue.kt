package com.norledex.services.messagecatalogue

/**
 * The texts shown for problem codes: headings and messages of the global error alert and of the
 * full-page error, and the alert buttons.
 */
interface MessageCatalogue {
    fun formatErrorForGlobalAlertHeading(code: String): String
    fun formatErrorForGlobalAlertMessage(code: String): String
    fun formatErrorForPageHeading(code: String): String
    fun formatErrorForPageCode(code: String): String
    fun formatErrorAlertCta(): String
    fun formatErrorAlertOKCta(): String
}
