package layout

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.neighbourGap
import androidx.lifecycle.spacingOf

/**
 * Modifiers for the spacers between blocks of a screen, for code handed the composer (as the
 * X(MaterialTheme, composer, changed) helpers of ScreenHelpers).
 */
object SpacerModifiers {

    /** modifier with the height of the gap between neighbouring blocks (a message and its buttons). */
    @JvmStatic
    fun spacerModifier(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.height(spacingOf(composer).neighbourGap())
}
