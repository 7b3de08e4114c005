/*
 * Hosts the transaction search screen by itself and returns the chosen search to the activity that
 * started it. onCreate sets up the toolbar, reads an account id from the hosted fragment's
 * "account" argument and, when AccountsManager knows that account, shows and announces its name
 * and number. The search fragment reports through onSearch, which returns the parameters under
 * RESULT_SEARCH with RESULT_OK, or through onCancel, which returns RESULT_CANCELED. Both then
 * close the screen.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.tools.system.AccessibilityUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AccountDfaHelperActivity extends AccountDfaHelperBaseActivity implements SearchTransactionFragment.Listener {

    /**
     * Extra key that the starting activity reads in its result handler to obtain the search
     * parameters.
     */
    public static final String RESULT_SEARCH = "search_Result";

    @Inject
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;
    @Override
    public ActionbarController createActionbarController() {
        // No action bar controller is provided; the toolbar is set up directly in onCreate.
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBarUseCase.invoke(), null, null, MastheadNavigationType.DRAWER, MastheadNavigationType.CLOSE);
        // Requires the hosted fragment to carry arguments. An id the manager does not hold leaves
        // the account null, and the toolbar texts are skipped.
        String accountId = getController().getFragment().getArguments().getString("account");
        Account account = AccountsManager.getInstance().getAccount(accountId);
        if(null != account) {
            TextView title = findViewById(R.id.toolbar_subheading);
            TextView subTitle = findViewById(R.id.toolbar_subheading_description);
            title.setText(account.getDisplayName());
            title.setVisibility(View.VISIBLE);
            subTitle.setText(account.getAccountNumber());
            // The number is displayed as it is but read aloud one character at a time.
            subTitle.setContentDescription(getString(R.string.accessibility_label_text_number_spacing, AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));

            String message = account.getDisplayName()
                    + " "
                    + getString(R.string.accessibility_label_text_number_spacing, AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber()));
            AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), message);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.account_menu_search, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {
        Intent intent = new Intent();
        // The caller reads this back with getSerializableExtra, so the parameters travel as a
        // serializable extra.
        intent.putExtra(RESULT_SEARCH, parameters);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSetContentView() {
        setContentView(R.layout.my_accounts_search_transactions);
    }
}
