/*
 * Fetches login carousel content from AEM and turns it into a LoginCarouselContent model. The JSON
 * response is parsed by Gson into a DTO, which a converter then maps to the model. The index,
 * offer and continuation are only stored on the request for its callers.
 */
package com.norledex.target

import com.adobe.marketing.mobile.optimize.Offer
import com.norledex.aem.AemRequest
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.LoginCarouselContentDtoConverter
import com.norledex.ebanking.dtos.DtoLoginCarouselContent
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation

class FetchLoginCarouselContentRequest(
    requestName: RequestName,
    contentPath: String,
    val index: Int,
    val offer: Offer? = null,
    val continuation: CancellableContinuation<Either<Problems, LoginCarouselContent?>?>? = null
) : AemRequest<LoginCarouselContent>(
    requestName,
    contentPath
) {
    /**
     * Rebuilt on each read, so a changed base URL in the profile is used without a new request.
     * The two parts are joined with no separator added.
     */
    override val url: String
        get() {
            val baseUrl: String = ApiProfile.getInstance().aemBaseUrl
            return baseUrl + contentPath
        }

    override fun parseResponse(response: String?): LoginCarouselContent? {
        // Gson returns null for a null response, so the converter may be handed a null DTO.
        val loginCarouselContentDto =
            Gson().fromJson(response, DtoLoginCarouselContent::class.java)
        val converter = LoginCarouselContentDtoConverter()
        val temp = converter.convert(loginCarouselContentDto)
        if (temp != null) {
            temp.offer=temp.offer
        }
        return temp
    }

}
