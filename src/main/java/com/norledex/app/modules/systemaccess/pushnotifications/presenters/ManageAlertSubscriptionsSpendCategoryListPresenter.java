/*
 * Builds the spend category switch list and carries the current category selection. createAdapter
 * passes the heading, the switch flag, the rows and the selection to a new adapter and attaches a
 * holder click listener that forwards switches to the interaction listener.
 * setSelectedSpendCategories keeps the field and the adapter's selection in step.
 * isAnySpendCategorySelected checks a list the caller supplies and does not read this presenter's
 * own array.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsSpendCategoryListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsSpendCategoryListHolderClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsSpendCategoryListInteractionListener;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.ArrayList;

/**
 * The spending categories of a spend alert, one switch row each under the heading. A switched row
 * goes to the interaction listener with its category and new state.
 */
public class ManageAlertSubscriptionsSpendCategoryListPresenter extends RecyclerBasePresenter {

    public final ManageAlertSubscriptionsSpendCategoryListInteractionListener listener;
    public final int headerTitleResId;
    /**
     * Fixed at construction and only handed to the adapter; changing it needs a new presenter.
     */
    public final boolean switchOn;
    public final ArrayList<TitleSubtitleDescriptionActionIconData> spendCategoryRows;
    /**
     * May be null; this presenter passes it on unchanged in both createAdapter and the setter.
     */
    public AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories;
    public ManageAlertSubscriptionsSpendCategoryListAdapter adapter;

    public ManageAlertSubscriptionsSpendCategoryListPresenter(ManageAlertSubscriptionsSpendCategoryListInteractionListener listener,
            int headerTitleResId, boolean switchOn, ArrayList<TitleSubtitleDescriptionActionIconData> spendCategoryRows,
            AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        this.listener = listener;
        this.headerTitleResId = headerTitleResId;
        this.switchOn = switchOn;
        this.spendCategoryRows = spendCategoryRows;
        this.selectedSpendCategories = selectedSpendCategories;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new ManageAlertSubscriptionsSpendCategoryListAdapter(headerTitleResId, switchOn, spendCategoryRows, selectedSpendCategories);
        adapter.setClickListener(new ManageAlertSubscriptionsSpendCategoryListHolderClickListener(listener));
        adapter.prepare();
        return adapter;
    }

    @Override
    public ManageAlertSubscriptionsSpendCategoryListAdapter getAdapter() {
        return adapter;
    }

    /** Whether at least one of the categories is selected. */
    public boolean isAnySpendCategorySelected(java.util.List<AlertSubscriptionSelectedSpendCategory> spendCategories) {
        // A null list gives false, and null entries are skipped. For example, [null, unselected,
        // selected] returns true at the third entry, and the loop stops at the first selected one.
        if (spendCategories != null) {
            for (AlertSubscriptionSelectedSpendCategory category : spendCategories) {
                if (category != null && category.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The selection the rows show; the adapter picks it up on its next rebuild. */
    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        // Before createAdapter only the field is set and createAdapter then uses it. A null array
        // is passed through here, unlike the activation presenter, which puts an empty array in
        // its place.
        this.selectedSpendCategories = selectedSpendCategories;
        if (adapter != null) {
            adapter.setSelectedSpendCategories(selectedSpendCategories);
        }
    }
}
