/*
 * Acts as a two-mode callback chosen by the secondary constructor used: kind 0 handles a phone
 * number edit, and kind 1 registers two overlay navigation destinations on a NavGraphBuilder. Both
 * modes share the same untyped fields, and invoke casts them back according to kind, so each
 * field's meaning depends on which constructor built the instance. In kind 0, lastState holds the
 * previous text between calls; in kind 1, it is passed on to both destination screens.
 */
package ui.edesauth.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.ui.fragment.BottomSheetFragmentGic
import com.norledex.accounts.gic.ui.fragment.FormScreenUpdateLambda
import com.norledex.accounts.gic.ui.fragment.FrequencyScrollLambda
import com.norledex.edesauthmobile.EdesAuthEvent

/**
 * Either filters a phone number as it is typed (kind 0) or registers the GIC overlay destinations (kind 1).
 */
class GicOverlayLambda private constructor(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val tertiary: Any,
    private val lastState: State<*>
) : (Any?)->Unit {

    /**
     * Kind 1 instances place the fragment in primary and the NavController in secondary.
     */
    constructor(fragment: BottomSheetFragmentGic, navController: NavController, firstFlag: Boolean, secondFlag: Boolean, navHostController: NavHostController, state: State<*>) :
        this(1, fragment, navController, firstFlag, secondFlag, navHostController, state)

    /**
     * Maps the value callback to primary, the behaviour sink to secondary, the current text to
     * tertiary and the previous text to lastState.
     */
    constructor(
        firstFlag: Boolean,
        onValueChanged: (String)->Unit,
        secondFlag: Boolean,
        onBehaviourEvent: (EdesAuthEvent.BehaviourSecFields)->Unit,
        valueState: MutableState<String>,
        previousValueState: MutableState<String>
    ) : this(0, onValueChanged, onBehaviourEvent, firstFlag, secondFlag, valueState, previousValueState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val input = arg as String
                val valueState = tertiary as MutableState<String>
                val previousValueState = lastState as MutableState<String>
                // The raw input is stored while the caller receives only the filtered digits; with
                // firstFlag false, "555-123-4567-89" gives "5551234567".
                valueState.value = input
                // Digits only, at most 16 when firstFlag is set, else 10
                val digits = input.filter { it.isDigit() }.take(if (firstFlag) 16 else 10)
                (primary as (String)->Unit).invoke(digits)

                // secondFlag turns on behaviour tracking
                if (secondFlag) {
                    (secondary as (EdesAuthEvent.BehaviourSecFields)->Unit).invoke(
                        EdesAuthEvent.BehaviourSecFields(
                            previousValueState.value,
                            valueState.value,
                            "phoneNumber"
                        )
                    )
                }
                // Stored after the event so the next event reports this raw input as the previous
                // value.
                previousValueState.value = input
            }

            else -> {
                val builder = arg as NavGraphBuilder
                val fragment = primary as BottomSheetFragmentGic
                val navHostController = tertiary as NavHostController
                // This destination receives both controllers, both flags and lastState; the next
                // one receives only the fragment, the host controller and lastState.
                builder.composable(
                    route = GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName,
                    content = FrequencyScrollLambda(fragment, secondary as NavController, firstFlag, secondFlag, navHostController, lastState)
                )
                builder.composable(
                    route = GicOverlayRoute.CERTIFICATES.routeName,
                    content = FormScreenUpdateLambda(fragment, navHostController, lastState)
                )
            }
        }
    }
}
