/*
 * Replays a call to the alert changes banner composable with the count, message and timestamp
 * captured at construction whenever it is invoked with a Composer. The constructor takes flags
 * before timestamp and message, a different order from the banner call.
 */
package app.ui.alerts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.alerts.ui.components.AlertChangesBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertChangesBannerLambda implements Function2 {
    public final int count;
    public final String message;
    public final long timestamp;
    public final int flags;

    public AlertChangesBannerLambda(int count, int flags, long timestamp, String message) {
        this.count = count;
        this.message = message;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming Integer is ignored; the stored flags get bit 0 set (6 becomes 7) before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AlertChangesBannerKt.AlertChangesBanner_XO_JAsU(this.count, this.message, this.timestamp, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
