/*
 * A composable body that renders the notification-permission screen from the fields of the
 * fragment it holds: its callback, brand flag and analytics tracker. It follows the same skip rule
 * as the other screen lambdas and renders unless the low two changed bits are 2 while the composer
 * is skipping.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationPermsScreenContent implements Function2 {
    public final NotificationPermissionFragment fr;

    public NotificationPermsScreenContent(NotificationPermissionFragment notificationPermissionFragment) {
        this.fr = notificationPermissionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1674854997, intValue, -1, "com.norledex.welcome.fragment.NotificationPermissionFragment.onViewCreated.<anonymous>.<anonymous> (NotificationPermissionFragment.kt:87)");
            }
            // Reads the fragment's fields on every composition, so the current values are used
            // rather than copies taken at construction.
            NotificationPermissionFragmentKt.NotificationPermsScreen(this.fr.callback, this.fr.isDefaultBrand, this.fr.analytics, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
