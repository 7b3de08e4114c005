/*
 * Builds the body of a tablet add-payee dialog as a Compose content function. The layout has a
 * title header, an optional link-to-pay card, a split pane with search on the left and the
 * add-payee form on the right, and a cancel/next button row. The State values are read while
 * composing, so changes to them redraw the dialog. User actions leave through onPayeeSelected,
 * onCancel and the view model. The only state written here is pageState: the form's add button
 * sets it to a new SearchPayeeUiState, and next sets it to
 * AddPayeeUiState.SUCCESS.AddPayeeUiState.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.sectionVerticalPadding
import androidx.lifecycle.titleVerticalPadding
import androidx.navigation.NavHostController
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.components.AppPayeeLinkToPayComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.text

/**
 * Holds everything the content needs as constructor fields, so Compose can call the object with a
 * Composer and a changed bitmask. All three State fields have the same type. accountState is
 * narrowed to AccountState to find a card, searchState feeds the search pane, and addPayeeState
 * feeds both the form and the next button.
 */
class AddPayeeDialogTabletContent(
    val showLinkToPay: Boolean,
    val accountState: State<AddPayeeUiState>,
    val onPayeeSelected: (String) -> Unit,
    val viewModel: AddPayeeViewModel,
    val navController: NavHostController,
    val searchState: State<AddPayeeUiState>,
    val onCancel: () -> Unit,
    val addPayeeState: State<AddPayeeUiState>,
    val pageState: MutableState<AddPayeeUiState>,
) : Function2<Composer, Int, Unit> {
    /**
     * Runs on every composition and recomposition, and must either skip the whole group or emit
     * the full layout.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Local copy of the changed flags, used by the skip check and the trace start.
        var changed2 = changed
        // Skips only when the low two bits equal 2 and the composer allows skipping. For example,
        // changed = 6 gives 6 and 3 = 2, so the group can be reused, while changed = 7 gives 3 and
        // forces the layout to be built.
        if ((((changed2 and 3) == 2) && composer.skipping)) {
            // Moves past the group from the previous composition so the slot table stays aligned
            // and the earlier UI is kept.
            composer.skipToGroupEnd()
            // Returns before the trace start, so no matching trace end is needed on this path.
            return
        }

        // Tracing is opened only while a trace is being recorded, and it is paired with the check
        // at the end of this method.
        if ((isTraceInProgress())) {
            // Passes the changed flags and a fixed label along with the trace event.
            traceEventStart(
                521340463,
                changed2,
                -1,
                "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletView.<anonymous> (AddPayeeDialogTabletView.kt:61)",
            )
        }
        // The outer column wraps its content height and centers it. Inside, a white column stacks
        // the header, the card row, the split pane and the buttons. The header title is black when
        // link-to-pay is shown and uses the theme text color otherwise. The split pane takes 80%
        // of the available height: search gets half its width, a thin padded divider follows, and
        // the form takes the rest. The search pane always gets showLinkToPay = true, with padding
        // only when the flag is set, while the form always gets padding.
        Column(modifier = Modifier.wrapContentHeight(align = Alignment.CenterVertically), content = {
            Column(modifier = Modifier.background(color = Color.White), content = {
                // 1. Header with title
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .background(
                            color = secureSysLightColorSurfaceDefault
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        // Header Title
                        Text(
                            text = stringResource(R.string.billpayment_add_payee_title),
                            fontWeight = FontWeight.Normal,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                            modifier = Modifier
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = MaterialTheme.titleVerticalPadding()
                                ),
                            color = if (showLinkToPay) Color.Black else text,
                        )
                    })
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef8,
                            vertical = 0.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        // Link-to-pay shortcut for the account's linkable credit card
                        if (showLinkToPay) {
                            // The safe cast makes this null when the account state is any other
                            // variant or carries no linkable card id, and in either case no card
                            // is drawn.
                            val creditCardId = (accountState.value as? AddPayeeUiState.AccountState)?.linkableCreditCardId
                            // Using let on the nullable id means the card and its click handler
                            // only exist when there is a real id to pass on.
                            creditCardId?.let {
                                // A tap passes the card id to onPayeeSelected, the same callback
                                // the search pane uses for onAddAccountClick, so both routes end
                                // in one selection path.
                                AppPayeeLinkToPayComponent(
                                    onCardClick = { onPayeeSelected(creditCardId) }
                                )
                            }
                        }
                    })
                Row(
                    modifier = Modifier.fillMaxHeight(0.8f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        // 2. Search Screen
                        Column(
                            modifier = Modifier.fillMaxWidth(0.5f),
                            content = {
                                SearchScreenView(
                                    showPadding = showLinkToPay,
                                    viewModel = viewModel,
                                    navController = navController,
                                    showLinkToPay = true,
                                    uiState = searchState.value,
                                    onAddAccountClick = onPayeeSelected,
                                    accountState = accountState.value,
                                )
                            })
                        Divider(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(MaterialTheme.spacing.generic.sizeRef2)
                                .padding(
                                    top = MaterialTheme.sectionVerticalPadding(),
                                    bottom = MaterialTheme.spacing.generic.sizeRef80
                                )
                        )

                        // 3. Add Payee Screen
                        Column(
                            modifier = Modifier,
                            content = {
                                AddPayeeScreen(
                                    state = addPayeeState.value,
                                    viewModel = viewModel,
                                    navController = navController,
                                    showLinkToPay = showLinkToPay,
                                    showPadding = true,
                                    onAccountNBClick = onCancel,
                                    onAddBtnClick = {
                                        pageState.value =
                                            AddPayeeUiState.SUCCESS.SearchPayeeUiState()
                                    })
                            })
                    })

                // 4. Cancel/next Screen
                Box(
                    modifier = Modifier,
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(
                                    MaterialTheme.spacing.generic.sizeRef10,
                                    MaterialTheme.sectionVerticalPadding()
                                )
                                .background(
                                    color = Color.Transparent
                                )
                                .align(alignment = Alignment.BottomCenter),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content = {
                                CustomSecondaryButton(
                                    label = stringResource(R.string.label_cancel),
                                    onClick = { onCancel() },
                                    widthFraction = MaterialTheme.spacing.fractions.floatRef0_5,
                                )
                                Spacer(
                                    modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10),
                                )
                                CustomPrimaryButton(
                                    label = stringResource(R.string.label_next),
                                    onClick = {
                                        viewModel.onNextPressed(addPayeeState.value)
                                        pageState.value =
                                            AddPayeeUiState.SUCCESS.AddPayeeUiState
                                    },
                                    widthFraction = MaterialTheme.spacing.fractions.floatRef1,
                                )
                            })
                    })
            })
        })
        // Closes the trace event opened at the start, under the same tracing check.
        if ((isTraceInProgress())) {
            // Ends the event only after the full layout has been emitted, so the trace covers the
            // whole dialog body.
            traceEventEnd()
        }
    }
}
