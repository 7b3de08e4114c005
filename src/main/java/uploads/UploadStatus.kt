package uploads

import core.ChatError
import core.UploadInfo
import events.UploadResult

/**
 * Where an upload stands after a step (and how it ended, once the last step ran): the file being
 * sent, the token the service gave it and the error a step failed with.
 */
class UploadStatus(data: UploadInfo?, var token: String?, override var error: ChatError?) : UploadResult(data, error) {

    override fun toString(): String = "[url]=${data?.url}, [token]=$token, [error]=$error"
}
