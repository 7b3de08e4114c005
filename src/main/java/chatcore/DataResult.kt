package chatcore

import core.ChatError

/** A value or the error that stands in its place. */
class DataResult<T>(val data: T? = null, val error: ChatError? = null)
