/*
 * Binds the JSON object under "emtFraudWarningContent" to EmtFraudWarningContent through Moshi.
 * Every property has a default, so a key that is absent gives an empty DynamicContentV2 or an
 * empty bullet list rather than a parse failure.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import java.io.Serializable

/** The scam warning shown before money is sent, from the document emt_fraud_warning_content.json. */
data class EmtFraudWarning(
    @Json(name = "emtFraudWarningContent") val emtFraudWarningContent: EmtFraudWarningContent = EmtFraudWarningContent()
) : Serializable

/**
 * These are the five warning texts. bullets keeps the order of the JSON array and is empty when
 * the array is missing.
 */
data class EmtFraudWarningContent(
    @Json(name = "title") val title: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "titleInfo") val titleInfo: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "commonInfoHeading") val commonInfoHeading: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "bullets") val bullets: List<DynamicContentV2> = emptyList(),
    @Json(name = "infoWarning") val infoWarning: DynamicContentV2 = DynamicContentV2()
) : Serializable
