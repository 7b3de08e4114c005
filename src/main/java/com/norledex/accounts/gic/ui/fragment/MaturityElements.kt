package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.theme.spacing
import com.norledex.theme.styles

/** One line of a certificate's maturity sheet: what it names ([label]) and its value. */
data class MaturityElement(val label: String, val value: String)

/**
 * The lines of [certificate]'s maturity sheet, one row each (its label, then its value at the end),
 * with a divider below each. A null list or null line shows nothing.
 */
@Composable
internal fun MaturityElements(
    certificate: GicCertificate,
    viewModel: AccountDetailsGicViewModel,
    maturityElements: List<MaturityElement?>?,
) {
    maturityElements.orEmpty().filterNotNull().forEach { element ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(true) {}
                .padding(MaterialTheme.spacing.generic.sizeRef12),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = element.label,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.styles.cardText,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = element.value,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.styles.cardText,
                textAlign = TextAlign.End
            )
        }
        Divider(modifier = Modifier.padding(horizontal = rowSideSpacing()), thickness = smallSpacing())
    }
}
