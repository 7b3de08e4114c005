package events

import core.ChatError
import core.UploadInfo

/** How an upload ended: the file it was for and, when it failed, the error. */
class UploadResult @JvmOverloads constructor(val data: UploadInfo?, val error: ChatError? = null)
