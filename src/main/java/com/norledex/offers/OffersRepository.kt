package com.norledex.offers

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.TeaserProperties
import com.norledex.tools.core.Either
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The teaser offers of the client, read from the teasers content document
 * ({"teaserProperties": [{"teasers": [{"id", "segmentId", "contentUrl", "location"}]}]}). The last
 * teasers read are kept in [teaserProperties] for the screens that show them.
 */
class OffersRepository(private val remoteContentRepository: RemoteContentRepository) {

    private val teasers = MutableStateFlow<TeaserProperties?>(null)

    /** The teasers last read, null until they were. */
    val teaserProperties: StateFlow<TeaserProperties?> = teasers

    suspend fun fetchTeaserProperties(): Either<Problems, TeaserProperties> =
        when (val result = remoteContentRepository.getText(TEASERS_DOCUMENT)) {
            is Either.Left -> result
            is Either.Right -> {
                val parsed = runCatching { Gson().fromJson(result.value, TeaserProperties::class.java) }.getOrNull()
                if (parsed == null) {
                    Either.Left(Problems.GENERIC_ERROR)
                } else {
                    teasers.value = parsed
                    Either.Right(parsed)
                }
            }
        }

    companion object {
        const val TEASERS_DOCUMENT = "teasers.json"
    }
}
