/*
 * Supplies the session's universal-link table and asks the server for it only when session data
 * holds none. fetchUniversalDeeplinks first looks up KEY_UNIVERSAL_DEEPLINKS in session data and
 * emits a table found there without any call. Otherwise it requests the brand's table: a failed
 * call emits an empty map, and a successful one is written to session data and then emitted. The
 * flow replays its last table, so a collector that starts after a fetch still receives it.
 */
package com.norledex.android.mobi.banking.universaldeeplink

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class UniversalDeeplinkRepositoryImpl(
    private val universalDeeplinkService: UniversalDeeplinkService,
    private val sessionBacking: SessionBacking,
    private val resourceFactory: ResourceFactory,
    private val brand: String
) : UniversalDeeplinkRepository {

    private val content = MutableSharedFlow<Map<String, UniversalDeeplink>>(replay = 1)

    override val universalDeeplinkContent: Flow<Map<String, UniversalDeeplink>> = content

    override suspend fun fetchUniversalDeeplinks() {
        // A value of any other type under the key casts to null, so the server is asked again.
        @Suppress("UNCHECKED_CAST")
        val kept = sessionBacking.sessionData[KEY_UNIVERSAL_DEEPLINKS] as? Map<String, UniversalDeeplink>
        if (kept != null) {
            content.emit(kept)
            return
        }
        when (val result = safeApiCall { universalDeeplinkService.getUniversalDeeplinks(brand) }.asResult()) {
            is Either.Left -> content.emit(emptyMap())
            is Either.Right -> {
                val table = result.value.orEmpty()
                // Only a table that was read is kept, so a failed read is tried again.
                sessionBacking.sessionData[KEY_UNIVERSAL_DEEPLINKS] = table
                content.emit(table)
            }
        }
    }

    companion object {
        /** The session key the deep link manager reads the table from. */
        const val KEY_UNIVERSAL_DEEPLINKS = "keyUniversalDeeplinks"
    }
}
