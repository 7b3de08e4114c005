/*
 * Four nullable values read from a JSON object; each field is null when its key is missing or
 * null.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CDCCAnpResponse(
    @Json(name = "actionId")
    val actionId: String?,
    @Json(name = "promptRequired")
    val promptRequired: Boolean?,
    @Json(name = "skipAllowed")
    val skipAllowed: Boolean?,
    @Json(name = "deadline")
    val deadline: String?,
)
