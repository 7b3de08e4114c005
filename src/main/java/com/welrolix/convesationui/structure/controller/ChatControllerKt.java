/*
 * Fills missing per-scope log request switches in a conversation's settings from a map of
 * defaults.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.sdkcore.model.StatementScope;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ChatControllerKt {
    private final static String TAG_ChatController = "ChatController";

    /**
     * Mutates settings in place and only adds absent scopes, e.g. settings holding A=false merged
     * with A=true, B=true ends with A=false, B=true. Map values are unboxed, so they must not be
     * null.
     */
    static final void mergeChatLogRequestEnalability(@NotNull ConversationSettings settings, Map<StatementScope, Boolean> map) {

        for (Map.Entry<StatementScope, Boolean> entry : map.entrySet()) {
            StatementScope forScope = entry.getKey();
            boolean enabled = entry.getValue().booleanValue();
            // a value already set for the scope is kept
            if (!settings.logRequestEnabled.containsKey(forScope)) {
                settings.logRequestEnabled.put(forScope, enabled);
            }
        }

    }
}
