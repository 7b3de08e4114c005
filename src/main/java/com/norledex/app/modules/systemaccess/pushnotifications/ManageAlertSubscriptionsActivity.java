/*
 * Loads and edits the client's alert subscriptions in a fixed chain. onCreate fetches the mapping.
 * The mapping, from the service or the bundled fallback, leads to one subscriptions fetch over
 * every mapped purpose code. Local processing follows, and on the first load it prepares and shows
 * the summary. Changes go out through the add and delete helpers, and each success refetches, so
 * the same chain refreshes the open screens. Category rows are identified by their position in the
 * mapping. Low-balance rows are identified by their index in the lowBalanceAlerts array, which
 * buildLowBalanceRows and launchActivateAlertInLowBalance share.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.AccountUtils;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsActivationFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsCategoryListFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsLowBalanceAlertsFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSpendCategoryListFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSummaryFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.NavUtils;
import com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters.ManageAlertSubscriptionsCategoryRowFormatter;
import com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters.ManageAlertSubscriptionsLowBalanceAlertRowFormatter;
import com.norledex.app.modules.systemaccess.pushnotifications.localrequests.AlertSubscriptionsLocalRequestHelper;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsViewModelGenerator;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.helpers.systemaccess.pushnotifications.AlertSubscriptionRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.tools.AccountPresenter;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Manage alerts: the summary of the alert categories, each category's alerts, the low-balance
 * alerts by account group, and the activation screens of one alert. The alerts mapping comes from
 * the mapping service (the bundled one when it fails), the client's subscriptions are fetched for
 * every mapped purpose code and reduced to the offered ones, and each screen reads the
 * activity-scoped view models filled here. Extras: KEY_ALERT_TYPE (a category opened over the
 * summary), KEY_ALERT_PURPOSE_CODE (the alert of that category to open) and
 * KEY_IS_CUSTOMIZED_ALERT.
 */
