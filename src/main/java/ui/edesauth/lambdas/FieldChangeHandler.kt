/*
 * Handles one text field edit by writing the new text to shared state, forwarding it to the caller
 * and, when tracking is on, emitting a behaviour event with the previous and current text, tagged
 * "Expiry", "card" or "password" by kind. previousValueState is shared between calls and is
 * updated only after the event, so each event pairs the text before this edit with the text after
 * it.
 */
package ui.edesauth.lambdas

import androidx.compose.runtime.MutableState
import com.norledex.edesauthmobile.EdesAuthEvent

/**
 * Handles a text field change: stores and forwards the new value and, when tracking is on,
 * reports the previous and current value of the field.
 */
class FieldChangeHandler(
    private val onValueChanged: (String)->Unit,
    private val trackBehaviour: Boolean,
    private val onBehaviourEvent: (EdesAuthEvent.BehaviourSecFields)->Unit,
    private val valueState: MutableState<String>,
    private val previousValueState: MutableState<String>,
    private val kind: Int // 0 = expiry, 1 = card, else = password
) : (String)->Unit {
    override fun invoke(newValue: String) {
        when (kind) {
            0 -> {
                valueState.value = newValue
                onValueChanged(newValue)

                if (trackBehaviour) {
                    onBehaviourEvent.invoke(
                        EdesAuthEvent.BehaviourSecFields(
                            previousValueState.value,
                            valueState.value,
                            "Expiry"
                        )
                    )
                }
                // Updated last so the next event sees this edit as its previous value; for
                // example, previous "04" and new "042" give the event ("04", "042", "Expiry").
                previousValueState.value = newValue
            }

            1 -> {
                valueState.value = newValue
                onValueChanged(newValue)

                if (trackBehaviour) {
                    onBehaviourEvent.invoke(
                        EdesAuthEvent.BehaviourSecFields(
                            previousValueState.value,
                            valueState.value,
                            "card"
                        )
                    )
                }
                previousValueState.value = newValue
            }

            else -> {
                // Text longer than 32 characters is still stored and tracked but is not passed to
                // onValueChanged.
                if (newValue.length <= 32) {
                    onValueChanged(newValue)
                }
                valueState.value = newValue
                if (trackBehaviour) {
                    onBehaviourEvent.invoke(
                        EdesAuthEvent.BehaviourSecFields(
                            previousValueState.value,
                            valueState.value,
                            "password"
                        )
                    )
                }
                previousValueState.value = newValue
            }
        }
    }
}
