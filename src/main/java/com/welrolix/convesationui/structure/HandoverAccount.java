package com.welrolix.convesationui.structure;

import ct.ChatAccount;
import ct.AbstractChatAccount;
import ct.ChatAccountHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import gt.AccountInfo;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Account whose info always holds a "providerConfig" entry.
 */
public final class HandoverAccount extends AbstractChatAccount {

    /**
     * @param providerConfig optional provider configuration data.
     */
    public HandoverAccount(@Nullable String providerConfig) {
        super("");
        AccountInfo accountInfo = info();
        // A null configuration is stored as "", so the entry is never null.
        if (providerConfig == null) {
            providerConfig = "";
        }
        // stores the provider configuration in the account info
        accountInfo.put(new Pair<>("providerConfig", providerConfig));
    }

    public HandoverAccount() {
        this(null, 1, null);
    }

    /**
     * Mask bit 1 replaces providerConfig with "". The no-argument constructor uses this path.
     */
    public HandoverAccount(String providerConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : providerConfig);
    }

    /**
     * Update account info from the given base account.
     *
     * @param chatAccount the base account containing account's info to update from
     */
    public void updateInfo(@NotNull ChatAccount chatAccount) {
        ChatAccountHelper.updateInfo(this, chatAccount);
    }
}
