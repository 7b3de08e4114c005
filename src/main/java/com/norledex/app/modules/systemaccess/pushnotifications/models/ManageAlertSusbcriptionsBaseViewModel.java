package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.ViewModel;

/**
 * Base of the manage-alert view models. A screen reads its view model only once the host has
 * filled it and marked it initialized; a screen recreated without that data (for example after
 * process death) finds it uninitialized and leaves.
 */
public class ManageAlertSusbcriptionsBaseViewModel extends ViewModel {

    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized() {
        initialized = true;
    }
}
