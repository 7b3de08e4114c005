package com.norledex.chat.data

import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.POST

/**
 * The chat endpoints of eBanking, relative to its base URL (the request table's FETCH_OTC path).
 */
interface ChatBotService {

    /**
     * A one-time code for the signed-on client, with which the chat pages (the chat bot and the
     * live chat) open their own session without asking the client to sign on again.
     */
    @POST("api/v1/json/sessions/otc")
    suspend fun fetchOtc(): Response<OtcResponse>
}

/** The one-time code the chat pages are opened with. */
@JsonClass(generateAdapter = false)
data class OtcResponse(
    val otc: String? = null,
)
