package com.norledex.component.frequency

import java.util.Date

/** Told of the choices made in a frequency component's stop condition. */
interface Listener {
    /** The end date chosen (null when none is). */
    fun onDateChanged(date: Date?)

    /** The number of transfers chosen. */
    fun onNumberChanged(number: Int)

    /** The kind of stop condition chosen. */
    fun onStopConditionClicked(stopCondition: StopCondition)
}
