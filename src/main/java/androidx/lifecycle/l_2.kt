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
 * ThemeDimensions.kt for what each letter is).
 */
object l_2 {

    // Sizes read inside a composable.

    @JvmStatic @Composable @ReadOnlyComposable
    fun A(theme: MaterialTheme): Dp = currentSpacing.sectionGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun B(theme: MaterialTheme): Dp = currentSpacing.rowPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun C(theme: MaterialTheme): Dp = currentSpacing.edgeGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun D(theme: MaterialTheme): Dp = currentSpacing.borderWidth()

    @JvmStatic @Composable @ReadOnlyComposable
    fun r(theme: MaterialTheme): Dp = currentSpacing.mediumPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun u(theme: MaterialTheme): Dp = currentSpacing.itemPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun v(theme: MaterialTheme): Dp = currentSpacing.neighbourGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun w(theme: MaterialTheme): Dp = currentSpacing.dividerThickness()

    @JvmStatic @Composable @ReadOnlyComposable
    fun x(theme: MaterialTheme): Dp = currentSpacing.headerGap()

    @JvmStatic @Composable @ReadOnlyComposable
    fun y(theme: MaterialTheme): Dp = currentSpacing.blockTopPadding()

    @JvmStatic @Composable @ReadOnlyComposable
    fun z(theme: MaterialTheme): Dp = currentSpacing.smallGap()

    // The same sizes through an explicit composer, in dp.

    @JvmStatic
    fun A(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).sectionGap().value

    @JvmStatic
    fun B(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).rowPadding().value

    @JvmStatic
    fun C(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).edgeGap().value

    @JvmStatic
    fun D(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).borderWidth().value

    @JvmStatic
    fun r(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).mediumPadding().value

    @JvmStatic
    fun u(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).itemPadding().value

    @JvmStatic
    fun v(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).neighbourGap().value

    @JvmStatic
    fun w(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).dividerThickness().value

    @JvmStatic
    fun x(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).headerGap().value

    @JvmStatic
    fun y(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).blockTopPadding().value

    @JvmStatic
    fun z(theme: MaterialTheme, composer: Composer, changed: Int): Float = spacingOf(composer).smallGap().value

    // Modifiers.

    /** modifier with the gap of a neighbour above it (labels, rows and spacers in a column). */
    @JvmStatic @Composable @ReadOnlyComposable
    fun s(theme: MaterialTheme, modifier: Modifier): Modifier = spacedBelow(currentSpacing, modifier)

    @JvmStatic
    fun s(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        spacedBelow(spacingOf(composer), modifier)

    /** modifier with the medium padding all round, as a bar of buttons takes it. */
    @JvmStatic
    fun e(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(spacingOf(composer).mediumPadding())

    private fun spacedBelow(spacing: Spacing, modifier: Modifier): Modifier =
        modifier.padding(top = spacing.neighbourGap())

    // Composer groups.

    /**
     * Closes the current replace group, opens the next one under key and returns the value
     * remembered in it (Composer.Empty on the first composition).
     */
    @JvmStatic
    fun f(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    // Device flags.

    /** True on a tablet. */
    @JvmStatic
    fun p(): Boolean = androidx.lifecycle.p()

    /** True in landscape. */
    @JvmStatic
    fun t(): Boolean = androidx.lifecycle.t()

    // Small shared steps.

    /** Puts value into bundle under key. */
    @JvmStatic
    fun m(value: Serializable, bundle: Bundle, key: String) {
        bundle.putSerializable(key, value)
    }

    /** The four parts joined in order. */
    @JvmStatic
    fun j(first: Any?, second: Any?, third: Any?, fourth: Any?): String =
        StringBuilder().append(first).append(second).append(third).append(fourth).toString()
}
