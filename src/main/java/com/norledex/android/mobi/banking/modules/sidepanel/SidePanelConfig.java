package com.norledex.android.mobi.banking.modules.sidepanel;

import android.util.SparseArray;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.framework.controllers.drawer.DrawerConfig;

/**
 * What the side panel shows for the current session: signed in or not, the profile header, the
 * links delivered with the configuration, and the generator that builds the menu.
 */
public class SidePanelConfig extends DrawerConfig {

    private boolean userSignedIn;
    private boolean smallBusiness;
    private String profileName;
    private String profileImage;
    private SparseArray<SidePanelDrawerItem> dynamicLinks = new SparseArray<>();
    private SidePanelGenerator generator;

    public boolean isUserSignedIn() {
        return userSignedIn;
    }

    public void setUserSignedIn(boolean userSignedIn) {
        this.userSignedIn = userSignedIn;
    }

    public boolean isSmallBusiness() {
        return smallBusiness;
    }

    public void setSmallBusiness(boolean smallBusiness) {
        this.smallBusiness = smallBusiness;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * URI of the profile photo; null shows the default avatar.
     */
    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * The configured links, keyed by their generated menu item id.
     */
    public SparseArray<SidePanelDrawerItem> getDynamicLinks() {
        return dynamicLinks;
    }

    public void setDynamicLinks(SparseArray<SidePanelDrawerItem> dynamicLinks) {
        this.dynamicLinks = dynamicLinks == null ? new SparseArray<>() : dynamicLinks;
    }

    public SidePanelGenerator getGenerator() {
        return generator;
    }

    public void setGenerator(SidePanelGenerator generator) {
        this.generator = generator;
    }
}
