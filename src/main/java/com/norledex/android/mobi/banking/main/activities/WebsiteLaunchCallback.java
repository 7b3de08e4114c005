/*
 * Adapts a GenericCallback to open a website on the given activity: call casts its value to the
 * URL string, marks the activity as launching a website, then calls launchWebsite with the stored
 * closeOnLaunch flag.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.tools.models.GenericCallback;

public final class WebsiteLaunchCallback implements GenericCallback {

    public final BankingActivity activity;
    public final boolean closeOnLaunch;

    public WebsiteLaunchCallback(BankingActivity activity, boolean closeOnLaunch) {
        this.activity = activity;
        this.closeOnLaunch = closeOnLaunch;
    }


    @Override // com.norledex.tools.models.GenericCallback
    public final void call(Object obj) {
        String str = (String) obj;
        BankingActivity activity = this.activity;
        activity.isLaunchingWebsite = true;
        activity.launchWebsite(str, closeOnLaunch);
    }
}
