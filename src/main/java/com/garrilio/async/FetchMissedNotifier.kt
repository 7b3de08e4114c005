/*
 * Passes each missed-message count straight to the listener's onMissedFetched.
 */
package com.garrilio.async

internal class FetchMissedNotifier(private val session: AsyncSession): (Int) -> Unit {

    override fun invoke(missedCount: Int) {

        session.listener?.onMissedFetched(missedCount)
    }
}
