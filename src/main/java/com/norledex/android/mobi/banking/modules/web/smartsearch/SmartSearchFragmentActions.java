/*
 * Wraps one fragment action as a no-argument callback, with the action chosen by an integer code
 * fixed at construction.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartSearchFragmentActions implements Function0 {

    // Selects which fragment action this callback runs
    public final int action;
    public final SmartSearchFragment fragment;

    public SmartSearchFragmentActions(SmartSearchFragment smartSearchFragment, int i10) {
        this.action = i10;
        this.fragment = smartSearchFragment;
    }

    @Override
    public final Object invoke() {
        // Code 1 clears the feature-disabled dialog flag and code 2 clears the update-app dialog
        // flag in the view model. Code 0 and every other code, including the 3 passed by
        // SmartSearchScreenContent, exit smart search.
        switch (this.action) {
            case 0:
                this.fragment.exitSmartSearch();
                return Unit.INSTANCE;
            case 1:
                SmartSearchFragment._access$getViewModel(this.fragment).showDisabledPopupDialog$banking_simpliiRelease(false);
                return Unit.INSTANCE;
            case 2:
                SmartSearchFragment._access$getViewModel(this.fragment).showUpdateAppPopupDialog$banking_simpliiRelease(false);
                return Unit.INSTANCE;
            default:
                this.fragment.exitSmartSearch();
                return Unit.INSTANCE;
        }
    }
}
