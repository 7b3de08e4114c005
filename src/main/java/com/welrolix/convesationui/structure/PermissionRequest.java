/*
 * Holds a permission name and a request code, both of which can change later through the setters,
 * and both default to an empty string and 0 when left out.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public class PermissionRequest {

    @NotNull
    private String permission;

    private int requestCode;

    public PermissionRequest(@NotNull String permission, int requestCode) {
        this.permission = permission;
        this.requestCode = requestCode;
    }

    public PermissionRequest() {
        // Mask 3 sets bits 1 and 2, so the null passed here becomes an empty string and the code
        // becomes 0 before the main constructor runs.
        this(null, 0, 3, null);
    }

    public PermissionRequest(String permission, int requestCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : permission, (mask & 2) != 0 ? 0 : requestCode);
    }

    @NotNull
    public final String getPermission() {
        return this.permission;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final void setPermission(@NotNull String permission) {
        this.permission = permission;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
