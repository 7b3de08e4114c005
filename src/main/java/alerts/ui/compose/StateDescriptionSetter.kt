/*
 * Sets the accessibility state description in a semantics block. It picks the selected text when
 * the selected flag is true, and the unselected text otherwise.
 */
package alerts.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class StateDescriptionSetter(private val selected: Boolean,private val selectedDescription: String, private val unselectedDescription: String) :
    (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(p1: SemanticsPropertyReceiver) {
            // Both texts are fixed when the setter is built, so a change in selection needs a new
            // setter.
            p1.stateDescription = when (selected) {
                true -> selectedDescription
                else -> unselectedDescription

            }

        }
    }
