/*
 * Click callbacks for three quick links: credit score, book a meeting and upcoming transactions.
 */
package com.norledex.app.modules.accounts.tools

interface QuickLinksClickListener {
    fun onCreditScoreClicked()
    fun onBookAMeetingClicked()
    fun onUpcomingTransactionsClicked()
}
