/*
 * Draws a clickable icon whose tint follows the enabled flag; IconButton also ignores clicks while
 * disabled, so the grey tint and the blocked click go together.
 */
package com.norledex.composeui.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** A 44dp touch target around an icon; greyed out when disabled. */
@Composable
fun ButtonIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentDescription: String?,
    @DrawableRes icon: Int,
) {
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.size(MaterialTheme.spacing.generic.sizeRef44),
    ) {
        // An explicit tint replaces the content-alpha dimming IconButton would otherwise apply
        // when disabled, so the disabled look comes entirely from the disabled colour.
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            tint = if (enabled) BankingTheme.colors.textPrimary else BankingTheme.colors.disabled,
        )
    }
}
