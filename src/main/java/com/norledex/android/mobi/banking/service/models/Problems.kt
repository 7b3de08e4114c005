package com.norledex.android.mobi.banking.service.models

import java.io.Serializable

/**
 * The problems of one failed service call, in the order the service gave them. An empty list is a
 * failure without detail, shown as the generic error.
 */
data class Problems(val problems: List<Problem>) : Serializable {

    /** The code of the first problem, or null when there is none. */
    val code: String?
        get() = problems.firstOrNull()?.code

    fun hasErrorCode(code: String): Boolean = problems.any { it.code == code }

    /** The codes of all problems that have one, in order. */
    fun codes(): List<String> = problems.mapNotNull { it.code }

    override fun toString(): String = "Problems" + codes()

    companion object {
        private const val serialVersionUID = 1L

        /** The code of the generic error, used when a failure carries no code of its own. */
        const val GENERIC_ERROR_CODE = "0001"

        /** A failure with only the generic error code. */
        @JvmField
        val GENERIC_ERROR = Problems(listOf(Problem.of(GENERIC_ERROR_CODE)))

        /** One problem per code. */
        @JvmStatic
        fun of(vararg codes: String): Problems = Problems(codes.map { Problem.of(it) })

        /**
         * Reads an error body parsed from JSON: {"problems": [...]}, a bare list, or a single
         * problem object ({"code": ...}). Anything else carries no problems (empty list).
         */
        @JvmStatic
        fun fromJson(root: Any?): Problems {
            val list: List<*>? = when (root) {
                is Map<*, *> -> when (val nested = root["problems"]) {
                    is List<*> -> nested
                    is Map<*, *> -> listOf(nested)
                    else -> if (root.containsKey("code")) listOf(root) else null
                }
                is List<*> -> root
                else -> null
            }
            return Problems(list.orEmpty().mapNotNull { Problem.fromJson(it) })
        }
    }

    /** The body as JSON-ready data, the inverse of [fromJson]. */
    fun toJson(): Map<String, Any?> = mapOf("problems" to problems.map { it.toJson() })
}
