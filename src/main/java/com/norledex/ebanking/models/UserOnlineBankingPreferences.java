package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's online banking preferences kept by the server: the onboarding features the client
 * dismissed, and whether the cross-border account pop-up is still shown.
 */
public class UserOnlineBankingPreferences implements Serializable {

    @SerializedName("dismissedOnboardingFeatures")
    private List<String> dismissedOnboardingFeatures = new ArrayList<>();

    @SerializedName("showCrossBorderAccountPopup")
    private boolean showCrossBorderAccountPopup = true;

    /**
     * Never null; the list itself, so callers may add to it.
     */
    public List<String> getDismissedOnboardingFeatures() {
        if (dismissedOnboardingFeatures == null) {
            dismissedOnboardingFeatures = new ArrayList<>();
        }
        return dismissedOnboardingFeatures;
    }

    public void setDismissedOnboardingFeatures(List<String> dismissedOnboardingFeatures) {
        this.dismissedOnboardingFeatures = dismissedOnboardingFeatures;
    }

    public boolean getShowCrossBorderAccountPopup() {
        return showCrossBorderAccountPopup;
    }

    public void setShowCrossBorderAccountPopup(boolean showCrossBorderAccountPopup) {
        this.showCrossBorderAccountPopup = showCrossBorderAccountPopup;
    }
}
