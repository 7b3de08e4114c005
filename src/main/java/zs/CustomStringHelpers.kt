package zs

import com.welrolix.convesationui.structure.handlers.ChatHandler
import configuration.ConfigurationProvider
import configuration.ConfigurationUpdateListener
import core.ChatError
import core.UploadInfo
import events.UploadResult

/**
 * What a chat handler does when it does not do it itself: texts by name, uploads and taking a
 * configuration provider. A handler without texts of its own gives the name back (followed by the
 * arguments, if any), as the UI handlers do when no resource matches; a handler that cannot upload
 * answers the upload with an "upload_error".
 */
object CustomStringHelpers {

    @JvmStatic
    fun provideString(handler: ChatHandler, key: String): String = key

    @JvmStatic
    fun provideFormattedString(handler: ChatHandler, key: String, vararg args: String): String =
        if (args.isEmpty()) key else key + ": " + args.joinToString(" ")

    @JvmStatic
    fun uploadFile(handler: ChatHandler, info: UploadInfo, callback: ((UploadResult) -> Unit)?) {
        callback?.invoke(
            UploadResult(
                info,
                ChatError("upload_error", "not_supported", "${handler.javaClass.simpleName} does not upload files")
            )
        )
    }

    /** A handler that takes no configuration gives no listener for the configuration's updates. */
    @JvmStatic
    fun setConfigurationProvider(handler: ChatHandler, provider: ConfigurationProvider): ConfigurationUpdateListener? = null
}
