package eb

import com.welrolix.convesationui.structure.providers.SystemElementUIProvider

/** The native live chat's system lines (agent joined, chat ended): the SDK's rows. */
internal class SystemOverrideFactory : SystemElementUIProvider.SystemFactory.Defaults()
