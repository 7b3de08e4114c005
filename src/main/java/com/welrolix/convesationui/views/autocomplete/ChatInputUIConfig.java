/*
 * Extends the chat autocomplete config with a second SendUIConfig kept apart from the inherited
 * one.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;

import com.welrolix.convesationui.structure.providers.SendUIConfig;

import org.jetbrains.annotations.NotNull;

public final class ChatInputUIConfig
        extends ChatAutocompleteUIConfig {
    @NotNull
    private SendUIConfig sendCmpUIConfig;

    /**
     * Creates its own SendUIConfig from ctx, separate from the one the parent constructor builds.
     */
    public ChatInputUIConfig(@NotNull Context ctx) {
        super(ctx);
        this.sendCmpUIConfig = new SendUIConfig(ctx);
    }

    /**
     * Copies src's settings through the parent copy constructor, then stores sendUIConfig as
     * given, shared with the caller.
     */
    public ChatInputUIConfig(@NotNull ChatAutocompleteUIConfig src, @NotNull SendUIConfig sendUIConfig) {
        super(src);
        this.sendCmpUIConfig = sendUIConfig;
    }

    @NotNull
    public final SendUIConfig getSendCmpUIConfig() {
        return this.sendCmpUIConfig;
    }

    public final void setSendCmpUIConfig(@NotNull SendUIConfig sendCmpUIConfig) {
        this.sendCmpUIConfig = sendCmpUIConfig;
    }
}
