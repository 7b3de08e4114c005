/*
 * Sorts GIC certificates by maturityDate in descending order, because b's date is compared against
 * a's; null dates come last.
 */
package com.norledex.accounts.gic.ui.fragment

import com.norledex.accounts.gic.data.model.GicCertificate
import kotlin.comparisons.compareValues

class MyGicsScreenMaturityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (b as GicCertificate).maturityDate, (a as GicCertificate).maturityDate
    )
}
