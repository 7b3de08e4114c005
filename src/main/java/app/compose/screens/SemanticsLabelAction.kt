/*
 * Applies a nullable label to whatever single value is passed in, choosing the effect by an
 * integer kind fixed at construction. Most kinds set accessibility properties on a
 * SemanticsPropertyReceiver. Kinds 6, 7 and 9 wrap a Modifier in a semantics block, building a
 * second instance of this class with a receiver kind (5, 8 or 10) to act as the block. Kind 28 and
 * every kind without its own branch load the label as a URL into a WebView. The caller must pass
 * the type the kind expects, or the cast in that branch throws ClassCastException.
 */
package app.compose.screens

import android.webkit.WebView

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

/**
 * Shared action that applies [label] according to [kind]: semantics on a receiver,
 * a semantics modifier, or loading a URL into a [WebView].
 */
class SemanticsLabelAction(
    val label: String?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The suppression covers the casts in kinds 6, 7 and 9, which treat this one-argument function
     * as a receiver lambda; on the JVM both are one-argument function objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kinds using label!! throw NullPointerException when label is null.
            1 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            // Kinds 2 and 4 set an empty description for a null label instead of throwing.
            2 -> { value as SemanticsPropertyReceiver; value.contentDescription = label ?: "" }
            3 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            4 -> { value as SemanticsPropertyReceiver; value.contentDescription = label ?: "" }
            0 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            // Marks the node as a button and puts the label in the state description, using an
            // empty string when the label is null.
            5 -> { value as SemanticsPropertyReceiver; value.role = Role.Button; value.stateDescription = label ?: "" }
            // The inner kind-5 instance runs only when Compose evaluates this semantics block, not
            // when the modifier is built.
            6 -> (value as Modifier).semantics(properties = SemanticsLabelAction(label, 5) as SemanticsPropertyReceiver.() -> Unit)
            // mergeDescendants = true folds the children's semantics into this node, and the inner
            // kind 8 throws if the label is null.
            7 -> (value as Modifier).semantics(mergeDescendants = true, properties = SemanticsLabelAction(label, 8) as SemanticsPropertyReceiver.() -> Unit)
            8 -> { value as SemanticsPropertyReceiver; value.stateDescription = label!! }
            // The inner kind 10 has the same body as kind 5, so this gives the same result as kind
            // 6.
            9 -> (value as Modifier).semantics(properties = SemanticsLabelAction(label, 10) as SemanticsPropertyReceiver.() -> Unit)
            10 -> { value as SemanticsPropertyReceiver; value.role = Role.Button; value.stateDescription = label ?: "" }
            11 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            12 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            13 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            14 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            15 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            16 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            17 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            18 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            19 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            20 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            // Flags the node as a heading and lowercases the label, so "Account Details" is read
            // as "account details".
            21 -> { value as SemanticsPropertyReceiver; value.heading(); value.contentDescription = label!!.lowercase() }
            22 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            23 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            24 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            25 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!! }
            // Only an exact empty string hides the node; null or any other label leaves it
            // unchanged. The trailing Unit gives the branch a Unit value whether or not the if
            // runs.
            26 -> { value as SemanticsPropertyReceiver; if (label == "")
                                                                        value.invisibleToUser()
                                                                        Unit }
            // Sets the description and the image role on the same node.
            27 -> { value as SemanticsPropertyReceiver; value.contentDescription = label!!
                                                                        value.role = Role.Image }
            // A null label throws here, while the else branch below skips loading when the label
            // is null.
            28 -> { value as WebView; value.loadUrl(label!!) }
            else -> { value as WebView; label?.let(value::loadUrl) }
        }
}
