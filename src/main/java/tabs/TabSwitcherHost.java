package tabs;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import delegates.ActivityDelegate;
import drawer.DrawerManager;
import errors.ErrorHandler;
import menu.DrawerItem;
import menu.DrawerItems;

/** A screen whose content is switched by a SavingsGoalsNavigator. */
public interface TabSwitcherHost {

    Intent getIntent();

    /** The side-panel item the screen stands under: the one its "drawer" extra names. */
    default DrawerItem getDrawerItem() {
        return DrawerItems.forDrawerId(getIntent().getIntExtra("drawer", 0));
    }

    /** Whether the screen draws its own navigation rather than the side panel's. */
    boolean hasCustomNavigation();

    /** The delegate the screen hands part of its work to; null when it has none. */
    ActivityDelegate<AppCompatActivity> getActivityDelegate();

    /** A switched-in page has built its view. */
    void onContentReady();

    /** Makes the intents to the side panel's places. */
    default DrawerManager getNavigationHelper() {
        return new DrawerManager();
    }

    default ErrorHandler getErrorHandler() {
        return new ErrorHandler();
    }
}
