/*
 * Shows a mutual fund account's details in a vertical list. onCreate inflates the layout and calls
 * setup, which attaches the list's layout manager and, on tablets, creates a header holder. The
 * base class then reports the detail fetch through handleFetchAccountDetailSuccess or
 * handleFetchAccountDetailFailure, and each of these installs a new adapter. The list's scroll
 * state is kept in scrollPosition across instance-state save and restore and is reapplied whenever
 * an adapter is installed, so a recreated screen opens at the same place.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.modules.accounts.adapters.AccountDetailMutualAdapter;
import com.norledex.app.modules.accounts.holders.MutualFundHeaderViewHolder;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountDetailsMutualFundActivity extends AccountDetailsMutualFundActivityBase implements ChatBotContext {

    /**
     * Looked up by the platform list id in setup; it stays null if the layout has no such view.
     */
    public RecyclerView recyclerView;
    /**
     * Created only on tablet layouts and null on phones, so the header binding in the success
     * handler is skipped there.
     */
    public MutualFundHeaderViewHolder headerViewHolder;
    /**
     * Layout manager state kept under the key "SAVE_SCROLL_POSITION"; null until a save or restore
     * has happened.
     */
    public Parcelable scrollPosition;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AccountDetailsMutualFundActivity.class);
    }

    @Override
    public void handleFetchAccountDetailFailure() {
        // On failure an empty mutual fund detail is passed, so the list still renders an adapter
        // for the account instead of staying blank.
        AccountDetailMutualAdapter adapter = new AccountDetailMutualAdapter(this, getAccount(), new AccountDetailsMutualFund());
        recyclerView.setAdapter(adapter);
        if (scrollPosition != null) {
            // Reapplied after each new adapter because setting an adapter loses the earlier scroll
            // offset.
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollPosition);
        }
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail accountDetail) {
        // The cast assumes the base class loaded a mutual fund detail; any other detail subtype
        // would throw ClassCastException here.
        AccountDetailsMutualFund mutualFundAccountDetail = (AccountDetailsMutualFund) getAccountDetail();
        AccountDetailMutualAdapter adapter = new AccountDetailMutualAdapter(this, getAccount(), mutualFundAccountDetail);
        recyclerView.setAdapter(adapter);
        if (scrollPosition != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollPosition);
        }

        if (headerViewHolder != null) {
            headerViewHolder.bind(mutualFundAccountDetail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Returns before the layout is inflated when the activity is already closing for lack of a
        // session, so setup never runs in that case.
        if (isFinishingWithoutSession()) {
            return;
        }

        setContentView(R.layout.my_accounts_activity_details_mutual_fund);

        setup();

        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.multual-funds");
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // Announced text is the display name, a space, then the account number formatted so the
        // screen reader reads each character on its own.
        String message = getAccount().getDisplayName()
                + " "
                + getString(R.string.accessibility_label_text_number_spacing, AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), message);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key must match the one written in onSaveInstanceState; the value is then used the
        // next time a fetch handler installs an adapter.
        scrollPosition = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Captured fresh on every save so the stored value reflects the latest scroll, not the one
        // restored at creation.
        scrollPosition = recyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable("SAVE_SCROLL_POSITION", scrollPosition);
    }

    @Override
    public void onStart() {

        super.onStart();

        // analytics
        getMyAccountDetailsAnalytics().trackMyAccountDetailsState(getAccount().getType().code);
    }

    @Override
    public void setup() {
        super.setup();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView = findViewById(android.R.id.list);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        // Only tablet layouts have a separate header view, bound later from the mutual fund
        // detail.
        if (DisplayUtils.isTabletLayout(this)) {
            headerViewHolder = new MutualFundHeaderViewHolder(findViewById(R.id.activity_account_details_header), getAccount().getGroupType());
        }
    }
}
