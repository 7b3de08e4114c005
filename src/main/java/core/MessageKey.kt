package core

/**
 * The key the async chat's sending manager files a job under: the type of the message it sent
 * (its parallel jobs are looked up by it, and queued ones matched by it).
 */
data class MessageKey(val type: String?)
