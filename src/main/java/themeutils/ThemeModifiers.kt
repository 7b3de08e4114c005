package themeutils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.spacingOf

/** Theme modifiers in the form code handed the composer calls them in. */
object ThemeModifiers {
    /** An entry's container: the full width, with the generic 16dp across and 8dp above and below. */
    @JvmStatic
    fun containerModifier(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier {
        val spacing = spacingOf(composer)
        return modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.generic.sizeRef16, vertical = spacing.generic.sizeRef8)
    }
}
