/*
 * Requests a feature permission through an action-request event named "featurePermissionRequest".
 * The event carries the FeaturePermission as its data and an optional callback that receives a
 * Boolean result.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import core.ActionRequestEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class PermissionActionEvent extends ActionRequestEvent<FeaturePermission, Boolean> {

    public PermissionActionEvent(@NotNull FeaturePermission featurePermission, @Nullable Function1<? super Boolean, Unit> listener) {
        super("featurePermissionRequest", featurePermission, listener);
        Intrinsics.checkNotNullParameter(featurePermission, "featurePermission");
    }

    public PermissionActionEvent(FeaturePermission featurePermission, Function1 listener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops the listener to null, which leaves a request with no callback.
        this(featurePermission, (mask & 2) != 0 ? null : listener);
    }
}
