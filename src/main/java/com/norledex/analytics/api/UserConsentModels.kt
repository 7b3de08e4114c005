package com.norledex.analytics.api

import com.squareup.moshi.Json

/** One record streamed to Adobe Experience Platform: header and body. */
data class UserConsentRequest(
    val header: UserConsentHeader,
    val body: UserConsentBody,
)

/** The header of a streamed record: the schema it follows. */
data class UserConsentHeader(
    val schemaRef: SchemaRef = SchemaRef(),
)

/** The body of a streamed record: its schema and the XDM entity. */
data class UserConsentBody(
    val xdmMeta: XdmMeta = XdmMeta(),
    @Json(name = "xdmEntity") val xdm: XdmEntity,
)

/** The consent entity: the consent choices and the visitor's identity map. */
data class XdmEntity(
    val optionsExecutions: CanadianImperialBankOfCommerce,
    val identityMap: IdentityMap,
)

/** The bank's own XDM field group: the consents by category and the visitor's id. */
data class CanadianImperialBankOfCommerce(
    val consents: MutableMap<String, Any>,
    val personalIdentifier: String,
)

/** The visitor's identities by namespace; here the Experience Cloud ID. */
data class IdentityMap(
    @Json(name = "ECID") val ecid: List<ECID>,
)

/** One Experience Cloud ID of the identity map. */
data class ECID(
    val id: String,
    val authenticatedState: String = "ambiguous",
    val primary: Boolean = true,
)

/** What the streaming endpoint answers for an accepted record. */
data class UserConsentResponse(
    val inletId: String? = null,
    val xactionId: String? = null,
    val receivedTimeMs: Long? = null,
)
