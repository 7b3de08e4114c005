package com.norledex.signon.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2

/**
 * The inline messages of the secure-token (VCI) sign-on form, published as the content document
 * vci_inline_content.json.
 */
@Keep
data class VCIErrorList(
    @SerializedName("inlineContent") val inlineContent: InlineContent = InlineContent(),
) {
    /** The banner shown above the password field; null when there is none to show. */
    @Keep
    data class InlineContent(
        @SerializedName("bannerWarning") val bannerWarning: DynamicContentV2? = null,
    )
}
