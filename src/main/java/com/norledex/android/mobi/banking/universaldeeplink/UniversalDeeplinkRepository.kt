package com.norledex.android.mobi.banking.universaldeeplink

import kotlinx.coroutines.flow.Flow

/**
 * The universal links table of the session.
 */
interface UniversalDeeplinkRepository {

    /**
     * Each table read (empty when it could not be read), once per fetch.
     */
    val universalDeeplinkContent: Flow<Map<String, UniversalDeeplink>>

    /**
     * Reads the table, from the session when it was read before, else from the server, and keeps
     * it in the session where the deep link manager looks links up.
     */
    suspend fun fetchUniversalDeeplinks()
}
