/*
 * Draws status banners whose look is chosen from the status type: the palette picks the
 * background, statusIcon the icon and statusBorder the outline, each through a when over the four
 * BannerStatusState kinds. NotificationBannerComponent takes the first non-null of its status
 * parameters and of its colour parameters, falling back to the tinted palette, then stacks the
 * icon and message, an optional secondary line and a row of actions. One default palette tints by
 * status with no border; the other keeps the surface colour and adds a status-coloured border.
 */
package com.norledex.composeui.components.notification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.composeui.R
import com.norledex.composeui.components.HtmlText
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusSuccessState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.theme.BankingColors
import com.norledex.theme.spacing

/**
 * The colours of a notification banner: the panel behind the message for each kind of status,
 * and the message's colour.
 */
@Immutable
data class NotificationBannerColors(
    val infoBackground: Color,
    val successBackground: Color,
    val warningBackground: Color,
    val errorBackground: Color,
    val textColor: Color,
    val showBorder: Boolean,
) {
    /**
     * The when has no else branch, so it compiles only while these four are every kind of
     * BannerStatusState; a new kind needs a branch here, in statusIcon and in statusBorder.
     */
    fun background(state: BannerStatusState): Color = when (state) {
        is StatusInfoState -> infoBackground
        is StatusSuccessState -> successBackground
        is StatusWarningState -> warningBackground
        is StatusErrorState -> errorBackground
    }
}

/** The two looks of a notification banner. */
object NotificationBannerColorsDefaults {
    /** Tinted by status, as inside a card. */
    @Composable
    fun notificationColors(): NotificationBannerColors {
        // The theme's colours are read at composition, so each call returns the palette of the
        // enclosing BankingTheme.
        val colors = BankingTheme.colors
        return NotificationBannerColors(
            infoBackground = colors.info,
            successBackground = colors.success,
            warningBackground = colors.warning,
            errorBackground = colors.error,
            textColor = colors.textPrimary,
            showBorder = false,
        )
    }

    /** On the page's surface, outlined in the status colour, as on its own in a screen. */
    @Composable
    fun notificationColorsSurface(): NotificationBannerColors {
        // All four backgrounds are the same surface colour; the status shows only through the
        // border and the icon.
        val colors = BankingTheme.colors
        return NotificationBannerColors(
            infoBackground = colors.surface,
            successBackground = colors.surface,
            warningBackground = colors.surface,
            errorBackground = colors.surface,
            textColor = colors.textPrimary,
            showBorder = true,
        )
    }
}

/** The icon of each kind of status. */
fun BannerStatusState.statusIcon(): Int = when (this) {
    is StatusInfoState -> R.drawable.ic_component_info
    is StatusSuccessState -> R.drawable.ic_component_success
    is StatusWarningState -> R.drawable.ic_component_warning
    is StatusErrorState -> R.drawable.ic_component_error
}

/**
 * Used only when the palette's showBorder is true.
 */
private fun BankingColors.statusBorder(state: BannerStatusState): Color = when (state) {
    is StatusInfoState -> infoBorder
    is StatusSuccessState -> successBorder
    is StatusWarningState -> warningBorder
    is StatusErrorState -> errorBorder
}

/** A banner's status icon, at weight times the standard icon size. */
@Composable
fun BannerStatusIcon(
    icon: Int,
    weight: Float = 1f,
    modifier: Modifier = Modifier,
) {
    // Color.Unspecified keeps the drawable's own colours instead of tinting it with the content
    // colour, and the null description leaves the status to be read from the message; weight 2
    // doubles the reference size, for example.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = modifier
            .padding(end = MaterialTheme.spacing.generic.sizeRef8)
            .size(MaterialTheme.spacing.generic.sizeRef20 * weight),
    )
}

/**
 * A status banner: the status icon and message, the error code of an error, and the message's
 * calls to action. It is announced when it appears. The status may be given as model, state,
 * statusBannerMessage, bannerStatus or notificationState, the colours as colors or
 * notificationColors.
 */
@Composable
fun NotificationBannerComponent(
    modifier: Modifier = Modifier,
    model: BannerStatusState? = null,
    state: BannerStatusState? = null,
    statusBannerMessage: BannerStatusState? = null,
    bannerStatus: BannerStatusState? = null,
    notificationState: BannerStatusState? = null,
    colors: NotificationBannerColors? = null,
    notificationColors: NotificationBannerColors? = null,
) {
    // The first non-null status wins, in this order: passing both model and state shows model. If
    // all five are null the function returns early and draws nothing.
    val status = model ?: state ?: statusBannerMessage ?: bannerStatus ?: notificationState ?: return
    // colors wins over notificationColors; with neither, the tinted palette is used, so the
    // outlined surface look must be requested explicitly.
    val palette = colors ?: notificationColors ?: NotificationBannerColorsDefaults.notificationColors()
    val shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8)
    // Modifier order matters: clip before background keeps the fill inside the rounded corners,
    // the border is drawn before the padding so it hugs the edge, and padding then insets the
    // content. The polite live region lets screen readers announce the banner when it appears or
    // changes without cutting off current speech.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(palette.background(status))
            .then(
                if (palette.showBorder) {
                    // The border uses the same shape as the clip so its corners match the fill.
                    Modifier.border(BorderStroke(MaterialTheme.spacing.generic.sizeRef1, BankingTheme.colors.statusBorder(status)), shape)
                } else {
                    Modifier
                }
            )
            .padding(MaterialTheme.spacing.generic.sizeRef12)
            .semantics { liveRegion = LiveRegionMode.Polite },
    ) {
        Row(verticalAlignment = Alignment.Top) {
            BannerStatusIcon(icon = status.statusIcon())
            HtmlText(
                modifier = Modifier.weight(1f),
                text = status.text,
                color = palette.textColor,
                style = BankingTheme.typography.body,
            )
        }
        // The error cast is tried first, then the warning cast; info and success states yield null
        // and no secondary line is drawn.
        val secondary = (status as? StatusErrorState)?.secondaryText ?: (status as? StatusWarningState)?.secondaryText
        secondary?.let {
            Text(
                text = it,
                style = BankingTheme.typography.caption,
                color = palette.textColor,
                modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef30),
            )
        }
        // With no actions the row is left out entirely, so it adds no padding.
        if (status.actions.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef20),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
            ) {
                // Each action becomes its own underlined text button, in list order, spaced by the
                // row's arrangement.
                status.actions.forEach { NotificationBanner(text = it.text, onClick = it.onClick) }
            }
        }
    }
}

/** A call to action of a notification banner: its label as an underlined text button. */
@Composable
fun NotificationBanner(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // TextButton supplies the touch target and ripple; the underline is what marks the label as a
    // link, since it keeps the primary text colour.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text = text,
            style = BankingTheme.typography.bodySemiBoldLink,
            color = BankingTheme.colors.textPrimary,
            textDecoration = TextDecoration.Underline,
        )
    }
}
