/*
 * Turns a list of problems into the text of a global alert dialog. Each problem code is looked up
 * in the message catalogue, and the headings and the messages are each built with one line per
 * code, in list order.
 */
package com.norledex.services.messagecatalogue.ui.presenters

import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.utilities.tools.errors.ProblemData

class ProblemsDialogPresenter(
    private val problems:List<ProblemData>?,
    private val messageCatalogue: MessageCatalogue
    ) {
    /**
     * A null list falls back to the single code "0001". An empty list stays empty, so both joined
     * texts become empty strings.
     */
    private val problemCodes = problems?.map { it.code } ?: listOf("0001")

    fun formatErrorAlertCta():String{
        return messageCatalogue.formatErrorAlertCta()
    }
    fun formatErrorAlertOKCta():String{
        return messageCatalogue.formatErrorAlertOKCta()
    }
    fun formatGlobalDialogHeadings():String{
        return problemCodes.joinToString("\n") {code ->
            messageCatalogue.formatErrorForGlobalAlertHeading(code)
        }
    }
    fun formatGlobalDialogMessage():String{
        return problemCodes.joinToString("\n") { code ->
            messageCatalogue.formatErrorForGlobalAlertMessage(code)
        }
    }
}
