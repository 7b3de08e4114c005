package events

import core.ChatError
import core.UploadInfo

/** How an upload ended: the file it was for and, when it failed, the error. */
open class UploadResult @JvmOverloads constructor(val data: UploadInfo?, open val error: ChatError? = null)
