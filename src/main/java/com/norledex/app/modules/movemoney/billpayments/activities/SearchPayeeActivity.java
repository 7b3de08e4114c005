/*
 * Runs the payee search step of adding a bill payee. The layout's search fragment does the lookup
 * and reports back here. A chosen merchant opens AddPayeeActivity for a result, and a successful
 * result is handed on to this screen's caller before it closes. Cross-border handling goes through
 * PreferencesHelper: if the session's preferences are already loaded they are checked at once;
 * otherwise a fetch starts and the check runs when onPreferencesUpdated delivers them. The helper
 * is created in onPresenterInit, so every callback that uses it depends on that having run first.
 */
package com.norledex.app.modules.movemoney.billpayments.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.movemoney.billpayments.fragments.SearchPayeeFragment;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.models.Merchant;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.pcfinancial.mobile.R;

import ee.OnlineBankingSession;
import ee.PreferencesState;

import el.HtmlFormatter;

import j6.AnalyticsListener;
import j6.TabSwitcher;

import n5.MastheadHelper;
import n5.MastheadMenuInflater;

import r6.AnalyticsTracker;
import r6.AnalyticsTrackers;

import th.ToolbarConfig;

import x7.ServiceResponseListener;

import yd.ValidationHelper;

import j7.PreferencesHelper;

import y8.ActivityClickListener;

public class SearchPayeeActivity extends ParityActivity
        implements SearchPayeeFragment.SearchPayeeListener, ValidationHelper.ValidationListener, ServiceResponseListener,
        AnalyticsListener {

    public static final int DEFAULT_FLAG = 0;

    public SearchPayeeFragment searchFragment;
    public PreferencesHelper preferencesHelper;

    /**
     * Bound to the positive button in onCreate, and it uses searchFragment, which is only assigned
     * there, so the search is only reachable once onCreate has found the fragment.
     */
    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchFragment.performSearch();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On an expired session the method returns before any layout is set, so none of the views,
        // listeners or masthead below exist for this instance.
        if (SessionState.expired) {
            return;
        }

        setContentView(R.layout.activity_billpayment_payee_search);

        // The fragment is declared in the layout rather than added by a transaction, so it can
        // only be found after setContentView has inflated that layout.
        searchFragment = (SearchPayeeFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        getScreenManager().screenController.reset();

        // The negative and back buttons share ActivityClickListener, told apart by the codes 0 and
        // 1, while the positive button starts the fragment's search instead.
        findViewById(R.id.negative).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.positive).setOnClickListener(searchClickListener);
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener(this, 1));

        MastheadHelper.setupMasthead(this, getTitle(), MastheadNavigationType.DRAWER);

        TabSwitcher.setup(this, this, "payments.payees.add.search");
    }

    @Override
    public void onPresenterInit() {
        super.onPresenterInit();
        preferencesHelper = new PreferencesHelper();

        ServiceRegistry.instance.register(ValidationHelper.class);
    }

    @Override
    public void onCrossBorderLinkClick() {
        // If the cached state is not loaded yet, a fetch is started, and the cross-border check
        // resumes in onPreferencesUpdated once fresh preferences arrive.
        PreferencesState preferencesState = OnlineBankingSession.getState();

        UserOnlineBankingPreferences prefs = (UserOnlineBankingPreferences) preferencesState.getData();
        if (preferencesState.isLoaded()) {
            preferencesHelper.checkCrossBorderPopup(prefs, this);
        } else {
            getPreferencesManager().fetchPreferences(false);
        }
    }

    @Override
    public void onCrossBorderPreferences(boolean show, UserOnlineBankingPreferences preferences) {
        // The popup flag is turned off and saved only when a popup is due and preferences exist,
        // so it is shown once; the flow continues in either case.
        if (preferences != null && show) {
            preferences.setShowCrossBorderAccountPopup(Boolean.FALSE);
            getPreferencesManager().savePreferences(preferences, true, true);
        }
        preferencesHelper.continueFlow(this);
    }

    @Override
    public void onMerchantSelected(Merchant merchant) {
        Intent intent = new Intent(this, AddPayeeActivity.class);
        intent.putExtra("merchant", merchant);
        // Only RESULT_OK is checked in onActivityResult, not this 555 code, so any successful
        // child result closes this screen.
        startActivityForResult(intent, 555);
    }

    @Override
    public void onSearchCancelled() {

    }

    @Override
    public void onShowResults(boolean isFound) {
        // A found result moves to the next step with no extra data; otherwise the helper shows its
        // popup with no data and the false flag.
        if (isFound) {
            showNextStep(null);
        } else {
            preferencesHelper.showPopup(this, null, false);
        }
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public boolean hasPendingSearch() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddPayeeActivity's data is passed through unchanged, so a completed add closes both
        // screens at once, while a cancelled add leaves the user on the search.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so it does not stay open over the screen being returned to.
        HtmlFormatter.hideKeyboard(getWindow().getDecorView());
        handleBackNavigation();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MastheadMenuInflater.inflateMenu(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }


    @Override
    public ToolbarConfig getToolbarConfig() {
        return null;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return AnalyticsTrackers.DEFAULT_TRACKER;
    }

    @Override
    public void onPreferencesUpdated(boolean offline, UserOnlineBankingPreferences userPrefs) {
        // Offline updates keep the base behaviour; online ones feed the cross-border check that
        // onCrossBorderLinkClick postponed while preferences were loading.
        if(offline)
            super.onPreferencesUpdated(offline, userPrefs);
        else
            preferencesHelper.checkCrossBorderPopup(userPrefs, this);
    }
}
