/*
 * Builds the text of a full-page error from one problem code, which is looked up in the message
 * catalogue for the code, title, message and button label.
 */
package com.norledex.services.messagecatalogue.ui.presenters

import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.utilities.tools.errors.ProblemData

class ProblemsFullPagePresenter(
    val stateError: ProblemData?,
    val resourceError: ProblemData?,
    private val messageCatalogue: MessageCatalogue,
    ) {

    /**
     * The state error's code wins over the resource error's code, and "0001" is the fallback. For
     * example, a null stateError and a resourceError with code "4" give "4". Because this is a
     * var, changing it changes every later text.
     */
    var code =
        stateError?.code ?: resourceError?.code ?: "0001"

    fun formatErrorForPageCode(): String {
        return messageCatalogue.formatErrorForPageCode(code)
    }

    fun formatFullPageErrorAlertCta(): String {
        // Only "0001" gets the OK button label. Every other code gets the other alert button
        // label.
        return if (code == "0001") {
            messageCatalogue.formatErrorAlertOKCta()
        } else {
            messageCatalogue.formatErrorAlertCta()
        }
    }

    fun formatFullPageErrorTitle(): String {
        return messageCatalogue.formatErrorForPageHeading(code)
    }

    fun formatFullPaqeAlertMessage(): String {
        return messageCatalogue.formatErrorForGlobalAlertMessage(code)
    }

}
