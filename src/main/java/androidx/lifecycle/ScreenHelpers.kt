package androidx.lifecycle

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.Spacing
import java.io.Serializable

/**
 * Shared helpers of the screens. The theme sizes come in two forms: X(MaterialTheme) inside a
 * composable, giving a Dp, and X(MaterialTheme, composer, changed) for code handed the composer,
 * giving the size in dp as a Float. Both read the Spacing of the running composition (see
 * ThemeDimensions.kt for each size).
 */
object ScreenHelpers {

    // Sizes read inside a composable.

    @JvmStatic @Composable @ReadOnlyComposable
    fun sectionGap(theme: MaterialTheme): Dp = currentSpacing.sectionGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun rowPadding(theme: MaterialTheme): Dp = currentSpacing.rowPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun edgeGap(theme: MaterialTheme): Dp = currentSpacing.edgeGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun borderWidth(theme: MaterialTheme): Dp = currentSpacing.borderWidth()

    @JvmStatic @Composable @ReadOnlyComposable
    fun mediumPadding(theme: MaterialTheme): Dp = currentSpacing.mediumPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun itemPadding(theme: MaterialTheme): Dp = currentSpacing.itemPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun neighbourGap(theme: MaterialTheme): Dp = currentSpacing.neighbourGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun dividerThickness(theme: MaterialTheme): Dp = currentSpacing.dividerThickness()

    @JvmStatic @Composable @ReadOnlyComposable
    fun headerGap(theme: MaterialTheme): Dp = currentSpacing.headerGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun blockTopPadding(theme: MaterialTheme): Dp = currentSpacing.blockTopPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun smallGap(theme: MaterialTheme): Dp = currentSpacing.smallGap()

    // The same sizes through an explicit composer, in dp.

    @JvmStatic
    fun sectionGap(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).sectionGap().value

    @JvmStatic
    fun rowPadding(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).rowPadding().value

    @JvmStatic
    fun edgeGap(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).edgeGap().value

    @JvmStatic
    fun borderWidth(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).borderWidth().value

    @JvmStatic
    fun mediumPadding(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).mediumPadding().value

    @JvmStatic
    fun itemPadding(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).itemPadding().value

    @JvmStatic
    fun neighbourGap(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).neighbourGap().value

    @JvmStatic
    fun dividerThickness(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).dividerThickness().value

    @JvmStatic
    fun headerGap(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).headerGap().value

    @JvmStatic
    fun blockTopPadding(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).blockTopPadding().value

    @JvmStatic
    fun smallGap(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).smallGap().value

    // Modifiers.

    /** modifier with the gap of a neighbour above it (labels, rows and spacers in a column). */
    @JvmStatic @Composable @ReadOnlyComposable
    fun spacedBelow(theme: MaterialTheme, modifier: Modifier): Modifier = spacedBelow(currentSpacing, modifier)

    @JvmStatic
    fun spacedBelow(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        spacedBelow(spacingOf(composer), modifier)

    /** modifier with the medium padding all round, as a bar of buttons takes it. */
    @JvmStatic
    fun buttonBarPadding(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(spacingOf(composer).mediumPadding())

    private fun spacedBelow(spacing: Spacing, modifier: Modifier): Modifier =
        modifier.padding(top = spacing.neighbourGap())

    // Composer groups.

    /**
     * Closes the current replace group, opens the next one under key and returns the value
     * remembered in it (Composer.Empty on the first composition).
     */
    @JvmStatic
    fun nextReplaceGroup(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    // Device flags.

    /** True on a tablet. */
    @JvmStatic
    fun isTablet(): Boolean = androidx.lifecycle.isTablet()

    /** True in landscape. */
    @JvmStatic
    fun isLandscape(): Boolean = androidx.lifecycle.isLandscape()

    // Small shared steps.

    /** Puts value into bundle under key. */
    @JvmStatic
    fun putSerializable(value: Serializable, bundle: Bundle, key: String) {
        bundle.putSerializable(key, value)
    }

    /** The four parts joined in order. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?, fourth: Any?): String =
        StringBuilder().append(first).append(second).append(third).append(fourth).toString()
}
