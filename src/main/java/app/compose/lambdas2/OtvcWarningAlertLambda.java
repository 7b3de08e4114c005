/*
 * Composable slot that shows a global warning alert built from a captured Pair of strings and a
 * DeviceRegistrationStatus. Nothing is drawn when the status is null or DEVICE_PUSH_ENABLED, when
 * the pair is null, or when the pair's first string is null.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus;
import com.norledex.models.StatusWarningState;
import com.norledex.otvc.OtvcResources;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtvcWarningAlertLambda implements Function2 {
    /**
     * The first element, cast to String, becomes the first StatusWarningState argument and decides
     * whether the alert appears; the second element, also cast to String, is passed fourth and may
     * be null.
     */
    public final Pair warning;
    public final DeviceRegistrationStatus status;

    public OtvcWarningAlertLambda(Pair pair, DeviceRegistrationStatus deviceRegistrationStatus) {
        this.warning = pair;
        this.status = deviceRegistrationStatus;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // As in the other slot lambdas, the body is skipped only when the low two bits of the mask
        // are 2 and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1281019305, intValue, -1, "com.norledex.otvc.ui.views.OTVCWarningAlertDialog.<anonymous> (OTVCPushScreenHelper.kt:89)");
            }
            DeviceRegistrationStatus deviceRegistrationStatus = this.status;
            // The warning is only shown for a known status other than push-enabled
            Pair pair = (deviceRegistrationStatus != null && deviceRegistrationStatus != DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) ? this.warning : null;
            if (pair != null) {
                String first = (String) pair.getFirst();
                // The replace group opens whenever the pair is non-null, even if its first string
                // is null, so this spot has the same slot layout in both cases. It must be closed
                // before the trace ends. Example: status PENDING-like, pair (null, "x") gives an
                // empty group.
                composer.startReplaceGroup(1596068889);
                if (first != null) {
                    // The heading text is looked up from the OtvcResources.string.important
                    // resource through the composer on each run rather than captured.
                    AlertGlobalKt.AlertGlobal(null, false, new StatusWarningState(first, null, null, (String) pair.getSecond(), 6, null), StringResources_androidKt.stringResource(OtvcResources.string.important, composer, 0), composer, 0, 3);
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
