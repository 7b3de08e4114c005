/*
 * Builds the activity's root Compose content as a Function2 taking the Composer and change flags.
 * Each composition measures the window size class and starts a chat-event effect. It then supplies
 * four composition locals: an event logger, a web view client listener, a brand checker and bill
 * payment analytics. Finally it passes the nested content to BillPaymentThemeWrapper with the
 * measured size. The activity is the only state held, and every object built here wraps it.
 */
package com.norledex.billpayment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLoggerImp;
import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLoggerKt;
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClientListenerProviderImp;
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClientListenerProviderKt;
import com.norledex.billpayment.analytics.tracking.AnalyticsProviderKt;
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.composeui.data.SimpliiBrandProviderImp;
import com.norledex.composeui.data.SimpliiBrandProviderKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillPaymentComposable implements Function2 {
    public final BillPaymentActivity activity;

    public BillPaymentComposable(BillPaymentActivity billPaymentActivity) {
        this.activity = billPaymentActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = ((Number)object2).intValue();
        // Work is skipped only when the low two bits of the flags equal 2 and the composer says it
        // may skip. For example, flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group
        // end. Flags 1 give 1, so the body always runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1574893111, intValue, -1, "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous> (BillPaymentActivity.kt:153)");
            BillPaymentActivity billPaymentActivity = this.activity;
            // The size class is measured here and handed to the theme wrapper below, so the nested
            // content gets it without measuring again.
            WindowSize sizeClass = WindowSizeClassKt.rememberWindowSizeClass(billPaymentActivity, composer, 0);
            Boolean valueOf = true;
            composer.startReplaceGroup(5004770);
            // The ChatEventsEffect is rebuilt only when the activity instance changes or nothing
            // is stored yet. Recomposition therefore reuses the same effect object.
            boolean changedInstance = composer.changedInstance(billPaymentActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChatEventsEffect(billPaymentActivity, null);
                composer.updateRememberedValue(rememberedValue);
            }

            Function2 effect = (Function2)rememberedValue;
            composer.endReplaceGroup();
            // The effect is keyed on the constant true. It starts when this content enters
            // composition and later recompositions do not restart it.
            EffectsKt.LaunchedEffect(valueOf, effect, composer, 6);
            // Each provided value is constructed whenever this block runs. They wrap the
            // activity's logger, the activity itself as web view listener, the brand use case's
            // current result, and a new global analytics package.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                    BrazeCustomEventLoggerKt.getLocalBrazeCustomEventLogger().provides(new BrazeCustomEventLoggerImp(BillPaymentActivity._access$getAppBoyLogger(billPaymentActivity))),
                    MxWebViewClientListenerProviderKt.getLocalMxWebViewClientListenerProvider().provides(new MxWebViewClientListenerProviderImp(billPaymentActivity)),
                    SimpliiBrandProviderKt.getLocalSimpliiBrandChecker().provides(new SimpliiBrandProviderImp(billPaymentActivity.getSimpliiBrandProviderUseCase().invoke())),
                    // The screens of the graph read their analytics from this local.
                    AnalyticsProviderKt.getLocalBillPaymentsAnalytics().provides(new BillPaymentsAnalyticsTracking(new GlobalAnalyticsTrackingPackage()))

            }, (Function2) ComposableLambdaKt.rememberComposableLambda(-402305783, true, new BillPaymentThemeWrapper(billPaymentActivity, sizeClass), composer, 54),
                    composer, ProvidedValue.$stable | 48
            );
            // The trace end is emitted only while tracing is active, matching the conditional
            // start above so the two stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
