package com.norledex.accounts.gic.ui.fragment

import com.norledex.accounts.gic.data.model.GicCertificate

/**
 * Orders GIC certificates by maturity date, the latest first (dates are yyyy-MM-dd, so their text
 * orders them); a certificate without a maturity date comes last. Reversed, the soonest to mature
 * comes first.
 */
class GicCertificateDescendingComparator : Comparator<GicCertificate> {

    override fun compare(a: GicCertificate, b: GicCertificate): Int =
        compareValues(b.maturityDate, a.maturityDate)
}
