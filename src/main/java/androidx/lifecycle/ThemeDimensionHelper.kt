package androidx.lifecycle

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Named sizes of the form and dialog screens, read from the current theme's Spacing. The forms
 * that take a composer give the size in dp as a Float, like ScreenHelpers'.
 */
object ThemeDimensionHelper {

    /** Padding round a form's content. */
    @Composable @ReadOnlyComposable
    fun getPaddingDimension(theme: MaterialTheme): Dp = currentSpacing.padding.paddingMedium

    /** Padding below a form's content, above its button bar. */
    @Composable @ReadOnlyComposable
    fun getBottomPadding(theme: MaterialTheme): Dp = currentSpacing.padding.bottomPadding

    @Composable @ReadOnlyComposable
    fun getPaddingSmall(theme: MaterialTheme): Dp = currentSpacing.padding.defaultSmallVertical

    @Composable @ReadOnlyComposable
    fun getPaddingMedium(theme: MaterialTheme): Dp = currentSpacing.padding.paddingMedium

    /** Elevation of a dialog's text buttons: flat. */
    @Composable @ReadOnlyComposable
    fun getButtonElevation(theme: MaterialTheme): Dp = currentSpacing.card.noElevation

    /** Vertical gap between the blocks of a landing screen. */
    @Composable @ReadOnlyComposable
    fun verticalSpacing(theme: MaterialTheme): Dp = currentSpacing.verticalPadding

    /** Side padding of a screen (wider on tablets). */
    @Composable @ReadOnlyComposable
    fun horizontalPadding(theme: MaterialTheme): Dp = currentSpacing.horizontalPadding

    @Composable @ReadOnlyComposable
    fun horizontalPadding(): Dp = currentSpacing.horizontalPadding

    @Composable @ReadOnlyComposable
    fun verticalPadding(): Dp = currentSpacing.verticalPadding

    /** Side inset of a divider. */
    @Composable @ReadOnlyComposable
    fun dividerPadding(theme: MaterialTheme): Dp = currentSpacing.dividerPadding

    /** Widest the content grows on a large display. */
    @Composable @ReadOnlyComposable
    fun maxWidth(): Dp = currentSpacing.layout.normalLayoutWidth

    /** Padding along the edges of a footer row. */
    @Composable @ReadOnlyComposable
    fun edgePadding(): Dp = currentSpacing.contentHorizontalPadding

    /** Gap between neighbouring parts of a dialog. */
    @Composable @ReadOnlyComposable
    fun defaultSpacing(theme: MaterialTheme): Dp = currentSpacing.genericSpacing

    /** Gap between the sections of a sign-on form. */
    @Composable @ReadOnlyComposable
    fun sectionSpacing(theme: MaterialTheme): Dp = currentSpacing.padding.defaultBigVertical

    /** Gap above a form's main button. */
    @Composable @ReadOnlyComposable
    fun buttonTopSpacing(theme: MaterialTheme): Dp = currentSpacing.padding.topPadding

    /** Gap after a button that has another beside it. */
    @Composable @ReadOnlyComposable
    fun buttonEndSpacing(theme: MaterialTheme): Dp = currentSpacing.generic.sizeRef8

    /** Horizontal padding inside an outlined button, and the least width it takes. */
    @Composable @ReadOnlyComposable
    fun buttonHorizontalSize(theme: MaterialTheme): Dp = currentSpacing.generic.sizeRef16

    /** A bar of buttons: medium padding all round (as ScreenHelpers.buttonBarPadding). */
    @JvmStatic
    fun themedRowModifier(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        ScreenHelpers.buttonBarPadding(theme, composer, changed, modifier)

    /** A line of text below another: the neighbour gap above it (as ScreenHelpers.spacedBelow). */
    @JvmStatic
    fun themedTextModifier(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        ScreenHelpers.spacedBelow(theme, composer, changed, modifier)

    /** The raised buttons' elevation in dp (as ScreenHelpers.edgeGap). */
    @JvmStatic
    fun themedElevation(theme: MaterialTheme, composer: Composer, changed: Int): Float =
        ScreenHelpers.edgeGap(theme, composer, changed)
}
