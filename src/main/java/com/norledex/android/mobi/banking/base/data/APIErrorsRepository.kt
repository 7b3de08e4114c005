package com.norledex.android.mobi.banking.base.data

/**
 * The catalogue of error messages for the codes the services return, in the current language.
 */
interface APIErrorsRepository {

    /**
     * The message for the code; the code itself when the catalogue has no message for it.
     */
    suspend fun getErrorMessage(errorCode: String): String

    /**
     * The messages of the problems' codes, one a line.
     */
    suspend fun getErrorMessage(problems: List<com.norledex.android.mobi.banking.service.models.Problem>): String

    /**
     * True when the catalogue has a message for the code.
     */
    suspend fun containsErrorCode(errorCode: String): Boolean

    /**
     * The message for the code if the catalogue is already loaded, without loading it.
     */
    fun getCachedErrorMessage(errorCode: String): String?

    /**
     * Records an error code a service returned, so the codes met in this session can be listed.
     */
    fun addApiError(errorCode: String?)

    /**
     * The error codes recorded with [addApiError], oldest first.
     */
    fun getReportedApiErrors(): List<String>
}
