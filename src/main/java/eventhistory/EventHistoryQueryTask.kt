package eventhistory

import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory
import com.adobe.marketing.mobile.internal.eventhub.history.adjustedFromDate
import com.adobe.marketing.mobile.internal.eventhub.history.adjustedToDate
import com.adobe.marketing.mobile.services.Log

/**
 * Drive one or many query task against persistent database and return result to the handler
 */
class EventHistoryQueryTask(
    val requests: Array<EventHistoryRequest>,
    val enforceOrder: Boolean,
    val history: AndroidEventHistory,
    val handler: EventHistoryResultHandler<Int>,
) : Runnable
{

    // Runs one query per request, in array order. Any null result makes the handler get -1. In
    // ordered mode it gets 1 when every request matched at least one event, else 0.
    // Otherwise it gets the summed count.
    override fun run() {
        var anyFailed = false
        var totalResults = 0
        var order = 0
        var lastNewestDate: Long? = null
        requests.forEach { request ->
            order++
            val hash = request.maskAsDecimalHash
            // In ordered mode each start date depends on the newest timestamp of the previous
            // non-empty result, so the requests must run in sequence.
            val fromDate = if (enforceOrder) request.adjustedFromDate(lastNewestDate)
                else request.fromDate
            val toDate = request.adjustedToDate
            val result = history.a.query(hash, fromDate, toDate)
            Log.debug(
                "MobileCore", "AndroidEventHistory",
                "EventHistoryRequest[%d] - (%d of %d) for hash(%d) with enforceOrder(%s) returned %d events",
                requests.hashCode(), order, requests.size, hash,
                if (enforceOrder) "true" else "false",
                result?.count ?: -1
            )
            // A null result does not stop the loop, but it forces the final value to -1.
            if (result == null) {
                anyFailed = true
            } else if (!enforceOrder || result.count != 0) {
                // an empty result in ordered mode keeps the previous timestamp
                totalResults += if (enforceOrder) 1 else result.count
                lastNewestDate = result.newestTimeStamp
            }
        }
        // For example, ordered counts 1,1,1 with three requests give 1, and 1,0,1 give 0.
        // Unordered counts 2,0,5 give 7.
        val finalCount = if (anyFailed) -1
        else if (enforceOrder && totalResults == requests.size) 1
        else if (enforceOrder && totalResults != requests.size) 0
        else totalResults

        AndroidEventHistory.a(handler, finalCount)
    }
}
