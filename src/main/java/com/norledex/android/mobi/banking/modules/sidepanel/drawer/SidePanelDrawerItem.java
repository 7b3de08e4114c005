package com.norledex.android.mobi.banking.modules.sidepanel.drawer;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.drawer.DrawerController;

import java.io.Serializable;

/**
 * One entry of the side panel: its menu item id, the screen it opens (a launcher action) and what
 * that screen is told. The fixed entries are listed in {@link SidePanelDrawerType}; links delivered
 * with the session's configuration are built at run time with their localized titles.
 */
public class SidePanelDrawerItem implements DrawerController.DrawerItem, Serializable {

    public static final String ACTION_SSO_LINK = "com.norledex.mobi.android.SSO_LINK";

    public int id;
    public final String name;
    @StringRes
    public final int title;
    public final String action;
    public final String featureName;
    public final boolean preSignOn;
    public final transient ArgsBuilder builder;
    public Bundle extras;

    /**
     * Menu group and position of a run-time entry; the fixed entries take theirs from the menu.
     */
    public int groupId = 0;
    public int order = 0;
    public String localizedTitle;
    public String localizedAccessibilityText;

    public SidePanelDrawerItem(int id, String name, @StringRes int title, String action, String featureName,
                               boolean preSignOn) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.action = action;
        this.featureName = featureName == null ? "" : featureName;
        this.preSignOn = preSignOn;
        this.builder = null;
    }

    /**
     * A run-time entry that opens a web page described by the builder's arguments.
     */
    public SidePanelDrawerItem(int id, String name, ArgsBuilder builder) {
        this(id, name, builder, "");
    }

    public SidePanelDrawerItem(int id, String name, ArgsBuilder builder, String featureName) {
        this.id = id;
        this.name = name;
        this.title = 0;
        this.action = ACTION_SSO_LINK;
        this.featureName = featureName == null ? "" : featureName;
        this.preSignOn = false;
        this.builder = builder;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The title string resource; 0 for run-time entries, which carry a localized title instead.
     */
    @StringRes
    public int getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    /**
     * The feature switch of the entry; empty when it has none.
     */
    public String getFeatureName() {
        return featureName;
    }

    /**
     * True for screens that can be used before signing on; they need no session.
     */
    public boolean isPreSignOn() {
        return preSignOn;
    }

    public ArgsBuilder getBuilder() {
        return builder;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLocalizedTitle() {
        return localizedTitle;
    }

    public void setLocalizedTitle(String localizedTitle) {
        this.localizedTitle = localizedTitle;
    }

    public String getLocalizedAccessibilityText() {
        return localizedAccessibilityText;
    }

    public void setLocalizedAccessibilityText(String localizedAccessibilityText) {
        this.localizedAccessibilityText = localizedAccessibilityText;
    }

    @Override
    public String toString() {
        return name;
    }
}
