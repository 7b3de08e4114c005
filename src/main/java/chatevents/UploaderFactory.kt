package chatevents

import com.welrolix.sdkcore.model.StatementScope
import uploads.Uploader

/** Gives the chat of a scope its file uploader, or null where that chat takes no files. */
interface UploaderFactory {
    fun create(scope: StatementScope): Uploader?
}
