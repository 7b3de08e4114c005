package com.norledex.upcomingtransactions.utils

import com.norledex.tools.basic.resources.StringResource
import com.norledex.upcomingtransactions.ResourceIds

/** The value, or the "not available" text when it is null or blank. */
fun nullNotAvailable(value: String?): Any =
    if (value.isNullOrBlank()) StringResource(ResourceIds.string.not_available) else value
