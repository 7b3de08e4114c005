package com.norledex.component.frequency

/** When a recurring transfer stops: never, after a number of transfers, or on a chosen date. */
enum class StopCondition {
    Never,
    Number,
    SelectedDate,
}
