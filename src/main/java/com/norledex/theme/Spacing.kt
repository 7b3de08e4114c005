/*
 * Holds the design system's size tokens as one immutable Spacing value made of nested groups. Each
 * group is a data class whose defaults are the phone sizes. The companion's forDevice builds the
 * value a theme supplies. For tablets it overrides only the two horizontal paddings and keeps
 * every other default, so every other field reads the same on any device. A few groups add
 * @JvmName functions that give Java code a Dp's bare Float value.
 */
package com.norledex.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of the design system. generic.sizeRefN is N dp; the named groups hold the sizes that a
 * kind of component shares. BankingTheme provides one Spacing; MaterialTheme.spacing and
 * BankingTheme.spacing read it.
 */
@Immutable
data class Spacing(
    val generic: Generic = Generic(),
    val fractions: Fractions = Fractions(),
    val padding: Padding = Padding(),
    val textSize: TextSize = TextSize(),
    val listItem: ListItem = ListItem(),
    val divider: Divider = Divider(),
    val card: Card = Card(),
    val border: Border = Border(),
    val dialog: Dialog = Dialog(),
    val footer: Footer = Footer(),
    val icon: Icon = Icon(),
    val image: Image = Image(),
    val layout: Layout = Layout(),
    val rail: Rail = Rail(),
    val standard: Standard = Standard(),
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val genericSpacing: Dp = 8.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 12.dp,
    val contentHorizontalPadding: Dp = 16.dp,
    val headerPadding: Dp = 16.dp,
    val dividerPadding: Dp = 16.dp,
) {
    /** 14 dp, the reference gap between a tab's label and its edges. */
    fun getSpacingRef14(): Dp = generic.sizeRef14

    /**
     * Each default equals the number in its field name. sizeRefHalf and sizeRef06 are the two
     * below 1 dp, at 0.5 and 0.6.
     */
    @Immutable
    data class Generic(
        val sizeRef0: Dp = 0.dp,
        val sizeRefHalf: Dp = 0.5.dp,
        val sizeRef06: Dp = 0.6.dp,
        val sizeRef1: Dp = 1.dp,
        val sizeRef2: Dp = 2.dp,
        val sizeRef3: Dp = 3.dp,
        val sizeRef4: Dp = 4.dp,
        val sizeRef5: Dp = 5.dp,
        val sizeRef6: Dp = 6.dp,
        val sizeRef7: Dp = 7.dp,
        val sizeRef8: Dp = 8.dp,
        val sizeRef10: Dp = 10.dp,
        val sizeRef12: Dp = 12.dp,
        val sizeRef14: Dp = 14.dp,
        val sizeRef15: Dp = 15.dp,
        val sizeRef16: Dp = 16.dp,
        val sizeRef18: Dp = 18.dp,
        val sizeRef20: Dp = 20.dp,
        val sizeRef23: Dp = 23.dp,
        val sizeRef24: Dp = 24.dp,
        val sizeRef25: Dp = 25.dp,
        val sizeRef30: Dp = 30.dp,
        val sizeRef32: Dp = 32.dp,
        val sizeRef34: Dp = 34.dp,
        val sizeRef36: Dp = 36.dp,
        val sizeRef40: Dp = 40.dp,
        val sizeRef44: Dp = 44.dp,
        val sizeRef48: Dp = 48.dp,
        val sizeRef50: Dp = 50.dp,
        val sizeRef52: Dp = 52.dp,
        val sizeRef53: Dp = 53.dp,
        val sizeRef54: Dp = 54.dp,
        val sizeRef55: Dp = 55.dp,
        val sizeRef56: Dp = 56.dp,
        val sizeRef64: Dp = 64.dp,
        val sizeRef65: Dp = 65.dp,
        val sizeRef68: Dp = 68.dp,
        val sizeRef76: Dp = 76.dp,
        val sizeRef80: Dp = 80.dp,
        val sizeRef100: Dp = 100.dp,
        val sizeRef104: Dp = 104.dp,
        val sizeRef124: Dp = 124.dp,
        val sizeRef140: Dp = 140.dp,
        val sizeRef150: Dp = 150.dp,
        val sizeRef154: Dp = 154.dp,
        val sizeRef180: Dp = 180.dp,
        val sizeRef200: Dp = 200.dp,
        val sizeRef248: Dp = 248.dp,
        val sizeRef400: Dp = 400.dp,
    ) {
        // Names for the Java callers, which cannot call the mangled Dp getters.
        @JvmName("getSizeRef15_D9Ej5fM")
        fun sizeRef15ForJava(): Float = sizeRef15.value

        // Gives Java the bare number of dp, 65f with the default. The Dp unit is dropped, so the
        // caller must treat the Float as dp.
        @JvmName("getSizeRef65_D9Ej5fM")
        fun sizeRef65ForJava(): Float = sizeRef65.value
    }

    /** Weights and fractions; floatRefN is N, floatRef0_5 is 0.5 and so on. */
    @Immutable
    data class Fractions(
        val floatRef0: Float = 0f,
        val floatRef0_333: Float = 0.333f,
        val floatRef0_5: Float = 0.5f,
        val floatRef0_60: Float = 0.6f,
        val floatRef0_75: Float = 0.75f,
        val floatRef1: Float = 1f,
        val floatRef2: Float = 2f,
        val floatRef6: Float = 6f,
        val doubleRef0: Double = 0.0,
        val doubleRef0_36: Double = 0.36,
    )

    /**
     * paddingMedium, topPadding, bottomPadding and defaultMediumHorizontal all default to 16 dp.
     * They are separate fields, so a copy can change one without the others.
     */
    @Immutable
    data class Padding(
        val paddingMedium: Dp = 16.dp,
        val topPadding: Dp = 16.dp,
        val bottomPadding: Dp = 16.dp,
        val defaultSmallVertical: Dp = 8.dp,
        val defaultBigVertical: Dp = 24.dp,
        val defaultMediumHorizontal: Dp = 16.dp,
        val bigPaddingLeft: Dp = 32.dp,
        val bigTextHorizontalPadding: Dp = 24.dp,
        val bigTextTopPadding: Dp = 24.dp,
    ) {
        /**
         * Java form of bigTextTopPadding: 24f with the default, the dp number without its unit.
         */
        @JvmName("getBigTextTopPadding_D9Ej5fM")
        fun bigTextTopPaddingForJava(): Float = bigTextTopPadding.value
    }

    /**
     * Font sizes in sp, each equal to the number in its name. Unlike the dp sizes, sp values scale
     * with the user's font size setting.
     */
    @Immutable
    data class TextSize(
        val textSizeRef12: TextUnit = 12.sp,
        val textSizeRef14: TextUnit = 14.sp,
        val textSizeRef15: TextUnit = 15.sp,
        val textSizeRef16: TextUnit = 16.sp,
        val textSizeRef18: TextUnit = 18.sp,
        val textSizeRef20: TextUnit = 20.sp,
        val textSizeRef22: TextUnit = 22.sp,
        val textSizeRef24: TextUnit = 24.sp,
    )

    /**
     * A list row: 56 dp high with 8 dp corners, 16 dp text and divider insets, and a 1 dp divider.
     */
    @Immutable
    data class ListItem(
        val listItemHeight: Dp = 56.dp,
        val listItemCorner: Dp = 8.dp,
        val listTextPadding: Dp = 16.dp,
        val listItemDividerPadding: Dp = 16.dp,
        val listItemDividerThickness: Dp = 1.dp,
    )

    /**
     * 1 dp, the same as ListItem.listItemDividerThickness and Border.borderStroke, but kept as a
     * separate field.
     */
    @Immutable
    data class Divider(val thickness: Dp = 1.dp)

    /**
     * Zero elevation, for cards drawn flat.
     */
    @Immutable
    data class Card(val noElevation: Dp = 0.dp)

    /**
     * Stroke width of a border, 1 dp.
     */
    @Immutable
    data class Border(val borderStroke: Dp = 1.dp)

    /**
     * Corner radius of the bill payment bottom sheet, 16 dp.
     */
    @Immutable
    data class Dialog(val billPaymentBottomSheetCorner: Dp = 16.dp)

    /**
     * Banner height, 120 dp.
     */
    @Immutable
    data class Footer(val bannerHeight: Dp = 120.dp)

    /**
     * Padding around an icon: 8 dp normally, 24 dp for the big form.
     */
    @Immutable
    data class Icon(val iconPadding: Dp = 8.dp, val bigIconPadding: Dp = 24.dp)

    /**
     * A 48 dp image size under the name sizePin.
     */
    @Immutable
    data class Image(val sizePin: Dp = 48.dp)

    /**
     * Content widths: 600 dp normally, 480 dp for the shrunk layout.
     */
    @Immutable
    data class Layout(val normalLayoutWidth: Dp = 600.dp, val shrunkLayoutWidth: Dp = 480.dp)

    /**
     * 48 dp, equal to Generic.sizeRef48 but a separate field.
     */
    @Immutable
    data class Rail(val sizeRefLeftRail48: Dp = 48.dp)

    /**
     * Content and top padding, both 16 dp.
     */
    @Immutable
    data class Standard(val contentPadding: Dp = 16.dp, val topPadding: Dp = 16.dp)

    /**
     * BankingTheme calls forDevice with its isTablet and isLandscape flags each time it composes.
     * Equal flags give equal Spacing values, since Spacing is a data class.
     */
    companion object {
        /** Wider side padding on tablets, wider still in landscape. */
        fun forDevice(isTablet: Boolean, isLandscape: Boolean): Spacing = when {
            // This case is checked first because a landscape tablet would also match the isTablet
            // case below. Both horizontal paddings become 48 dp, three times the 16 dp phone
            // default.
            isTablet && isLandscape -> Spacing(horizontalPadding = 48.dp, contentHorizontalPadding = 48.dp)
            // Portrait tablet: 32 dp, twice the phone's 16 dp. A phone with isLandscape true falls
            // through to the else branch and keeps the defaults.
            isTablet -> Spacing(horizontalPadding = 32.dp, contentHorizontalPadding = 32.dp)
            else -> Spacing()
        }
    }
}
