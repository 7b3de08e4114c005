package androidx.lifecycle

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Sizes and paddings of the tablet layouts, read from the current theme's Spacing. */
object ThemeLayoutHelpers {

    /** The 5dp generic size (tight gaps in dense tablet rows). */
    @Composable @ReadOnlyComposable
    fun getGenericSpacing5(theme: MaterialTheme): Dp = currentSpacing.generic.sizeRef5

    /** Side padding of content in a tablet pane. */
    @Composable @ReadOnlyComposable
    fun getGenericSpacingHorizontal(theme: MaterialTheme): Dp = currentSpacing.contentHorizontalPadding

    /** modifier with the generic gap round it. */
    @Composable @ReadOnlyComposable
    fun withGenericPadding(theme: MaterialTheme, modifier: Modifier): Modifier =
        modifier.padding(currentSpacing.genericSpacing)
}
