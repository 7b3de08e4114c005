/*
 * Shows one date of a range as a titled, underlined row and owns the platform DatePickerDialog
 * that edits it. The row tap and the calendar icon both get the same remembered dialog. A picked
 * day returns only through onDatePicked, so the caller must pass the new date back in for the row
 * to change.
 */
package com.norledex.composeui.components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * One end of a from/to date range: the field title, then date in dateFormat. While editable, a tap
 * opens a date picker limited to minDate..maxDate (epoch milliseconds) and the picked day goes to
 * onDatePicked; otherwise the field is read-only and drawn dimmed.
 */
@Composable
fun ToAndFromCalendarFieldComponent(
    date: Date,
    fieldTitle: String,
    fieldAccessibilityLabel: String,
    dateFormat: String = DateUtils.getShortFormat(),
    onDatePicked: (Date) -> Unit,
    editable: Boolean = true,
    minDate: Long? = null,
    maxDate: Long? = null,
) {
    val context = LocalContext.current
    // Keyed on context, date and both bounds, so a new date or range rebuilds the dialog to open
    // on the current day with the current limits, while other recompositions reuse it.
    val datePickerDialog = remember(context, date, minDate, maxDate) {
        val calendar = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so a date of 5 March passes 2
        // as the month with no adjustment.
        DatePickerDialog(
            context,
            DatePickerListener(calendar, { onDatePicked(it as Date) }, 1),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // A null bound leaves the picker's default limit untouched.
            minDate?.let { datePicker.minDate = it }
            maxDate?.let { datePicker.maxDate = it }
        }
    }
    val valueColor = if (editable) BankingTheme.colors.textPrimary else BankingTheme.colors.textSecondary
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
    ) {
        Text(
            text = fieldTitle,
            style = MaterialTheme.styles.fieldHeaderText,
        )
        // When editable is false the row ignores taps, but its content description is still set,
        // so the field stays readable to accessibility services.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = fieldAccessibilityLabel }
                .clickable(enabled = editable) { datePickerDialog.show() }
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null result from formatDate shows as an empty value instead of failing.
            Text(
                text = DateUtils.formatDate(date, dateFormat) ?: "",
                style = MaterialTheme.styles.fieldTextValue,
                color = valueColor,
            )
            if (editable) {
                CalendarIconContent(
                    contentDescription = fieldAccessibilityLabel,
                    datePickerDialog = datePickerDialog,
                )
            }
        }
        Divider(color = BankingTheme.colors.textSecondary, thickness = MaterialTheme.spacing.divider.thickness)
    }
}
