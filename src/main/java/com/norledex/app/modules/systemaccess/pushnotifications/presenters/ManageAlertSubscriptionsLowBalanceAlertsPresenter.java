/*
 * Builds the low balance list adapter from rows grouped by account group and keeps them current.
 * The rows live in a LinkedHashMap, so the order in which groups were put in is the order their
 * sections appear. createAdapter passes the map through the adapter's setter, attaches a click
 * listener wrapping the interaction listener, and prepares it; setAlertSubscriptionRows replaces
 * the map and, once an adapter exists, pushes it there and signals the change.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsLowBalanceAletsListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.AlertSubscriptionsCategoryListHolderClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The low balance alerts, one section per account group (the map's keys, in their order) with a
 * row per account. A tapped row goes to the interaction listener with the row's id.
 */
public class ManageAlertSubscriptionsLowBalanceAlertsPresenter extends RecyclerBasePresenter {

    public final ManageAlertSubscriptionsInteractionListener listener;
    /**
     * Starts as an empty map, so createAdapter called before any rows are set hands the adapter an
     * empty map rather than null.
     */
    public LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> alertSubscriptionRows = new LinkedHashMap<>();
    public ManageAlertSubscriptionsLowBalanceAletsListAdapter adapter;

    public ManageAlertSubscriptionsLowBalanceAlertsPresenter(ManageAlertSubscriptionsInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new ManageAlertSubscriptionsLowBalanceAletsListAdapter();
        adapter.setAlertSubscriptionRows(alertSubscriptionRows);
        adapter.setClickListener(new AlertSubscriptionsCategoryListHolderClickListener(listener));
        adapter.prepare();
        return adapter;
    }

    @Override
    public ManageAlertSubscriptionsLowBalanceAletsListAdapter getAdapter() {
        return adapter;
    }

    public LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> getAlertSubscriptionRows() {
        return alertSubscriptionRows;
    }

    public void setAlertSubscriptionRows(LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> alertSubscriptionRows) {
        // Null becomes a new empty map, so after this setter neither the field nor the adapter
        // holds null.
        this.alertSubscriptionRows = alertSubscriptionRows == null ? new LinkedHashMap<>() : alertSubscriptionRows;
        if (adapter != null) {
            // The field, not the parameter, is passed, so the adapter receives the empty map that
            // replaced a null argument.
            adapter.setAlertSubscriptionRows(this.alertSubscriptionRows);
            adapter.notifyContentRowsChanged();
        }
    }
}
