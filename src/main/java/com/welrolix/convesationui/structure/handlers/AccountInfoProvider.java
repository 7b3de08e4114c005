/*
 * Contract for a data provider that can be updated with a chat account. DefaultImpls carries a
 * static body for updateAccountInfo that passes the provider and account on to AccountInfoUpdater,
 * for implementers that delegate instead of writing their own.
 */
package com.welrolix.convesationui.structure.handlers;

import mt.DataProvider;
import core.ConfigurationListener;

import org.jetbrains.annotations.NotNull;

import zs.AccountInfoUpdater;

import ct.ChatAccount;

public interface AccountInfoProvider extends DataProvider {
    @Override
    void provide(Object param, @NotNull ConfigurationListener configurationListener);

    void update(@NotNull ChatAccount account);

    public static final class DefaultImpls {
        public static void updateAccountInfo(AccountInfoProvider provider, @NotNull ChatAccount account) {
            AccountInfoUpdater.updateAccountInfo(provider, account);
        }
    }

    public void updateAccountInfo(@NotNull ChatAccount account);
}
