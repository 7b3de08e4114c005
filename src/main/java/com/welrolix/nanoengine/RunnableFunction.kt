/*
 * Adapts a Runnable into a Kotlin no-argument function that runs it when invoked.
 */
package com.welrolix.nanoengine

class RunnableFunction(private val runnable: Runnable): ()-> Unit {
    override fun invoke() {
        runnable.run()
    }
}
