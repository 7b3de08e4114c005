/*
 * Static helpers over newer platform calls. They read the running app's own PackageInfo, register
 * or remove a back callback on the dispatcher a PopupLayout finds, and exclude a shortcut from
 * surfaces. The register and unregister helpers use the same dispatcher lookup, so removal needs
 * the same callback object that was registered.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.n_2;
import androidx.compose.ui.window.PopupLayout;

public abstract class SystemCompat {
    public static PackageInfo currentPackageInfo(PackageManager packageManager,
            Context context) throws PackageManager.NameNotFoundException {
        // PackageInfoFlags.of(0) asks for no optional sections. A missing package throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0));
    }

    public static final void registerBackCallback(PopupLayout popupLayout, n_2 backCallback) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        // A null callback, or a popup that finds no dispatcher, makes the call a silent no-op.
        if (backCallback == null || (onBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // The callback is registered at priority 1000000, above PRIORITY_DEFAULT (0), so it is
        // called before callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
    public static final void unregisterBackCallback(PopupLayout popupLayout, n_2 backCallback) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        if (backCallback == null || (onBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
    }

    public static void excludeFromSurfaces(ShortcutInfo.Builder builder, int surfaces) {
        builder.setExcludedFromSurfaces(surfaces);
    }
}
