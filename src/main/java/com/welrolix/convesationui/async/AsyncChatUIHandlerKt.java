package com.welrolix.convesationui.async;

import android.util.Log;

import asyncchat.AsyncDetails;

import ct.ChatAccount;

import gt.AccountInfo;

import org.jetbrains.annotations.NotNull;

public final class AsyncChatUIHandlerKt {

    @NotNull
    public static final AsyncDetails createAsyncDetails(@NotNull ChatAccount $this$createAsyncDetails) {
        AccountInfo accountInfo = $this$createAsyncDetails.getInfo();
        String apiKey = $this$createAsyncDetails.getApiKey();

        // The details an AsyncSession runs on: the access key, the domain (the account's postfix,
        // else "com"), the language and the session's timeout; the application id the key names
        // is read from the key itself when the config is fetched.
        String domainPostfix = (String) accountInfo.get("domainPostfix");
        AsyncDetails details = new AsyncDetails(apiKey, domainPostfix != null ? domainPostfix : "com",
                (String) accountInfo.find("language"), 6000L, "/app/chat");

        details.setSenderId((Long) accountInfo.get("senderId"));
        details.setLastReceivedId((String) accountInfo.get("lastReceivedMessageId"));
        Log.v("AsyncSession","creating AsyncDetails with lastReceivedMessage " + details.getLastReceivedId());

        // A new chat (a new sender id on connecting) unless the account says otherwise; by default
        // only when the account has no sender yet.
        Boolean shouldStartNewChat = (Boolean) accountInfo.get("shouldStartNewChat");
        details.setReconnect(shouldStartNewChat != null ? shouldStartNewChat : (details.getSenderId() == null));

        return details;
    }
}
