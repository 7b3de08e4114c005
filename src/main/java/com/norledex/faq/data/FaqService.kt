package com.norledex.faq.data

import com.norledex.faq.ui.data.FaqContent
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The FAQ content endpoints, relative to the eBanking base URL (public content: no session).
 */
interface FaqService {

    /** The FAQ content of a brand ("cibc", "simplii"...) for one FAQ set ([type] is its key). */
    @GET("faq/{brand}/{type}")
    suspend fun getFaqContent(@Path("brand") brand: String, @Path("type") type: String): FaqContent
}
