package com.norledex.composeui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import java.util.Locale

/** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** True in the CIBC build, false in the Simplii build. */
@Composable
fun isCibc(): Boolean = booleanResource(R.bool.build_variant_cibc)

/** True when the app runs in French. */
fun isFrenchLocale(): Boolean = Locale.getDefault().language == Locale.FRENCH.language

/** True when index is the last index of this list. */
fun <T> List<T>.isLastElement(index: Int): Boolean = index == lastIndex

/** True on phones: the smallest screen width is under the 600dp tablet breakpoint. */
@Composable
fun isPhone(): Boolean = LocalConfiguration.current.smallestScreenWidthDp < 600

/** Current screen width. */
@Composable
fun getScreenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp

/** Side padding of screen content: 16dp on phones, 24dp on medium and 32dp on expanded widths. */
@Composable
fun getDeviceHorizontalPadding(): Dp = when (windowSizeForWidth(LocalConfiguration.current.screenWidthDp)) {
    WindowSize.Compact -> 16.dp
    WindowSize.Medium -> 24.dp
    WindowSize.Expanded -> 32.dp
}

/**
 * Padding around the contextual insights cards: the given phone padding on phones, the device
 * side padding otherwise.
 */
@Composable
fun getDeviceHorizontalPaddingContextualInsights(phonePadding: Dp): Dp =
    if (isPhone()) phonePadding else getDeviceHorizontalPadding()

/** A card number in groups of four digits: "4500 1234 5678 9012". */
fun String.formatCreditCardNumber(): String {
    val digits = filterNot { it.isWhitespace() }
    return digits.chunked(4).joinToString(" ")
}

/** The PNG form of an image URL (the services serve icons as .svg and .png). */
fun String.getPngImageUrl(): String =
    if (endsWith(".svg", ignoreCase = true)) dropLast(4) + ".png" else this

/** True when some app can place a phone call. */
fun Context.isDialerAvailable(): Boolean =
    Intent(Intent.ACTION_DIAL, Uri.parse("tel:")).resolveActivity(packageManager) != null

/** Number of rows a grid of itemCount items in columns columns needs. */
fun getNonLazyGridRowsNumber(itemCount: Int, columns: Int): Int =
    if (columns <= 0) 0 else (itemCount + columns - 1) / columns

/**
 * The drawable of a card's mini-card art: the art field holds the drawable's resource id; null
 * when it holds none.
 */
fun getMiniCard(miniCardResId: String?): Int? = miniCardDrawable(miniCardResId)

internal fun miniCardDrawable(art: String?): Int? = art?.trim()?.toIntOrNull()?.takeIf { it != 0 }
