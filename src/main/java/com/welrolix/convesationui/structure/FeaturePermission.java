/*
 * Pairs a feature key with the runtime permission that feature needs, and records when it is built
 * whether the feature is on by default.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class FeaturePermission extends PermissionRequest {

    private final boolean defaultVal;
    @NotNull
    private final String key;

    public FeaturePermission(@NotNull String key, @NotNull String permission, int requestCode) {
        super(permission, requestCode);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.key = key;
        // Computed once from UiConfigurations.FeaturesDefaults. A key that is absent from that
        // table gives false.
        this.defaultVal = UiConfigurations.FeaturesDefaults.isEnabled(key);
    }

    public FeaturePermission(String key, String permission, int requestCode, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces permission with an empty string, and bit 4 replaces requestCode
        // with 0.
        this(key, (mask & 2) != 0 ? "" : permission, (mask & 4) != 0 ? 0 : requestCode);
    }

    public final boolean getDefaultVal() {
        return this.defaultVal;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
