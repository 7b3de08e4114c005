package com.norledex.edesauthmobile.core.utils

/**
 * Headers the CAH service hands out during a flow and wants back on every later call (its session
 * and step tokens). Filled from responses by [HeaderInterceptor]; [reset] forgets them when a new
 * flow starts from scratch.
 */
object AuthSessionState {

    /** Response headers whose values are sent back on the next calls. */
    val echoedHeaders: Set<String> = setOf("X-Auth-Token", "X-Flow-Session")

    private val headers = LinkedHashMap<String, String>()

    @Synchronized
    fun update(name: String, value: String) {
        headers[name] = value
    }

    @Synchronized
    fun current(): Map<String, String> = LinkedHashMap(headers)

    @Synchronized
    fun reset() {
        headers.clear()
    }
}
