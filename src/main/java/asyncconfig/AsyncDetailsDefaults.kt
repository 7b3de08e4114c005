package asyncconfig

/** Defaults of the async chat's connection. */
object AsyncDetailsDefaults {
    /** The STOMP heart-beat pair (outgoing, incoming) in milliseconds. */
    val range: Pair<Long, Long> = 10_000L to 10_000L
}
