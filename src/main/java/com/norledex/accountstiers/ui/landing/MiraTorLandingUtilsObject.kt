package com.norledex.accountstiers.ui.landing

import android.view.View.OnClickListener
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.theme.spacing

/**
 * The landing helpers in the form their callers use them, MiraTorLandingUtils.x(...) from Kotlin
 * and from Java (the helpers of MiraTorLandingUtils.kt are top-level functions, reached by no
 * caller under that form). The theme helpers give the spacing values of the app theme.
 */
object MiraTorLandingUtils {

    /** The 5dp generic size. */
    @Composable
    @ReadOnlyComposable
    fun getGenericSpacing5(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef5

    /** The 32dp generic size. */
    @Composable
    @ReadOnlyComposable
    fun getGenericSpacing32(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef32

    /** The whole fraction (1), as a weight or a width fraction. */
    @Composable
    @ReadOnlyComposable
    fun getFractionFloat(theme: MaterialTheme): Float = theme.spacing.fractions.floatRef1

    /** The theme's padding above a block of content. */
    @Composable
    @ReadOnlyComposable
    fun getTopPadding(theme: MaterialTheme): Dp = theme.spacing.padding.topPadding

    /** The theme's padding below a block of content. */
    @Composable
    @ReadOnlyComposable
    fun getBottomPadding(theme: MaterialTheme): Dp = theme.spacing.padding.bottomPadding

    /** The fraction of the width a dialog button takes: all of it. */
    @Composable
    @ReadOnlyComposable
    fun buttonWidthFraction(theme: MaterialTheme): Float = theme.spacing.fractions.floatRef1

    /** This modifier with the 16dp generic padding all round. */
    @Composable
    fun applyGenericPadding16(modifier: Modifier): Modifier =
        modifier.padding(MaterialTheme.spacing.generic.sizeRef16)

    /**
     * A button bar holding one button (the left one) with the text and the click listener, laid
     * out as layoutType says. The button is finished with create() before it goes into the bar.
     */
    @JvmStatic
    fun buildButtonBar(
        binding: BindingButtonModelBuilder,
        text: Int,
        listener: OnClickListener,
        builder: BindingButtonbarModelBuilder,
        layoutType: Int
    ): BindingButtonbarModelBuilder {
        return builder.setLeftButtonModel(
            binding.setText(text)
                .setClickListener(listener)
                .create()
        ).setLayoutType(layoutType)
    }

    /**
     * Appends the mode (through its toString()) and then str to the caller's builder, and gives the
     * whole text.
     */
    @JvmStatic
    fun appendMode(builder: StringBuilder, mode: Any?, str: String): String {
        builder.append(mode)
        builder.append(str)
        return builder.toString()
    }

    /**
     * Puts two id-by-tag entries in the map; the first tag goes with the first id. When both tags
     * are equal, the second id wins.
     */
    @JvmStatic
    fun putIntPairs(value: Int, map: MutableMap<String, Int>, firstKey: String, value2: Int, secondKey: String) {
        map[firstKey] = value
        map[secondKey] = value2
    }

    /** The same as [putIntPairs], under the name the layout tag tables use. */
    @JvmStatic
    fun putTwoEntries(value: Int, map: MutableMap<String, Int>, firstKey: String, value2: Int, secondKey: String) {
        putIntPairs(value, map, firstKey, value2, secondKey)
    }

    /** A new builder holding s1 followed by s2, for the caller to append to. */
    @JvmStatic
    fun newStringBuilder(s1: String, s2: String): StringBuilder = StringBuilder().append(s1).append(s2)

    /** A new builder holding text followed by suffix, for the caller to append to. */
    @JvmStatic
    fun concatToBuilder(text: String, suffix: String): StringBuilder = StringBuilder(text).append(suffix)
}

/** This modifier with the 16dp generic padding of the theme all round. */
@Composable
fun MaterialTheme.applyGenericPadding16(modifier: Modifier): Modifier =
    modifier.padding(spacing.generic.sizeRef16)

/** This modifier with the 16dp generic padding of the theme all round. */
@Composable
fun Modifier.applyGenericPadding16(theme: MaterialTheme): Modifier =
    padding(theme.spacing.generic.sizeRef16)
