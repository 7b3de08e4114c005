/*
 * Two stateless composables draw the saved-cards section: a header row with a title and an edit
 * button, and one row per saved card showing its masked number. All taps go out through callbacks
 * the caller passes in. Neither composable keeps edit state. Whether a card row shows its remove
 * icon is a parameter, so the caller decides when that icon appears.
 */
package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.theme.spacing
import com.norledex.threeds.R

@Composable
fun SavedCardsHeaderView(modifier: Modifier = Modifier, contentDescription : String = "",
                         onEditIconClick : () -> Unit) {
    Row(modifier = modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.onPrimary)
        .padding(MaterialTheme.spacing.generic.sizeRef8),
        // spacing value supplied by a shared theme helper
        horizontalArrangement = Arrangement.spacedBy(Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)),
            Alignment.Start),
        verticalAlignment = Alignment.CenterVertically) {

        // A weight of 1f gives the title all the width left over after the icon button, which
        // pushes the button to the end of the row.
        Text(modifier = Modifier.weight(1f),
            text = stringResource(R.string.label_saved_cards),
            style = MaterialTheme.typography.h6)

        // The button only forwards the tap to onEditIconClick and changes nothing here.
        IconButton(onClick = onEditIconClick) {
            Image(painter = painterResource(R.drawable.ic_edit_card), contentDescription = contentDescription)
        }

    }
}

/**
 * One card row. The remove icon and the masked text are separate tap targets, each wired to its
 * own callback.
 */
@Composable
fun SavedCardsItem(modifier: Modifier = Modifier,
                   removeIconResource : Painter,
                   showRemoveIcon : Boolean = false,
                   savedCardInfo : CardProfile,
                   onRemoveIconClick : () -> Unit,
                   onItemClick : () -> Unit) {
    Box(modifier.fillMaxWidth()
        .padding(MaterialTheme.spacing.generic.sizeRef8),
        contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // When showRemoveIcon is false the Spacer below is still laid out, so the masked text
            // keeps its leading gap either way.
            if (showRemoveIcon)
                // The clickable sits on the image itself, so the remove tap area is only as large
                // as the painter draws.
                Image(modifier = Modifier
                    .clickable(onClick = onRemoveIconClick),
                    painter = removeIconResource,
                    contentDescription = null)

            Spacer(modifier= Modifier
                .width(MaterialTheme.spacing.generic.sizeRef8))

            // The text fills the rest of the row before clickable is applied, so taps anywhere
            // across the row's width reach onItemClick. Because the vertical padding comes before
            // clickable, that padding lies outside the tap area. maxLines = 1 keeps every row a
            // single line tall.
            Text(text = savedCardInfo.maskedCard,
                modifier = Modifier.fillMaxWidth()
                    // vertical spacing value supplied by a shared theme helper
                    .padding(horizontal = 0.dp, vertical = Dp(ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0)))
                    .clickable(onClick = onItemClick),
                maxLines = 1,
                style = MaterialTheme.typography.body2)
        }
    }
}
