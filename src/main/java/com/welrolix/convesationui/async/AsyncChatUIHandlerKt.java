package com.welrolix.convesationui.async;

import android.util.Log;

import as.AsyncDetails;
import as.AsyncSessionParams;

import ct.ChatAccount;

import gt.AccountInfo;

import is.AsyncAccountMapper;

import org.jetbrains.annotations.NotNull;

public final class AsyncChatUIHandlerKt {

    @NotNull
    public static final AsyncDetails createAsyncDetails(@NotNull ChatAccount $this$createAsyncDetails) {
        AccountInfo accountInfo = $this$createAsyncDetails.getInfo();
        String apiKey = $this$createAsyncDetails.getApiKey();
        String appId = (String) accountInfo.get("applicationId");
        // A missing applicationId becomes "" so AsyncDetails always gets a non-null id.
        if (appId == null) {
            appId = "";
        }

        AsyncSessionParams sessionParams = AsyncAccountMapper.toSessionParams(accountInfo);

        AsyncDetails details = new AsyncDetails(apiKey, appId, sessionParams);
        details.language = (String) accountInfo.find("language");
        details.timeout = 6000L;

        details.senderId = (Long) accountInfo.get("senderId");
        details.lastReceivedMessageId = (String) accountInfo.get("lastReceivedMessageId");
        Log.v("AsyncSession","creating AsyncDetails with lastReceivedMessage " + details.lastReceivedMessageId);

        Boolean shouldStartNewChat = (Boolean) accountInfo.get("shouldStartNewChat");
        // An explicit flag wins. Without one, a new chat starts only when no senderId is stored.
        details.shouldStartNewChat = shouldStartNewChat != null ? shouldStartNewChat : (details.senderId == null);

        String domainPostfix = (String) accountInfo.get("domainPostfix");
        // Without a stored postfix, the default in AsyncDetails is kept.
        if (domainPostfix != null) {
            details.domainPostfix = domainPostfix;
        }

        return details;
    }
}
