/*
 * Builds an accessibility content description from two strings and writes it to a semantics
 * receiver, with the integer mode choosing how the strings are combined. Pass an instance where a
 * semantics { } block is expected.
 */
package mirator.landing.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.text.HtmlCompat

class ContentDescriptionSetter(private val prefix: String, private val suffix: String, private val mode: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> receiver.contentDescription = "$prefix $suffix"
            // With an empty prefix, this mode writes nothing and leaves any existing description
            // in place.
            1 -> if (prefix.isNotEmpty()) {
                receiver.contentDescription = "$prefix $suffix"
            }
            // Spells out the "exp." abbreviation with the given text
            2 -> receiver.contentDescription = prefix.lowercase().replace("exp.", suffix)
            3 -> receiver.contentDescription = suffix
            // A non-empty prefix wins; the HTML is parsed so that tags are dropped and entities
            // become plain text.
            4 -> receiver.contentDescription = if (prefix.isNotEmpty()) HtmlCompat.fromHtml(prefix, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString() else HtmlCompat.fromHtml(suffix, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            else -> {
                // For example, "1234567890" gives "7890". A suffix shorter than four characters is
                // used whole.
                val dash = suffix.takeLast(4)
                receiver.contentDescription = "$prefix, $dash"
            }
        }
    }
}
