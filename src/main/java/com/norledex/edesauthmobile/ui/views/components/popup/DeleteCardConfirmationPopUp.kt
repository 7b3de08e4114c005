/*
 * Builds the remove-card dialog from a PopUpDataTwoCTA and the card being removed. The icon, the
 * description and both button states come from the data, while the heading is a fixed string
 * resource and the title line names the card. Back key and outside tap also keep the card, since
 * the dismiss request runs onNegativeCta.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.ui.R

/**
 * Asks whether to remove the saved card [deleteCard] from the device; the buttons come from
 * [popUpDataTwoCTA] (remove: [onPositiveCta], keep: [onNegativeCta], also the back key).
 */
@Composable
fun DeleteCardConfirmationPopUp(
    popUpDataTwoCTA: PopUpDataTwoCTA,
    deleteCard: SavedCardInfo,
    onPositiveCta: () -> Unit,
    onNegativeCta: () -> Unit,
) {
    Dialog(onDismissRequest = onNegativeCta) {
        // The nickname wins whenever it is non-null, even when empty. With no nickname the masked
        // number is shown, and with neither the title is empty and PopUpBody leaves it out.
        PopUpBody(
            modifier = Modifier,
            icon = popUpDataTwoCTA.errorIcon,
            iconAccessibilityText = popUpDataTwoCTA.iconAccessibilityText,
            heading = stringResource(R.string.edes_saved_cards_remove),
            title = deleteCard.nickname ?: deleteCard.maskedCard.orEmpty(),
            message = popUpDataTwoCTA.errorDescription,
        ) {
            PrimaryButton(state = popUpDataTwoCTA.positiveButton, onClick = onPositiveCta)
            Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
            SecondaryButton(state = popUpDataTwoCTA.negativeButton, onClick = onNegativeCta)
        }
    }
}
