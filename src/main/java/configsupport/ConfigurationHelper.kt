package configsupport

import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import configuration.ConfigurationProvider
import configuration.ConfigurationUpdateListener
import core.ConfigurationResult
import java.lang.ref.WeakReference

/** Ties a chat UI handler to its configuration: what a newly loaded configuration changes in it. */
object ConfigurationHelper {

    /**
     * A listener for the provider's updates: once a configuration has loaded, a running chat's
     * input is set up again from it (its hints, upload and voice settings). The handler is held
     * weakly.
     */
    fun attach(handler: BaseChatUIHandler, provider: ConfigurationProvider): ConfigurationUpdateListener? {
        val wHandler = WeakReference(handler)
        return object : ConfigurationUpdateListener {
            override fun onComplete(result: ConfigurationResult<Boolean?>) {
                val uiHandler = wHandler.get() ?: return
                if (!result.isError && result.data == true && uiHandler.isActive) {
                    uiHandler.enableChatInput(true, ChatInputData())
                }
            }
        }
    }
}
