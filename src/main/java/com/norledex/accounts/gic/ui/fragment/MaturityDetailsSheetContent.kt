/*
 * Builds the scrollable body of the maturity-instruction sheet: a header whose layout depends on
 * isCompact, then a divider, an instruction line, the maturity options drawn by MaturityElements,
 * and a closing spacer. Both header variants close the sheet the same way, by popping the
 * navigation back stack. certificate, viewModel and maturityElements are not read here; they are
 * handed unchanged to MaturityElements.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * isCompact only chooses between the two header layouts below; the nullable maturityElements list,
 * which may itself hold null entries, is forwarded without any checks.
 */
@Composable
internal fun MaturityDetailsSheetContent(isCompact: Boolean,
                                         navController: NavController,
                                         certificate: GicCertificate,
                                         viewModel: AccountDetailsGicViewModel,
                                         maturityElements: List<MaturityElement?>?, ) {
		// The whole column scrolls vertically, so a long list of options stays reachable in a
		// short sheet; the same sheetContentModifier is applied again to the instruction text
		// further down.
		Column(
			sheetContentModifier(Modifier).verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Header
			if (!isCompact) {
				// In the non-compact header, a full-width chevron centred at the top acts as the
				// close control, with the header text placed beneath it.
				Image(
					painter = painterResource(id = R.drawable.ic_chevron_down_on_fill),
					contentDescription = stringResource(R.string.close),
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							vertical = headerSpacing()
						)
						.clickable { navController.popBackStack() },
					alignment = Alignment.TopCenter
				)
				Text(text = stringResource(id = R.string.information_set_your_instruction_header),
					style = MaterialTheme.styles.subHeader,
					modifier = Modifier
						.semantics { heading() }
						.padding(all = MaterialTheme.spacing.generic.sizeRef8)
				)
			} else {
				// In the compact header, the title and the close icon share one row, pushed to
				// opposite ends by SpaceBetween and aligned to the top.
				Row(
					modifier = Modifier.fillMaxWidth().padding(
						start = rowSideSpacing(),
						top = rowTopSpacing(),
						end = rowSideSpacing(),
						bottom = rowSideSpacing()
					),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top
				) {
					Text(text = stringResource(id = R.string.information_set_your_instruction_header),
						modifier = Modifier.semantics { heading() },
						style = MaterialTheme.styles.subHeader,
					)
					// Padding comes before size and clickable, so the end padding lies outside the
					// tappable area of the close icon.
					Image(
						painter = painterResource(id = R.drawable.ic_close_24),
						contentDescription = stringResource(R.string.close),
						modifier = Modifier
							.padding(end = smallSpacing())
							.size(MaterialTheme.spacing.generic.sizeRef18)
							.clickable { navController.popBackStack() },
						alignment = Alignment.CenterEnd
					)
				}
			}
			// Body
			Divider(
				modifier = Modifier.padding(all = MaterialTheme.spacing.generic.sizeRef4),
				thickness = smallSpacing(),
				startIndent = 0.dp
			)
			Text(text = stringResource(id = R.string.instructions_indicate_what_to_do_at_the_maturity_of_your_certificate),
				modifier = sheetContentModifier(Modifier),
				style = MaterialTheme.styles.cardText
			)
			// The options are drawn after the instruction text and before the bottom spacer,
			// inside the same scrolling column.
			MaturityElements(certificate, viewModel, maturityElements)

			// Bottom
			Spacer(modifier = bottomSpacerModifier(Modifier))
		}
}
