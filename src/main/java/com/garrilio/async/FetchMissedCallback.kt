/*
 * A missed-messages callback that unsubscribes the sub-topic and reports the count. For a count
 * above zero it leaves a one-shot callback for the next count; otherwise it clears the callback.
 */
package com.garrilio.async

internal class FetchMissedCallback(private val session: AsyncSession, private val subTopic: String?, private val missedSenderId: Long) : (Int) -> Unit {

    override fun invoke(missedCount: Int) {

        subTopic?.run {
            session.stompClient.unsubscribe(this, this)
        }
        session.listener?.onMissedFetched(missedCount)

        session.missedFetchedCallback = if (missedCount > 0) {
            { count: Int ->
                session.listener?.onMissedFetched(count)
                session.missedFetchedCallback = null
            }
        } else null
    }
}
