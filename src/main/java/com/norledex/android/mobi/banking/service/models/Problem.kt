package com.norledex.android.mobi.banking.service.models

import java.io.Serializable

/**
 * One problem a service reported, as found in the "problems" list of an error body:
 * {"type": "error", "field": "emails.mainHomeEmail", "value": ..., "path": ..., "code": "5733",
 * "message": ..., "details": {...}}. Only the code is needed to show the message of the catalogue;
 * field tells which input the problem concerns.
 */
data class Problem(
    val type: String?,
    val field: String?,
    val value: String?,
    val path: String?,
    val code: String?,
    val message: String?,
    /** Service-specific details, kept as parsed JSON (maps, lists, strings, numbers). */
    @Transient val details: Map<String, Any?>?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L

        /** A problem that carries only an error code. */
        @JvmStatic
        fun of(code: String): Problem = Problem(null, null, null, null, code, null, null)

        /**
         * Reads one entry of a "problems" list parsed from JSON; an entry that is not an object
         * (e.g. a bare code string) becomes a problem with that code.
         */
        @JvmStatic
        fun fromJson(entry: Any?): Problem? = when (entry) {
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val details = entry["details"] as? Map<String, Any?>
                Problem(
                    type = entry["type"]?.toString(),
                    field = entry["field"]?.toString(),
                    value = entry["value"]?.let { if (it is String) it else it.toString() },
                    path = entry["path"]?.toString(),
                    code = entry["code"]?.let { codeText(it) },
                    message = entry["message"]?.toString(),
                    details = details
                )
            }
            is String -> of(entry)
            is Number -> of(codeText(entry))
            else -> null
        }

        /** Codes sometimes arrive as numbers; 5733.0 is read back as "5733". */
        private fun codeText(value: Any): String =
            if (value is Number && value.toDouble() == Math.floor(value.toDouble())) {
                value.toLong().toString().padStart(4, '0')
            } else {
                value.toString()
            }
    }

    /** The entry as a JSON-ready map, the inverse of [fromJson]. */
    fun toJson(): Map<String, Any?> = linkedMapOf(
        "type" to type,
        "field" to field,
        "value" to value,
        "path" to path,
        "code" to code,
        "message" to message,
        "details" to details
    ).filterValues { it != null }
}
