/*
 * Carries what the notice of change account list needs: the alert mapping, the client's statement
 * preferences and the alert method chosen per product type. createAdapter passes all three to a
 * new adapter and prepares it. No click listener is attached here and nothing changes these values
 * after construction, so the list shows only what the presenter was built with.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

import java.util.HashMap;

/**
 * The accounts of a notice of change alert, each with where its statements are delivered, from the
 * client's statement preferences and the alert method chosen for each product type.
 */
public class ManageAlertSubscriptionsNoticeOfChangePresenter extends RecyclerBasePresenter {

    public final AlertSubscriptionMapping mapping;
    public final StatementPreferences statementPreferences;
    /**
     * Maps each product type to its chosen alert method; the presenter passes this same map object
     * to the adapter without copying it.
     */
    public final HashMap<AlertSubscriptionProductType, String> selectedAlertMethods;
    public ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter adapter;

    public ManageAlertSubscriptionsNoticeOfChangePresenter(AlertSubscriptionMapping mapping, StatementPreferences statementPreferences,
            HashMap<AlertSubscriptionProductType, String> selectedAlertMethods) {
        this.mapping = mapping;
        this.statementPreferences = statementPreferences;
        this.selectedAlertMethods = selectedAlertMethods;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Each call replaces the adapter field; getAdapter returns null until the first call.
        adapter = new ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter(mapping, statementPreferences, selectedAlertMethods);
        adapter.prepare();
        return adapter;
    }

    @Override
    public ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter getAdapter() {
        return adapter;
    }
}
