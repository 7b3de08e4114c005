/*
 * Acts as a Compose semantics lambda that sets a node's accessibility description from values
 * fixed at construction.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(
    private val kind: Int,
    private val contentDescription: String,
    private val sourceText: CharSequence?
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Every kind takes the else branch, and a null sourceText gives an empty description.
        when (kind) {
            else -> receiver.contentDescription = if (sourceText?.toString() != null) contentDescription else ""
        }
    }
}
