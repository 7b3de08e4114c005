/*
 * Draws a GIC search-options panel with an optional title, a certificate selector, a date-range
 * picker and a column of action buttons. The caller owns all the state. The date range and both
 * picker-visibility flags arrive as MutableState objects and are written here directly, so every
 * change recomposes the caller too. Search closes both pickers, passes the current uiState and
 * range to the view model's searchGicCertificates, then pops navController's back stack. Reset
 * only rewrites the range and closes the pickers. isCompact switches between a full-size layout
 * with a title and a tighter layout without one.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.sectionGap
import androidx.lifecycle.rowPadding
import androidx.lifecycle.borderWidth
import androidx.lifecycle.dividerThickness
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.app.R
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.DateRangeComponent
import com.norledex.composeui.components.SubHeaderWithChevron
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * isLoading and isError only gate the certificate selector; the date picker and buttons render
 * whatever their values. Both navigation controllers are handed on to CertificateChevronContent,
 * and navController is also popped by Search.
 */
@Composable
fun SearchOptionsGicContent(
    uiState: AccountDetailsGicViewModel.UiState,
    dateRange: MutableState<DateRange>,
    viewModel: AccountDetailsGicViewModel,
    showStartDatePicker: MutableState<Boolean>,
    showEndDatePicker: MutableState<Boolean>,
    isLoading: Boolean,
    isError: Boolean,
    navHostController: NavHostController,
    navController: NavController,
    isCompact: Boolean
) {

    // Both branches scroll vertically; only the non-compact branch adds fillMaxSize, so in compact
    // mode the column takes just the height of its content.
    Column(
        modifier = if (isCompact.not()) {
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        } else {
            Modifier
                .verticalScroll(rememberScrollState())
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Non-compact gives this upper column weight(1f) within the outer column; compact gives it
        // no weight, only sizeRef0 padding.
        Column(
            modifier = if (isCompact.not()) {
                Modifier
                    .weight(1f)
            } else {
                Modifier.padding(MaterialTheme.spacing.generic.sizeRef0)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title header appears only in non-compact mode, so compact content starts
            // directly at the selector or date range.
            if (isCompact.not()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(secureSysLightColorSurfaceDefault)
                        .padding(MaterialTheme.spacing.generic.sizeRef12),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Alignment.Center on the child overrides the Box's TopStart contentAlignment
                    // for this text.
                    Text(
                        text = stringResource(R.string.gic_search_options_title),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // All five checks must hold for the selector to appear. For example, a GicRegistered
            // account with three certificates shows no selector, and neither does any other
            // subtype whose certificate list is empty or is still loading.
            if (uiState.accountGicSubtype != GicSubtype.GicRrif &&
                uiState.accountGicSubtype != GicSubtype.GicRegistered &&
                !isLoading && !isError && uiState.gicCertificateList.isNotEmpty()
            ) {
                // In compact mode this extra row sits above SubHeaderWithChevron and repeats the
                // same title string, so the selector title is drawn twice.
                if (isCompact) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                MaterialTheme.rowPadding(),
                                MaterialTheme.sectionGap(),
                                MaterialTheme.rowPadding(),
                                MaterialTheme.rowPadding()
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Uses the subHeader text style.
                        Text(
                            text = stringResource(R.string.accountdetailinvest_gic_selector_title),
                            style = MaterialTheme.styles.subHeader
                        )
                        // The arrow is 18-step sized and padded at its end by the divider
                        // thickness; its click handler is the empty lambda below.
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_right_blue),
                            contentDescription = stringResource(R.string.describe_navigation_arrow),
                            modifier = Modifier
                                .padding(end = MaterialTheme.dividerThickness())
                                .size(MaterialTheme.spacing.generic.sizeRef18)
                                .clickable {
                                    // Does nothing: the tutorial (GICNavigationDestination.TutorialScreen)
                                    // is a destination that no graph and no screen of the tree holds.
                                },
                            alignment = Alignment.CenterEnd
                        )
                    }
                }

                // Exactly one composable goes into listFunction. isEnabled is the inverse of
                // isCompact: enabled in the full layout, disabled in the compact one.
                SubHeaderWithChevron(
                    text = stringResource(R.string.accountdetailinvest_gic_selector_title),
                    listFunction = listOf<@Composable () -> Unit> {
                        CertificateChevronContent(
                            uiState = uiState,
                            isCompact = isCompact,
                            navHostController = navHostController,
                            navController = navController
                        )
                    },
                    isEnabled = isCompact.not()
                )
            }
            // Padding on an empty Spacer adds sizeRef12 on all four sides, so the gap above the
            // date range is twice that value vertically.
            Spacer(Modifier.padding(MaterialTheme.spacing.generic.sizeRef12))
            // The range is passed as its current value and changed only through updateDateRange,
            // while both visibility flags are passed as the states themselves and also have setter
            // lambdas. Every change is written back to the caller's MutableState.
            DateRangeComponent(
                dateRange = dateRange.value,
                updateDateRange = { dateRange.value = it },
                isStartDatePickerVisible = showStartDatePicker,
                isEndDatePickerVisible = showEndDatePicker,
                updateStartDatePickerVisible = { showStartDatePicker.value = it },
                updateEndDatePickerVisible = { showEndDatePicker.value = it }
            )
        }
        // Holds the buttons below the upper column and wraps its height to its content.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The pickers are closed before searching, so no picker remains open when the back
            // stack is popped and the panel leaves the screen.
            Button(
                onClick = {
                    showStartDatePicker.value = false
                    showEndDatePicker.value = false
                    viewModel.searchGicCertificates(uiState, dateRange.value)
                    navController.popBackStack()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.generic.sizeRef8),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorCoreBanking
                )
            ) {
                // The white label relies on the colorCoreBanking background set above for
                // contrast.
                Text(
                    text = Strings.Search,
                    color = Color.White
                )
            }

            // Each of the two buttons has weight(1f), so they split the row's width equally.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only start and bottom padding are set here, while Reset pads start, end and
                // bottom, so one rowPadding separates the two buttons.
                Button(
                    onClick = {
                        // Does nothing: the tutorial, as for the compact arrow above.
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = MaterialTheme.rowPadding(),
                            bottom = MaterialTheme.rowPadding()
                        ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    ),
                    border = BorderStroke(MaterialTheme.borderWidth(), color = colorCoreBanking)
                ) {
                    Text(
                        text = Strings.TutorialButton,
                        color = colorCoreBanking
                    )
                }
                // Reset never calls the view model. The shown certificates stay as they are until
                // Search runs with the range restored to DateRangeType.ALL.
                Button(
                    onClick = {
                        dateRange.value = DateRange.getDateRange(DateRangeType.ALL)
                        showStartDatePicker.value = false
                        showEndDatePicker.value = false
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = MaterialTheme.rowPadding(),
                            end = MaterialTheme.rowPadding(),
                            bottom = MaterialTheme.rowPadding()
                        ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    ),
                    border = BorderStroke(MaterialTheme.borderWidth(), color = colorCoreBanking)
                ) {
                    // Reset uses the same outlined white style as the tutorial button.
                    Text(
                        text = Strings.Reset,
                        color = colorCoreBanking
                    )
                }
            }
        }
    }
}
