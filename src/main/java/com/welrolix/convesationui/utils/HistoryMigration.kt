/*
 * Re-creates stored chat history in chunks. Each round suspends until the onReady callback from
 * onFetch delivers a chunk. It rebuilds that chunk's elements through ChatElementFactory and
 * passes only the changed ones to onReplace, keyed by the stored element's id. It then advances
 * the offset. An empty chunk ends the loop, after which onDone is called. The companion runs one
 * migration on the IO dispatcher.
 */
package com.welrolix.convesationui.utils

import android.util.Log
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.history.HistoryCallback
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HistoryMigration(var elementListener: ElementMigration){

    var lastUpdate = 0

    suspend fun start(){

        Log.v("history", "${Thread.currentThread().name}: start migration")

        // Offset trace: chunks of 20 and 15 followed by an empty one fetch from 0, 20 and 35. The
        // empty reply sets -1, which ends the loop.
        do{
            suspendCoroutine<Unit>{ cont ->

                Log.v("history", "${Thread.currentThread().name}: in suspendCoroutine calling fetch")

                elementListener.onFetch(lastUpdate, -1, object : HistoryCallback{
                    override fun onReady(
                        update: Int,
                        stamp: Int,
                        history: List<StorableChatElement>
                    ) {

                        Log.v("history", "${Thread.currentThread().name}: got history chunk ")

                        if (history.isEmpty()){
                            lastUpdate = -1
                        } else{

                            elementListener.onReplace(update, history
                                // create the elements as the correct child types
                                .mapNotNull { element ->
                                    Log.v("history", "${Thread.currentThread().name}: foreach element")
                                    (ChatElementFactory.create(element) as? StorableChatElement)?.takeUnless {
                                        // Arrays.equals compares contents, so an element whose
                                        // recreated storageKey matches the stored one is left out
                                        // of the replacement map.
                                        Arrays.equals(it.storageKey, element.storageKey)    // check need to replace
                                    }?.let {
                                        Pair(element.id, it)
                                    }?:let {
                                        Log.v("history", "no need to replace item")
                                        null
                                    }
                                }.toMap())

                            // increase stamp
                            lastUpdate += history.size
                        }

                        // onReady must be called exactly once per fetch. Without a call the loop
                        // stays suspended, and a second resume throws IllegalStateException.
                        cont.resume(Unit)
                    }
                })
            }
        } while (lastUpdate > 0)

        elementListener.onDone()
    }

    companion object {

        fun start(elementListener: ElementMigration){

            // Returns at once and keeps no handle to the job, so completion is seen only through
            // onDone.
            GlobalScope.launch(Dispatchers.IO) {

                Log.v("history", "${Thread.currentThread().name}: create and start HistoryMigration")
                HistoryMigration(elementListener).start()
            }
        }
    }
}
