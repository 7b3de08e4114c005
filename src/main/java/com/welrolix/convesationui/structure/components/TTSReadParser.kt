package com.welrolix.convesationui.structure.components

import android.util.Log
import com.welrolix.convesationui.bot.ReadoutMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import chat.ElementParser
import mt.IdGenerator as RequestIdGenerator
import kotlinx.coroutines.Dispatchers
import ws.TTSParser

internal class TTSReadParser : TTSParser {
    var parser: ElementParser<Any, ReadoutMessage>? = null
    // invokes provided function to pass parsed/raw text if readAlter provided
    // if not provided or full text is blank ("") it will be read as is
    var readAlter: ((ReadRequest, (ReadRequest?) -> Unit) -> Unit)? = null
        set(value) {
            field = value
        }

    private var alterWaitTimeout = 20_000L

    private var lastId: String = ""

    /**
     * Starts as a plain Job so cancelJob works before any readout was launched.
     */
    private var readoutJob: Job = Job()

    override fun parse(data: Any, callback: (String) -> Unit) {

        // With a null parser or a null parse result, the callback is never invoked.
        parser?.parse(data)?.let { parsed ->
            Log.v("ttsCmp", ("parse: readAlter = $readAlter, parsedText = $parsed"))

            // cancel the readout when new message was fully received
            cancelJob()

            readAlter?.let {alterFunc ->
                if (!parsed.isEmpty()) {
                    // A new id is made for every request. The earlier cancelJob cleared the
                    // previous id, so only the newest request can still be answered.
                    lastId = RequestIdGenerator.generator.next().toString()
                    Log.d("ttsCmp", ("parse:launch: invoking alter provider with ReadRequest id = $lastId"))


                    // Timeout job. If no reply carrying the current id comes within
                    // alterWaitTimeout (20_000 ms), the parsed text is read as is.
                    readoutJob = GlobalScope.launch(Dispatchers.Main) {
                        // provide response with unique id generated for readout and parse
                        ReadRequest(parsed, lastId).run {
                            // passing this callback to client so client will return the readout with the modified text
                            alterFunc.invoke(this) { readRequest ->

                                Log.d(
                                    "ttsCmp",
                                    "alter callback received with id ${readRequest?.readReqId}, lastId = $lastId, readoutJob is active = ${readoutJob.isActive}"
                                )

                                // cancel lastId as we pass readRequest to client and don't need to do it later
                                // instead only cancelling the timeout job

                                if (readRequest != null && isSame(lastId, readRequest.readReqId)) {
                                    // A reply counts only while its id still matches lastId, so
                                    // stale replies are dropped. Cancelling stops the pending
                                    // delay, so the as-is fallback is skipped. Clearing lastId
                                    // makes any second reply be ignored.
                                    Log.d("ttsCmp", "alter callback received canceling timeout job")
                                    cancelJob()
                                    callback.invoke(readRequest.readoutResult ?: parsed.toReadout())
                                }
                            }

                            delay(alterWaitTimeout)

                            Log.d("ttsCmp", ("callback wasn't called, reading text as is"))
                            // make sure the readout with this id is still required… if yes, then send it as is
                            // invoke callback with readout as is if still lastRequest
                            if (isSame(lastId, readReqId)) {
                                // so it won't trigger readout if callback will called
                                lastId = ""
                                callback.invoke(parsed.toReadout())
                            }
                        }
                    }
                    // The callback runs later, from the alter reply or the timeout, never from
                    // this call.
                    return
                }
            }

            callback.invoke(parsed.toReadout())

        }

    }

    // cancels the pending timeout job and forgets the last request id
    private fun cancelJob() {
        readoutJob.cancel()
        lastId = ""
    }

    // true if lastId is set and matches the request's id
    private fun isSame(lastId : String, requestId : String? ) = !lastId.isBlank() and (lastId == requestId)

    fun cancel() {
        cancelJob()
    }
}
