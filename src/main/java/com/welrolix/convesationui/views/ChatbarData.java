/*
 * A plain holder with no checks of its own: every field starts null and stays null until set. A
 * view reading it must fall back on its own, as ChatbarViewImp does by showing empty text, no
 * picture and no end action.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * What the live chat's bar above the conversation shows: the agent (name, picture) and, where the
 * chat may be ended from it, the end-chat text and what ending does.
 */
public class ChatbarData {

    /**
     * Shown as the agent view's text; null shows as empty text.
     */
    @Nullable
    private String agentText;

    @Nullable
    private String agentImageUrl;

    /**
     * An already loaded picture; ChatbarViewImp draws this one at the start of the agent text and
     * does not read agentImageUrl.
     */
    @Nullable
    private Drawable agentDrawable;

    /**
     * Null or empty hides the end-chat view in ChatbarViewImp, so it takes no room in the bar.
     */
    @Nullable
    private String endChatText;

    /**
     * Run when the end-chat view is tapped; null leaves that view with no click listener at all.
     */
    @Nullable
    private Function0<Unit> onEndChat;

    public ChatbarData() {
    }

    @Nullable
    public String getAgentText() {
        return agentText;
    }

    public void setAgentText(@Nullable String agentText) {
        this.agentText = agentText;
    }

    @Nullable
    public String getAgentImageUrl() {
        return agentImageUrl;
    }

    public void setAgentImageUrl(@Nullable String agentImageUrl) {
        this.agentImageUrl = agentImageUrl;
    }

    @Nullable
    public Drawable getAgentDrawable() {
        return agentDrawable;
    }

    public void setAgentDrawable(@Nullable Drawable agentDrawable) {
        this.agentDrawable = agentDrawable;
    }

    @Nullable
    public String getEndChatText() {
        return endChatText;
    }

    public void setEndChatText(@Nullable String endChatText) {
        this.endChatText = endChatText;
    }

    @Nullable
    public Function0<Unit> getOnEndChat() {
        return onEndChat;
    }

    public void setOnEndChat(@Nullable Function0<Unit> onEndChat) {
        this.onEndChat = onEndChat;
    }
}
