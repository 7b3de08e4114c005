/*
 * Composes the web view body of WebViewScreen. It remembers a factory that builds the view from
 * the action, the session info and the listener, and remembers an update function tied to the URL.
 * It hands both to AndroidView, sets up web view cookies with the session token and, when
 * showContent is set, draws the extra content. The remembered objects are rebuilt only when their
 * keys change, so recomposing with equal inputs reuses the same factory and update function.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.ebanking.api.CookieManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.screens.SemanticsLabelAction;

public final class WebViewScreenComposableLambda implements Function2 {
    public final Function0 action;
    public final SessionInfo sessionInfo;
    public final Function1 listener;
    public final String url;
    public final boolean showContent;
    public final Function2 content;

    public WebViewScreenComposableLambda(Function0 action, SessionInfo sessionInfo, Function1 listener, String url, boolean showContent, Function2 content) {
        this.action = action;
        this.sessionInfo = sessionInfo;
        this.listener = listener;
        this.url = url;
        this.showContent = showContent;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Function0 function0 = this.action;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer allows skipping. For example, a changed value of 2 with skipping on goes
        // straight to skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802736999, intValue, -1, "com.norledex.android.mobi.banking.modules.web.kyc.ui.WebViewScreen.<anonymous> (KycFragment.kt:181)");
            }
            composer.startReplaceGroup(-1746271574);
            // Uses | rather than || so that every changed() check runs on each pass and updates
            // its stored value. Short-circuiting would leave later checks unrecorded.
            boolean changed = composer.changed(function0) | composer.changedInstance(this.sessionInfo) | composer.changed(this.listener);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WebViewFactory(function0, this.sessionInfo, this.listener, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            String str = this.url;
            // Keyed only on url, so a new URL yields a new update function, while changes to the
            // session or listener leave it alone.
            boolean changed2 = composer.changed(str);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new SemanticsLabelAction(str, 29);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 updateFunction = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            AndroidView_androidKt.AndroidView(function1, null, updateFunction, composer, 0, 2);
            // Runs on every execution of this body, not just the first, because it sits outside
            // any remembered block.
            CookieManager.setupWebViewCookiesWithSessionToken();
            if (this.showContent) {
                this.content.invoke(composer, 0);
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
