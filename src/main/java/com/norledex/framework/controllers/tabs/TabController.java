package com.norledex.framework.controllers.tabs;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a TabLayout from tab groups: each group is one tab, named by a tag, with its title and an
 * optional panel that shows only while its tab is selected. Groups are added first, then
 * complete() builds the tabs. Positions follow the add order.
 */
public class TabController {

    public final TabLayout tabLayout;
    public final List<TabGroup> tabGroups = new ArrayList<>();
    public int selectedPosition = -1;
    public boolean completed;
    @StyleRes
    public int tabStyle;
    @StyleRes
    public int selectedTabStyle;

    public TabController(@Nullable TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void addTabGroup(String tag, @StringRes int title, @Nullable View panel, boolean selected) {
        addTabGroup(View.NO_ID, tag, title, panel, selected);
    }

    /**
     * The id, when given, becomes the id of the tab's view.
     */
    public void addTabGroup(@IdRes int id, String tag, @StringRes int title, @Nullable View panel, boolean selected) {
        TabGroup group = new TabGroup(id, tag, title, panel);
        tabGroups.add(group);

        if (selected || selectedPosition < 0)
            selectedPosition = tabGroups.size() - 1;

        if (completed) {
            addTab(group, selected);
            updatePanels();
        }
    }

    /**
     * Panel visibility changes inside the container animate from now on.
     */
    public void activateAnimatingChanges(ViewGroup container) {
        if (container == null)
            return;
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        container.setLayoutTransition(transition);
    }

    /**
     * Builds the tabs of the groups added so far and selects the chosen one (the first when none
     * was chosen). Selection changes are reported from here on.
     */
    public void complete() {
        if (completed)
            return;
        completed = true;

        int selected = selectedPosition;
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            for (int i = 0; i < tabGroups.size(); i++)
                addTab(tabGroups.get(i), i == selected);
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        }
        selectedPosition = selected;
        updatePanels();
        onCompleted();
    }

    @Nullable
    public TabGroup getSelectedTabGroup() {
        if (selectedPosition < 0 || selectedPosition >= tabGroups.size())
            return null;
        return tabGroups.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The tag of the selected tab, null when there are no tabs.
     */
    @Nullable
    public String getSelectedTag() {
        TabGroup group = getSelectedTabGroup();
        return group == null ? null : group.tag;
    }

    @Nullable
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * The tag of the tab at this position, null outside the tabs.
     */
    @Nullable
    public String getTag(int position) {
        if (position < 0 || position >= tabGroups.size())
            return null;
        return tabGroups.get(position).tag;
    }

    public int indexOf(String tag) {
        for (int i = 0; i < tabGroups.size(); i++) {
            String groupTag = tabGroups.get(i).tag;
            if (groupTag == null ? tag == null : groupTag.equals(tag))
                return i;
        }
        return -1;
    }

    /**
     * True when the selected tab has this tag.
     */
    public boolean isTab(String tag) {
        String selected = getSelectedTag();
        return selected != null && selected.equals(tag);
    }

    /**
     * An unknown tag changes nothing.
     */
    public void selectTab(String tag) {
        int position = indexOf(tag);
        if (position >= 0)
            selectTab(position);
    }

    /**
     * A position outside the tabs changes nothing. Before complete(), this only chooses the tab
     * complete() selects.
     */
    public void selectTab(int position) {
        if (position < 0 || position >= tabGroups.size())
            return;

        if (!completed || tabLayout == null) {
            boolean changed = position != selectedPosition;
            selectedPosition = position;
            if (completed) {
                updatePanels();
                if (changed)
                    onTabGroupSelected(position, null);
            }
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected())
            tab.select();
    }

    /**
     * Text styles for the tab titles, unselected and selected. Set them before complete().
     */
    public void setTabStyles(@StyleRes int tabStyle, @StyleRes int selectedTabStyle) {
        this.tabStyle = tabStyle;
        this.selectedTabStyle = selectedTabStyle;
    }

    /**
     * Called by the tab layout's listener when the user or the code selects a tab.
     */
    public void onTabLayoutTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position < 0 || position >= tabGroups.size())
            return;
        selectedPosition = position;
        updatePanels();
        onTabGroupSelected(position, tab);
    }

    public void onTabLayoutTabUnselected(TabLayout.Tab tab) {
        applyStyle(tab, false);
    }

    /**
     * Hook for the kinds of controller: what a newly selected tab does beyond its panel. The tab
     * is null when there is no tab layout.
     */
    public void onTabGroupSelected(int position, @Nullable TabLayout.Tab tab) {
    }

    /**
     * Hook run once complete() has built the tabs.
     */
    public void onCompleted() {
    }

    public void addTab(TabGroup group, boolean selected) {
        if (tabLayout == null)
            return;

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setTag(group.tag);
        if (group.title != 0)
            tab.setText(group.title);

        if (tabStyle != 0 || selectedTabStyle != 0) {
            // TabLayout fills a custom view's android.R.id.text1 with the tab's text.
            TextView title = new TextView(tabLayout.getContext());
            title.setId(android.R.id.text1);
            tab.setCustomView(title);
        }

        if (group.id != View.NO_ID)
            tab.view.setId(group.id);

        tabLayout.addTab(tab, selected);
        applyStyle(tab, selected);
    }

    public void applyStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null || !(tab.getCustomView() instanceof TextView))
            return;
        int style = selected ? selectedTabStyle : tabStyle;
        if (style != 0)
            TextViewCompat.setTextAppearance((TextView) tab.getCustomView(), style);
    }

    public void updatePanels() {
        for (int i = 0; i < tabGroups.size(); i++) {
            View panel = tabGroups.get(i).panel;
            if (panel != null)
                panel.setVisibility(i == selectedPosition ? View.VISIBLE : View.GONE);
        }
        if (tabLayout != null && selectedPosition >= 0)
            applyStyle(tabLayout.getTabAt(selectedPosition), true);
    }

    /**
     * One tab: its view id (or View.NO_ID), tag, title and optional panel.
     */
    public static class TabGroup {
        @IdRes
        public final int id;
        public final String tag;
        @StringRes
        public final int title;
        @Nullable
        public final View panel;

        public TabGroup(@IdRes int id, String tag, @StringRes int title, @Nullable View panel) {
            this.id = id;
            this.tag = tag;
            this.title = title;
            this.panel = panel;
        }
    }
}
