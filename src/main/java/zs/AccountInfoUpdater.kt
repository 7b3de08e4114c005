package zs

import com.welrolix.convesationui.structure.handlers.AccountInfoProvider
import ct.ChatAccount
import core.ConfigurationListener
import kotlin.Pair

/**
 * What an account-info provider does by default: asks itself for the account's details and takes
 * the account it gives back; a value the chat reports for the account is
 * kept in the account's info under its name.
 */
object AccountInfoUpdater {

    @JvmStatic
    fun updateAccountInfo(provider: AccountInfoProvider, account: ChatAccount) {
        provider.provide(account, ConfigurationListener<ChatAccount?> { updated ->
            if (updated != null) provider.update(updated)
        })
    }

    @JvmStatic
    fun onConfigUpdate(provider: AccountInfoProvider, account: ChatAccount, key: String, value: Any?) {
        account.info.put(Pair(key, value))
    }
}
