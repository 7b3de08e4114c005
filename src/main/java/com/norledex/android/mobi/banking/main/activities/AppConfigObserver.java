/*
 * Connects MainActivity's two configuration LiveData streams to its startup flow. One class serves
 * both observers: index decides which state type onChanged expects and which StartupStepFunction
 * it passes to AppUpgradeHelpers.processMessage.
 */
package com.norledex.android.mobi.banking.main.activities;

import androidx.lifecycle.Observer;

import com.norledex.android.mobi.banking.appconfigration.AemConfigModelState;
import com.norledex.android.mobi.banking.appconfigration.AppConfigState;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;

public final class AppConfigObserver implements Observer {

    public final int index;
    public final MainActivity activity;

    public AppConfigObserver(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                AppConfigState appConfigState = (AppConfigState) obj;
                // Both branches clear the shared static MainActivity.splashShown before handing
                // off, so whichever state arrives first turns the flag off.
                MainActivity.splashShown = false;
                AppUpgradeHelpers.processMessage(mainActivity, appConfigState, true, new StartupStepFunction(mainActivity, 0));
                return;
            // Any index other than 0 ends up here.
            default:
                AemConfigModelState aemConfigModelState = (AemConfigModelState) obj;
                MainActivity.splashShown = false;
                AppUpgradeHelpers.processMessage(mainActivity, aemConfigModelState, true, new StartupStepFunction(mainActivity, 1));
                return;
        }
    }
}
