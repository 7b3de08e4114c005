package com.norledex.accounts.gic.ui.fragment

/** The kinds of period a GIC transaction search can be reset to (DateRange.getDateRange). */
enum class DateRangeType {
    /** Every period the search covers: its widest range. */
    ALL,
}
