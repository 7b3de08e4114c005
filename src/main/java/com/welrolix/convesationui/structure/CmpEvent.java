/*
 * Reports a change in a component's state as an event that is always named "Component". The event
 * carries the component type and a state string, and Idle and Activated are the state values
 * defined alongside it.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.Intrinsics;

import core.BaseEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class CmpEvent extends BaseEvent {

    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String EventName = "Component";

    @NotNull
    private final String cmpType;

    @NotNull
    private final String state;

    @NotNull
    public static final String Idle = "idle";
    @NotNull
    public static final String Activated = "activated";

    /**
     * Neither argument is compared with the Idle or Activated constants, so any non-null state
     * string is stored as given.
     */
    public CmpEvent(@NotNull String cmpType, @NotNull String state) {
        super(EventName, null, null, 6, null);
        Intrinsics.checkNotNullParameter(cmpType, "cmpType");
        Intrinsics.checkNotNullParameter(state, "state");
        this.cmpType = cmpType;
        this.state = state;
    }

    @NotNull
    public final String getCmpType() {
        return cmpType;
    }

    @NotNull
    public final String getState() {
        return state;
    }

    /**
     * Has no members, so it serves only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
