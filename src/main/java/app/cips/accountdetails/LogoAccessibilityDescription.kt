/*
 * Used as a semantics block, it sets a logo's content description. Index 0 takes the first logo's
 * accessibility text, and any other index takes the second's. A null content or null text becomes
 * an empty string through orEmpty.
 */
package app.cips.accountdetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.models.cips.CipsContent

class LogoAccessibilityDescription(private val content: CipsContent?, private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val description = if (index == 0) {
            content?.logo1Accessibility.orEmpty()
        } else {
            content?.logo2Accessibility.orEmpty()
        }
        semantics.contentDescription = description
    }
}
