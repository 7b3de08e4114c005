/*
 * Renders the body message of a one-button popup as one centred text that fills the available
 * width.
 */
package app.compose.lambdas

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA

class SingleCtaPopupMessage(val popUpData: PopUpDataOneCTA) {
    @Composable
    operator fun invoke() {
        // The scroll state is remembered across recompositions, so a long message can scroll
        // vertically and keeps its position when the popup redraws.
        Text(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            text = popUpData.message,
            color = EdesTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = EdesTheme.typography.body
        )
    }
}
