package com.norledex.signon.ui.models

import androidx.annotation.Keep

/**
 * One promotional tile of the sign-on carousel: its image, the text read for it and the link a
 * tap opens.
 */
@Keep
data class SignOnCarouselModel(
    val id: Int,
    val imageUrl: String?,
    val accessibilityText: String,
    val actionLink: String,
)
