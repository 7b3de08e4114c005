package com.norledex.composeui.components

import com.norledex.tools.basic.DateUtils
import java.time.format.DateTimeFormatter

/** The short date pattern of the forms: the ISO day, as the form states and services keep it. */
private const val SMALL_DATE_PATTERN = "yyyy-MM-dd"

/** The short date pattern (yyyy-MM-dd). */
val dateFormatSmall: String
    get() = SMALL_DATE_PATTERN

/** The short date pattern (yyyy-MM-dd), for callers that read it as a function. */
fun dateFormatSmall(): String = SMALL_DATE_PATTERN

/** Formats and parses LocalDates in the short date pattern. */
val dateFormatterSmall: DateTimeFormatter = DateTimeFormatter.ofPattern(SMALL_DATE_PATTERN)

/** The long, written-out date pattern of the app's language ("MMMM d, yyyy" or "d MMMM yyyy"). */
fun dateFormatLong(): String = DateUtils.getLongFormat()

/** Same as dateFormatLong(). */
fun getDateFormatLong(): String = dateFormatLong()
