/*
 * Base for chat UI handlers that run in the handover scope. They report every feature as enabled,
 * whatever its name, and always count as a live chat, which leaves the rest of the behaviour to
 * subclasses.
 */
package com.welrolix.convesationui.structure;

import android.content.Context;

import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler;
import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public abstract class HandoverHandler extends BaseChatUIHandler {
    public HandoverHandler(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public StatementScope getScope() {
        return StatementScope.HandoverScope;
    }

    @Override
    public boolean isEnabled(@NotNull String featureName) {
        return true;
    }

    @Override
    public boolean isLiveChat() {
        return true;
    }
}
