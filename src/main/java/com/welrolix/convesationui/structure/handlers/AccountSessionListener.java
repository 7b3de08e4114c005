/*
 * Extends the account-info provider with a config-update callback that takes an account, a string
 * s and a nullable value. Its DefaultImpls holds static bodies for onConfigUpdate and
 * updateAccountInfo. Each passes the listener itself, along with the arguments, to
 * AccountInfoUpdater, so an implementer can delegate to them.
 */
package com.welrolix.convesationui.structure.handlers;

import ct.ChatAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zs.AccountInfoUpdater;

import core.ConfigurationListener;

public interface AccountSessionListener extends AccountInfoProvider {
    @Override
    void provide(Object param, @NotNull ConfigurationListener configurationListener);

    void onConfigUpdate(@NotNull ChatAccount account, @NotNull String s, @Nullable Object value);

    public static final class DefaultImpls {
        /**
         * The value is nullable and is passed through without a check; account and s are only
         * annotated, not checked, here.
         */
        public static void onConfigUpdate(AccountSessionListener listener, @NotNull ChatAccount account, @NotNull String s, @Nullable Object value) {
            AccountInfoUpdater.onConfigUpdate(listener, account, s, value);
        }

        public static void updateAccountInfo(AccountSessionListener listener, @NotNull ChatAccount account) {
            AccountInfoUpdater.updateAccountInfo(listener, account);
        }
    }
}
