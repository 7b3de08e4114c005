/*
 * Reads a PermissionInfo's base protection level and its protection flags, each through a single
 * platform getter kept as its own method by @DoNotInline.
 */
package app.compat;

import android.content.pm.PermissionInfo;

import androidx.annotation.DoNotInline;

public abstract class PermissionCompat {
    @DoNotInline
    public static int protection(PermissionInfo info) {
        return info.getProtection();
    }

    @DoNotInline
    public static int protectionFlags(PermissionInfo info) {
        return info.getProtectionFlags();
    }
}
