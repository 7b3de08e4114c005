/*
 * Fetches the login carousel content and turns it into tiles for the sign-on screen.
 * fetchCarouselItems sends the request without progress and waits through AwaitingRequests for an
 * array of LoginCarouselContent. It then sorts the items by that type's own ordering and maps each
 * one with toModel. Problems are passed back unchanged.
 */
package com.norledex.signon.services

import com.norledex.ebanking.helpers.LoginCarouselRequestHelper
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.signon.ui.models.SignOnCarouselModel
import com.norledex.tools.core.Either

/**
 * [SignOnCarouselService] for an activity: the login carousel content of the eBanking service,
 * as the tiles of the sign-on screen.
 */
class SignOnCarouselRequestHelper : RequestHelper(), SignOnCarouselService {

    private val requests = AwaitingRequests(this)

    override suspend fun fetchCarouselItems(aemBaseUrl: String): Either<Problems, List<SignOnCarouselModel>> {
        val request = LoginCarouselRequestHelper.FetchLoginCarouselRequest()
        request.setFlag(Request.FLAG_PROGRESS, false)
        return when (val result = requests.await(request, REQUEST_CODE_CAROUSEL, Array<LoginCarouselContent>::class.java)) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value.sorted().map { it.toModel(aemBaseUrl) })
        }
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        requests.complete(statusCode, request, response)
    }

    /**
     * Image paths that start with http are kept as they are; other paths are joined to the base
     * URL with exactly one slash. For example, base "base/" and path "/img/a.png" give
     * "base/img/a.png". The action link prefers androidLink and falls back to externalLink, then
     * to an empty string.
     */
    private fun LoginCarouselContent.toModel(aemBaseUrl: String) = SignOnCarouselModel(
        id = id,
        imageUrl = imagePath?.let { path ->
            if (path.startsWith("http")) path else aemBaseUrl.trimEnd('/') + "/" + path.trimStart('/')
        },
        accessibilityText = accessibilityText.orEmpty(),
        actionLink = androidLink ?: externalLink.orEmpty(),
    )

    companion object {
        const val REQUEST_CODE_CAROUSEL = 7103
    }
}
