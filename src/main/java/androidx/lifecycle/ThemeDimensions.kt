package androidx.lifecycle

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.Spacing
import com.norledex.theme.compositionLocal

/*
 * The theme's sizes under the names the screens call them by (MaterialTheme.mediumPadding(),
 * mediumPadding(MaterialTheme), ScreenHelpers.mediumPadding(MaterialTheme, composer, 0)...).
 * Every form reads the Spacing that BankingTheme provides (the phone Spacing() outside one).
 *
 *   sectionGap        gap between sections             24dp
 *   rowPadding        padding of rows and dialogs      16dp
 *   edgeGap           outer edge gap, button elevation  4dp
 *   borderWidth       border width                      1dp
 *   cardMaxWidth      widest a card may grow          600dp
 *   mediumPadding     medium content padding           16dp
 *   itemPadding       inner padding of small items     12dp
 *   neighbourGap      gap between neighbours            8dp
 *   dividerThickness  divider thickness                 1dp
 *   headerGap         header padding                   16dp
 *   blockTopPadding   padding above blocks             20dp
 *   smallGap          small gap (tooltips, icons)       4dp
 */

internal fun Spacing.sectionGap(): Dp = generic.sizeRef24
internal fun Spacing.rowPadding(): Dp = generic.sizeRef16
internal fun Spacing.edgeGap(): Dp = generic.sizeRef4
internal fun Spacing.borderWidth(): Dp = border.borderStroke
internal fun Spacing.cardMaxWidth(): Dp = layout.normalLayoutWidth
internal fun Spacing.mediumPadding(): Dp = padding.paddingMedium
internal fun Spacing.itemPadding(): Dp = generic.sizeRef12
internal fun Spacing.neighbourGap(): Dp = generic.sizeRef8
internal fun Spacing.dividerThickness(): Dp = divider.thickness
internal fun Spacing.headerGap(): Dp = headerPadding
internal fun Spacing.blockTopPadding(): Dp = generic.sizeRef20
internal fun Spacing.smallGap(): Dp = generic.sizeRef4

/** The Spacing of the composition that composer is running, for callers handed the composer. */
@OptIn(InternalComposeApi::class)
internal fun spacingOf(composer: Composer): Spacing = composer.consume(compositionLocal)

/** The Spacing of the current composition. */
internal val currentSpacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = compositionLocal.current

// MaterialTheme.X() and X(MaterialTheme): the same value, as an extension and with the theme passed.

@Composable @ReadOnlyComposable
fun MaterialTheme.sectionGap(): Dp = currentSpacing.sectionGap()

@Composable @ReadOnlyComposable @JvmName("sectionGapOf")
fun sectionGap(theme: MaterialTheme): Dp = currentSpacing.sectionGap()

@Composable @ReadOnlyComposable
fun MaterialTheme.rowPadding(): Dp = currentSpacing.rowPadding()

@Composable @ReadOnlyComposable
fun MaterialTheme.edgeGap(): Dp = currentSpacing.edgeGap()

@Composable @ReadOnlyComposable
fun MaterialTheme.borderWidth(): Dp = currentSpacing.borderWidth()

@Composable @ReadOnlyComposable
fun MaterialTheme.cardMaxWidth(): Dp = currentSpacing.cardMaxWidth()

@Composable @ReadOnlyComposable
fun MaterialTheme.mediumPadding(): Dp = currentSpacing.mediumPadding()

@Composable @ReadOnlyComposable @JvmName("mediumPaddingOf")
fun mediumPadding(theme: MaterialTheme): Dp = currentSpacing.mediumPadding()

@Composable @ReadOnlyComposable
fun MaterialTheme.itemPadding(): Dp = currentSpacing.itemPadding()

@Composable @ReadOnlyComposable @JvmName("itemPaddingOf")
fun itemPadding(theme: MaterialTheme): Dp = currentSpacing.itemPadding()

@Composable @ReadOnlyComposable
fun MaterialTheme.neighbourGap(): Dp = currentSpacing.neighbourGap()

@Composable @ReadOnlyComposable
fun MaterialTheme.dividerThickness(): Dp = currentSpacing.dividerThickness()

@Composable @ReadOnlyComposable
fun MaterialTheme.headerGap(): Dp = currentSpacing.headerGap()

@Composable @ReadOnlyComposable
fun MaterialTheme.blockTopPadding(): Dp = currentSpacing.blockTopPadding()

@Composable @ReadOnlyComposable
fun MaterialTheme.smallGap(): Dp = currentSpacing.smallGap()

@Composable @ReadOnlyComposable @JvmName("smallGapOf")
fun smallGap(theme: MaterialTheme): Dp = currentSpacing.smallGap()

// Named sizes of single screens.

/** Side and top padding of a screen's content. */
@Composable @ReadOnlyComposable
fun MaterialTheme.contentPadding(): Dp = currentSpacing.standard.contentPadding

/** Space kept below a screen's content. */
@Composable @ReadOnlyComposable
fun MaterialTheme.contentBottomPadding(): Dp = currentSpacing.padding.bottomPadding

/** Widest a screen's content grows on a large display. */
@Composable @ReadOnlyComposable
fun MaterialTheme.contentMaxWidth(): Dp = currentSpacing.layout.normalLayoutWidth

/** Vertical padding around a title. */
@Composable @ReadOnlyComposable
fun MaterialTheme.titleVerticalPadding(): Dp = currentSpacing.padding.defaultSmallVertical

/** Vertical padding between the sections of a form. */
@Composable @ReadOnlyComposable
fun MaterialTheme.sectionVerticalPadding(): Dp = currentSpacing.padding.defaultBigVertical

/** Side padding of small counters and the cards beside them. */
val MaterialTheme.padding2: Dp
    @Composable @ReadOnlyComposable
    get() = currentSpacing.generic.sizeRef8

/** Padding around the content of a notification banner. */
val MaterialTheme.bannerContentPadding: Dp
    @Composable @ReadOnlyComposable
    get() = currentSpacing.generic.sizeRef16

/** Room kept at the end of a banner's text, clear of its edge. */
val MaterialTheme.bannerTextEndPadding: Dp
    @Composable @ReadOnlyComposable
    get() = currentSpacing.generic.sizeRef24

/** The small, medium and large gaps between the parts of a screen: 8, 16 and 24dp. */
@Composable @ReadOnlyComposable
fun smallSpacing(theme: MaterialTheme): Dp = currentSpacing.generic.sizeRef8

@Composable @ReadOnlyComposable
fun mediumSpacing(theme: MaterialTheme): Dp = currentSpacing.generic.sizeRef16

@Composable @ReadOnlyComposable
fun largeSpacing(theme: MaterialTheme): Dp = currentSpacing.generic.sizeRef24

/** Width of an outlined button's border. */
@Composable @ReadOnlyComposable @JvmName("borderWidthOf")
fun borderWidth(theme: MaterialTheme): Dp = currentSpacing.border.borderStroke

// The device flags the themes are built with.

/** True on a tablet: the smallest screen width reaches the 600dp breakpoint. */
fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

/** True while the screen is in landscape. */
fun isLandscape(): Boolean = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
