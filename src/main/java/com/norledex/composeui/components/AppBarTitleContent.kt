/*
 * Builds an app bar's contents inside a caller's RowScope as two rows: a weighted start row and an
 * end-aligned row that runs the caller's content. The start row holds the navigation icon or a
 * spacer, then either a title or a logo. A non-null title always replaces the logo. Without a
 * title, the logo depends on isCibc(), the screen width and the two logo flags. The class is
 * invoked like a function from a parent RowScope because the weight modifier needs that scope.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.composeui.R as ComposeUiResources
import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.theme.getSpacing

private class AppBarTitleContent(
    val modifier: Modifier,
    val content: @Composable (RowScope) -> Unit,
    val navigationIcon: @Composable (() -> Unit)?,
    val title: String?,
    val trailingContent: @Composable (() -> Unit)?,
    val titleAlignment: TitleAlignment,
    val showImperialLogo: Boolean?,
    val showPrivateWealthLogo: Boolean?,
) {

    /**
     * Must be called inside a parent Row; the scope passed in is used only to reach weight for the
     * first Row.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            modifier = with(scope) {
                // The weight lets this row take the width left after the unweighted end row is
                // measured, so trailing actions keep their natural size.
                modifier
                    .fillMaxHeight()
                    .weight(MiraTorLandingUtils.getFractionFloat(MaterialTheme))
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The navigation icon is drawn at high content alpha; without one, a fixed spacer
            // keeps the title or logo off the edge.
            if (navigationIcon != null) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    navigationIcon()
                }
            } else {
                Spacer(modifier = Modifier.width(getSpacing(MaterialTheme).generic.sizeRef8))
            }
            // The logo branch in run only executes when title is null, because let returns the
            // Unit from TitleTopBarHome, which is never null.
            title?.let {
                // trailingContent is shown as the title's subtitle rather than in a separate
                // trailing slot.
                TitleTopBarHome(
                    title = it,
                    subtitle = trailingContent,
                    titleAlignment = titleAlignment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = (ScreenHelpers.headerGap(MaterialTheme)))
                )
            } ?: run {
                // The branded logos are only shown on wide enough screens
                if (isCibc() && LocalConfiguration.current.screenWidthDp.toFloat().dp > 320.dp) {
                    // Example: on a 360dp-wide screen with isCibc() true, showImperialLogo true
                    // picks the imperial logo even if showPrivateWealthLogo is also true. At 320dp
                    // or narrower, or when isCibc() is false, the else branch below is used.
                    Image(
                        painter = painterResource(
                            id = if (showImperialLogo != null && showImperialLogo == true) {
                                ComposeUiResources.drawable.imperial_service_logo
                            } else if (showPrivateWealthLogo != null && showPrivateWealthLogo == true) {
                                ComposeUiResources.drawable.private_wealth_logo
                            } else {
                                // When neither flag is true, including when both are null, the
                                // default logo is used here as well.
                                ComposeUiResources.drawable.default_logo
                            }
                        ),
                        contentDescription = "",
                        modifier = Modifier.semantics(false) { }
                            .padding(
                                start = (ScreenHelpers.headerGap(MaterialTheme)))
                    )
                } else {
                    // Same padding and empty semantics as the branded branch, but always the
                    // default logo, regardless of both flags.
                    Image(
                        painter = painterResource(
                            id = ComposeUiResources.drawable.default_logo
                        ),
                        contentDescription = "",
                        modifier = Modifier.semantics(false) { }
                            .padding(
                                start = (ScreenHelpers.headerGap(MaterialTheme)))
                    )
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // content receives this end Row's scope, not the outer scope passed to invoke.
            content(this)
        }
    }
}
