/*
 * Renders the content of a sheet for picking GIC certificates from constructor-supplied state. It
 * shows a header whose layout depends on isEmpty, then a SubHeaderWithChevron holding the
 * certificate list from uiState. Header clicks and the list both use the same navController, and
 * the list also gets the viewModel. invoke is composable, so it must run inside a composition.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ScreenHelpers
import androidx.navigation.NavController
import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.SubHeaderWithChevron
import com.norledex.theme.spacing
import com.norledex.theme.styles
import app.compose.lambdas.ComposeContentLambda
import androidx.compose.ui.unit.dp

/**
 * Holds the header flag, the navigation controller and the view model state; invoke reads them on
 * every recomposition.
 */
class GicCertSelectorSheetContent(
    val isEmpty: Boolean,
    val navController: NavController,
    val uiState: AccountDetailsGicViewModel.UiState,
    val viewModel: AccountDetailsGicViewModel
) {

    // The ScreenHelpers helpers resolve theme dimensions and modifiers for the current composition.
    @Composable
    operator fun invoke() {
        // One padding modifier wraps the whole column, so the header and the list share the same
        // outer inset.
        val paddingModifer = Modifier.padding(MaterialTheme.spacing.generic.sizeRef2)

        Column(modifier = paddingModifer, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // When isEmpty is false, a full-width clickable image comes first with the title below
            // it; when true, the title and a cancel icon share one row.
            if (!isEmpty) {
                Image(
                    painterResource(id = R.drawable.ui_components_categories_ic_error),
                    stringResource(id = R.string.componentcontentdetail_close_content_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ScreenHelpers.smallGap(MaterialTheme, currentComposer, 0).dp)
                        .clickable(onClick = remember(navController) { CertificateNavigationAction(navController, 0) }),
                    alignment = Alignment.TopCenter
                )

                // The title sits under the image, with buttonBarPadding on a plain Modifier as its
                // only spacing.
                Text(stringResource(id = R.string.accountdetailinvest_gic_selector_title),
                    modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier),
                    style = MaterialTheme.styles.subHeader)

            } else {
                // SpaceBetween puts the title at the start and the icon at the end; start, end and
                // bottom use rowPadding, while top uses sectionGap.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0).dp,
                        top = ScreenHelpers.sectionGap(MaterialTheme, currentComposer, 0).dp,
                        end = ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0).dp,
                        bottom = ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0).dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
                ) {

                    Text(stringResource(id = R.string.accountdetailinvest_gic_selector_title),
                        style = MaterialTheme.styles.subHeader)

                    Image(
                        painterResource(id = R.drawable.ui_components_button_ic_cancel),
                        stringResource(id = R.string.componentcontentdetail_close_content_description),
                        modifier = Modifier.padding(end = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp) .size(MaterialTheme.spacing.generic.sizeRef18)
                            .clickable(onClick = remember(navController) { CertificateNavigationAction(navController, 1) }),
                        alignment = Alignment.CenterEnd
                    )
                }
            }

            // The list is sorted with GicCertificateDescendingComparator and then reversed, so it
            // appears in the opposite order to that comparator; an empty list stays empty.
            val gicCetrs = uiState.gicCertificateList.sortedWith(GicCertificateDescendingComparator()).reversed()

            SubHeaderWithChevron(
                stringResource(id = R.string.accountdetailinvest_gic_selector_title),
                listOf<@Composable () -> Unit>({
                    // The single content lambda renders the sorted certificates, passing the
                    // current composer explicitly.
                    ComposeContentLambda(gicCetrs, 1, viewModel, navController).invoke(currentComposer, 0)
                }),
                false
            )
        }
    }
}
