/*
 * Lays out the advisor card from FinancialAdvisorInfo. The name is built from the optional first
 * and last names. The call button's visibility depends on both the dialer flag and the phone
 * number. Each button passes its data to its own callback; the card itself keeps no state.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.home.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The client's financial advisor: the name, a call button when the device can place calls
 * ([isDialerAvailable]; the number goes to [onAdvisorPhoneNumberClicked]), the appointment
 * booking, and, for clients it is offered to ([showAdvisorDetails]), the goal planner.
 */
@Composable
fun FinancialAdvisorWidget(
    modifier: Modifier = Modifier,
    advisorInfo: FinancialAdvisorInfo,
    isDialerAvailable: Boolean,
    onAdvisorPhoneNumberClicked: (phoneNumber: String) -> Unit,
    onBookAppointmentClicked: (FinancialAdvisorInfo) -> Unit,
    onGoalPlannerClicked: () -> Unit,
    showAdvisorDetails: Boolean,
) {
    // Skips null parts and joins the rest with a space. For example, "Ann" and null gives "Ann";
    // two nulls give an empty string, which still renders as an empty line.
    val name = listOfNotNull(advisorInfo.personalInfo?.firstName, advisorInfo.personalInfo?.lastName).joinToString(" ")
    val phone = advisorInfo.phoneDto?.number
    // widthIn comes before fillMaxWidth, so the card fills the width only up to the component
    // maximum, and the padding applies inside that.
    Card(
        modifier = modifier
            .widthIn(max = getComponentMaxWidth())
            .fillMaxWidth()
            .padding(horizontal = getScreenHorizontalPadding(), vertical = getScreenVerticalPadding()),
        backgroundColor = BankingTheme.colors.surface,
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12)) {
            Text(text = stringResource(R.string.home_advisor_title), style = BankingTheme.typography.caption)
            Text(text = name, style = BankingTheme.typography.bodySemiBold)
            // Needs both a dialer and a non-blank number. The null check also smart-casts phone to
            // a non-null String for the click lambda.
            if (isDialerAvailable && !phone.isNullOrBlank()) {
                TextButton(onClick = { onAdvisorPhoneNumberClicked(phone) }) {
                    // The number is formatted into the button's label string.
                    Text(text = stringResource(R.string.home_advisor_call, phone))
                }
            }
            // The booking button is always shown and passes the whole advisorInfo, not just the
            // number.
            TextButton(onClick = { onBookAppointmentClicked(advisorInfo) }) {
                Text(text = stringResource(R.string.home_advisor_book_appointment))
            }
            if (showAdvisorDetails) {
                TextButton(onClick = onGoalPlannerClicked) {
                    Text(text = stringResource(R.string.home_advisor_goal_planner))
                }
            }
        }
    }
}
