package events

import core.BaseEvent

/**
 * An upload's progress (status "progress", with the percentage) or its results (status
 * "results"), passed under the event name "upload", with the upload's info or result as data.
 */
class UploadingEvent @JvmOverloads constructor(
    val progress: Int,
    data: Any?,
    val status: String = "progress",
) : BaseEvent("upload", data)
