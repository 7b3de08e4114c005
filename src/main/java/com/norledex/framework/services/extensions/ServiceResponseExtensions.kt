package com.norledex.framework.services.extensions

import service.ServiceResponse

/** True when the service helper's call answered without problems. */
val ServiceResponse.isSuccessful: Boolean
    get() = problems == null
