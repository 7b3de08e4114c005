/*
 * Lets the user reorder account groups by dragging them in a list, then save, cancel or reset to
 * the default order. The groups from AccountsManager are sorted by the order in the bundle after
 * recreation, or by the user preferences otherwise, and shown through a drag-enabled adapter. Save
 * writes the effective order from getSortOrder to the preferences and also re-sorts the cached
 * account groups. Reset sorts the shown list by the default order and sets isReset, which
 * getSortOrder and the saved state both use.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.app.R;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.tools.AccountGroupComparator;
import com.norledex.ebanking.types.AccountGroupType;

import g6.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k7.AccountGroupAdapter;

import n5.MastheadHelper;
import n5.MastheadMenuInflater;

import u7.AccountGroupRow;

import vh.DragAdapter;
import vh.DragCallback;

public class SortAccountsActivity extends ParityActivity implements View.OnClickListener, DragAdapter.Host {

    public static final int UNSET_RESULT = 0;
    private static final String SAVE_GROUP_ORDER = "group_order";
    private static final String SAVE_IS_RESET = "is_reset";
    /**
     * Its items list is the order on screen. Drags and Reset both change it, and getSortOrder
     * reads it.
     */
    public DragAdapter<AccountGroup, AccountGroupRow> groupAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Set by Reset and kept across recreation, but never cleared here. After a drag, getSortOrder
     * relies on isDefaultOrderShown to decide.
     */
    public boolean isReset;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before any view is set up when the main activity is not loaded.
        if (isMainActivityNotLoaded(this)) {
            return;
        }

        setContentView(R.layout.activity_accounts_sort);
        findViewById(R.id.negative).setOnClickListener(this);
        findViewById(R.id.positive).setOnClickListener(this);
        findViewById(R.id.button_third).setOnClickListener(this);

        // Sorting a copy leaves the manager's own list in its order.
        ArrayList<AccountGroup> groups = new ArrayList<>(AccountsManager.getInstance().getGroups());
        if (savedInstanceState != null) {
            // After recreation the bundle's order takes precedence over the preferences, so
            // unsaved drags survive.
            List<AccountGroupType> sortOrder = (ArrayList<AccountGroupType>) savedInstanceState.getSerializable(SAVE_GROUP_ORDER);
            Collections.sort(groups, new AccountGroupComparator(sortOrder));
            isReset = savedInstanceState.getBoolean(SAVE_IS_RESET, false);
        } else {
            List<AccountGroupType> sortOrder = getUserPreferences().getAccountSortOrder();
            Collections.sort(groups, new AccountGroupComparator(sortOrder));
        }
        groupAdapter = new AccountGroupAdapter(this, groups);
        RecyclerView list = findViewById(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(groupAdapter);
        DragCallback callback = new DragCallback(groupAdapter);
        // Dragging is enabled, and the ItemTouchHelper attached below turns touch gestures into
        // calls on the adapter through this callback.
        callback.allowDrag = true;
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(list);
        MastheadHelper.setup(this, getTitle(), MastheadNavigationType.DRAWER);
    }

    public final UserPreferences getUserPreferences() {
        // Read from the current session on each call.
        return BANKING.getSessionInfo().getUserPreferences();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Stores the order in the preferences, saves them, and puts the session's account groups in it.
        if (id == R.id.positive) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.track(tracker.labels.getConsolidatedAccountsSortAccountsSave());
            // getSortOrder is called twice, once for the preferences and once for the cache, and
            // both calls see the same shown list.
            getUserPreferences().setAccountSortOrder(getSortOrder());
            BANKING.getSessionInfo().saveUserPreferences();
            // The cached groups are copied, sorted and set back. With no cache, or no groups in
            // it, only the preferences change.
            Accounts accounts = AccountsManager.getInstance().getCache();
            if (accounts != null && accounts.getAccountGroups() != null) {
                ArrayList<AccountGroup> stored = new ArrayList<>(accounts.getAccountGroups());
                Collections.sort(stored, new AccountGroupComparator(getSortOrder()));
                accounts.setAccountGroups(stored);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.negative) {
            // UNSET_RESULT is 0, the same value as Activity.RESULT_CANCELED, and nothing is saved.
            setResult(UNSET_RESULT, new Intent());
            finish();
        } else if (id == R.id.button_third) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.track(tracker.labels.getConsolidatedAccountsSortAccountsReset());
            // Reset only reorders the list on screen; the preferences change only if the user then
            // presses Save.
            isReset = true;
            ArrayList<AccountGroupType> localSortOrder = getUserPreferences().getDefaultSortOrder();
            // Sorts the adapter's own list in place. The assignment puts back the same list, and
            // notifyDataSetChanged redraws every row.
            ArrayList<AccountGroup> groups = groupAdapter.items;
            Collections.sort(groups, new AccountGroupComparator(localSortOrder));
            groupAdapter.items = groups;
            groupAdapter.notifyDataSetChanged();
        }
    }

    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back finishes without calling setResult, so the caller gets the default RESULT_CANCELED
        // and nothing is saved.
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the effective order, which is the default order after Reset until the user drags.
        savedInstanceState.putSerializable(SAVE_GROUP_ORDER, getSortOrder());
        savedInstanceState.putBoolean(SAVE_IS_RESET, isReset);
    }

    /**
     * After Reset, while the default order is still displayed, this returns the default order. Otherwise default types
     * missing from the list are appended. Example: displayed [A, C] with default [A, B, C, D]
     * gives [A, C, B, D].
     */
    public final ArrayList<AccountGroupType> getSortOrder() {
        if (isReset && isDefaultOrderShown()) {
            return getUserPreferences().getDefaultSortOrder();
        } else {
            ArrayList<AccountGroupType> sortedGroups = new ArrayList<>();
            for (AccountGroup group : groupAdapter.items) {
                sortedGroups.add(group.getType());
            }
            // Default types already shown are skipped, so each type appears once.
            for (AccountGroupType groupType : getUserPreferences().getDefaultSortOrder()) {
                if (!sortedGroups.contains(groupType)) {
                    sortedGroups.add(groupType);
                }
            }
            return sortedGroups;
        }
    }

    /**
     * True when sorting a copy by the default order leaves it equal, element by element, to the
     * shown list. Dragging rows back into the default order also counts, so after Reset
     * getSortOrder returns the default order again.
     */
    private boolean isDefaultOrderShown() {
        ArrayList<AccountGroup> shown = new ArrayList<>(groupAdapter.items);
        Collections.sort(shown, new AccountGroupComparator(getUserPreferences().getDefaultSortOrder()));
        return shown.equals(groupAdapter.items);
    }
}
