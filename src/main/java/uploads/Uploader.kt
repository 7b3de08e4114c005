package uploads

import core.UploadInfo
import events.UploadResult
import model.FileUploader

/**
 * Sends a file the client picked to a live chat: the upload reports its progress in percent and
 * ends with its result; uploads in flight can be counted and stopped.
 */
interface Uploader : FileUploader {

    fun upload(info: UploadInfo, session: UploadSession?, progressListener: ((Int) -> Unit)?, uploadCompletion: ((UploadResult) -> Unit)?)

    override fun getActiveChildCount(): Int

    override fun stop()
}
