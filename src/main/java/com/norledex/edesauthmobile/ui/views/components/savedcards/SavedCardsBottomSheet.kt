/*
 * Shows the saved cards in a modal bottom sheet, one row per card in list order, followed by a
 * link to enter a different card. Each tap first logs an analytics event and then sends the
 * matching LoginScreenUserEvent. The composable keeps no state, so changing the default, removing
 * a card, switching mode and hiding the sheet are all left to the caller.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.ui.R

/**
 * The saved cards to sign on with: picking one makes it the card ([LoginScreenUserEvent.ChangeDefaultCard]),
 * the bin icon asks to remove it ([LoginScreenUserEvent.RemoveCard]), "use another card" switches to
 * typing a number ([LoginScreenUserEvent.SwitchCard]); closing the sheet sends
 * [LoginScreenUserEvent.BottomSheet].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedCardsBottomSheet(
    modifier: Modifier = Modifier,
    listOfSavedCardInfo: List<SavedCardInfo>,
    lastUsedCard: String,
    bottomSheetState: SheetState,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
) {
    // The analytics function is read from the composition local here, because the click lambdas
    // below run outside composition and cannot read it themselves.
    val analytics = LocalAnalytics.current
    // Any dismissal of the sheet sends the BottomSheet event; whether the sheet stays shown
    // depends on the caller's bottomSheetState and on whether it keeps composing this.
    ModalBottomSheet(
        onDismissRequest = { userInputEvent(LoginScreenUserEvent.BottomSheet) },
        modifier = modifier,
        sheetState = bottomSheetState,
        containerColor = EdesTheme.colors.background,
    ) {
        Column(modifier = Modifier.padding(EdesTheme.spacing.paddingXs)) {
            Text(stringResource(R.string.edes_saved_cards_title), style = EdesTheme.typography.heading, color = EdesTheme.colors.textPrimary)
            // An empty list shows only the title and the use-another-card link.
            for (card in listOfSavedCardInfo) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // A tap anywhere on the row except the bin button selects the card,
                            // and the analytics call runs before the event is sent.
                            analytics(EdesAuthAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_SELECTION)
                            userInputEvent(LoginScreenUserEvent.ChangeDefaultCard(card))
                        }
                        .padding(vertical = EdesTheme.spacing.padding3Xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text column all the width left after the icons, so long
                    // names wrap instead of pushing the icons off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        if (!card.nickname.isNullOrEmpty()) {
                            Text(card.nickname, style = EdesTheme.typography.bodySemibold, color = EdesTheme.colors.textPrimary)
                        }
                        // The masked number line is always drawn, blank when null, while the
                        // nickname line is left out when null or empty.
                        Text(card.maskedCard.orEmpty(), style = EdesTheme.typography.body, color = EdesTheme.colors.textSecondary)
                    }
                    // The check mark is matched on the card id; a card with a null id never
                    // matches, since lastUsedCard is non-null.
                    if (card.id == lastUsedCard) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                    // The remove event only reports the request; this row stays until the caller
                    // passes a list without the card.
                    IconButton(onClick = {
                        analytics(EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD)
                        userInputEvent(LoginScreenUserEvent.RemoveCard(card))
                    }) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.edes_saved_cards_remove))
                    }
                }
            }
            Text(
                text = stringResource(R.string.edes_saved_cards_use_another_card),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        analytics(EdesAuthAnalytics.CardNumberPasswordAnalytics.USE_DIFFERENT_ID)
                        userInputEvent(LoginScreenUserEvent.SwitchCard)
                    }
                    .padding(vertical = EdesTheme.spacing.padding2Xs),
                style = EdesTheme.typography.bodySemibold,
                color = EdesTheme.colors.primaryBrand,
            )
        }
    }
}
