package eb

import com.welrolix.convesationui.structure.providers.QueueCmpUIProvider

/** The native live chat's queue bar: the SDK's bar (the live chat page shows the queue place itself). */
internal class QueueOverrideFactory : QueueCmpUIProvider.QueueFactory
