/*
 * Result of loading a chat, holding the conversation fragment as the data of a ConfigurationResult
 * or an error instead.
 */
package com.welrolix.convesationui.structure.controller;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import core.ChatError;
import core.ConfigurationResult;

import org.jetbrains.annotations.Nullable;

public final class ChatLoadResponse extends ConfigurationResult<Fragment> {
    public ChatLoadResponse(@Nullable Fragment fragment, @Nullable ChatError error) {
        super(fragment, error);
    }

    /**
     * When bit 2 of mask is set the error argument is replaced by null; the fragment is always
     * passed through.
     */
    public ChatLoadResponse(Fragment fragment, ChatError error, int mask, DefaultConstructorMarker marker) {
        this(fragment, (mask & 2) != 0 ? null : error);
    }

    /**
     * Same value as getData, typed as a Fragment.
     */
    @Nullable
    public final Fragment getFragment() {
        return this.getData();
    }
}
