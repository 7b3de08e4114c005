package com.welrolix.sdkcore.utils

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The chat SDK's other forms of [runOnMainThread]: a plain block, and a block given its receiver
 * (a chat delegate, a context). Each runs inline on the main thread, else is queued to it.
 */
fun runOnMainThread(run: () -> Unit) {
    if (Thread.currentThread() == Looper.getMainLooper().thread)
        run()
    else
        GlobalScope.launch(Dispatchers.Main) {
            run()
        }
}

fun <T> T.runOnMainThread(run: (T) -> Unit) = runOnMainThread(this, run)
