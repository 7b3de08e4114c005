package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.ebanking.tools.DateRange
import java.util.Date

/**
 * The date range filter: the preset ranges and the from/to fields of DateRangeContent. The picked
 * preset goes to updateDateRange; isStartDatePickerVisible and isEndDatePickerVisible say which of
 * the from and to fields can be edited, and every change of them is reported through
 * updateStartDatePickerVisible and updateEndDatePickerVisible. The from and to days are kept here.
 */
@Composable
fun DateRangeComponent(
    dateRange: DateRange,
    updateDateRange: (DateRange) -> Unit,
    isStartDatePickerVisible: MutableState<Boolean>,
    isEndDatePickerVisible: MutableState<Boolean>,
    updateStartDatePickerVisible: (Boolean) -> Unit,
    updateEndDatePickerVisible: (Boolean) -> Unit,
) {
    val fromDate = remember { mutableStateOf(Date()) }
    val toDate = remember { mutableStateOf(Date()) }
    DateRangeContent(
        fromDate = fromDate,
        fromDateEnabled = isStartDatePickerVisible,
        onFromDateSelected = { picked ->
            fromDate.value = picked
            updateStartDatePickerVisible(isStartDatePickerVisible.value)
            updateEndDatePickerVisible(isEndDatePickerVisible.value)
        },
        onDateRangeUpdate = updateDateRange,
        toDateEnabled = isEndDatePickerVisible,
        toDate = toDate,
        onToDateSelected = { picked ->
            toDate.value = picked
            updateEndDatePickerVisible(isEndDatePickerVisible.value)
        },
        dateRange = dateRange,
    )
}
