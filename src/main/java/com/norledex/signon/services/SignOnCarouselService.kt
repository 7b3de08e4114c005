package com.norledex.signon.services

import com.norledex.framework.services.models.Problems
import com.norledex.signon.ui.models.SignOnCarouselModel
import com.norledex.tools.core.Either

/** The promotional tiles of the sign-on screen's carousel. */
interface SignOnCarouselService {

    /** The tiles in their display order; image paths are resolved against [aemBaseUrl]. */
    suspend fun fetchCarouselItems(aemBaseUrl: String): Either<Problems, List<SignOnCarouselModel>>
}
