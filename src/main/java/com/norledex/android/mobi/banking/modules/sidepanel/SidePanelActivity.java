/*
 * Base activity for screens that have the side-panel drawer: it creates the drawer controller,
 * tracks the selected drawer item, turns item clicks into navigate-or-logout decisions, and routes
 * the back button through the drawer. The selection is cached in selectedDrawerItem, filled lazily
 * from the "drawer" intent extra, and pushed to the controller on setup and on resume. Subclasses
 * must implement performLogout and may override the alternate logout hook and showLogoutAlert.
 * Click handling assumes initDrawer has already created drawerController.
 */
package com.norledex.android.mobi.banking.modules.sidepanel;

import android.text.Html;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelListener;
import com.norledex.component.masthead.MastheadComponent;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.BaseActionbarController;
import com.norledex.framework.controllers.actionbar.SystemActionbarController;
import com.norledex.framework.controllers.drawer.DrawerController;

public abstract class SidePanelActivity extends BankingActivity implements SidePanelListener {

    /**
     * Null means not yet resolved; getSidePanelSelection refills it from the intent, and
     * showSelectedDrawerItem clears it to force a re-read.
     */
    public SidePanelDrawerItem selectedDrawerItem;
    
    @Override
    public ActionbarController createActionbarController() {
        return new BaseActionbarController();
    }
    
    @Override
    public DrawerController createDrawerController() {
        return new SidePanelDrawerController();
    }
    
    @Override
    public int getDrawerSelection() {
        // Falls back to id 0 when nothing is selected, the same default used when the intent extra
        // is missing.
        return getSidePanelSelection() == null ? 0 : getSidePanelSelection().getId();
    }
    
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // The intent is read only while the cache is empty; if the id matches no item the lookup
        // returns null and is repeated on the next call.
        if (selectedDrawerItem == null && getIntent().hasExtra("drawer")) {
            selectedDrawerItem = SidePanelDrawerType.findDrawerItemById(getIntent().getIntExtra("drawer", 0));
        }
        return selectedDrawerItem;
    }

    @Override
    public SidePanelDrawerController getDrawerController() {
        return (SidePanelDrawerController) super.getDrawerController();
    }
    
    /**
     * Init drawer, if currently implementing class can show drawer menu.
     */
    @Override
    public void initDrawer() {
        // Screens without a drawer skip creation entirely, which is why onResume and onSetupDrawer
        // check getDrawerController for null.
        if (hasDrawer()) {
            drawerController = createDrawerController();
            drawerController.initDrawer(this, AppResources.layout.nav_drawer);
        }
    }

    @Override
    public boolean isUpgradedActionbar() {
        // Creates a fresh controller only to test its type, so the answer follows whatever
        // createActionbarController returns, including in subclasses.
        ActionbarController controller = createActionbarController();
        return (controller instanceof SystemActionbarController || controller instanceof MastheadComponent);
    }

    /**
     * Returns true if we should handle the item click, false otherwise
     */
    public final boolean shouldHandleItemClick(SidePanelDrawerItem item, boolean isSimpliiExploreProduct)
    {
        // Read before the drawer closes, so the comparison below uses the selection as it was at
        // the moment of the click.
        final SidePanelDrawerItem selectedSidepanelItem = getSidePanelSelection();

        // close should happen every time an item is clicked
        drawerController.close();

        // Logout is matched by reference and always returns false so the caller does not navigate;
        // the flag chooses which logout routine runs. For other items, clicking the item already
        // selected (same id) returns false, while a different id or no selection returns true.
        if (item == SidePanelDrawerType.LOGOUT) {
            if (isSimpliiExploreProduct) {
                performSimpliiCreditCardPlusLogout();
                return false;
            } else {
                performLogout();
                return false;
            }
        } else {
            return selectedSidepanelItem == null || item.getId() != selectedSidepanelItem.getId();
        }
    }

    @Override
    public boolean onSidePanelItemSimpliiExploreProductClick(SidePanelDrawerItem item) {
        return shouldHandleItemClick(item, true);
    }

    @Override
    public boolean onSidePanelItemClick(SidePanelDrawerItem item) {
        return shouldHandleItemClick(item, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the drawer highlight matches this screen.
        if (getSidePanelSelection() != null && getDrawerController() != null)
            getDrawerController().setSelectedItem(getSidePanelSelection());
    }


    public abstract void performLogout();
    public void performSimpliiCreditCardPlusLogout() {}
    
    /**
     * Shows a logout alert when back is pressed while signing out; does nothing by default.
     */
    public void showLogoutAlert() {
        // Do nothing
    }

    @Override
    public void onSetupDrawer() {
        // The config is applied to the controller before selection, so the item list exists when
        // showSelectedDrawerItem marks one.
        SidePanelConfig sidepanelConfig = BANKING.getConfig().getSidepanelConfig();
        if (getDrawerController() != null)
            getDrawerController().setupWithConfig(sidepanelConfig);
        
        // select correct item in side panel and set its text to action bar
        showSelectedDrawerItem();
    }

    public void showSelectedDrawerItem() {
        // Dropping the cache makes the next lookup read the "drawer" extra again, so a changed
        // intent takes effect.
        this.selectedDrawerItem = null;
        if (getSidePanelSelection() != null && getDrawerController() != null)
            getDrawerController().setSelectedItem(getSidePanelSelection());
        // The title resource may contain HTML markup, rendered through Html.fromHtml; the title
        // stays unchanged when no item resolves.
        if (selectedDrawerItem != null)
            setTitle(Html.fromHtml(getString(selectedDrawerItem.getTitle())));
    }
    
    /**
     * Called after opening side panel.
     */
    @Override
    public void onOpenSidePanelDrawer() {}

    @Override
    public void onBackPressed() {
        // The drawer handles back only when it exists, its controller was created, and it is not
        // disabled; every other case falls through to the default behaviour.
        if (hasDrawer() && drawerController != null && !drawerController.isDrawerDisabled()) {
            // Missing resources or a true variant flag skip the sign-in logic and use the default
            // back behaviour.
            if (getResources() == null || getResources().getBoolean(AppResources.bool.build_variant_cibc)) {
                super.onBackPressed();
            } else {
                // Signed in: with sign-out-on-back set, the panel closes and the logout alert
                // appears; otherwise the panel toggles. Signed out: that flag means default back,
                // otherwise the drawer opens or closes.
                if (getDrawerController().getConfig().isUserSignedIn()) {
                    if (drawerController.isShouldSignOutOnBackPressed()) {
                        drawerController.close();
                        showLogoutAlert();
                    } else {
                        drawerController.togglePanel();
                    }
                } else {
                    if (drawerController.isShouldSignOutOnBackPressed()) {
                        super.onBackPressed();
                    } else if (drawerController.isOpen()) {
                        drawerController.close();
                    } else {
                        drawerController.open();
                    }
                }
                // Set after every back press handled in this branch, including the signed-out case
                // where the default back behaviour ran.
                drawerController.setBackPressedForDrawer(true);
            }
        } else {
            super.onBackPressed();
        }
    }
}
