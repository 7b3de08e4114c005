/*
 * Holds the notice of change screen's state in plain fields with no LiveData, so the screen reads
 * it rather than observing it: the mapping and statement preferences are set whole, and the chosen
 * alert methods are kept per product type.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.HashMap;

/**
 * What the notice of change screen shows: the alert's content mapping, the client's statement
 * preferences and, for each product type, the alert method the client has chosen.
 */
public class ManageAlertSubscriptionsNoticeOfChangeViewModel extends ManageAlertSusbcriptionsBaseViewModel {

    private AlertSubscriptionMapping mapping;
    private StatementPreferences statementPreferences;
    /**
     * Starts as an empty map, not null, so lookups and puts work before any methods are set; each
     * product type holds at most one method, and a later put replaces the earlier one.
     */
    private HashMap<AlertSubscriptionProductType, String> selectedAlertMethods = new HashMap<>();

    public AlertSubscriptionMapping getMapping() {
        return mapping;
    }

    public void setMapping(AlertSubscriptionMapping mapping) {
        this.mapping = mapping;
    }

    public StatementPreferences getStatementPreferences() {
        return statementPreferences;
    }

    public void setStatementPreferences(StatementPreferences statementPreferences) {
        this.statementPreferences = statementPreferences;
    }

    /**
     * Returns the held map itself, so puts made through it change this view model's state.
     */
    public HashMap<AlertSubscriptionProductType, String> getSelectedAlertMethods() {
        return selectedAlertMethods;
    }

    public void setSelectedAlertMethods(HashMap<AlertSubscriptionProductType, String> selectedAlertMethods) {
        // A null argument becomes a new empty map, so the getter never returns null.
        this.selectedAlertMethods = selectedAlertMethods == null ? new HashMap<>() : selectedAlertMethods;
    }
}
