package com.norledex.framework.controllers.drawer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norledex.framework.R;

/**
 * A navigation drawer whose item list can be populated with static
 * or dynamic data.
 * <p/>
 * Subclasses implement a specific NavigationDrawer layout
 * eg. ExpandableListView or ListView
 */
public abstract class DrawerNavigationFragment extends Fragment implements DrawerController.ActionCallback<DrawerController.DrawerItem> {

    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_NAVIGATION_DRAWER_POSITION = "selected_navigation_drawer_position";

    /**
     * Defaults to 0, is restored in onCreate and is saved in onSaveInstanceState.
     */
    protected int mCurrentSelectedPosition = 0;

    /**
     * Set once state has been restored, so setUp does not auto-open the drawer again.
     */
    public boolean restoredFromState;
    protected Listener listener;
    public FragmentDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public View drawerView;
    /**
     * Mirrors the "navigation_drawer_learned" preference. FragmentDrawerToggle sets it on the
     * first open.
     */
    public boolean drawerLearned;

    /**
     * Override to return false to keep the drawer open after a selection.
     */
    public boolean closeOnItemSelect() {
        return true;
    }

    public abstract ListView getListView();

    /**
     * Returning null builds the toggle without a toolbar.
     */
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    /**
     * Mark the item in the drawer as checked.
     */
    public void highlightItem(int position) {
        // The position is stored even when there is no list view, so it is still saved and
        // restored.
        mCurrentSelectedPosition = position;
        if (getListView() != null) {
            getListView().setItemChecked(position, true);
        }
        // drawerLayout stays null until setUp, so a selection made earlier does not close
        // anything.
        if (drawerLayout != null && closeOnItemSelect()) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * drawerToggle exists only after setUp, so setUp must have run before this.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the configuration change to the drawer toggle:
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in the drawerLearned state from shared preferences
        drawerLearned = PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .getBoolean("navigation_drawer_learned", false);

        // Read in the selected item from saved instance
        if (savedInstanceState != null) {
            // Falls back to 0 when the key is absent.
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_NAVIGATION_DRAWER_POSITION);
            restoredFromState = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The toggle handles the home/up click first. This requires setUp to have run.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Forward the click to the drawer toggle so that it handles the event
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * The click listeners call highlightItem before this, so the row is checked and the drawer
     * closing before the subclass navigates.
     */
    public abstract void selectItem(int position);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the position of the selected item
        outState.putInt(STATE_SELECTED_NAVIGATION_DRAWER_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Select either the default item (0) or the item already selected mCurrentSelectedPosition
        if (getListView() instanceof ExpandableListView) {
            ((ExpandableListView) getListView()).setOnGroupClickListener(new GroupClickListener(this));
        } else {
            // Highlight first so the checked state and the drawer close precede the navigation.
            getListView().setOnItemClickListener((parent, view1, position, id) -> {
                highlightItem(position);
                selectItem(position);
            });
        }
        // getListView must be non-null here. This restores the checked row, and highlightItem also
        // closes the drawer if one is attached.
        getListView().setItemChecked(mCurrentSelectedPosition, true);
        highlightItem(mCurrentSelectedPosition);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Users of this fragment must call this method to set up the
     * navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's
     *                     layout.
     * @param drawerLayout The DrawerLayout containing this
     *                     fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // The fragment's container is looked up in the activity. It is the view that is opened and
        // closed.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        drawerToggle = new FragmentDrawerToggle(this, getActivity(), this.drawerLayout, getToolbar(), R.string.drawer_open, R.string.drawer_close);

        // If this is the first time the user has used the drawer fragment then open the drawer
        if (!drawerLearned && !restoredFromState && startDrawerOpen()) {
            // Auto-opens only on first use: not learned yet, not restored from state, and
            // startDrawerOpen allows it.
            this.drawerLayout.openDrawer(drawerView);
        }

        // Sync before registering the listener so the indicator matches the drawer's current
        // state.
        drawerToggle.syncState();
        this.drawerLayout.addDrawerListener(drawerToggle);
    }

    /**
     * Indicates whether the navigation menu should be displayed when activity
     * is opened.
     */
    public boolean startDrawerOpen() {
        // Override to return false to never auto-open the drawer.
        return true;
    }

    /**
     * Notifies the listener that the drawer was closed.
     */
    public void drawerClosed() {
        // The listener is optional; with none set, nothing is notified.
        if (listener != null) {
            listener.onDrawerClose();
        }
    }

    /**
     * Notifies the listener that the drawer was opened.
     */
    public void drawerOpened() {
        if (listener != null) {
            listener.onDrawerOpen();
        }
    }

    public interface Listener {
        void onDrawerOpen();

        void onDrawerClose();
    }
}
