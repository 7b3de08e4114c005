package com.norledex.accounts.gic.data.model

import com.norledex.ebanking.tools.DateRange
import java.io.Serializable

/**
 * The period a GIC account's transactions are shown for: the range picked and its dates
 * (yyyy-MM-dd).
 */
data class GicSearchOptionsParams(
    val selectedRanges: DateRange = DateRange.FOUR_WEEKS,
    val fromDate: String? = null,
    val toDate: String? = null,
) : Serializable
