/*
 * Chat account keyed by an API key whose info map carries optional extra data and a flag to skip
 * the pre-chat form. `validate` rejects an empty key.
 */
package com.welrolix.convesationui.bold.model;

import ct.AbstractChatAccount;
import ct.ChatAccount;
import ct.ChatAccountHelper;

import java.util.Arrays;

import kotlin.Pair;

import core.ChatError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoldAccount extends AbstractChatAccount {

    public BoldAccount(@NotNull String apiKey) {
        super(apiKey);
    }

    /**
     * Creates an account with an empty key, which `validate` then reports as a missing-parameter
     * error until a key is supplied.
     */
    public BoldAccount() {
        this("");
    }

    public final void skipPrechat() {
        info().put(new Pair<String, Boolean>("skipPrechat", true));
    }

    /**
     * The varargs array is copied before being handed to the info, so later changes to the
     * caller's array do not reach it.
     */
    public final void addExtraData(@NotNull Pair<String, ?>... data) {
        info().add(Arrays.copyOf(data, data.length));
    }

    @Nullable
    public final <T> T getExtraData(@NotNull String dataKey) {
        return info().find(dataKey);
    }

    public final void removeExtraData(@NotNull String dataKey) {
        // Removes the entry directly from the info's backing `data` map; an absent key leaves the
        // map unchanged.
        info().data.remove(dataKey);
    }

    @Override
    @NotNull
    public String toString() {
        return "BoldAccount:" + info();
    }

    @Override
    @Nullable
    public ChatError validate() {
        CharSequence apiKey = apiKey();
        // Only the key's emptiness is checked: "" yields the error and any non-empty key, even
        // blanks, yields null.
        return (apiKey.length() == 0 ? 1 : 0) != 0 ?
                new ChatError("statement_error", "missing_params_error",
                        "Chat can't be activated due to missing apiKey",
                        null)  : null;
    }

    public void updateInfo(@NotNull ChatAccount chatAccount) {
        ChatAccountHelper.updateInfo(this, chatAccount);
    }

}
