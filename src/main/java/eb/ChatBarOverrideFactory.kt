package eb

import com.welrolix.convesationui.structure.providers.ChatBarCmpUIProvider

/** The native live chat's chat bar: the SDK's bar (its look comes from the app's chat styles). */
internal class ChatBarOverrideFactory : ChatBarCmpUIProvider.ChatBarFactory
