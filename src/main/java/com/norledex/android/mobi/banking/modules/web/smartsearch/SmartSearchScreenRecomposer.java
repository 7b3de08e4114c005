/*
 * Holds every argument of one SmartSearchFragmentKt.a call so that the same call can be replayed
 * with a new Composer, which is the usual shape of a Compose restart lambda.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartSearchScreenRecomposer implements Function2 {

    public final String url;
    public final boolean loading;
    public final SessionInfo sessionInfo;
    public final boolean showFeatureDisabledDialog;
    public final boolean showUpdateAppDialog;
    public final Function1 webViewCallback;
    public final Function0 onDismissDisabledDialog;
    public final Function0 onUpdateApp;
    public final Function0 onDismissUpdateDialog;
    public final Function0 onExit;
    /**
     * The changed bits the original call received, reused when the call is replayed.
     */
    public final int changedFlags;

    public SmartSearchScreenRecomposer(String str, boolean z5, SessionInfo sessionInfo, boolean z6, boolean z7, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i10) {
        this.url = str;
        this.loading = z5;
        this.sessionInfo = sessionInfo;
        this.showFeatureDisabledDialog = z6;
        this.showUpdateAppDialog = z7;
        this.webViewCallback = function1;
        this.onDismissDisabledDialog = function0;
        this.onUpdateApp = function02;
        this.onDismissUpdateDialog = function03;
        this.onExit = function04;
        this.changedFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing in 1 sets the force bit, and updateChangedFlags adapts the remaining bits for the
        // new call, so the callee recomposes even when its arguments compare equal. Example:
        // original flags of 0 become 1 before the conversion.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SmartSearchFragmentKt.a(this.url, this.loading, this.sessionInfo, this.showFeatureDisabledDialog, this.showUpdateAppDialog, this.webViewCallback, this.onDismissDisabledDialog, this.onUpdateApp, this.onDismissUpdateDialog, this.onExit, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
