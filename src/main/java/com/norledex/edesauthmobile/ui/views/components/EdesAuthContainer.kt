/*
 * Draws the shared frame of the EDES screens: a full-size column on the theme background, with an
 * optional title bar over a box that holds the screen's content. The bar's buttons either run the
 * caller's callbacks or send title-bar events through the LocalEvent handler, so screens need not
 * wire them. The content box's side padding follows the theme's window size.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.ui.R

/**
 * The frame of every EDES screen: a title bar (navigation icon, [title], contact us) above the
 * screen's [content], padded for the window size.
 *
 * The back icon calls [onNavigationClicked] when given, else sends the title-bar back event; the
 * hamburger opens the side panel, or, when [isEntryPointEnabled], leaves for the app's own entry
 * point through [onNavigateFromDeepLink]. Without [isToolbarVisible] only the content shows.
 */
@Composable
fun EdesAuthContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIconType: NavigationIconType = NavigationIconType.NONE,
    onNavigationClicked: (() -> Unit)? = null,
    isEntryPointEnabled: Boolean = false,
    onNavigateFromDeepLink: (() -> Unit)? = null,
    isToolbarVisible: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Read once here, so the click lambdas below send to the handler of this composition.
    val onEvent = LocalEvent.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(EdesTheme.colors.background),
    ) {
        // The bar shows when isToolbarVisible is true, and also whenever a navigation icon or a
        // title is given. Only with all three off does the content appear alone.
        if (isToolbarVisible || navigationIconType != NavigationIconType.NONE || title != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With NONE, this slot stays as an empty padded box.
                Box(modifier = Modifier.padding(start = EdesTheme.spacing.padding4Xs)) {
                    when (navigationIconType) {
                        // invoke returns Unit, never null, so the title-bar back event is sent
                        // only when no callback was given.
                        NavigationIconType.BACK -> IconButton(
                            onClick = { onNavigationClicked?.invoke() ?: onEvent(EdesAuthEvent.TitleBarEvent.OnBackButtonClick) },
                        ) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.edes_accessibility_text_back))
                        }
                        // leave copies the nullable parameter so it can be called after the null
                        // check. With isEntryPointEnabled set but no callback, the hamburger still
                        // sends its event.
                        NavigationIconType.HAMBURGER -> IconButton(
                            onClick = {
                                val leave = onNavigateFromDeepLink
                                if (isEntryPointEnabled && leave != null) leave() else onEvent(EdesAuthEvent.TitleBarEvent.OnHamburgerClick)
                            },
                        ) {
                            Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.edes_accessibility_icon_hamburger))
                        }
                        NavigationIconType.NONE -> Unit
                    }
                }
                // weight(1f) gives the title all the width between the icon slot and the contact
                // button. A null title leaves an empty text that still takes that width.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.bodySemibold,
                    textAlign = TextAlign.Center,
                )
                // Contact us is always in the bar and has no callback parameter; it only sends its
                // event.
                IconButton(onClick = { onEvent(EdesAuthEvent.TitleBarEvent.OnContactUsClick) }) {
                    Icon(Icons.Filled.Phone, contentDescription = stringResource(R.string.edes_accessibility_icon_contact_us))
                }
            }
        }
        // With the default spacing, Compact windows get 16 dp on each side, and Medium or Expanded
        // windows get 48 dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.paddingXs
                        WindowSize.Medium, WindowSize.Expanded -> EdesTheme.spacing.padding2Xl
                    },
                ),
        ) {
            content()
        }
    }
}
