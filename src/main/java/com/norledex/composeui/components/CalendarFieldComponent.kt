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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.jvm.internal.Ref

/** The field's default extra click: nothing beyond opening the date picker. */
@JvmField
val defaultAction: () -> Unit = {}

/** The action the date listener runs its kind-0 pick under: the default one. */
internal val calendarFieldAction: () -> Unit = defaultAction

/**
 * A labelled date field: shows date in the short date pattern with a calendar icon; a tap on the
 * field or the icon runs onClick and opens a date picker, titled dialogTitle, that allows days from
 * minDate (epoch milliseconds) up to maxYears years ahead. The picked day goes to onDateSelected.
 */
@Composable
fun CalendarFieldComponent(
    modifier: Modifier = Modifier,
    date: LocalDate,
    onClick: () -> Unit = defaultAction,
    label: String,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    dialogTitle: String? = null,
    onDateSelected: (LocalDate) -> Unit,
    minDate: Long? = null,
    maxYears: Int? = null,
) {
    CalendarField(
        modifier = modifier,
        date = date,
        pattern = dateFormatSmall,
        label = label,
        isEnabled = isEnabled,
        isError = false,
        contentDescription = contentDescription,
        dialogTitle = dialogTitle,
        onClick = onClick,
        onDateSelected = onDateSelected,
        minDate = minDate,
        maxYears = maxYears,
    )
}

/**
 * CalendarFieldComponent for the callers that name its arguments otherwise: the date as
 * selectedDate or initialDate, the display pattern as dateFormat or format, the label as head or
 * title, the picker title as hint or confirmText, the callback as onDateChanged, onDateSet or
 * dateChangedCallback, the earliest day as startDate or fromDate, the years ahead as yearRange or
 * maxDateBuffer. isError draws the label and line in the error colour.
 */
@Composable
fun CalendarFieldComponent(
    modifier: Modifier = Modifier,
    selectedDate: LocalDate? = null,
    initialDate: LocalDate? = null,
    date: LocalDate? = null,
    dateFormat: String? = null,
    format: String? = null,
    label: String? = null,
    head: String? = null,
    title: String? = null,
    isError: Boolean = false,
    hint: String? = null,
    dialogTitle: String? = null,
    confirmText: String? = null,
    contentDescription: String? = null,
    onDateChanged: ((LocalDate) -> Unit)? = null,
    onDateSet: ((LocalDate) -> Unit)? = null,
    onDateSelected: ((LocalDate) -> Unit)? = null,
    dateChangedCallback: ((LocalDate) -> Unit)? = null,
    startDate: Long? = null,
    fromDate: Long? = null,
    minDate: Long? = null,
    maxYears: Int? = null,
    yearRange: Int? = null,
    maxDateBuffer: Int? = null,
) {
    val callback = onDateChanged ?: onDateSet ?: onDateSelected ?: dateChangedCallback
    CalendarField(
        modifier = modifier,
        date = selectedDate ?: initialDate ?: date ?: LocalDate.now(),
        pattern = dateFormat ?: format ?: dateFormatSmall,
        label = label ?: head ?: title ?: "",
        isEnabled = true,
        isError = isError,
        contentDescription = contentDescription,
        dialogTitle = dialogTitle ?: hint ?: confirmText,
        onClick = defaultAction,
        onDateSelected = { picked -> callback?.invoke(picked) },
        minDate = startDate ?: fromDate ?: minDate,
        maxYears = maxYears ?: yearRange ?: maxDateBuffer,
    )
}

@Composable
private fun CalendarField(
    modifier: Modifier,
    date: LocalDate,
    pattern: String,
    label: String,
    isEnabled: Boolean,
    isError: Boolean,
    contentDescription: String?,
    dialogTitle: String?,
    onClick: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    minDate: Long?,
    maxYears: Int?,
) {
    val context = LocalContext.current
    // The dialog starts on the shown day; the listener writes the picked day into the ref and
    // hands it on.
    val currentOnDateSelected = rememberUpdatedState(onDateSelected)
    val datePickerDialog = remember(context, date, minDate, maxYears, dialogTitle) {
        val picked = Ref.ObjectRef<LocalDate>().apply { element = date }
        DatePickerDialog(
            context,
            DatePickerListener(picked, { currentOnDateSelected.value(it as LocalDate) }, 0),
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        ).apply {
            minDate?.let { datePicker.minDate = it }
            maxYears?.let { years ->
                datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, years) }.timeInMillis
            }
            dialogTitle?.let { setTitle(it) }
        }
    }
    val lineColor = if (isError) BankingTheme.colors.error else BankingTheme.colors.textSecondary
    Column(modifier = modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.generic.sizeRef8)) {
        Text(
            text = label,
            style = MaterialTheme.styles.fieldHeaderText,
            color = if (isError) BankingTheme.colors.error else BankingTheme.colors.textSecondary,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled) {
                    onClick()
                    datePickerDialog.show()
                }
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = date.format(DateTimeFormatter.ofPattern(pattern)),
                style = MaterialTheme.styles.fieldTextValue,
            )
            if (isEnabled) {
                CalendarIconContent(
                    contentDescription = contentDescription ?: label,
                    datePickerDialog = datePickerDialog,
                )
            }
        }
        Divider(color = lineColor, thickness = MaterialTheme.spacing.divider.thickness)
    }
}
