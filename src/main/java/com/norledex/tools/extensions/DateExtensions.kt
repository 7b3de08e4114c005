package com.norledex.tools.extensions

import java.util.Calendar
import java.util.Date

/** The same day at midnight (local time): the date without its time of day. */
fun Date.stripTimeComponent(): Date =
    Calendar.getInstance().apply {
        time = this@stripTimeComponent
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
