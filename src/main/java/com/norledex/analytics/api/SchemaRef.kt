package com.norledex.analytics.api

/** The XDM schema a streamed record follows. */
data class SchemaRef(
    val id: String = CONSENT_SCHEMA_ID,
    val contentType: String = "application/vnd.adobe.xed-full+json;version=1",
) {
    companion object {
        const val CONSENT_SCHEMA_ID = "https://ns.adobe.com/norledex/schemas/user-consent"
    }
}
