/*
 * Runs the savings goals screen: it holds a tab switcher of fragments (list, details, create,
 * customize, amount and date) and acts as the single callback target for those fragments, the
 * goals presenter and the confirmation dialogs. Goals are loaded through the registered
 * SavingsGoalsPresenter, and the result comes back in onSavingsGoalsLoaded, which pushes it into
 * the list and details fragments. Create, update, cancel and achieve actions build requests and
 * run them on the presenter's serviceHandler. Delete, cancel and achieve first show a verification
 * dialog whose click listeners receive the SavingsGoalsDialogs object. After a goal is created,
 * the showCreate flag carries a pending screen change until goals reload or content is ready, and
 * it survives activity recreation through the saved instance state.
 */
package com.norledex.app.modules.savingsgoals;

import alerts.ErrorAlerts;

import analytics.SavingsGoalsAnalytics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.SavingsGoalPreferences;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.home.LandingActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.pcfinancial.mobile.R;

import core.AppRegistry;

import delegates.ActivityDelegate;

import dialogs.AlertDialogFragment;
import dialogs.AlertDialogs;

import drawer.DrawerManager;

import errors.ErrorHandler;

import fragments.BillPaymentNavigator;
import fragments.CreateGoalFragment;
import fragments.GoalStatusConfirmationFragment;
import fragments.SavingsGoalDetailsFragment;
import fragments.SavingsGoalsListFragment;
import fragments.CustomizeGoalFragment;

import goals.AchieveGoalClickListener;
import goals.CancelGoalClickListener;
import goals.DeleteGoalClickListener;
import goals.DeleteGoalDismissListener;
import goals.GoalCreatedClickListener;
import goals.SavingsGoalsRulesImpl;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import launch.ScreenLauncher;

import meetings.BookMeetingClickListener;

import menu.DrawerItem;
import menu.DrawerItems;

import com.norledex.framework.controllers.drawer.DrawerController;

import presenters.SavingsGoalsPresenter;

import providers.FeatureFlags;
import providers.SavingsGoalsRules;

import requests.SaveSavingsGoalRequest;
import requests.UpdateSavingsGoalStatusRequest;

import screens.ScreenOptions;

import store.SavingsGoalsStore;
import store.StoreEntry;

import tabs.SavingsGoalsNavigator;
import tabs.TabSwitcherHost;

import text.StringUtils;

import n5.MastheadHelper;
import n5.MastheadMenuInflater;

/**
 * Implements every listener interface that the fragments, presenter and dialogs call back into, so
 * one instance answers all of them.
 */