public class ManageAlertSubscriptionsActivity extends ParityActivity implements
        ManageAlertSubscriptionsSummaryFragment.Listener,
        ManageAlertSubscriptionsCategoryListFragment.Listener,
        ManageAlertSubscriptionsLowBalanceAlertsFragment.Listener,
        ManageAlertSubscriptionsActivationFragment.Listener,
        ManageAlertSubscriptionsSingleActivationFragment.Listener,
        AlertSubscriptionRequestHelper.FetchAlertSubscriptionsMappingCallback,
        AlertSubscriptionRequestHelper.FetchInsightAlertSubscriptionsCallback,
        AlertSubscriptionRequestHelper.AddSubscriptionCallback,
        AlertSubscriptionRequestHelper.DeleteSubscriptionCallback,
        AlertSubscriptionsLocalRequestHelper.ProcessLoadCallback {

    /**
     * KEY_ALERT_TYPE is read only on the first load, in openRequestedCategory. The other two keys
     * are copied into the category list view model on every onCreate.
     */
    public static final String KEY_ALERT_TYPE = "KEY_ALERT_TYPE";
    public static final String KEY_ALERT_PURPOSE_CODE = "KEY_ALERT_PURPOSE_CODE";
    public static final String KEY_IS_CUSTOMIZED_ALERT = "KEY_IS_CUSTOMIZED_ALERT";

    /** The activity's own state; alertSubscriptionsModel is the same instance. */
    public ManageAlertSubscriptionsViewModel viewModel;
    public ManageAlertSubscriptionsViewModel alertSubscriptionsModel;
    public ManageAlertSubscriptionsAnalyticsTracking analyticsTracking;

    /** The view models of the summary, category, low-balance and activation screens. */
    public ManageAlertSubscriptionsSummaryViewModel manageAlertSubscriptionsFragment;
    /**
     * Besides the rows, this holds the open category type, the deep-linked purpose code and the
     * customized-alert flag that getDeepLinkAlertPosition and launchActivateAlert read.
     */
    public ManageAlertSubscriptionsCategoryListViewModel secondaryFragment;
    public ManageAlertSubscriptionsLowBalanceAlertsViewModel lowBalanceFragment;
    /**
     * prepareActivation gives this the subscriptions' thresholds after the generator has filled
     * it.
     */
    public ManageAlertSubscriptionsActivationViewModel tertiaryFragment;
    public ManageAlertSubscriptionsSpendCategoryViewModel spendCategoryModel;

    /**
     * Fills the screens' view models from this activity; each launch method calls it before
     * showing its fragment.
     */
    private final ManageAlertSubscriptionsViewModelGenerator viewModelGenerator = new ManageAlertSubscriptionsViewModelGenerator();
    /** The alerts behind the low-balance rows, in row order (the row id is the index). */
    private AlertSubscription[] lowBalanceAlerts = new AlertSubscription[0];

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ManageAlertSubscriptionsActivity.class);
        // The "drawer" extra carries the settings drawer id for manage alerts.
        intent.putExtra("drawer", SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT.getId());
        return intent;
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Both helpers are registered by class so that requestHelper() and localHelper() can look
        // them up.
        getRequestHelpers().registerHelper(AlertSubscriptionRequestHelper.class);
        getRequestHelpers().registerHelper(AlertSubscriptionsLocalRequestHelper.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_alert_subscriptions);

        // Every view model is taken scoped to this activity, so all fragments it hosts read the
        // same instances.
        viewModel = ViewModelProviders.of(this).get(ManageAlertSubscriptionsViewModel.class);
        alertSubscriptionsModel = viewModel;
        manageAlertSubscriptionsFragment = ViewModelProviders.of(this).get(ManageAlertSubscriptionsSummaryViewModel.class);
        secondaryFragment = ViewModelProviders.of(this).get(ManageAlertSubscriptionsCategoryListViewModel.class);
        lowBalanceFragment = ViewModelProviders.of(this).get(ManageAlertSubscriptionsLowBalanceAlertsViewModel.class);
        tertiaryFragment = ViewModelProviders.of(this).get(ManageAlertSubscriptionsActivationViewModel.class);
        spendCategoryModel = ViewModelProviders.of(this).get(ManageAlertSubscriptionsSpendCategoryViewModel.class);
        analyticsTracking = getAnalyticsTrackingManager().getManageAlertSubscriptionsPackage();

        // The customized flag defaults to false, and the purpose code is null when the extra is
        // absent.
        secondaryFragment.setFromCustomizedAlert(getIntent().getBooleanExtra(KEY_IS_CUSTOMIZED_ALERT, false));
        secondaryFragment.setDeeplinkAlertPurposeCode(getIntent().getStringExtra(KEY_ALERT_PURPOSE_CODE));

        viewModel.getMappingLiveData().observe(this, new AlertSubscriptionsObserver(this, 0));
        viewModel.getManageAlertSubscriptionsLiveData().observe(this, new AlertSubscriptionsObserver(this, 1));
        // Each pending update is sent as a one-element array, and null values are skipped. The add
        // callbacks later consume the pending update.
        viewModel.getUpdateLiveData().observe(this, pending -> {
            if (pending != null) {
                requestHelper().saveAlertSubscriptions(new AlertSubscription[]{pending.alertSubscription});
            }
        });

        // Callbacks are attached on every create, re-creation included, so helper results reach
        // the current instance.
        attachHelperCallbacks();
        // After a re-creation the view models and the fragment back stack are kept.
        if (savedInstanceState == null) {
            // Starts the load chain: mapping, then subscriptions, then local processing.
            requestHelper().fetchAlertSubscriptionsMapping();
        }
    }

    private void attachHelperCallbacks() {
        requestHelper().attachCallback(this);
        localHelper().attachCallback(this);
    }

    private AlertSubscriptionRequestHelper requestHelper() {
        return getRequestHelpers().getHelper(AlertSubscriptionRequestHelper.class);
    }

    private AlertSubscriptionsLocalRequestHelper localHelper() {
        return getRequestHelpers().getHelper(AlertSubscriptionsLocalRequestHelper.class);
    }

    // region loading

    @Override
    public void handleFetchAlertSubscriptionsMappingSuccess(AlertSubscriptionsMapping alertSubscriptionsMapping) {
        // A mapping from the service takes the same path as the bundled one.
        handleLoadSubscriptionsMappingSuccess(alertSubscriptionsMapping);
    }

    /** The mapping service failed: the bundled mapping is used instead. */
    @Override
    public void handleFetchAlertSubscriptionsMappingFailure() {
        // The bundled mapping arrives in handleLoadSubscriptionsMappingSuccess.
        localHelper().loadMapping();
    }

    @Override
    public void handleLoadSubscriptionsMappingSuccess(AlertSubscriptionsMapping alertSubscriptionsMapping) {
        // A null mapping ends the load with a generic error, and nothing more is fetched.
        if (alertSubscriptionsMapping == null) {
            ErrorAlertFactory.showSingleErrorMessage(this, null, null, null);
            return;
        }
        // Stored first because fetchSubscriptions and every row builder read the mapping back from
        // the view model.
        viewModel.setMapping(alertSubscriptionsMapping);
        fetchSubscriptions();
    }

    /** Fetches the client's subscriptions of every purpose code the mapping offers. */
    private void fetchSubscriptions() {
        AlertSubscriptionsMapping mapping = viewModel.getMapping();
        if (mapping == null) {
            return;
        }
        ManageAlertSubscriptionsRules rules = new ManageAlertSubscriptionsRules(mapping);
        // The set drops purpose codes that repeat across types and keeps the first-seen order. For
        // example, a code listed under two types is requested only once.
        Set<String> purposeCodes = new LinkedHashSet<>();
        for (AlertType type : AlertType.values()) {
            purposeCodes.addAll(Arrays.asList(rules.getPurposeCodesByType(type)));
        }
        // The result comes back in handleFetchInsightAlertSubscriptionsSuccess or its failure
        // callback.
        requestHelper().fetchInsightAlertSubscriptions(purposeCodes.toArray(new String[0]));
    }

    @Override
    public void handleFetchInsightAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions) {
        AlertSubscriptionsMapping mapping = viewModel.getMapping();
        // A null result, or a mapping that has gone missing, stops the chain silently without an
        // error.
        if (alertSubscriptions == null || mapping == null) {
            return;
        }
        // Processing uses the mapping's rules, the user segment and the current account groups,
        // and it reports to handleProcessingSubscriptionsSuccess.
        localHelper().processAlertSubscriptions(null, null, null, alertSubscriptions, null,
                new ManageAlertSubscriptionsRules(mapping),
                BANKING.getSessionInfo().getUserSegment(),
                AccountsManager.getInstance().getAccountGroups());
    }

    @Override
    public void handleFetchInsightAlertSubscriptionsFailure(String errorCode) {
        ErrorAlertFactory.showSingleErrorMessage(this, errorCode, null, null);
    }

    @Override
    public void handleProcessingSubscriptionsSuccess(AlertSubscriptions processedAlertSubscriptions) {
        if (processedAlertSubscriptions == null) {
            return;
        }
        // The first load is recognised by the summary view model not being initialized yet. Later
        // refetches, and re-creations that keep the view models, skip building the summary and
        // pushing fragments.
        boolean firstLoad = !manageAlertSubscriptionsFragment.isInitialized();
        if (firstLoad) {
            viewModelGenerator.prepareSummaryFragmentViewModels(this, processedAlertSubscriptions, viewModel.getMapping());
        }
        // The observer of this value refreshes the screens already open.
        viewModel.setManageAlertSubscriptions(processedAlertSubscriptions);
        if (firstLoad) {
            // The summary is kept off the back stack, so it is the bottom screen that the other
            // screens return to.
            showFragment(new ManageAlertSubscriptionsSummaryFragment(), false);
            // Opened after the summary, so Back from the requested category lands on the summary.
            openRequestedCategory();
        }
    }

    /** Opens the category named by KEY_ALERT_TYPE over the summary, when there is one. */
    private void openRequestedCategory() {
        AlertType requested = AlertType.fromValue(getIntent().getStringExtra(KEY_ALERT_TYPE));
        // With no recognised type, the summary stays the visible screen.
        if (requested == null) {
            return;
        }
        // Low-balance alerts have their own screen grouped by account, not a category list.
        if (requested == AlertType.ALERT_TYPE_LOW_BALANCE) {
            launchLowBalanceAlerts();
        } else {
            launchCategory(requested);
        }
    }

    // endregion

    // region saving

    @Override
    public void handleAddAlertSubscriptionsSuccess(AlertSubscription[] addedAlertSubscriptions) {
        // consumeUpdate takes the pending update and says whether to leave. The refetch starts
        // either way, and when the flag is set the top screen is popped.
        boolean leave = viewModel.consumeUpdate();
        fetchSubscriptions();
        if (leave) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void handleAddAlertSubscriptionsFailure(String error, AlertSubscription[] addedAlertSubscriptions) {
        // Consumes the pending update just as success does, but stays on the screen and shows the
        // error.
        viewModel.consumeUpdate();
        ErrorAlertFactory.showSingleErrorMessage(this, error, null, null);
    }

    @Override
    public void handleDeleteAlertSubscriptionSuccess(AlertSubscription[] deletedAlertSubscriptions) {
        // Refetching refreshes the open screens through the subscriptions observer.
        fetchSubscriptions();
    }

    @Override
    public void handleDeleteAlertSubscriptionFailure(String error) {
        ErrorAlertFactory.showSingleErrorMessage(this, error, null, null);
    }

    // endregion

    // region rows

    /** The rows of one category's alerts. */
    public ArrayList<TitleSubtitleDescriptionActionIconData> buildSubscriptionRows(AlertType type, AlertSubscription[] alerts) {
        AlertSubscriptionsMapping mapping = viewModel.getMapping();
        // With no mapping or no alerts, the category shows an empty list.
        if (mapping == null || alerts == null) {
            return new ArrayList<>();
        }
        return new ManageAlertSubscriptionsCategoryRowFormatter(mapping, LocaleUtils.isEnglishLocale())
                .createRowsData(this, type, alerts, BANKING.getSessionInfo().getUser());
    }

    /**
     * The low-balance rows, one section per account group (keyed by the group's title, in the
     * groups' order). A row's id is the alert's index in the alerts given.
     */
    public LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> buildLowBalanceRows(AlertSubscription[] alerts) {
        LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> sections = new LinkedHashMap<>();
        AlertSubscriptionsMapping mapping = viewModel.getMapping();
        // Stored before the mapping check, so the row ids always index this array. For example,
        // three alerts give ids 0 to 2 whichever group each one lands in.
        lowBalanceAlerts = alerts != null ? alerts : new AlertSubscription[0];
        if (mapping == null) {
            return sections;
        }
        ManageAlertSubscriptionsLowBalanceAlertRowFormatter formatter =
                new ManageAlertSubscriptionsLowBalanceAlertRowFormatter(mapping, LocaleUtils.isEnglishLocale());
        for (AccountGroup group : AccountsManager.getInstance().getAccountGroups()) {
            ArrayList<TitleSubtitleDescriptionActionIconData> rows = new ArrayList<>();
            // Every alert is checked against every group. An alert whose account is in no group
            // gets no row, and one found in two groups gets a row in each, both with the same id.
            for (int index = 0; index < lowBalanceAlerts.length; index++) {
                AlertSubscription alert = lowBalanceAlerts[index];
                Account account = findAccount(group.getAccounts(), alert.getAccountId());
                if (account != null) {
                    rows.add(formatter.createRowData(this, index, alert, new AccountPresenter(account, SERVICES.getFormat())));
                }
            }
            // Groups with no rows or no type are skipped. Groups with equal titles share one key,
            // so the later group's rows replace the earlier group's rows.
            if (!rows.isEmpty() && group.getType() != null) {
                sections.put(getString(group.getType().getAssociatedStringResource()), rows);
            }
        }
        return sections;
    }

    @Nullable
    private static Account findAccount(List<Account> accounts, String accountId) {
        if (accounts == null || accountId == null) {
            return null;
        }
        for (Account account : accounts) {
            if (accountId.equals(account.getAccountId())) {
                return account;
            }
            // Children are searched at any depth, through the recursion.
            Account child = findAccount(account.getChildren(), accountId);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    // endregion

    // region summary

    @Override
    public void launchAlertReminder() {
        launchCategory(AlertType.ALERT_TYPE_REMINDER);
    }

    @Override
    public void launchAlertFraud() {
        launchCategory(AlertType.ALERT_TYPE_FRAUD);
    }

    @Override
    public void launchAlertTransactions() {
        launchCategory(AlertType.ALERT_TYPE_TRANSACTION);
    }

    @Override
    public void launchAlertInsights() {
        launchCategory(AlertType.ALERT_TYPE_INSIGHTS);
    }

    @Override
    public void launchAlertIgnite() {
        launchCategory(AlertType.ALERT_TYPE_IGNITE);
    }

    @Override
    public void launchLowBalanceAlerts() {
        AlertSubscription[] alerts = viewModel.getManageAlertSubscriptions().getLowBalanceAlerts();
        // Building the rows also refreshes lowBalanceAlerts before the screen opens.
        viewModelGenerator.prepareLowBalanceAlertsFragmentViewModels(this, buildLowBalanceRows(alerts));
        showFragment(new ManageAlertSubscriptionsLowBalanceAlertsFragment(), true);
    }

    private void launchCategory(AlertType type) {
        AlertSubscription[] alerts = alertsOfCategory(type);
        // The rows are built from the same alerts that launchActivateAlert later searches.
        viewModelGenerator.prepareListFragmentViewModels(this, type, buildSubscriptionRows(type, alerts));
        showFragment(new ManageAlertSubscriptionsCategoryListFragment(), true);
    }

    /**
     * The alerts of a category. The planning tools' insight alerts are listed only for a client
     * registered for insights.
     */
    private AlertSubscription[] alertsOfCategory(AlertType type) {
        AlertSubscriptions subscriptions = viewModel.getManageAlertSubscriptions();
        if (type == AlertType.ALERT_TYPE_IGNITE) {
            // The planning-tool insight alerts come from their own list. mappingsOf does the same
            // for the mapping, so row positions line up.
            return manageAlertSubscriptionsFragment.isRegisteredForMicroMobileInsights()
                    ? subscriptions.getIgniteInsightsAlerts() : new AlertSubscription[0];
        }
        return subscriptions.getAlertsByType(type);
    }

    // endregion

    // region category list

    /** Turns every alert of the open category on (message centre and push) or off. */
    @Override
    public void toggleAlertSubscriptionsMasterSwitch(boolean toggleMasterSwitch) {
        // Nothing is sent when no category is open or the category has no alerts.
        AlertType type = secondaryFragment.getAlertSubscriptionType();
        if (type == null) {
            return;
        }
        AlertSubscription[] alerts = alertsOfCategory(type);
        if (alerts.length == 0) {
            return;
        }
        if (toggleMasterSwitch) {
            // On adds every alert with inbox and push delivery, and off deletes them all. Both
            // success callbacks refetch.
            requestHelper().addAlertSubscriptionsWithInboxAndPushDeliveryChannels(alerts);
        } else {
            requestHelper().deleteAlertSubscriptions(alerts);
        }
    }

    /** The row id (mapping position) of the alert named by KEY_ALERT_PURPOSE_CODE; -1 when none. */
    @Override
    public int getDeepLinkAlertPosition() {
        String purposeCode = secondaryFragment.getDeeplinkAlertPurposeCode();
        AlertType type = secondaryFragment.getAlertSubscriptionType();
        if (purposeCode == null || type == null) {
            return -1;
        }
        AlertSubscriptionMapping[] entries = mappingsOf(type);
        // The row id is the index in the category's mapping array. For example, a purpose code
        // found at index 2 returns 2.
        for (int position = 0; position < entries.length; position++) {
            if (entries[position] != null && purposeCode.equals(entries[position].getPurposeCode())) {
                return position;
            }
        }
        return -1;
    }

    /** Opens the activation screen of the alert behind the row (its id is the mapping position). */
    @Override
    public void launchActivateAlert(int position, AlertType subscriptionType) {
        AlertSubscriptionMapping[] entries = mappingsOf(subscriptionType);
        // Out-of-range positions and empty mapping slots open nothing.
        if (position < 0 || position >= entries.length || entries[position] == null) {
            return;
        }
        AlertSubscriptionMapping entry = entries[position];
        AlertSubscription alert = null;
        // Takes the first subscription in the category with the entry's purpose code. If none
        // matches, nothing opens.
        for (AlertSubscription candidate : alertsOfCategory(subscriptionType)) {
            if (entry.getPurposeCode() != null && entry.getPurposeCode().equals(candidate.getPurposeCode())) {
                alert = candidate;
                break;
            }
        }
        if (alert == null) {
            return;
        }
        // Marked as deep-linked only when the screen was opened from a customized alert and this
        // is the deep-linked alert.
        alert.setCustomizedAlertDeeplink(secondaryFragment.isFromCustomizedAlert()
                && entry.getPurposeCode().equals(secondaryFragment.getDeeplinkAlertPurposeCode()));
        prepareActivation(alert, subscriptionType, entry);
        showFragment(new ManageAlertSubscriptionsActivationFragment(), true);
    }

    private AlertSubscriptionMapping[] mappingsOf(AlertType type) {
        AlertSubscriptionsMapping mapping = viewModel.getMapping();
        if (mapping == null || type == null) {
            return new AlertSubscriptionMapping[0];
        }
        // Insight alerts use their own mapping list, matching alertsOfCategory.
        return type == AlertType.ALERT_TYPE_IGNITE ? mapping.getIgniteInsightsAlerts() : mapping.getMappingsByType(type);
    }

    private void prepareActivation(AlertSubscription alert, AlertType type, AlertSubscriptionMapping entry) {
        AlertSubscriptions subscriptions = viewModel.getManageAlertSubscriptions();
        // The generator runs before the thresholds are set. The spend category model then gets the
        // same thresholds, the purpose code and the selections (an empty array when there are
        // none), and it is marked initialized only after all of these are set.
        viewModelGenerator.prepareActivationFragmentViewModels(this, alert, type, entry, null, BANKING.getSessionInfo().getUser());
        tertiaryFragment.setThresholds(subscriptions.getThresholds());

        spendCategoryModel.setAlertSubscriptionSpendCategoryAndThresholds(subscriptions.getThresholds());
        spendCategoryModel.setPurposeCode(alert.getPurposeCode());
        AlertSubscriptionSelectedSpendCategory[] selected = alert.getSelectedSpendCategories();
        spendCategoryModel.setSelectedSpendCategories(selected != null ? selected : new AlertSubscriptionSelectedSpendCategory[0]);
        spendCategoryModel.setInitialized();
    }

    // endregion

    // region low balance

    @Override
    public void launchActivateAlertInLowBalance(int index) {
        // The index is checked against the array from the last buildLowBalanceRows call, whose row
        // ids it refers to.
        if (index < 0 || index >= lowBalanceAlerts.length) {
            return;
        }
        AlertSubscription alert = lowBalanceAlerts[index];
        AlertSubscriptionMapping entry = null;
        // When no low-balance mapping has the alert's purpose code, the entry stays null and is
        // passed on as null.
        for (AlertSubscriptionMapping candidate : mappingsOf(AlertType.ALERT_TYPE_LOW_BALANCE)) {
            if (candidate != null && candidate.getPurposeCode() != null && candidate.getPurposeCode().equals(alert.getPurposeCode())) {
                entry = candidate;
                break;
            }
        }
        prepareActivation(alert, AlertType.ALERT_TYPE_LOW_BALANCE, entry);
        showFragment(new ManageAlertSubscriptionsSingleActivationFragment(), true);
    }

    // endregion

    // region activation

    @Override
    public void updateAlertSubscription(AlertSubscription alertSubscription) {
        // The update goes into the view model, and the observer set in onCreate sends it to the
        // service.
        viewModel.updateAlertSubscription(alertSubscription, true);
    }

    @Override
    public void onManageSpendCategoriesClicked() {
        showFragment(new ManageAlertSubscriptionsSpendCategoryListFragment(), true);
    }

    /** The contact details an alert goes to are changed in the client's profile. */
    @Override
    public void launchUpdateProfile(AlertContactType alertContactType) {
        // The profile is opened for the user id from the client info.
        NavUtils.getInstance().launchMyProfile(this, String.valueOf(AccountUtils.getClientInfo(getApplicationContext()).getUserId()));
    }

    /** Shows what the alert is: its glossary title from the mapping. */
    @Override
    public void launchInfoFragment(String purposeCode, AlertSubscriptionProductType alertSubscriptionProductType,
                                   AlertSubscriptionProductCategory alertSubscriptionProductCategory) {
        AlertSubscriptionsMapping mapping = viewModel.getMapping();
        if (mapping == null || purposeCode == null) {
            return;
        }
        ManageAlertSubscriptionsFormatter formatter = new ManageAlertSubscriptionsFormatter(mapping, LocaleUtils.isEnglishLocale());
        // If the mapping has no title for the code, the purpose code itself is shown.
        CharSequence title = formatter.getCategoryRowTitle(purposeCode, alertSubscriptionProductCategory);
        new AlertFragmentFactory.Builder()
                .addTitle(title != null ? title.toString() : purposeCode)
                .addButton(R.id.manageAlertSubscriptionsInfo_rb_buttonClose, R.string.manage_alert_subscriptions_info_close, 0)
                .create()
                .show(getSupportFragmentManager(), "ManageAlertSubscriptionsInfo");
    }

    // endregion

    /** Shows a screen in the content area; screens opened over another go back to it. */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        // The fragment's simple class name serves as both its tag and its back stack entry name.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.manage_alert_subscriptions_container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }
}
