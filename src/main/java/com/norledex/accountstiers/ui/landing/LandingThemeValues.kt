package com.norledex.accountstiers.ui.landing

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.lifecycle.spacingOf

/**
 * Landing theme values in the form code handed the composer calls them in
 * (X(MaterialTheme, composer, changed)), read from the Spacing of the running composition.
 */
object LandingThemeValues {
    /** The weight of one of the equal columns of a row (the whole fraction, 1). */
    @JvmStatic
    fun rowWeight(theme: MaterialTheme, composer: Composer, changed: Int): Float =
        spacingOf(composer).fractions.floatRef1

    /** The space between a field's label and its value, in dp. */
    @JvmStatic
    fun labelSpacing(theme: MaterialTheme, composer: Composer, changed: Int): Float =
        spacingOf(composer).generic.sizeRef8.value
}
