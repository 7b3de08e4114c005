/*
 * Draws a calendar icon, shifted 5 dp right, that opens the given DatePickerDialog when tapped and
 * is described by the given text.
 */
package com.norledex.composeui.components

import android.app.DatePickerDialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norledex.composeui.R

@Composable
fun CalendarIconContent(
    contentDescription: String,
    datePickerDialog: DatePickerDialog
) {
    // The icon's own description is null because the label is set through semantics; remember
    // rebuilds the click action only when a different dialog is passed.
    Icon(
        painterResource(R.drawable.ic_calendar),
        null,
        modifier = Modifier
            .offset(x = 5.dp)
            .semantics { this.contentDescription = contentDescription }
            .clickable(onClick = remember(datePickerDialog) { DatePickerDialogShowAction(datePickerDialog, 3) })
    )
}
