/*
 * Writes a callback value into one shared MutableState, with kind choosing how the value is cast
 * or transformed first. Compose readers of that state recompose after each write. Each branch
 * casts to the type its kind expects, so a mismatched argument throws ClassCastException.
 */
package mirator.landing.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.ebanking.tools.DateRange
import android.webkit.WebView
import java.util.Date

class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> state.value = it as IntSize
            // Toggles the stored flag
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = (it as FocusState).isFocused
            3 -> state.value = (it as FocusState).isFocused
            4 -> state.value = it as String
            5 -> state.value = (it as FocusState).isFocused
            6 -> state.value = (it as FocusState).isFocused
            7 -> state.value = (it as FocusState).isFocused
            8 -> state.value = (it as FocusState).isFocused
            9 -> state.value = it as String
            10 -> state.value = (it as FocusState).isFocused
            11 -> state.value = (it as FocusState).isFocused
            // Shrinks the stored size by 1% while the text overflows
            12 -> if ((it as TextLayoutResult).hasVisualOverflow) state.value = (state.value as Float) * 0.99f
            // This kind never writes the state; it reads the stored String as a URL and loads it
            // into the WebView that was passed in.
            13 -> (it as WebView).loadUrl(state.value as String)
            14 -> state.value = it as Boolean
            15 -> state.value = it as DateRange
            16 -> state.value = it as Date
            17 -> state.value = it as Date
            18 -> state.value = it as WebView
            19 -> state.value = it as BottomNavItem
            20 -> state.value = it as Boolean
            21 -> state.value = it as Boolean
            22 -> state.value = it as String
            // Toggles the stored flag
            23 -> state.value = !(state.value as Boolean)
            // The write happens only when the incoming Int differs, so passing the current value
            // leaves the state untouched.
            24 -> {
                if ((state.value as Int) != (it as Int))
                    state.value = it
            }
            25 -> state.value = it as Int
            26 -> state.value = it as Int
            // Stores the measured size as a float Size.
            27 -> state.value = (it as LayoutCoordinates).size.toSize()
            // Stores the offset of the node within the window, not within its parent.
            28 -> state.value = (it as LayoutCoordinates).positionInWindow()
            else -> state.value = it as Boolean
        }
    }
}
