package com.norledex.analytics.api

import com.squareup.moshi.JsonClass

/** The schema part of a streamed record body; read and written by XdmMetaJsonAdapter. */
@JsonClass(generateAdapter = true)
data class XdmMeta(val schemaRef: SchemaRef = SchemaRef())
