/*
 * Builds the list adapter for one alert category and keeps its rows current. createAdapter hands
 * the heading, alert type and rows to a new adapter, attaches a holder click listener that wraps
 * the interaction listener, and prepares it. setAlertSubscriptionRows can run before or after
 * that: before, only the field changes and createAdapter picks it up; after, the adapter gets the
 * new list and is told its content rows changed.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsCategoryListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.AlertSubscriptionsCategoryListHolderClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.ArrayList;

/**
 * The alerts of one category, one row each, under the category heading. A tapped row goes to the
 * interaction listener with the row's id.
 */
public class ManageAlertSubscriptionsCategoryListPresenter extends RecyclerBasePresenter {

    public final ManageAlertSubscriptionsInteractionListener listener;
    public final int headerTitleResId;
    public final AlertType alertType;
    public ArrayList<TitleSubtitleDescriptionActionIconData> alertSubscriptionRows;
    /**
     * Null until createAdapter runs, so getAdapter returns null before then.
     */
    public ManageAlertSubscriptionsCategoryListAdapter adapter;

    public ManageAlertSubscriptionsCategoryListPresenter(ManageAlertSubscriptionsInteractionListener listener,
            int headerTitleResId, AlertType alertType, ArrayList<TitleSubtitleDescriptionActionIconData> alertSubscriptionRows) {
        this.listener = listener;
        this.headerTitleResId = headerTitleResId;
        this.alertType = alertType;
        this.alertSubscriptionRows = alertSubscriptionRows;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Each call builds a fresh adapter and replaces the field, so later row updates reach only
        // the newest adapter.
        adapter = new ManageAlertSubscriptionsCategoryListAdapter(headerTitleResId, alertType, alertSubscriptionRows);
        adapter.setClickListener(new AlertSubscriptionsCategoryListHolderClickListener(listener));
        adapter.prepare();
        return adapter;
    }

    @Override
    public ManageAlertSubscriptionsCategoryListAdapter getAdapter() {
        return adapter;
    }

    /**
     * A null list is stored and passed on as it is; unlike the low balance presenter, no empty
     * list is put in its place.
     */
    public void setAlertSubscriptionRows(ArrayList<TitleSubtitleDescriptionActionIconData> alertSubscriptionRows) {
        this.alertSubscriptionRows = alertSubscriptionRows;
        if (adapter != null) {
            adapter.setAlertSubscriptionRows(alertSubscriptionRows);
            adapter.notifyContentRowsChanged();
        }
    }
}
