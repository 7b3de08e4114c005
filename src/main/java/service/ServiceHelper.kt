package service

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.chat.data.ChatBotRepository
import com.norledex.chat.data.OtcResponse
import com.norledex.tools.core.Either

/**
 * The eBanking calls of the chat bot screen (its view model's service helper): the one-time code a
 * new chat bot session opens with, fetched through the chat's repository.
 */
class ServiceHelper(private val chatBotRepository: ChatBotRepository) {

    /** A one-time code for a new session; on success its data is the [OtcResponse]. */
    suspend fun fetchOtcSession(): ServiceResponse =
        when (val otc = chatBotRepository.fetchOtc()) {
            is Either.Left -> ServiceResponse(null, otc.error)
            is Either.Right -> ServiceResponse(OtcResponse(otc.value), null)
        }
}

/** What a service helper call answered: its data, or the problems it failed with. */
class ServiceResponse(val data: Any?, internal val problems: Problems?) {

    /** The problems of a failed call (the generic error when none were named). */
    fun error(): Problems = problems ?: Problems.GENERIC_ERROR
}