public class MySavingsGoalsActivity extends ParityActivity
        implements SavingsGoalsPresenter.Callback, TabSwitcherHost, SavingsGoalsListFragment.Listener,
        SavingsGoalDetailsFragment.Listener, CreateGoalFragment.Listener,
        BillPaymentNavigator.BillPaymentHelperListener, CustomizeGoalFragment.Listener,
        SavingsGoalsDialogs.Listener {

    /**
     * Created in onCreate only after the restoring and availability checks pass; until then it is
     * null, and any method that reaches it (getAnalytics included) throws.
     */
    public SavingsGoalsNavigator tabSwitcher;
    /**
     * Holds the dialogs helper handed to dialog click listeners; it is not the object getPresenter
     * returns, which is looked up in PresenterRegistry on each call.
     */
    public SavingsGoalsDialogs presenter;
    /**
     * Latest goals, either restored from SavingsGoalsStore in onCreate or set by
     * onSavingsGoalsLoaded; may be null, and getSavingsGoals returns it as is.
     */
    public SavingsGoals savingsGoals;
    /**
     * Pending request to show the list and details after a create; set in onSavingsGoalCreated,
     * saved under SAVE_SHOW_CREATE, and cleared only by applyPendingCreate.
     */
    public boolean showCreate;
    /**
     * True when the launch intent asked for the create screen, so that an empty first load does
     * not open it a second time; it is reset only in the empty-result branch of
     * onSavingsGoalsLoaded.
     */
    public boolean createRequested;

    /**
     * The presenter must be registered with the request helpers here, before onCreate calls
     * getPresenter().loadSavingsGoals(), so that the load has a registered handler.
     */
    @Override
    public void initDependencies() {
        super.initDependencies();

        // Ensure the presenter is registered
        getRequestHelpers().registerHelper(SavingsGoalsPresenter.class, PresenterRegistry.INSTANCE.get(SavingsGoalsPresenter.class));

        presenter = new SavingsGoalsDialogs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this flag is set, onCreate stops before setting the layout, so tabSwitcher stays
        // null for this instance.
        if (AppState.isRestoring) {
            return;
        }

        // Leave when savings goals are not available
        if (!((SavingsGoalsRulesImpl) getSavingsGoalsRules()).isAvailable()) {
            // exitToAccounts calls finish, but finish does not end onCreate, so the return is
            // needed to skip the layout and fragment setup.
            exitToAccounts();
            return;
        }

        setContentView(R.layout.activity_savingsgoals);

        // Start the tab switcher
        tabSwitcher = new SavingsGoalsNavigator(getSupportFragmentManager());
        // On recreation the FragmentManager restores its own fragments, so the list fragment is
        // added only on a fresh start; replacing it again would throw away the restored one.
        if (savedInstanceState == null) {
            SavingsGoalsListFragment listFragment = tabSwitcher.getListFragment();
            FragmentManager fragmentManager = tabSwitcher.fragmentManager;
            fragmentManager.beginTransaction()
                    .replace(R.id.container, listFragment, listFragment.getClass().getCanonicalName())
                    .commit();
        }

        // Check if we had an extra to specify a fragment to load/show.
        Bundle extras = getIntent().getExtras();

        // Recreation path: reuse the cached goals when the store entry holds a value and is still
        // valid; otherwise start a new load.
        if (savedInstanceState != null) {
            StoreEntry checkoutHolder = SavingsGoalsStore.getSavingsGoalsEntry();
            savingsGoals = (SavingsGoals) checkoutHolder.getValue();
            if (savingsGoals != null && checkoutHolder.isValid()) {
                tabSwitcher.getListFragment().setSavingsGoals(savingsGoals);
                SavingsGoalDetailsFragment details = tabSwitcher.getDetailsFragment();
                // Throws NullPointerException if the tab switcher has no details fragment, instead
                // of failing later on the field write.
                Objects.requireNonNull(details);
                details.activeGoals = savingsGoals.getActiveSavingsGoals();
                // A null view means the details fragment has not built its layout yet, so only
                // activeGoals is set here and nothing is drawn.
                if (details.getView() != null) {
                    details.showGoals(details.activeGoals);
                }
            } else {
                // Takes whatever the store holds, which may be null or stale; the load started
                // next replaces it through onSavingsGoalsLoaded.
                savingsGoals = (SavingsGoals) SavingsGoalsStore.getSavingsGoalsEntry().getValue();
                getPresenter().loadSavingsGoals();
            }

            Objects.requireNonNull(tabSwitcher);
            // Defaults to false when the bundle has no such key.
            showCreate = savedInstanceState.getBoolean("SAVE_SHOW_CREATE", false);
        } else {

            // Fresh start: EXTRA_CREATE_NEW wins over EXTRA_DETAILS_SAVINGS_GOAL, since the second
            // is checked only when the first is false or absent.
            if (extras != null) {
                if (extras.getBoolean("EXTRA_CREATE_NEW", false)) {
                    showCreateGoal();
                    // Set after showCreateGoal so that an empty result from the load below leaves
                    // the create screen as it is instead of showing it again.
                    createRequested = true;
                } else if (extras.containsKey("EXTRA_DETAILS_SAVINGS_GOAL")) {
                    // The id is matched only against active goals in the store, whose value may
                    // be null. If no active goal matches, the default list stays
                    // on screen.
                    String id = extras.getString("EXTRA_DETAILS_SAVINGS_GOAL");
                    SavingsGoal savingsGoal = null;
                    SavingsGoals savingsGoals = (SavingsGoals) SavingsGoalsStore.getSavingsGoalsEntry().getValue();
                    if (savingsGoals != null) {
                        // The break keeps the first active goal whose id equals the extra.
                        for (SavingsGoal savingsGoal1 : savingsGoals.getActiveSavingsGoals()) {
                            if (savingsGoal1.getId().equals(id)) {
                                savingsGoal = savingsGoal1;
                                break;
                            }
                        }
                    }
                    if (savingsGoal != null) {
                        tabSwitcher.showDetailsFragment();
                        tabSwitcher.getDetailsFragment().selectGoal(savingsGoal);
                    }
                }
            }

            // Runs on every fresh start whatever the extras asked for; the screen is refined again
            // when the result reaches onSavingsGoalsLoaded.
            getPresenter().loadSavingsGoals();
        }

        MastheadHelper.setup(this, getTitle(), MastheadNavigationType.DRAWER);

        Intent intent = getIntent();
        // This extra is read outside both branches, so it also opens the create screen on
        // recreation when the same intent is still attached, and it adds a second showCreateGoal
        // call when EXTRA_CREATE_NEW was also set.
        if (intent != null && intent.getBooleanExtra("CREATE_SAVING_GOAL", false)) {
            showCreateGoal();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Objects.requireNonNull(tabSwitcher);
        // Only showCreate is saved; the goals themselves are recovered from SavingsGoalsStore in
        // onCreate.
        outState.putBoolean("SAVE_SHOW_CREATE", showCreate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 40 are forwarded to the customize fragment's permission
        // handler; all other codes go to the superclass alone.
        if (requestCode == 40) {
            tabSwitcher.getCustomizeFragment().permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showSavingsGoalsList() {
        // Counts active goals from the rules provider's goals, not from this.savingsGoals; when
        // that count is zero the user is sent to the landing screen instead of an empty list.
        boolean hasGoals = ((SavingsGoalsRulesImpl) getSavingsGoalsRules()).getSavingsGoals().getActiveSavingsGoals().size() != 0;
        if (hasGoals) {
            SavingsGoalsListFragment acctFrag = tabSwitcher.getListFragment();
            tabSwitcher.showListFragment(acctFrag);
            getAnalytics().trackListState();
        } else {
            exitToAccounts();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerController drawerHandler;
        // Three cases: an open drawer is just closed; on any fragment other than create, back
        // leaves to the landing screen; on the create fragment it goes to the list (or exits if
        // there are no goals) and then closes the drawer.
        if (((DrawerController) getDrawerController()).isOpen()) {
            drawerHandler = (DrawerController) getDrawerController();
        } else if (tabSwitcher.getCurrentFragment() != tabSwitcher.getCreateFragment()) {
            exitToAccounts();
            return;
        } else {
            showSavingsGoalsList();
            drawerHandler = (DrawerController) getDrawerController();
        }
        drawerHandler.close();
    }

    /**
     * Looked up on every call under the same key that initDependencies registers.
     */
    public final SavingsGoalsPresenter getPresenter() {
        return PresenterRegistry.INSTANCE.get(SavingsGoalsPresenter.class);
    }

    @Override
    public void refreshSavingsGoals() {
        getPresenter().loadSavingsGoals();
    }

    @Override
    public void onSavingsGoalsLoaded(SavingsGoals savingsGoals) {
        this.savingsGoals = savingsGoals;
        tabSwitcher.getCreateFragment().refresh();
        if (this.savingsGoals == null || this.savingsGoals.getActiveSavingsGoals().size() == 0) {
            if (!this.createRequested) {
                showCreateGoal();
            }
            createRequested = false;
            return;
        }
        tabSwitcher.getListFragment().setSavingsGoals(this.savingsGoals);
        final SavingsGoalDetailsFragment accounts = tabSwitcher.getDetailsFragment();
        Objects.requireNonNull(accounts);
        accounts.activeGoals = this.savingsGoals.getActiveSavingsGoals();
        if (accounts.getView() != null) {
            accounts.showGoals(accounts.activeGoals);
        }
        // Runs only when goals exist, so a pending create is applied after the list and details
        // have the fresh goals.
        applyPendingCreate();
    }

    @Override
    public void showAmountAndDate(final SavingsGoal savingsGoal) {
        if (tabSwitcher.amountAndDateFragment == null) {
            tabSwitcher.amountAndDateFragment = (BillPaymentNavigator) tabSwitcher.findOrCreateFragment(BillPaymentNavigator.class);
        }
        tabSwitcher.showFragment(tabSwitcher.amountAndDateFragment);
        SavingsGoalsAnalytics tracker = tabSwitcher.getAnalytics();
        tracker.setEvents(tracker.config.getAmountAndDate().getEvents());
        tracker.setForm(tracker.config.getAmountAndDate().getForm());
        tracker.setPage(tracker.config.getAmountAndDate().getPage());
        tracker.trackState();
        if (tabSwitcher.amountAndDateFragment == null) {
            tabSwitcher.amountAndDateFragment = (BillPaymentNavigator) tabSwitcher.findOrCreateFragment(BillPaymentNavigator.class);
        }
        tabSwitcher.amountAndDateFragment.setGoal(savingsGoal);
    }

    @Override
    public void onOpenAccountRequested() {
        // With book meeting enabled, a dialog is offered instead of opening an account directly;
        // both of its buttons share one BookMeetingClickListener, which decides by the button
        // pressed.
        if (((FeatureFlags) AppRegistry.getProviders().getFeatureFlags()).isBookMeetingEnabled()) {
            SavingsGoalsDialogs p = this.presenter;
            Objects.requireNonNull(p);
            AlertDialogs.Builder builder = new AlertDialogs.Builder();
            builder.setTitle(R.string.savingsgoals_osab_title);
            builder.setMessage(R.string.savingsgoals_osab_message);
            builder.addButton(R.id.positive, R.string.savingsgoals_osab_button_book_a_meeting, 0);
            builder.addButton(R.id.negative, R.string.cancel, 0);
            AlertDialogFragment dialog = builder.build();
            BookMeetingClickListener bookAMeetingDispatcher = new BookMeetingClickListener(p, dialog, this);
            dialog.buttonListeners.put(R.id.positive, bookAMeetingDispatcher);
            dialog.buttonListeners.put(R.id.negative, bookAMeetingDispatcher);
            // Any dialog already shown under the OSAB tag is dismissed first, so at most one is on
            // screen.
            AlertDialogs.dismissExisting(getSupportFragmentManager(), "OSAB");
            dialog.show(getSupportFragmentManager(), "OSAB");

            SavingsGoalsAnalytics eventImpl = getAnalytics();
            eventImpl.setPage(eventImpl.config.getBookMeeting().getPage());
            eventImpl.trackState();

        } else {
            // The account opening screen is started without finishing this activity, so back
            // returns here.
            Intent intent = getNavigationHelper().createIntent(DrawerItems.OPEN_ACCOUNT);
            getNavigationHelper().prepareIntent(this, intent);
            startActivity(intent);

            SavingsGoalsAnalytics creators = getAnalytics();
            creators.trackAction(creators.config.getApplyAccountName().getInteractionAnalyticsData(), false);
            creators.trackExit();
        }
    }

    @Override
    public SavingsGoalsRules getSavingsGoalsRules() {
        // Callers cast the result to SavingsGoalsRulesImpl, so the provider must return that type
        // or a ClassCastException follows.
        return AppRegistry.getProviders().getSavingsGoalsRules();
    }

    public final SavingsGoalsAnalytics getAnalytics() {
        // Depends on tabSwitcher, so it is only usable after onCreate has created it.
        return tabSwitcher.getAnalytics();
    }


    @Override
    public void exitToAccounts() {
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    @Override
    public void showCreateGoal() {
        // When actions are restricted, isActionAllowed shows an error and the screen stays put.
        // Otherwise the customize and amount and date fragment references are cleared, so
        // showAmountAndDate finds or creates its fragment again for the new goal.
        if (isActionAllowed()) {
            tabSwitcher.customizeFragment = null;
            tabSwitcher.amountAndDateFragment = null;
            tabSwitcher.showFragment(tabSwitcher.getCreateFragment());
            SavingsGoalsAnalytics tracker = tabSwitcher.getAnalytics();
            tracker.setEvents(tracker.config.getAccountName().getEvents());
            tracker.setForm(tracker.config.getAccountName().getForm());
            tracker.setPage(tracker.config.getAccountName().getPage());
            tracker.trackState();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated masthead menu visible.
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    @Override
    public void createSavingsGoal(SavingsGoal savingsGoal) {
        SavingsGoalsPresenter savingsGoalsPresenter = getPresenter();
        Objects.requireNonNull(savingsGoalsPresenter);
        savingsGoal.setCreatedBySelf(true);
        SaveSavingsGoalRequest request = new SaveSavingsGoalRequest(savingsGoal, 0);
        request.setFlag(911, false);
        savingsGoalsPresenter.serviceHandler.execute(request, 651);
    }

    @Override
    public void showGoalDetails(SavingsGoal savingsGoal) {
        // The details fragment is shown first and then told which goal to select.
        tabSwitcher.showDetailsFragment();
        tabSwitcher.getDetailsFragment().selectGoal(savingsGoal);
    }

    @Override
    public void launchContributionTransfer(SavingsGoal savingsGoal, boolean recurring) {
        TransactionModel<Account> t = new Transfer();
        t.setAmount(savingsGoal.getMonthlyContribution());
        t.setToReceiver(savingsGoal.getAccount());

        Calendar c = Calendar.getInstance();

        if (recurring) {
            t.setBindableFrequencyType(Frequency.MONTHLY);
            t.setBindableStopCondition(StopCondition.DATE);
            t.setEndDate(savingsGoal.getTargetDate());

            c.add(Calendar.DATE, 1);
        }

        t.setStartDate(c.getTime());

        Intent intent = getNavigationHelper().createIntent(DrawerItems.TRANSFERS);
        intent.putExtra("transfer_funds", t);
        DrawerItem drawerItem = DrawerItems.MY_SAVINGS_GOALS;
        intent.putExtra("drawer", R.id.nav_my_savings_goals);
        startActivity(intent);

        SavingsGoalsAnalytics creatorsTransfer = getAnalytics();
        creatorsTransfer.trackAction(creatorsTransfer.config.getFeedMySavingGoal().getInteractionAnalyticsData(), true);

    }

    @Override
    public void onSavingsGoalCreated(SavingsGoal savingsGoal) {
        SavingsGoalDetailsFragment details = tabSwitcher.getDetailsFragment();
        details.selectGoal(savingsGoal);
        details.createdGoal = savingsGoal;
        SavingsGoalsDialogs p = this.presenter;
        Objects.requireNonNull(p);
        AlertDialogs.Builder builder = new AlertDialogs.Builder();
        builder.setTitle(R.string.savingsgoals_confirmation_create_goal_title);
        builder.setMessage(R.string.savingsgoals_confirmation_create_goal_message);
        builder.addButton(R.id.positive, R.string.ok, 0);
        builder.setNotCancelable();
        AlertDialogFragment dialog = builder.build();
        GoalCreatedClickListener dispatcher = new GoalCreatedClickListener(p, dialog);
        dialog.buttonListeners.put(R.id.positive, dispatcher);
        // The CONFIRM tag is shared by the created, delete, cancel and achieve dialogs, so showing
        // any of them first dismisses whichever is open.
        AlertDialogs.dismissExisting(getSupportFragmentManager(), "CONFIRM");
        dialog.show(getSupportFragmentManager(), "CONFIRM");
        SavingsGoalsAnalytics tracker = p.getAnalytics();
        tracker.setEvents(tracker.config.getGoalConfirmation().getEvents());
        tracker.setForm(tracker.config.getGoalConfirmation().getForm());
        tracker.setPage(tracker.config.getGoalConfirmation().getPage());
        tracker.trackState();
        showCreate = true;
        getPresenter().loadSavingsGoals();
    }

    @Override
    public void updateSavingsGoal(final SavingsGoal savingsGoal) {
        SavingsGoalsPresenter savingsGoalsPresenter = getPresenter();
        Objects.requireNonNull(savingsGoalsPresenter);
        SaveSavingsGoalRequest request = new SaveSavingsGoalRequest(savingsGoal, 1);
        savingsGoalsPresenter.serviceHandler.execute(request, 652);
    }

    @Override
    public void confirmDeleteGoal(final SavingsGoal savingsGoal) {
        if (!isActionAllowed()) {
            return;
        }
        SavingsGoalsDialogs p = this.presenter;
        Objects.requireNonNull(p);
        HashMap<String, CharSequence> map = new HashMap<>();
        map.put("status", getString(R.string.savingsgoals_details_verify_delete));
        map.put("name", savingsGoal.getName());
        map.put("amount", savingsGoal.getFormattedTargetBalance());
        String message = StringUtils.replacePlaceholders(getString(R.string.savingsgoals_details_verify_delete_message), map);
        AlertDialogs.Builder builder = new AlertDialogs.Builder();
        builder.setTitle(R.string.savingsgoals_details_verify_delete_title);
        builder.setMessageText(message);
        builder.setLayout(R.layout.fragment_verification);
        builder.showCancelButton();
        builder.setNotCancelable();
        AlertDialogFragment dialog = builder.build();
        DeleteGoalClickListener listener = new DeleteGoalClickListener(p, dialog, savingsGoal);
        dialog.buttonListeners.put(R.id.positive, listener);
        dialog.buttonListeners.put(R.id.negative, listener);
        dialog.dismissListener = new DeleteGoalDismissListener(p);
        AlertDialogs.dismissExisting(getSupportFragmentManager(), "CONFIRM");
        dialog.show(getSupportFragmentManager(), "CONFIRM");
        SavingsGoalsAnalytics tracker = p.getAnalytics();
        tracker.setPage(tracker.config.getDelete().getPage());
        tracker.trackState();
    }

    @Override
    public void confirmCancelGoal(final SavingsGoal savingsGoal) {
        if (!isActionAllowed()) {
            return;
        }
        SavingsGoalsDialogs p = this.presenter;
        Objects.requireNonNull(p);
        HashMap<String, CharSequence> map = new HashMap<>();
        map.put("status", getString(R.string.savingsgoals_details_verify_cancel));
        map.put("name", savingsGoal.getName());
        map.put("amount", savingsGoal.getFormattedTargetBalance());
        String message = StringUtils.replacePlaceholders(getString(R.string.savingsgoals_details_verify_cancel_message), map);
        AlertDialogs.Builder builder = new AlertDialogs.Builder();
        builder.setTitle(R.string.savingsgoals_details_verify_cancel_title);
        builder.setMessageText(message);
        builder.setLayout(R.layout.fragment_verification);
        builder.showCancelButton();
        builder.setNotCancelable();
        AlertDialogFragment dialog = builder.build();
        CancelGoalClickListener listener = new CancelGoalClickListener(p, dialog, savingsGoal);
        dialog.buttonListeners.put(R.id.positive, listener);
        dialog.buttonListeners.put(R.id.negative, listener);
        AlertDialogs.dismissExisting(getSupportFragmentManager(), "CONFIRM");
        dialog.show(getSupportFragmentManager(), "CONFIRM");
        SavingsGoalsAnalytics tracker = getAnalytics();
        tracker.setEvents(tracker.config.getCancelVerification().getEvents());
        tracker.setForm(tracker.config.getCancelVerification().getForm());
        tracker.setPage(tracker.config.getCancelVerification().getPage());
        tracker.trackState();
    }

    @Override
    public void confirmAchieveGoal(SavingsGoal savingsGoal) {
        if (!isActionAllowed()) {
            return;
        }
        SavingsGoalsDialogs p = this.presenter;
        Objects.requireNonNull(p);
        HashMap<String, CharSequence> map = new HashMap<>();
        map.put("status", getString(R.string.savingsgoals_details_verify_achieve));
        map.put("name", savingsGoal.getName());
        map.put("amount", savingsGoal.getFormattedTargetBalance());
        String message = StringUtils.replacePlaceholders(getString(R.string.savingsgoals_details_verify_achieve_message), map);
        AlertDialogs.Builder builder = new AlertDialogs.Builder();
        builder.setTitle(R.string.savingsgoals_details_verify_achieve_title);
        builder.setMessageText(message);
        builder.setLayout(R.layout.fragment_verification);
        builder.showCancelButton();
        builder.setNotCancelable();
        AlertDialogFragment dialog = builder.build();
        AchieveGoalClickListener listener = new AchieveGoalClickListener(p, dialog, savingsGoal);
        dialog.buttonListeners.put(R.id.positive, listener);
        dialog.buttonListeners.put(R.id.negative, listener);
        AlertDialogs.dismissExisting(getSupportFragmentManager(), "CONFIRM");
        dialog.show(getSupportFragmentManager(), "CONFIRM");
        SavingsGoalsAnalytics tracker = getAnalytics();
        tracker.setEvents(tracker.config.getAchievedVerification().getEvents());
        tracker.setForm(tracker.config.getAchievedVerification().getForm());
        tracker.setPage(tracker.config.getAchievedVerification().getPage());
        tracker.trackState();
    }

    @Override
    public void showCustomizeGoal(SavingsGoal savingsGoal) {
        tabSwitcher.showFragment(tabSwitcher.getCustomizeFragment());
        SavingsGoalsAnalytics tracker = tabSwitcher.getAnalytics();
        tracker.setPage(tracker.config.getCustomize().getPage());
        tracker.trackState();
        CustomizeGoalFragment customizeFragment = tabSwitcher.getCustomizeFragment();
        customizeFragment.goal = savingsGoal;
        if (customizeFragment.getView() != null) {
            customizeFragment.bindGoal();
        }
    }

    @Override
    public void cancelSavingsGoal(SavingsGoal savingsGoal) {
        SavingsGoalsPresenter savingsGoalsPresenter = getPresenter();
        Objects.requireNonNull(savingsGoalsPresenter);
        savingsGoal.setStatus(SavingsGoal.Status.CANCELLED);
        UpdateSavingsGoalStatusRequest request = new UpdateSavingsGoalStatusRequest(savingsGoal);
        savingsGoalsPresenter.serviceHandler.execute(request, 654);
    }

    @Override
    public void achieveSavingsGoal(SavingsGoal savingsGoal) {
        SavingsGoalsPresenter savingsGoalsPresenter = getPresenter();
        Objects.requireNonNull(savingsGoalsPresenter);
        savingsGoal.setStatus(SavingsGoal.Status.ACHIEVED);
        UpdateSavingsGoalStatusRequest request = new UpdateSavingsGoalStatusRequest(savingsGoal);
        savingsGoalsPresenter.serviceHandler.execute(request, 653);
    }

    @Override
    public void saveSavingsGoalPreferences(SavingsGoalPreferences preferences) {
        String id = tabSwitcher.getDetailsFragment().getSelectedGoal().getId();
        AppRegistry.getSettingsManager().getSettings().saveSavingsGoalsPreferences(id, preferences);
        AppRegistry.getSettingsManager().saveSettings();
    }

    @Override
    public SavingsGoals getSavingsGoals() {
        return this.savingsGoals;
    }

    @Override
    public SavingsGoalPreferences getSavingsGoalPreferences(String savingsGoalId) {
        return AppRegistry.getSettingsManager().getSettings().getSavingsGoalsPreferences(savingsGoalId);
    }

    /**
     * Transfers the absolute difference between the selected goal's target balance and its
     * account's current balance. For example, a target of 1000 with a balance of 600 gives 400,
     * and a balance of 1250 gives 250.
     */
    public void launchTransferToMatchGoal(View v) {

        final SavingsGoal savingsGoal = tabSwitcher.getDetailsFragment().getSelectedGoal();

        final Account account = savingsGoal.getAccount();
        final BigDecimal curBal = account.getBalance().getAmount();
        final BigDecimal targetBal = savingsGoal.getTargetBalance();

        final TransactionModel<Account> t = new Transfer();
        BigDecimal diff = targetBal.subtract(curBal).abs(); // always positive
        t.setAmount(diff);

        int days = ((SavingsGoalsRulesImpl) getSavingsGoalsRules()).getProgress(savingsGoal);
        // A getProgress result of 100 or more makes the goal account the source; below 100 it is
        // the receiver. For example, 100 gives a transfer from the account and 99 a transfer to
        // it.
        boolean isPastAnniversary = !(days < 100);
        if (isPastAnniversary) {
            t.setFromAccount(account);
        } else {
            t.setToReceiver(account);
        }

        Intent intent = getNavigationHelper().createIntent(DrawerItems.TRANSFERS);
        intent.putExtra("transfer_funds", t);
        DrawerItem drawerItem = DrawerItems.MY_SAVINGS_GOALS;
        intent.putExtra("drawer", R.id.nav_my_savings_goals);
        startActivity(intent);
    }

    @Override
    public void launchCancelConfirmation(final SavingsGoal savingsGoal) {
        Objects.requireNonNull(presenter);
        ScreenLauncher launcher = new ScreenLauncher<>();
        ScreenOptions options = new ScreenOptions();
        DrawerItem drawerItem = DrawerItems.MY_SAVINGS_GOALS;
        options.setDrawerId(R.id.nav_my_savings_goals);
        options.setLayoutId(R.layout.activity_parity_dialog_description_confirmation);
        int requestCode = GoalStatusConfirmationFragment.REQUEST_CODE;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_SAVINGS_GOAL", savingsGoal);
        bundle.putBoolean("ARG_IS_CANCEL", true);
        launcher.setTarget(GoalStatusConfirmationFragment.class, bundle, launcher.getDefaultFlags(), options);
        launcher.launch(this);
        if (!launcher.keepsCaller()) {
            finish();
        }
    }

    @Override
    public void launchGoalConfirmation(final SavingsGoal savingsGoal) {
        Objects.requireNonNull(presenter);
        ScreenLauncher launcher = new ScreenLauncher<>();
        ScreenOptions options = new ScreenOptions();
        DrawerItem drawerItem = DrawerItems.MY_SAVINGS_GOALS;
        options.setDrawerId(R.id.nav_my_savings_goals);
        options.setLayoutId(R.layout.activity_parity_dialog_description_confirmation);
        int requestCode = GoalStatusConfirmationFragment.REQUEST_CODE;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_SAVINGS_GOAL", savingsGoal);
        bundle.putBoolean("ARG_IS_CANCEL", false);
        launcher.setTarget(GoalStatusConfirmationFragment.class, bundle, launcher.getDefaultFlags(), options);
        launcher.launch(this);
        if (!launcher.keepsCaller()) {
            finish();
        }
    }

    @Override
    public DrawerItem getDrawerItem() {
        // An explicit drawer extra in the intent takes precedence through the interface default;
        // without one the savings goals entry is highlighted.
        if (getIntent().hasExtra("drawer")) {
            return TabSwitcherHost.super.getDrawerItem();
        }
        return DrawerItems.MY_SAVINGS_GOALS;
    }

    @Override
    public boolean hasCustomNavigation() {
        return false;
    }

    @Override
    public void trackAccountSelected(String accountName) {
        SavingsGoalsAnalytics creators = getAnalytics();
        creators.config.getMyAccountSavingGoal().getInteractionAnalyticsData()
                .setName(new StringBuilder().append("savings-goals:").append(creators.formatName(accountName)).toString());
        creators.trackAction(creators.config.getMyAccountSavingGoal().getInteractionAnalyticsData(), true);
    }

    /**
     * Guards showCreateGoal and the three verification dialogs: when the restricted flag is set,
     * it shows error "0011" and returns false. requireNonNull throws if no error handler is
     * available, before the alert is shown.
     */
    public final boolean isActionAllowed() {
        if (((FeatureFlags) AppRegistry.getProviders().getFeatureFlags()).isRestricted()) {
            Objects.requireNonNull((ErrorHandler) getErrorHandler());
            ErrorAlerts.showError(this, "0011");
            return false;
        }
        return true;
    }

    @Override
    public ActivityDelegate<AppCompatActivity> getActivityDelegate() {
        return null;
    }

    @Override
    public void onContentReady() {
        applyPendingCreate();
    }

    public final void applyPendingCreate() {
        // Shows the list, then the details, and clears the flag so the pending switch happens at
        // most once per create.
        if (showCreate) {
            SavingsGoalsListFragment accountFragment = tabSwitcher.getListFragment();
            tabSwitcher.showListFragment(accountFragment);
            tabSwitcher.showDetailsFragment();
            showCreate = false;
        }
    }

    @Override
    public void showSavingsGoalsError() {
        ErrorAlerts.showError(this, "5549");
    }
}
