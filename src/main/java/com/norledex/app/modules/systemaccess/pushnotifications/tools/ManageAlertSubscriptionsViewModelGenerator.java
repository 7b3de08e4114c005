/*
 * Fills the view models behind each alert subscription screen. Every method looks up one or two
 * view model classes through ViewModelProviders, scoped to the ViewModelStoreOwner it is given. It
 * then copies the caller's data into them with setters and calls setInitialized. The generator
 * keeps no fields, so all of the data ends up in view models held by the owner that was passed in.
 * Each screen's data must therefore be prepared against the same owner the screen later reads
 * from.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationProgressViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsNoticeOfChangeViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ManageAlertSubscriptionsViewModelGenerator {

    /**
     * Creates all the view models for the manage alert summary page
     */
    public void prepareSummaryFragmentViewModels(@NonNull ViewModelStoreOwner viewModelOwner, AlertSubscriptions alertSubscriptions, AlertSubscriptionsMapping mapping) {
        // Prepare view model
        ManageAlertSubscriptionsSummaryViewModel summaryViewModel = ViewModelProviders.of(viewModelOwner).get(ManageAlertSubscriptionsSummaryViewModel.class);
        // Both setters run before setInitialized, so the subscriptions and their mapping are
        // already in place when the model is flagged initialized.
        summaryViewModel.setAlertSubscriptions(alertSubscriptions);
        summaryViewModel.setAlertSubscriptionsMapping(mapping);
        summaryViewModel.setInitialized();

    }

    /**
     * Creates all the view models for the manage alert list fragment
     */
    public void prepareListFragmentViewModels(@NonNull ViewModelStoreOwner viewModelOwner, AlertType alertType, ArrayList<TitleSubtitleDescriptionActionIconData> alertSubscriptionList) {
        // Prepare view model
        ManageAlertSubscriptionsCategoryListViewModel listViewModel = ViewModelProviders.of(viewModelOwner).get(ManageAlertSubscriptionsCategoryListViewModel.class);
        // The alert type and its prepared rows are set together, before the model is flagged
        // initialized.
        listViewModel.setAlertSubscriptionType(alertType);
        listViewModel.setManageAlertSubscriptionRows(alertSubscriptionList);
        listViewModel.setInitialized();

    }

    /**
     * This is where all the view models for the manage alert active fragment
     */
    public void prepareActivationFragmentViewModels(@NonNull ViewModelStoreOwner viewModelOwner, AlertSubscription alertSubscription, AlertType alertType, AlertSubscriptionMapping alertSubscriptionMapping, Map<String, String> mapping, User user) {
        // Prepare view model
        ManageAlertSubscriptionsActivationViewModel activationViewModel = ViewModelProviders.of(viewModelOwner).get(ManageAlertSubscriptionsActivationViewModel.class);
        // There are two mapping arguments. alertSubscriptionMapping goes to
        // setAlertSubscriptionMapping. The String-to-String map named mapping goes to
        // setThresholds.
        activationViewModel.setAlertSubscription(alertSubscription);
        activationViewModel.setType(alertType);
        activationViewModel.setAlertSubscriptionMapping(alertSubscriptionMapping);
        activationViewModel.setUser(user);
        activationViewModel.setThresholds(mapping);
        activationViewModel.setInitialized();

        // Prepare progress view model
        ManageAlertSubscriptionsActivationProgressViewModel alertSubscriptionsActivationProgressViewModel = ViewModelProviders.of(viewModelOwner).get(ManageAlertSubscriptionsActivationProgressViewModel.class);
        // The progress view model gets a new AlertSubscription constructed from alertSubscription.
        // It is therefore a different object from the one held by the activation view model, and
        // setting one does not hand the same reference to the other.
        alertSubscriptionsActivationProgressViewModel.setAlertSubscription(new AlertSubscription(alertSubscription));
        alertSubscriptionsActivationProgressViewModel.setInitialized();
    }

    /**
     * This is where all the view models for the manage alert low balance alerts fragment
     */
    public void prepareLowBalanceAlertsFragmentViewModels(@NonNull ViewModelStoreOwner viewModelOwner, LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> lowBalanceAlertSubscriptionMap) {
        // Prepare view model
        ManageAlertSubscriptionsLowBalanceAlertsViewModel listViewModel = ViewModelProviders.of(viewModelOwner).get(ManageAlertSubscriptionsLowBalanceAlertsViewModel.class);
        // The map is a LinkedHashMap, so its groups of rows keep the order in which the caller
        // inserted them.
        listViewModel.setManageAlertSubscriptionRows(lowBalanceAlertSubscriptionMap);
        listViewModel.setInitialized();
    }

    /**
     * This is where all the view models for the manage alert notice of change fragment
     */
    public void prepareNoticeOfChangeFragmentViewModels(@NonNull ViewModelStoreOwner viewModelOwner, AlertSubscriptionMapping mapping, StatementPreferences statementPreferences, HashMap<AlertSubscriptionProductType, String> alertMethods) {
        // Prepare view model
        ManageAlertSubscriptionsNoticeOfChangeViewModel listViewModel = ViewModelProviders.of(viewModelOwner).get(ManageAlertSubscriptionsNoticeOfChangeViewModel.class);
        // In this method setInitialized is called first, and the statement preferences, mapping
        // and selected methods are set afterwards.
        listViewModel.setInitialized();
        listViewModel.setStatementPreferences(statementPreferences);
        listViewModel.setMapping(mapping);
        // alertMethods maps each product type to a method string and is stored as the selected
        // alert methods.
        listViewModel.setSelectedAlertMethods(alertMethods);
    }
}
