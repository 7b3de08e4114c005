/*
 * Delays the calling coroutine, then runs a plain function either on the main dispatcher or in the
 * caller's own context.
 */
package com.welrolix.nanoengine

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun executeTask(delayMl: Long, runOnUI: Boolean, fn: ()-> Unit) {
    Log.v("coroutines", "${Thread.currentThread().name}: executing task, delaying for $delayMl")

    delay(delayMl)

    // When runOnUI is false, withContext keeps the caller's dispatcher, so fn runs wherever the
    // coroutine resumed after delay.
    val context = if (runOnUI)
        Dispatchers.Main
    else
        coroutineContext

    withContext(context) {
        Log.v("coroutines", "${Thread.currentThread().name}: run executed function")
        fn()
    }
}
