/*
 * Maps each chat status to a code string, an icon drawable and an accessibility description, so
 * callers can read the icon and text for a status from its constant through the three getters. The
 * code of each constant matches its constant name. Every AGENT_OFFLINE variant shares the offline
 * icon and description, so only the code tells those four apart.
 */
package com.norledex.chat.models;

import com.pcfinancial.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Chat status type.
 */
public enum OmniChatStatusType {

    AGENT_ONLINE(
        "AGENT_ONLINE",
        R.drawable.ic_nav_omnichat_agent_online,
        R.string.omnichat_drawer_item_description_agent_online
    ),
    AGENT_OFFLINE(
        "AGENT_OFFLINE",
        R.drawable.ic_nav_omnichat_agent_offline,
        R.string.omnichat_drawer_item_description_agent_offline
    ),
    /**
     * Differs from AGENT_OFFLINE only in its code; its icon and description use the same offline
     * resources, as do the other two offline variants below.
     */
    AGENT_OFFLINE_NO_OPERATORS(
        "AGENT_OFFLINE_NO_OPERATORS",
        R.drawable.ic_nav_omnichat_agent_offline,
        R.string.omnichat_drawer_item_description_agent_offline
    ),
    AGENT_OFFLINE_OUTSIDE_HOURS(
        "AGENT_OFFLINE_OUTSIDE_HOURS",
        R.drawable.ic_nav_omnichat_agent_offline,
        R.string.omnichat_drawer_item_description_agent_offline
    ),
    AGENT_OFFLINE_QUEUE_FULL(
        "AGENT_OFFLINE_QUEUE_FULL",
        R.drawable.ic_nav_omnichat_agent_offline,
        R.string.omnichat_drawer_item_description_agent_offline
    ),
    NEW_MESSAGE(
        "NEW_MESSAGE",
        R.drawable.ic_nav_omnichat_new_message,
        R.string.omnichat_drawer_item_description_new_message
    );

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Android resource ids from R, fixed per constant at construction and exposed only through the
     * getters.
     */
    private final int drawableResourceId;
    private final int contentDescriptionResourceId;

    @NotNull
    private final String code;

    /**
     * Enum constructors run once per constant, when the class loads, so the three values stay
     * fixed for the life of the process.
     */
    OmniChatStatusType(
            @NotNull final String code,
            final int drawableResourceId,
            final int contentDescriptionResourceId
    ) {
        this.code = code;
        this.drawableResourceId = drawableResourceId;
        this.contentDescriptionResourceId = contentDescriptionResourceId;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

    public final int getContentDescriptionResourceId() {
        return contentDescriptionResourceId;
    }

    public final int getDrawableResourceId() {
        return drawableResourceId;
    }

    /**
     * The constructor ignores its DefaultConstructorMarker argument. The static Companion field passes null
     * to it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
