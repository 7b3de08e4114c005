/*
 * Draws a date-range filter panel with a title, a row of preset ranges plus a custom option, and
 * two calendar fields for the start and end dates. The caller owns all state: the dates and
 * enabled flags come in as MutableStates that this code writes directly, and selections go out
 * through the callbacks. The highlighted option comes from comparing each option with dateRange.
 * The highlight only moves when the caller passes back the range it received through
 * onDateRangeUpdate. Tapping a preset reports only the range, while the custom path resets dates
 * and unlocks the fields.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norledex.composeui.R
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import androidx.lifecycle.rowPadding
import androidx.lifecycle.neighbourGap
import androidx.lifecycle.dividerThickness
import androidx.lifecycle.headerGap

import java.util.Date

/**
 * fromDateEnabled and toDateEnabled decide which calendar field accepts a pick. fromDate and
 * toDate are the values shown in those fields.
 */
@Composable
fun DateRangeContent(
    fromDate: MutableState<Date>,
    fromDateEnabled: MutableState<Boolean>,
    onFromDateSelected: (Date) -> Unit,
    onDateRangeUpdate: (DateRange) -> Unit,
    toDateEnabled: MutableState<Boolean>,
    toDate: MutableState<Date>,
    onToDateSelected: (Date) -> Unit,
    dateRange: DateRange,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.headerGap(),
            vertical = 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = MaterialTheme.neighbourGap(),
                    top = MaterialTheme.neighbourGap(),
                    end = MaterialTheme.neighbourGap(),
                    bottom = MaterialTheme.spacing.generic.sizeRef6
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.gic_date_range),
                color = secureSysLightColorSurfaceTextDefault,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Divider(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.dividerThickness(),
                vertical = MaterialTheme.spacing.generic.sizeRef4
            ),
            color = secureSysLightColorMidGrey,
            thickness = MaterialTheme.dividerThickness()
        )

        // Date Range Filter
        val rangeList = listOf(
            DateRange.FOUR_WEEKS,
            DateRange.THREE_MONTHS,
            DateRange.SIX_MONTHS,
            DateRange.TWELVE_MONTHS,
            DateRange.CUSTOM
        )
        // SpaceEvenly spreads the five options and their separators across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each option shows its short string and exposes the full string as its content
            // description, so screen readers announce the full name.
            rangeList.forEachIndexed { index, range ->
                val text = stringResource(range.stringId)
                val shortText = stringResource(range.shortStringId)
                // The option equal to dateRange is coloured with the core banking colour, and
                // every other option uses the default text colour.
                Text(
                    text = shortText,
                    modifier = Modifier
                        .semantics { contentDescription = text }
                        .padding(vertical = MaterialTheme.rowPadding())
                        .clickable {
                            // Presets only report the range. Deriving the matching from and to
                            // dates is left to the caller.
                            if (range != DateRange.CUSTOM) {
                                onDateRangeUpdate(range)
                            } else {
                                // CUSTOM does not call onDateRangeUpdate, so the highlight stays
                                // on the previous range until a date is picked in either field.
                                toDate.value = Date()
                                fromDateEnabled.value = true
                                // Both callbacks receive the same current date. The custom range
                                // therefore starts with equal ends until the user picks a
                                // from-date.
                                onToDateSelected(toDate.value)
                                onFromDateSelected(toDate.value)
                            }
                        },
                    color = if (dateRange == range) colorCoreBanking else secureSysLightColorSurfaceTextDefault,
                    maxLines = 2,
                    style = MaterialTheme.styles.bodyText,
                )
                // Separators go only between options, so five options give four separators.
                if (rangeList.lastIndex != index)
                    Box(
                        modifier = Modifier
                            .height(MaterialTheme.spacing.generic.sizeRef15)
                            .width(MaterialTheme.spacing.generic.sizeRef1)
                            .background(Color.Gray)
                    )
            }
        }
        // No thickness is given, so this divider uses the default thickness, unlike the one above
        // the options.
        Divider(
            modifier = Modifier.padding(
                start = MaterialTheme.dividerThickness(),
                top = 0.dp,
                end = MaterialTheme.dividerThickness(),
                bottom = MaterialTheme.dividerThickness()
            ),
            color = secureSysLightColorMidGrey
        )

        // Picking a from-date sets both flags. With from unlocked and to locked, from locks and
        // to unlocks, moving the user from start to end. CUSTOM is reported before the date, so
        // the date callback runs last.
        ToAndFromCalendarFieldComponent(
            date = fromDate.value,
            fieldTitle = stringResource(R.string.gic_from_date_field),
            fieldAccessibilityLabel = stringResource(R.string.gic_from_date_field),
            editable = fromDateEnabled.value,
            onDatePicked = { selectedDate ->
                onDateRangeUpdate(DateRange.CUSTOM)
                fromDateEnabled.value = false
                toDateEnabled.value = true
                onFromDateSelected(selectedDate)
            }
        )

        // Picking a to-date flips its flag instead of clearing it. In the usual path, tapping
        // CUSTOM sets from to true, picking a from-date sets from to false and to to true, and
        // picking a to-date then sets to to false. Both fields stay locked until CUSTOM is tapped
        // again. maxDate is one second past now, so the current moment stays inside the allowed
        // range.
        ToAndFromCalendarFieldComponent(
            date = toDate.value,
            fieldTitle = stringResource(R.string.gic_to_date_field),
            fieldAccessibilityLabel = stringResource(R.string.gic_to_date_field),
            editable = toDateEnabled.value,
            onDatePicked = { selectedDate ->
                onDateRangeUpdate(DateRange.CUSTOM)
                onToDateSelected(selectedDate)
                toDateEnabled.value = !toDateEnabled.value
            },
            maxDate = System.currentTimeMillis() + 1000
        )
    }
}
