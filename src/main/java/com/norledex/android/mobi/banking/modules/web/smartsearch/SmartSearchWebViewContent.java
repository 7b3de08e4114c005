/*
 * Draws the smart search page as an Android view embedded in Compose, with at most one information
 * dialog on top of it. The view is created by a remembered factory and refreshed through a
 * remembered update lambda keyed on the url. The update-app dialog takes precedence: the
 * feature-disabled dialog appears only when the update flag is false. When neither flag is set, an
 * empty group keeps the composition structure stable.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.WebViewFactory;
import com.norledex.composeui.components.dialogs.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartSearchWebViewContent implements Function2 {

    public final Function0 onExit;
    public final SessionInfo sessionInfo;
    public final Function1 webViewCallback;
    public final String url;
    public final boolean showUpdateAppDialog;
    public final Function0 onUpdateApp;
    public final Function0 onDismissUpdateDialog;
    public final boolean showFeatureDisabledDialog;
    public final Function0 onDismissDisabledDialog;

    public SmartSearchWebViewContent(Function0 function0, SessionInfo sessionInfo, Function1 function1, String str, boolean z5, Function0 function02, Function0 function03, boolean z6, Function0 function04) {
        this.onExit = function0;
        this.sessionInfo = sessionInfo;
        this.webViewCallback = function1;
        this.url = str;
        this.showUpdateAppDialog = z5;
        this.onUpdateApp = function02;
        this.onDismissUpdateDialog = function03;
        this.showFeatureDisabledDialog = z6;
        this.onDismissDisabledDialog = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(483728501, intValue, -1, "com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchWebViewScreen.<anonymous> (SmartSearchFragment.kt:159)");
            }
            composer.startReplaceGroup(-1746271574);
            Function0 function0 = this.onExit;
            SessionInfo sessionInfo = this.sessionInfo;
            Function1 function1 = this.webViewCallback;
            // A new WebViewFactory is built only when one of these keys changes. changed compares
            // the two lambdas with equals, while changedInstance compares the session object by
            // reference. The or runs all three checks so that each slot is recorded.
            boolean changed = composer.changed(function0) | composer.changedInstance(sessionInfo) | composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WebViewFactory(function0, sessionInfo, function1, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function12 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            String str = this.url;
            composer.startReplaceGroup(5004770);
            // Keyed on url, so a new url produces a new update lambda. AndroidView re-applies the
            // update lambda to the existing view instead of calling the factory again.
            boolean changed2 = composer.changed(str);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ContentDescriptionSetter(str, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The default mask 2 sets only bit 1, the null modifier, so AndroidView uses its
            // default modifier with this factory and update lambda.
            AndroidView_androidKt.AndroidView(function12, null, (Function1) rememberedValue2, composer, 0, 2);
            if (this.showUpdateAppDialog) {
                composer.startReplaceGroup(1142731367);
                // The default mask 1 marks only the first argument, the null, as defaulted.
                // onDismissUpdateDialog fills both callback positions after onUpdateApp.
                InfoPopupDialogKt.InfoPopupDialog(null, StringResources_androidKt.stringResource(AppResources.string.smart_search_update_app_popup_title, composer, 0), StringResources_androidKt.stringResource(AppResources.string.smart_search_update_app_popup_body, composer, 0), StringResources_androidKt.stringResource(AppResources.string.smart_search_update_app_popup_update_button, composer, 0), StringResources_androidKt.stringResource(AppResources.string.smart_search_update_app_popup_dismiss_button, composer, 0), this.onUpdateApp, this.onDismissUpdateDialog, this.onDismissUpdateDialog, composer, 0, 1);
                composer.endReplaceGroup();
            } else if (this.showFeatureDisabledDialog) {
                composer.startReplaceGroup(1143478064);
                // The mask 81 is 1 + 16 + 64, which sets bits 0, 4 and 6 and matches the three
                // null arguments, so those parameters take their defaults. Only one button label
                // is passed, and onDismissDisabledDialog fills both non-null callback positions.
                InfoPopupDialogKt.InfoPopupDialog(null, StringResources_androidKt.stringResource(AppResources.string.smart_search_disabled_feature_popup_title, composer, 0), StringResources_androidKt.stringResource(AppResources.string.smart_search_disabled_feature_popup_body, composer, 0), StringResources_androidKt.stringResource(AppResources.string.smart_search_disabled_feature_popup_dismiss_button, composer, 0), null, this.onDismissDisabledDialog, null, this.onDismissDisabledDialog, composer, 0, 81);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group structure parallel to the two
                // dialog branches when no dialog is shown.
                composer.startReplaceGroup(1143997965);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
