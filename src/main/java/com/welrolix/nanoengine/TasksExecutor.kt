package com.welrolix.nanoengine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs the chat engine's deferred tasks. */
object TasksExecutor {

    /** Runs tasks on the main thread after a delay; each can be cancelled through its job. */
    object Exec : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

        fun executeRunnable(delayMillis: Long, runnable: Runnable): Job = launch {
            delay(delayMillis)
            runnable.run()
        }
    }
}
