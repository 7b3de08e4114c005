package com.norledex.chat.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either

/**
 * The session data the chat screens need from eBanking: the one-time code the chat bot and the
 * live chat pages sign on with.
 */
class ChatBotRepository(
    private val chatBotService: ChatBotService,
) {

    /**
     * A fresh one-time code; the problems of the call when it failed or the answer held no code.
     */
    suspend fun fetchOtc(): Either<Problems, String> =
        when (val result = safeApiCall { chatBotService.fetchOtc() }.asResult()) {
            is Either.Left -> result
            is Either.Right -> {
                val otc = result.value?.otc
                if (otc.isNullOrEmpty()) Either.Left(Problems.GENERIC_ERROR) else Either.Right(otc)
            }
        }
}
