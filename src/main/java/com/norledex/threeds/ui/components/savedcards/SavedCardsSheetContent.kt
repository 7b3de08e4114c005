/*
 * Renders a bottom-sheet body: a bordered list of saved cards, then a centered add-card button and
 * an underlined cancel text. The class holds the cards, the caller-owned selection state and the
 * callbacks, and its ColumnScope invoke operator lays them out. Tapping a row reports the card id
 * and then dismisses the sheet, while the add and cancel actions go straight to their callbacks.
 * Which row shows as checked depends only on the MutableState the caller passes in, which this
 * class only reads.
 */
package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.rowPadding
import androidx.lifecycle.mediumPadding

import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.theme.spacing
import com.norledex.threeds.R
import modifiers.padding16

/**
 * Content of the saved cards bottom sheet: the list of cards, an "add new card" button and a cancel link.
 */
class SavedCardsSheetContent(
    private val onDismiss: () -> Unit,
    private val cards: List<SavedCard>,
    private val onCardSelected: (String) -> Unit,
    private val onCardDeleted: (String) -> Unit,
    private val selectedCard: MutableState<String?>,
    private val modifier: Modifier,
    private val onAddNewCard: () -> Unit,
    private val onCancel: () -> Unit
) {
    /**
     * Declared as an extension on ColumnScope, so an instance can only be invoked where a
     * ColumnScope receiver is in scope, although the body never uses that scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Padding by the navigation bar insets keeps the bottom actions clear of the system bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WindowInsets.navigationBars.asPaddingValues())
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .padding16()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The border width comes from rowPadding and its color from the theme's surface
                // color.
                LazyColumn(
                    modifier = Modifier.border(
                        BorderStroke(
                            MaterialTheme.rowPadding(),
                            MaterialTheme.colors.surface
                        )
                    )
                ) {
                    // Card ids are the item keys, so each id in the list must be unique, because
                    // LazyColumn rejects duplicate keys at runtime. A row is checked when its id
                    // equals selectedCard.value, so a null value leaves every row unchecked.
                    // onCardSelected runs before onDismiss, so the caller receives the choice
                    // before the sheet closes.
                    items(cards, key = { it.id }) { card ->
                        SavedCardRow(
                            card = card,
                            showDeleteIcon = false,
                            showCheckedLabel = true,
                            isCardSelected = selectedCard.value == card.id,
                            onSelectClick = {
                                onCardSelected(card.id)
                                onDismiss()
                            },
                            onDeleteClick = {
                                onCardDeleted(card.id)
                            }
                        )
                    }
                }

                // Groups the actions below the list and centers them horizontally.
                Column(
                    modifier = Modifier.padding(bottom = MaterialTheme.rowPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8))

                    // This button is the only element that uses the modifier passed to the
                    // constructor, with top and bottom padding added to it.
                    ButtonPrimary(
                        modifier = modifier.padding(
                            top = MaterialTheme.mediumPadding(),
                            bottom = MaterialTheme.rowPadding()
                        ),
                        title = stringResource(id = R.string.signon_saved_cards_add_new_card),
                        onClick = onAddNewCard
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))

                    // Tapping cancel calls only onCancel and not onDismiss, so closing the sheet
                    // on cancel depends on what that callback does.
                    Text(
                        text = stringResource(id = R.string.label_cancel),
                        modifier = Modifier
                            .clickable(onClick = onCancel),
                        color = MaterialTheme.colors.primary,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}
