/*
 * Handles a date chosen in a DatePickerDialog and delivers it in one of two forms, chosen by kind.
 * A kind of 0 stores a LocalDate in an ObjectRef holder, and any other kind writes into a
 * Calendar. onDateSelected then receives the new value.
 */
package com.norledex.composeui.components

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.io.Serializable
import java.time.LocalDate
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class DatePickerListener(
    private val target: Serializable,
    private val onDateSelected: (Any?) -> Unit,
    private val kind: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // target must match kind, an ObjectRef for 0 and a Calendar for anything else. A mismatch
        // throws ClassCastException.
        when (kind) {
            0 -> {
                calendarFieldAction.also {
                    // DatePicker months are zero-based, LocalDate months are not
                    val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
                    (target as Ref.ObjectRef<LocalDate>).element = selectedDate
                    onDateSelected(selectedDate)
                }
            }

            else -> {
                (target as Calendar).apply {
                    set(year, month, dayOfMonth)
                    onDateSelected(time)
                }
            }
        }
    }
}
