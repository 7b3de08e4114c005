/*
 * Builds a vertical stop-condition picker: a radio group of three choices, a number field and a
 * date field. Only the field that matches the checked choice is shown. Radio checks, typed numbers
 * and picked dates each go to the Listener. An applying flag suppresses the radio callback while
 * setStopCondition checks a button from code, so only user choices are echoed, while number and
 * date changes are reported either way.
 */
package com.norledex.component.frequency

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.norledex.android.mobi.banking.R
import com.norledex.tools.basic.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * The stop condition of a recurring transfer: never, after a number of transfers (a number field)
 * or on a date (a date field opening a date picker). The choices made are told to the [Listener].
 */
class FrequencyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: Listener? = null

    private val conditions = RadioGroup(context)
    /**
     * Each button gets a generated id so the checked-change callback can tell the three apart by
     * checkedId.
     */
    private val never = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.frequency_component_stop_never) }
    private val number = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.frequency_component_stop_number) }
    private val selectedDate = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.frequency_component_stop_date) }

    private val numberField = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setHint(R.string.frequency_component_number_hint)
    }

    private val dateField = TextView(context).apply {
        setHint(R.string.frequency_component_date_hint)
        isClickable = true
    }

    /**
     * The last picked end date, used to open the picker on it again; it stays null until a date is
     * picked.
     */
    private var endDate: Date? = null

    /** Set while the stop condition is applied from outside, so it is not echoed to the listener. */
    private var applying = false

    init {
        orientation = VERTICAL
        conditions.addView(never)
        conditions.addView(number)
        conditions.addView(selectedDate)
        addView(conditions)
        addView(numberField)
        addView(dateField)

        // Any id other than the number or date buttons maps to Never. That includes the -1 that
        // clearCheck reports when nothing is checked.
        conditions.setOnCheckedChangeListener { _, checkedId ->
            val condition = when (checkedId) {
                number.id -> StopCondition.Number
                selectedDate.id -> StopCondition.SelectedDate
                else -> StopCondition.Never
            }
            showFieldsFor(condition)
            // The fields update on every check, but the listener hears only checks made while
            // applying is false.
            if (!applying) listener?.onStopConditionClicked(condition)
        }

        numberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Only text that parses as an Int reaches the listener. Empty text, or a value
                // past Int range such as "99999999999", gives null and sends nothing.
                s?.toString()?.toIntOrNull()?.let { listener?.onNumberChanged(it) }
            }
        })

        dateField.setOnClickListener { pickDate() }
        // Starts with nothing checked, so both fields are hidden.
        showFieldsFor(null)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Shows [stopCondition] as chosen (nothing chosen when null). */
    fun setStopCondition(stopCondition: StopCondition?) {
        // The flag is raised only around the check change, so the callback sees it as true for a
        // check made here.
        applying = true
        when (stopCondition) {
            StopCondition.Never -> never.isChecked = true
            StopCondition.Number -> number.isChecked = true
            StopCondition.SelectedDate -> selectedDate.isChecked = true
            null -> conditions.clearCheck()
        }
        applying = false
        // Applied again after the flag drops, so a null condition ends with both fields hidden,
        // whatever the callback did.
        showFieldsFor(stopCondition)
    }

    private fun showFieldsFor(condition: StopCondition?) {
        numberField.visibility = if (condition == StopCondition.Number) View.VISIBLE else View.GONE
        dateField.visibility = if (condition == StopCondition.SelectedDate) View.VISIBLE else View.GONE
    }

    private fun pickDate() {
        // The picker opens on today unless an end date was picked before.
        val calendar = Calendar.getInstance().apply { endDate?.let { time = it } }
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                val date = Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }.time
                endDate = date
                // The shown text comes from DateUtils in its long format, and the listener is told
                // only after endDate and the text are updated.
                dateField.text = DateUtils.formatDate(date, DateUtils.getLongFormat())
                listener?.onDateChanged(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
