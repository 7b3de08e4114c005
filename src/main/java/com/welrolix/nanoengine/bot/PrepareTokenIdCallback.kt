package com.welrolix.nanoengine.bot

import android.util.Log
import bot.BotAccount

/**
 * Applies a generated user token to the account and its cookie header,
 * or logs a failure when the token is missing or blank.
 * */
class PrepareTokenIdCallback(private val account: BotAccount): (String?)-> Unit {

    override fun invoke(token: String?) {
        // Null, empty and whitespace-only tokens are all rejected and leave the account unchanged.
        val userToken = token?.takeIf { !it.isBlank() }

        userToken?.let {
            account.userId = it
            // The cookie is rebuilt from the same token, so it stays in step with userId.
            account.headers["Cookie"] = account.buildCookie(it)
            Log.i("userId", "userId was generated for account ${account.accountName}")
        } ?: Log.e("userId", "Failed to apply user token")
    }
}
