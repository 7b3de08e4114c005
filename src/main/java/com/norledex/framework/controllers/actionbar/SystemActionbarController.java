package com.norledex.framework.controllers.actionbar;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The branded action bar: the plain bar plus an options menu (menuId), an optional logo in place
 * of the title, and the message centre entry with its unread badge. Subclasses that know the
 * menu's item ids show the badge by overriding {@link #onBadgeChanged}.
 */
public class SystemActionbarController<T extends AppCompatActivity> extends BaseActionbarController<T> {

    @MenuRes
    public int menuId;
    public boolean hasMessageCentre;
    public boolean hasDrawer;
    public boolean showLogo;
    public Menu menu;
    public boolean badgeShown;
    public String badgeCount;
    public String badgeContentDescription;

    public void setMenuId(@MenuRes int menuId) {
        this.menuId = menuId;
    }

    public void setHasMessageCentre(boolean hasMessageCentre) {
        this.hasMessageCentre = hasMessageCentre;
    }

    public void setHasDrawer(boolean hasDrawer) {
        this.hasDrawer = hasDrawer;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    @Override
    public void setup(T activity) {
        super.setup(activity);
        if (showLogo && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(T activity, Menu menu) {
        this.menu = menu;
        if (menuId != 0) {
            activity.getMenuInflater().inflate(menuId, menu);
            onBadgeChanged(menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(T activity, MenuItem item) {
        return super.onOptionsItemSelected(activity, item);
    }

    @Override
    public void setNotificationBadgeCount(boolean show, String count, String contentDescription) {
        this.badgeShown = show && hasMessageCentre;
        this.badgeCount = count;
        this.badgeContentDescription = contentDescription;
        if (menu != null) {
            onBadgeChanged(menu);
        }
    }

    /**
     * Applies the badge state (badgeShown, badgeCount, badgeContentDescription) to the menu.
     */
    protected void onBadgeChanged(Menu menu) {
    }
}
