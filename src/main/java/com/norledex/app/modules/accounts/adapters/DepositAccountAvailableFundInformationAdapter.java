/*
 * Builds the four rows of a deposit account's funds breakdown: balance, funds on hold, overdraft
 * or line of credit, and available funds. prepare reads the current Account and
 * AccountDetailDeposit. When the account rules mark the account dormant, it formats balance, holds
 * and available funds with the dormant-account formatters instead of the regular ones; the
 * overdraft row is formatted the same way in both cases. Each row gets a title, a value with its
 * own spoken description, the shared value color and an info button with help text. The setters
 * only replace the source objects, so the rows change the next time prepare runs.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.modules.accounts.holders.factories.DepositAccountInformationViewHolderFactory;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

public class DepositAccountAvailableFundInformationAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * Resolved once from the constructor's context, so every value in every row uses the same
     * color.
     */
    public final int valueColor;
    public final Context context;
    /**
     * prepare reads both data fields without null checks, so they must be set before it runs.
     */
    public Account account;
    public AccountDetailDeposit accountDetailDeposit;

    public DepositAccountAvailableFundInformationAdapter(Context context, Account account, AccountDetailDeposit response) {
        this.account = account;
        this.accountDetailDeposit = response;
        this.valueColor = ContextCompat.getColor(context, R.color.oxley_olive_green_alt);
        this.context = context;
        // Set in the constructor, so the factory is in place before prepare adds any row.
        this.factory = new DepositAccountInformationViewHolderFactory();
    }

    @Override
    public void prepare(List<ViewHolderModel> items) {

        // Cleared first so each prepare call rebuilds the four rows from the current fields
        // instead of appending to earlier ones.
        items.clear();
        // prepare asks the global account rules about dormancy each time it runs, so a change in
        // the account's state shows after the next rebuild.
        if (SERVICES.getRules().getAccountRules().isDormantAccount(account)) {

            // Each row passes its id twice, as the data's custom id and as the model id, and the
            // two are the same in every row here.
            TitleSubtitleValueData data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.deposit_int_balance)
                    .setTitle(R.string.account_int_balance)
                    .setValue(Funds.formatDormantAccountFunds(account.getBalance()), Funds.formatContentDescription(account.getBalance()))
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.account_int_balance_help))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(403, R.id.deposit_int_balance, data));

            // The title takes two string ids here, unlike the balance row's single id.
            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.deposit_hold_funds)
                    .setTitle(R.string.fundsOnHold_title, R.string.fundsOnHold_balance)
                    .setValue(ViewContentUtils.getFormattedDormantAccountFundOnHold(accountDetailDeposit.getFundsOnHold()), Funds.formatAbsoluteContentDescription(accountDetailDeposit.getFundsOnHold()))
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.funds_on_hold_help))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(403, R.id.deposit_hold_funds, data));

            // The overdraft row uses the same formatters in both branches; only the balance, holds
            // and available rows differ for dormant accounts.
            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.line_of_credit)
                    .setTitle(R.string.overdraft_title, R.string.overdraft_balance)
                    .setValue(ViewContentUtils.getFormattedOverDraftFundWithNotApplicable(accountDetailDeposit.getOverdraftLimit()), Funds.formatAbsoluteContentDescriptionNotApplicable(accountDetailDeposit.getOverdraftLimit()))
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.overdraft_line_of_credit_help))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.line_of_credit, data));

            // Available funds come last and form the only row with a bold title and value.
            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.deposit_available_funds_layout)
                    .setTitle(R.string.available_funds_title, R.string.available_funds_balance, Typeface.DEFAULT_BOLD)
                    .setValue(Funds.formatDormantAccountAvailableFund(account.getAvailable()), Funds.formatContentDescription(account.getAvailable()), Typeface.DEFAULT_BOLD)
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.trkpt_nfss_accountsummary_feature_navinfo_body))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.deposit_available_funds_layout, data));
        } else {
            // Builds the same four rows with the same ids as the dormant branch, but with regular
            // formatting for balance, holds and available funds.
            TitleSubtitleValueData data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.deposit_int_balance)
                    .setTitle(R.string.account_int_balance)
                    .setValue(Funds.format(account.getBalance()), Funds.formatContentDescription(account.getBalance()))
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.account_int_balance_help))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.deposit_int_balance, data));

            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.deposit_hold_funds)
                    .setTitle(R.string.fundsOnHold_title, R.string.fundsOnHold_balance)
                    .setValue(ViewContentUtils.getFormattedFundOnHold(accountDetailDeposit.getFundsOnHold()), Funds.formatAbsoluteContentDescription(accountDetailDeposit.getFundsOnHold()))
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.funds_on_hold_help))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();

            items.add(new ViewHolderModelImpl(403, R.id.deposit_hold_funds, data));

            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.line_of_credit)
                    .setTitle(R.string.overdraft_title, R.string.overdraft_balance)
                    .setValue(ViewContentUtils.getFormattedOverDraftFundWithNotApplicable(accountDetailDeposit.getOverdraftLimit()), Funds.formatAbsoluteContentDescriptionNotApplicable(accountDetailDeposit.getOverdraftLimit()))
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.overdraft_line_of_credit_help))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.line_of_credit, data));

            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.deposit_available_funds_layout)
                    .setTitle(R.string.available_funds_title, R.string.available_funds_balance, Typeface.DEFAULT_BOLD)
                    .setValue(Funds.format(account.getAvailable()), Funds.formatContentDescription(account.getAvailable()), Typeface.DEFAULT_BOLD)
                    .setValueColor(valueColor)
                    .setInfoButtonData(R.drawable.ic_glyph_info, context.getString(R.string.trkpt_nfss_accountsummary_feature_navinfo_body))
                    .setInfoButtonVisibility(View.VISIBLE)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.deposit_available_funds_layout, data));
        }
    }

    /**
     * Replaces only the account; the rows keep their old values until prepare runs again.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Like setAccount, this only swaps the detail object that prepare reads for holds and
     * overdraft.
     */
    public void setAccountDetailDeposit(AccountDetailDeposit accountDetailDeposit) {
        this.accountDetailDeposit = accountDetailDeposit;
    }
}
