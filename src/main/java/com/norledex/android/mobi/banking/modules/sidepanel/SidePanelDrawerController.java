package com.norledex.android.mobi.banking.modules.sidepanel;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelListener;
import com.norledex.framework.controllers.drawer.DrawerController;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;

/**
 * Drives the banking side panel: builds its menu from the session's configuration, turns a chosen
 * entry into the launch of its screen, and keeps launches inside this app.
 */
public class SidePanelDrawerController extends NavigationDrawerController
        implements DrawerController.ActionCallback<SidePanelDrawerItem> {

    public FragmentActivity activity;
    public SidePanelConfig config = new SidePanelConfig();

    @Override
    public void initDrawer(FragmentActivity activity, @LayoutRes int drawerLayoutResId) {
        this.activity = activity;
        super.initDrawer(activity, drawerLayoutResId);
    }

    /**
     * The listener is told when the side panel opens, closes or slides; nothing happens before the
     * drawer was set up.
     */
    @Override
    public void setDrawerListener(androidx.drawerlayout.widget.DrawerLayout.DrawerListener drawerListener) {
        if (getDrawerLayout() != null && drawerListener != null) {
            getDrawerLayout().addDrawerListener(drawerListener);
        }
    }

    @Override
    public Toolbar getToolbar(FragmentActivity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    @Override
    public void onDrawerSlide() {
        // The panel content does not change while it slides.
    }

    @Override
    public SidePanelConfig getConfig() {
        return config;
    }

    /**
     * Builds the menu for the configuration: the generator's menu for the signed-in state, less
     * the entries the rules exclude, plus the configured links.
     */
    public void setupWithConfig(SidePanelConfig config) {
        if (config == null) {
            return;
        }
        this.config = config;
        if (navigationView == null || activity == null) {
            return;
        }
        Menu menu = navigationView.getMenu();
        menu.clear();
        SidePanelGenerator generator = config.getGenerator();
        if (generator != null) {
            activity.getMenuInflater().inflate(generator.getNavigationDrawerMenu(config.isUserSignedIn()), menu);
            generator.prepareMenu(config.isUserSignedIn(), menu);
        }
        for (int i = 0; i < config.getDynamicLinks().size(); i++) {
            SidePanelDrawerItem link = config.getDynamicLinks().valueAt(i);
            String title = link.getLocalizedTitle() != null ? link.getLocalizedTitle() : link.getName();
            MenuItem item = menu.add(link.getGroupId(), link.getId(), link.getOrder(), title);
            item.setCheckable(true);
            if (link.getLocalizedAccessibilityText() != null) {
                item.setContentDescription(link.getLocalizedAccessibilityText());
            }
        }
        if (selectedId != 0) {
            setSelectedId(selectedId);
        }
    }

    /**
     * The fixed entry or configured link with this menu item id; null when there is none.
     */
    public SidePanelDrawerItem findItem(int id) {
        SidePanelDrawerItem link = config.getDynamicLinks().get(id);
        if (link != null) {
            return link;
        }
        SidePanelDrawerItem item = SidePanelDrawerType.findDrawerItemById(id);
        return item.getId() == id ? item : null;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        SidePanelDrawerItem item = findItem(menuItem.getItemId());
        int parent = item == null ? parentId(menuItem.getItemId()) : 0;
        if (parent != 0) {
            // A sub-menu's item (the e-Transfer entries' one line) stands for the entry above it.
            item = findItem(parent);
        }
        if (item == null) {
            return false;
        }
        if (activity instanceof SidePanelListener) {
            if (((SidePanelListener) activity).onSidePanelItemClick(item)) {
                startLaunchItem(item);
                return true;
            }
            return false;
        }
        startLaunchItem(item);
        return true;
    }

    public void setSelectedItem(SidePanelDrawerItem item) {
        if (item != null) {
            setSelectedId(item.getId());
        }
    }

    private void setSelectedId(int id) {
        selectedId = id;
        if (navigationView != null && navigationView.getMenu().findItem(id) != null) {
            navigationView.setCheckedItem(id);
        }
    }

    /**
     * Shows or hides the offers entry.
     */
    public void showTargetedOffer(boolean show) {
        MenuItem item = findMenuItem(SidePanelDrawerType.TARGETED_OFFER.getId());
        if (item != null) {
            item.setVisible(show);
        }
    }

    /**
     * Shows the number of offers next to the offers entry.
     */
    public void updateTargetedOfferCount(int count) {
        MenuItem item = findMenuItem(SidePanelDrawerType.TARGETED_OFFER.getId());
        if (item == null || activity == null) {
            return;
        }
        String title = activity.getString(SidePanelDrawerType.TARGETED_OFFER.getTitle());
        item.setTitle(count > 0 ? title + " (" + count + ")" : title);
    }

    /** The id of the menu entry whose sub-menu holds the item with this id; 0 when none does. */
    private int parentId(int id) {
        if (navigationView == null) {
            return 0;
        }
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem entry = menu.getItem(i);
            if (entry.hasSubMenu() && entry.getSubMenu().findItem(id) != null) {
                return entry.getItemId();
            }
        }
        return 0;
    }

    private MenuItem findMenuItem(int id) {
        return navigationView == null ? null : navigationView.getMenu().findItem(id);
    }

    /**
     * The intent that opens the entry's screen: its launcher action, the entry id in the "drawer"
     * extra, and the entry's arguments.
     */
    @Override
    public Intent getLaunchIntent(SidePanelDrawerItem item) {
        Intent intent = new Intent(item.getAction());
        intent.putExtra("drawer", item.getId());
        if (item.getBuilder() != null) {
            intent.putExtras(item.getBuilder().getArgs());
        }
        if (item.getExtras() != null) {
            intent.putExtras(item.getExtras());
        }
        resolveLauncher(activity != null ? activity : BANKING.getApplicationContext(), intent);
        return intent;
    }

    @Override
    public void startLaunchItem(SidePanelDrawerItem item) {
        launch(item);
    }

    public void launch(SidePanelDrawerItem item) {
        Intent intent = getLaunchIntent(item);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BANKING.getApplicationContext().startActivity(intent);
        }
    }

    /**
     * Launcher actions are resolved among this app's screens only, so another app declaring the
     * same action is never started.
     */
    public void resolveLauncher(Context context, Intent intent) {
        if (context != null && intent.getComponent() == null) {
            intent.setPackage(context.getPackageName());
        }
    }
}
