package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import java.io.Serializable

/** The e-Transfer texts of the content document rallaren-content.json. */
data class RallaRenContent(
    @Json(name = "rallaRen") val rallaRen: RallaRenTexts = RallaRenTexts()
) : Serializable

data class RallaRenTexts(
    /** The note above the review of a transfer (and of a stop). */
    @Json(name = "reviewTransferTopNote") val reviewTransferTopNote: DynamicContentV2 = DynamicContentV2()
) : Serializable
