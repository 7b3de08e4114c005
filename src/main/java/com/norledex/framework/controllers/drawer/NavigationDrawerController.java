/*
 * Activity-level navigation drawer built on a Material NavigationView. initDrawer moves the
 * activity's current content into an inflated DrawerLayout, hooks up menu clicks, and wires an
 * ActionBarDrawerToggle plus a listener that tracks back presses. Its public fields are read and
 * written directly by DrawerStateListener, SideDrawerListener and DelayedItemFinder. Locating a
 * drawer view is asynchronous: a DelayedItemFinder is posted to fetch the view after a delay. The
 * open, close and query methods use drawerLayout without a null check, so initDrawer has to run
 * before them.
 */
package com.norledex.framework.controllers.drawer;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.fragments.PositionSmoothScroller;
import com.norledex.framework.R;
import com.google.android.material.navigation.NavigationView;

import java.util.LinkedList;
import java.util.Queue;

public abstract class NavigationDrawerController implements DrawerController, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; renaming one means
     * state saved under the old key is no longer read back.
     */
    private static final String SAVE_IS_BACK_PRESSED = "SAVE_IS_BACK_PRESSED";
    private static final String SAVE_SIDE_PANEL_OPEN = "SAVE_SIDE_PANEL_OPEN";
    private static final String SAVE_SELECTED_ID = "SAVE_SELECTED_ID";
    private static final String SAVE_SHOW_SIGN_OUT = "SAVE_SHOW_SIGN_OUT";

    public NavigationView navigationView;
    public DrawerController.NavigationDrawerListener navigationDrawerListener;
    /**
     * Set through setShouldSidePanelClose; in this class it is read only when saving state, where
     * it decides the saved sign-out flag.
     */
    public boolean shouldSidePanelClose;
    /**
     * Turned on by the drawer listeners when the drawer settles open after a recorded back press,
     * cleared when it settles closed, and also restored from saved state.
     */
    public boolean shouldSignOutOnBackPressed;
    /**
     * Set by setBackPressedForDrawer and consumed by the listeners when the drawer settles open or
     * closed.
     */
    public boolean backPressed;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Saved and restored with the instance state; a restored -1 skips setCheckedItem.
     */
    public int selectedId;

    public DrawerLayout drawerLayout;
    /**
     * The menu list inside the NavigationView. getNavigationItemView assigns it and
     * DelayedItemFinder mode 1 reads it, so it stays null until that method has found it.
     */
    public RecyclerView recyclerView;

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    /**
     * Finds a view of the navigation drawer by its id after a delay and passes it to the listener.
     * @param position the id of the view to find
     */
    public void getNavigationHeaderItem(int position) {
        // With no listener there is nowhere to deliver the view, so nothing is scheduled. new
        // Handler() binds to the calling thread's looper, so this has to be called on a looper
        // thread.
        if (navigationDrawerListener == null) {
            return;
        }
        // Wait a while for the header to be initialized
        new Handler().postDelayed(new DelayedItemFinder(this, position, 0), 500);
    }

    /**
     * @param itemId is the MenuItem's id from the xml menu layout, not the {@link androidx.recyclerview.widget.RecyclerView#getChildViewHolder(android.view.View)}
     */
    public void getNavigationItemView(int itemId) {
        if (navigationDrawerListener == null) {
            return;
        }

        RecyclerView.SmoothScroller scroller = new PositionSmoothScroller(navigationView.getContext(), 1);
        // The NavigationView's first child is taken as its menu RecyclerView. If it isn't one, or
        // lacks an adapter or layout manager, the method does nothing.
        View paddingView = navigationView.getChildAt(0);
        if (paddingView instanceof RecyclerView) {
            recyclerView = (RecyclerView) paddingView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Visible items are queued in menu order so they can be paired in turn with
                    // the list's rows of view type 0.
                    Menu menu = navigationView.getMenu();

                    // Queue the visible menu items
                    Queue<MenuItem> menuItems = new LinkedList<>();
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem menuItem = menu.getItem(i);
                        if (menuItem.isVisible()) {
                            menuItems.add(menuItem);
                        }
                    }

                    // Map each adapter position to its menu item; other view types map to null
                    LinkedList<MenuItem> items = new LinkedList<>();
                    if (recyclerView.getAdapter() == null) {
                        items = new LinkedList<>();
                    } else {
                        // Each row of view type 0 takes the next queued item and other rows get
                        // null, so list indices equal adapter positions. Example: types [1, 0, 0]
                        // with visible items A and B give [null, A, B], putting B at position 2.
                        // An empty queue's poll yields null.
                        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                            if (recyclerView.getAdapter().getItemViewType(i) == 0) {
                                items.add(menuItems.poll());
                            } else {
                                items.add(null);
                            }
                        }
                    }

                    // Iterate through the list to find the correct menuItem to scroll to
                    for (int i = 0; i < items.size(); i++) {
                        MenuItem menuItem = items.get(i);
                        if (menuItem != null && menuItem.getItemId() == itemId) {
                            scroller.setTargetPosition(i);
                            // The smooth scroll brings the row on screen so a holder can exist for
                            // it. The finder runs 500 ms later and reports nothing if the holder
                            // is still missing.
                            layoutManager.startSmoothScroll(scroller);
                            // Wait a while for the resulting view to be initialized
                            new Handler().postDelayed(new DelayedItemFinder(this, i, 1), 500);
                            break;
                        }
                    }
                }
            }
        }
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    /**
     * Supplies the toolbar that setupDrawer(FragmentActivity, int) attaches the toggle to.
     */
    public abstract Toolbar getToolbar(FragmentActivity activity);

    @Override
    public void initDrawer(FragmentActivity activity, @LayoutRes int drawerLayoutResId) {
        // The first child of android.R.id.content is taken as the activity's content, so
        // setContentView has to have run. The inflated layout also needs a view with id
        // drawer_content.
        ViewGroup appView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup content = appView.findViewById(android.R.id.content);
        View contentView = content.getChildAt(0);
        // The decor view is passed only for layout params; attachToRoot is false, so nothing is
        // added until the explicit addView calls.
        drawerLayout = (DrawerLayout) activity.getLayoutInflater().inflate(drawerLayoutResId, appView, false);
        ViewGroup drawerContent = drawerLayout.findViewById(R.id.drawer_content);

        // Put content view in a drawer
        content.removeView(contentView);
        content.addView(drawerLayout);
        // This works only because contentView was removed from content above; adding a view that
        // still has a parent throws.
        drawerContent.addView(contentView);

        // Add listener for menuItem clicks
        navigationView = activity.findViewById(R.id.navigation_drawer);
        // Menu clicks go to onNavigationItemSelected, which this abstract class leaves to
        // subclasses.
        navigationView.setNavigationItemSelectedListener(this);

        // Colour 0 keeps the default arrow; this overload registers DrawerStateListener.
        setupDrawer(activity, 0);

        // Set listener to activity
        if (activity instanceof DrawerController.Listener) {
            ((DrawerController.Listener) activity).onSetupDrawer();
        }
        // The listener is assigned after onSetupDrawer, so an item lookup started inside that
        // callback returns early.
        if (activity instanceof DrawerController.NavigationDrawerListener) {
            navigationDrawerListener = (DrawerController.NavigationDrawerListener) activity;
        }
    }

    @Override
    public void setupDrawer(FragmentActivity activity, Toolbar toolbar) {
        // syncState matches the toggle icon to the drawer's current state before the toggle starts
        // receiving drawer events.
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerToggle.syncState();
        // Each setupDrawer call adds another toggle and state listener without removing earlier
        // ones.
        drawerLayout.addDrawerListener(drawerToggle);

        // Track the drawer state for the side panel
        drawerLayout.addDrawerListener(new SideDrawerListener(this));
    }

    @Override
    public void setShouldSidePanelClose(boolean shouldClose) {
        this.shouldSidePanelClose = shouldClose;
    }

    /**
     * Creates a drawer toggle and the listener for the drawer. The listener takes care
     * of the back press appropriately for the drawer to close.
     *
     * @param arrowColor the color for the drawer arrow or 0 to use the default
     */
    @Override
    public void setupDrawer(FragmentActivity activity, int arrowColor) {
        // Same wiring as the Toolbar overload, but the toolbar comes from getToolbar and the state
        // listener is DrawerStateListener.
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, getToolbar(activity), R.string.drawer_open, R.string.drawer_close);
        drawerToggle.syncState();
        // 0 keeps the theme's arrow colour; any other value is applied as a colour int.
        if (arrowColor != 0) {
            drawerToggle.getDrawerArrowDrawable().setColor(arrowColor);
        }
        drawerLayout.addDrawerListener(drawerToggle);

        // Track the drawer state for the side panel
        drawerLayout.addDrawerListener(new DrawerStateListener(this));
    }

    @Override
    public void setBackPressedForDrawer(boolean isBackPressed) {
        backPressed = isBackPressed;
    }

    @Override
    public boolean isShouldSignOutOnBackPressed() {
        return shouldSignOutOnBackPressed;
    }

    public abstract void onDrawerSlide();

    @Override
    public void open(int delay) {
        // A non-zero delay posts open() on a Handler for the calling thread's looper; zero opens
        // immediately.
        if (delay != 0) {
            new Handler().postDelayed(this::open, delay);
        } else {
            open();
        }
    }

    @Override
    public void open() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void close() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void disable() {
        // Locks the drawer in its current state: an open drawer stays open and a closed one stays
        // closed. A null drawerLayout makes disable and enable do nothing.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    @Override
    public void enable() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public boolean isDrawerDisabled() {
        // Only LOCK_MODE_LOCKED_CLOSED counts as disabled, so a drawer that disable() locked open
        // reports false.
        return drawerLayout.getDrawerLockMode(Gravity.LEFT) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public void togglePanel() {
        if (isOpen()) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Example: drawer open, shouldSignOutOnBackPressed false and shouldSidePanelClose true
        // save SIDE_PANEL_OPEN true and SHOW_SIGN_OUT false. Restore then reopens the drawer with
        // the sign-out flag off. A closed drawer saves both flags as false.
        savedInstanceState.putBoolean(SAVE_IS_BACK_PRESSED, backPressed);
        savedInstanceState.putBoolean(SAVE_SIDE_PANEL_OPEN, isOpen() && !shouldSignOutOnBackPressed);
        savedInstanceState.putBoolean(SAVE_SHOW_SIGN_OUT, isOpen() && !shouldSidePanelClose);
        savedInstanceState.putInt(SAVE_SELECTED_ID, selectedId);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // navigationView and drawerLayout are used when a saved id is present or the panel was
        // saved open, so initDrawer has to have run first.
        backPressed = savedInstanceState.getBoolean(SAVE_IS_BACK_PRESSED, false);
        shouldSignOutOnBackPressed = savedInstanceState.getBoolean(SAVE_SHOW_SIGN_OUT, false);
        selectedId = savedInstanceState.getInt(SAVE_SELECTED_ID, -1);
        if (selectedId != -1) {
            navigationView.setCheckedItem(selectedId);
        }
        if (savedInstanceState.getBoolean(SAVE_SIDE_PANEL_OPEN, false)) {
            open();
        }
    }
}
