/*
 * Lays out a tappable option row from left to right: a decorative icon, a text column that fills
 * the remaining width, and a chevron fixed at the end.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * An option row: its icon, its title with a subtitle under it and a chevron at the end; pressing
 * the row runs [chevronClick].
 */
@Composable
fun TitleChevron(
    @DrawableRes iconId: Int,
    title: String,
    subtitle: String,
    chevronClick: () -> Unit,
) {
    // The whole row is the click target, and the padding comes after clickable, so the pressed
    // area includes the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = chevronClick)
            .padding(MaterialTheme.spacing.listItem.listTextPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both images have no content description, so accessibility services read only the title
        // and subtitle.
        Image(painter = painterResource(id = iconId), contentDescription = null)
        // weight(1f) gives the text column all the width left after both images, which keeps the
        // chevron against the end edge however long the title is.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = MaterialTheme.spacing.listItem.listTextPadding),
        ) {
            Text(text = title, style = BankingTheme.typography.bodySemiBold)
            Text(text = subtitle, style = BankingTheme.typography.body)
        }
        Image(painter = painterResource(id = R.drawable.ic_chevron), contentDescription = null)
    }
}
