/*
 * Builds the header shown above an account's detail list, choosing views and formatting by the
 * account's group and type. The caller must supply the account, colour and listener through their
 * setters first, because setup and onBind read them. setup prepares the header for deposit, credit
 * card, other credit or TFSA accounts and may create the cell, points and lock-card sub-holders.
 * onBind then fills the type-specific details from the bound AccountDetail and binds those
 * sub-holders when they exist. Many views are null-checked as optional, while others are used
 * directly and must exist for the branch that touches them.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.integration.impl.FeatureList;
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.AccountDetailPLC;
import com.norledex.ebanking.models.AccountDetailTFSA;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.viewholders.CellDataItemsViewHolder;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.DisplayUtils;

public class ListHeaderViewHolder extends BaseViewHolder<AccountDetail> {



    /**
     * Text colour for the balance and available-funds views. It stays 0, which Android treats as
     * fully transparent, until setColour runs, so setColour must precede setup.
     */
    public int colour;

    public TextView titleView;
    public ViewGroup titleContainer;
    public TextView designationView;
    public TextView availableFundsLabelView;
    public ViewGroup balanceContainer;
    public TextView balanceView;
    public TextView subtitleView;
    public View headerBackgroundView;
    public TextView availableFundsView;
    public TextView caption;

    /* DEPOSIT HEADER VIEWS */
    public TextView fundsOnHoldView;
    public ViewGroup fundsOnHoldContainer;
    public View fundsOnHoldDivider;
    public TextView overdraftLimitView;
    public ViewGroup overdraftContainer;
    public View overdraftDivider;

    /* TFSA FUND CELL VIEWS */
    public View tfsaDivider;
    public TextView tfsaAsOfDateView;


    /**
     * Created only by setupHeaderCredit, when the BadStuff check passes and a title container
     * exists. Otherwise it stays null and is skipped when PLC details are bound.
     */
    public CellDataItemsViewHolder cellDataHolder;
    /**
     * Created by setupHeaderCreditCard when the points rule allows it, and bound with card details
     * in setupAccountDetailCredit.
     */
    public RedeemPointsViewHolder redeemPointsHolder;
    /**
     * Created by setupHeaderCreditCard only when the lockUnlockCard feature is on.
     */
    public LockCreditCardViewHolder lockCardHolder;
    public Account account;
    public ListHeaderViewHolderListener listener;

    public ListHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setupView(View itemView) {
        titleView = itemView.findViewById(R.id.account_details_list_header_title);
        titleContainer = itemView.findViewById(R.id.account_details_list_header_title_container);
        availableFundsLabelView = itemView.findViewById(R.id.closing_involved_dialog_reason);
        designationView = itemView.findViewById(R.id.header_designation_view);
        balanceContainer = itemView.findViewById(R.id.funds_header_main_fund_container);
        balanceView = itemView.findViewById(R.id.funds_header_main_fund_view);
        subtitleView = itemView.findViewById(R.id.item_title_view);
        headerBackgroundView = itemView.findViewById(R.id.header_frame);
        availableFundsView = itemView.findViewById(R.id.header_description);
        caption = itemView.findViewById(R.id.item_title_value_view);

        /* DEPOSIT HEADER VIEWS */
        overdraftLimitView = itemView.findViewById(R.id.funds_header_overdraft_limit);
        overdraftContainer = itemView.findViewById(R.id.funds_header_overdraft_limit_container);
        overdraftDivider = itemView.findViewById(R.id.funds_header_overdraft_limit_divider);
        fundsOnHoldView = itemView.findViewById(R.id.funds_header_funds_on_hold);
        fundsOnHoldContainer = itemView.findViewById(R.id.funds_header_funds_on_hold_container);
        fundsOnHoldDivider = itemView.findViewById(R.id.funds_header_funds_on_hold_divider);

        /* TFSA FUND CELL VIEWS */
        tfsaDivider = itemView.findViewById(R.id.contact_fund_divider);
        tfsaAsOfDateView = itemView.findViewById(R.id.contact_fund_as_of);

    }

    @Override
    public void onBind(AccountDetail item) {
            // Each branch reads the detail back through getItem() and casts it to the type it
            // expects. Here credit accounts are tested first, then TAX_FREE_SAVINGS accounts, then
            // the deposit group. setup() tests the deposit group before TFSA, so the two methods
            // can route a deposit-group TFSA account differently.
            if(account.getGroupType() == AccountGroupType.CREDIT) {
                setupAccountDetailCredit();
            } else if(account.getType() == AccountType.TAX_FREE_SAVINGS){
                setupAccountDetailTfsa();
           } else if (account.getGroupType() == AccountGroupType.DEPOSIT_ACCOUNTS ) {
                updateDepositDetails();
           }
    }

    public void setup() {
        balanceView.setTextColor(colour);
        // The condition reduces to "not all of fee transparency, tablet layout and deposit group".
        // A deposit account on a tablet with fee transparency keeps its default available-funds
        // colour; the same account on a phone gets the header colour.
        if (availableFundsView != null && (!(listener.isFeeTransparencyAvailable() && DisplayUtils.isTabletLayout(getContext())) || !(account.getGroupType() == AccountGroupType.DEPOSIT_ACCOUNTS))) {
            availableFundsView.setTextColor(colour);
        }
        // Designation is handled only for accounts outside the deposit group that are not credit
        // cards, and only when both views exist. The bank card designation rule then shows or
        // hides the label and value together.
        if (designationView != null && availableFundsLabelView != null
        && !AccountGroupType.DEPOSIT_ACCOUNTS.equals(account.getGroupType()) && !AccountType.CREDIT_CARD.equals(account.getType())){
            if(BANKING.getRules().getAccountRules().hasBankCardDesignation()) {
                availableFundsLabelView.setVisibility(View.VISIBLE);
                designationView.setVisibility(View.VISIBLE);
                designationView.setText(account.getDetails().designation);
            }else{
                availableFundsLabelView.setVisibility(View.GONE);
                designationView.setVisibility(View.GONE);
            }
        }
        // Setup is chosen by group first. Within the credit group, credit cards get their own
        // header and every other credit account gets the general credit header.
        if (account.getGroupType() == AccountGroupType.DEPOSIT_ACCOUNTS) {
            updateDepositDetails();
        } else if (account.getGroupType() == AccountGroupType.CREDIT) {
            if (account.getType() == AccountType.CREDIT_CARD) {
                setupHeaderCreditCard();
            } else {
                setupHeaderCredit();
            }
        } else if(account.getType() == AccountType.TAX_FREE_SAVINGS){
            setupHeaderTfsa();
        }
    }

    public final void updateDepositDetails() {
        // A missing detail is replaced by an empty AccountDetailDeposit, so the formatters below
        // receive its getter values instead of a null detail.
        AccountDetailDeposit detail = ((AccountDetailDeposit) getItem());
        if (detail == null) {
            detail = new AccountDetailDeposit();
        }
        if (fundsOnHoldView != null) {
            // Dormant accounts use a separate funds-on-hold formatter.
            if (BANKING.getRules().getAccountRules().isDormantAccount(account)) {
                ViewContentUtils.formatDormantAccountFundsOnHold(detail.getFundsOnHold(), fundsOnHoldView);
            } else {
                ViewContentUtils.formatAccountFundsOnHold(detail.getFundsOnHold(), fundsOnHoldView);
            }
        }
        if (overdraftLimitView != null) {
            ViewContentUtils.formatAccountOverdraftLimit(detail.getOverdraftLimit(), overdraftLimitView);
        }
        // With fee transparency, a tablet uses the deposit-specific available-funds formatter
        // unless the account is dormant. A phone uses the general formatter and lets the listener
        // set the description.
        if (listener.isFeeTransparencyAvailable()){
            if (DisplayUtils.isTabletLayout( getContext())){
                if(BANKING.getRules().getAccountRules().isDormantAccount(account)){
                    ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
                }else{
                    ViewContentUtils.formatDepositAccountAvailableFunds(account, availableFundsView);
                }
            }
            else{
                ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
                listener.setupContentDescription(availableFundsView);
            }
        }
        else{
            ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
            // Without fee transparency the tablet layout hides the overdraft and funds-on-hold cells
            if (DisplayUtils.isTabletLayout( getContext())){
                // These four views are used without null checks, so the tablet layout must contain
                // all of them.
                overdraftContainer.setVisibility(View.GONE);
                overdraftDivider.setVisibility(View.GONE);
                fundsOnHoldContainer.setVisibility(View.GONE);
                fundsOnHoldDivider.setVisibility(View.GONE);
            }
        }
        // The balance is formatted on every path through this method.
        ViewContentUtils.formatReceiverBalance(account, balanceView);
    }


    public void setAccount(Account account) {
        this.account = account;
    }

    public void setColour(int colour) {
        // The passed colour is kept only when the BadStuff check passes. Otherwise the gold
        // resource replaces it, whatever was passed.
        if(BadStuff.isCIBC()) {
            this.colour = colour;
        } else {
            this.colour = getContext().getColor(R.color.gold);
        }
    }

    public void setListener(ListHeaderViewHolderListener listener){
        this.listener = listener;
    }

    public void setupAccountDetailCredit() {
        if(account.isCreditCard()) {
            // Card accounts must be bound with an AccountDetailCredit, or this cast throws
            // ClassCastException.
            AccountDetailCredit details = (AccountDetailCredit) getItem();
            // The balance owing is written only when the card balance rule allows it.
            // setupHeaderCreditCard hides the balance container under the same rule.
            if(BANKING.getRules().getCreditCardAccountRules().showCardBalance(account)) {
                ViewContentUtils.formatFunds(details.getBalanceOwing(), balanceView);
            }
            if (redeemPointsHolder != null) {
                redeemPointsHolder.bind(details);
            }
            if (lockCardHolder != null) {
                lockCardHolder.bind(details);
            }
        } else {
            // Every non-card account in the credit group must carry an AccountDetailPLC.
            AccountDetailPLC details = (AccountDetailPLC) getItem();
            if (availableFundsView != null) {
                availableFundsView.setText(details.getFormattedNextPaymentDate());
            }

            ViewContentUtils.formatReceiverBalance(this.account, balanceView);
            ViewContentUtils.formatAccountAvailableFunds(this.account, availableFundsView);
            if(this.account.isPlcAccount()) {
                    // Rows appear in the order they are added. The three-argument form also
                    // supplies a content description, used here for amounts and the last payment
                    // date.
                    HolderData holderData = new HolderData();
                    holderData.add(getString(R.string.CREDIT_CARD_LIMIT), Funds.format(details.getCreditLimitAmount()), Funds.formatContentDescription(details.getCreditLimitAmount()));
                    holderData.add(getString(R.string.CAPTION_NEXT_PAYMENT_DATE), details.getFormattedNextPaymentDate());
                    holderData.add(getString(R.string.MINIMUM_PAYMENT_DUE_C), Funds.format(details.getMinimumPaymentDueAmount()), Funds.formatContentDescription(details.getMinimumPaymentDueAmount()));
                    holderData.add(getString(R.string.INTEREST_RATE_C), getContext().getString(R.string.INTEREST_RATE_PERCENTAGE, details.getInterestRate()));
                    holderData.add(getString(R.string.CAPTION_LAST_PAYMENT_DATE), details.getFormattedLastPaymentDate(), details.getFormattedContentDescription(details.getFormattedLastPaymentDate()));
                    holderData.add(getString(R.string.CAP_ACTIVATION_DATE), details.getFormattedActivationDate());
                    String insuranceText = details.getFormattedInsuranceCoverages(getContext());
                    // Insurance coverage is listed only when the detail returns formatted text for
                    // it.
                    if (insuranceText != null) {
                        holderData.add(getString(R.string.CAPTION_INSURANCE_COVERAGE), insuranceText);
                    }
                if (cellDataHolder != null) {
                    cellDataHolder.bind(holderData);
                    // The cell holder starts GONE in setupHeaderCredit and is revealed only once
                    // PLC rows are bound.
                    cellDataHolder.itemView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

public void setupHeaderCredit() {
    if(BadStuff.isCIBC()) {
        // On tablets the cells use a fixed gray; on phones they use the header colour.
        int cellColour = DisplayUtils.isTabletLayout( getContext())
                ? ContextCompat.getColor(getContext(), R.color.cibc_gray_aptali)
                : colour;

        if (titleContainer != null){
            cellDataHolder = new CellDataItemsViewHolder(titleContainer, R.layout.cell_data_fields_with_border, cellColour);
            cellDataHolder.itemView.setVisibility(View.GONE);
            // Existing children are cleared, so a repeated setup leaves only the one cell holder
            // in the container.
            titleContainer.removeAllViews();
            titleContainer.addView(cellDataHolder.itemView);
        }

        if(account.getType() == AccountType.PLC){
            subtitleView.setText(R.string.text_funds_header_plc_title);
            caption.setText(R.string.NEXT_PAYMENT_DATE);
        }else{
            subtitleView.setText(R.string.LBL_ALL_AMOUNTS_IN_CANADIAN_DOLLARS);
            caption.setText(R.string.LBL_BILL_CREDIT_OWING);
        }
    } else {
        // When the BadStuff check fails, the header is coloured and filled here: coastal blue
        // background, white caption, current-balance title, balance, available funds and
        // designation.
        headerBackgroundView.setBackgroundColor(ContextCompat.getColor(headerBackgroundView.getContext(), R.color.blue_coastal));
        caption.setTextColor(ContextCompat.getColor(caption.getContext(), R.color.cibc_white));
        if(titleView != null){
            titleView.setText(R.string.LBL_CURRENT_BALANCE);
        }
        ViewContentUtils.formatReceiverBalance( account, balanceView);
        ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
        if(designationView != null) {
            designationView.setText(account.getDetails().designation);
        }
    }
}

    public void setupHeaderCreditCard() {
        if(FeatureList.hasFeature("lockUnlockCard") && account.isCreditCard()) {
            // The lock and points holders wrap this same item view and share the listener.
            lockCardHolder = new LockCreditCardViewHolder(itemView, listener);
        }

        if(BANKING.getRules().getCreditCardAccountRules().showCardPoints(account, BANKING.getSessionInfo().getUser())) {
            redeemPointsHolder = new RedeemPointsViewHolder(itemView, listener);
            redeemPointsHolder.setColour(colour);
            redeemPointsHolder.setup();
        }

        // When the card balance rule hides the balance, the separator is hidden too, if the layout
        // has one.
        if(!BANKING.getRules().getCreditCardAccountRules().showCardBalance(account)) {
            balanceContainer.setVisibility(View.GONE);
            View separateBorder = itemView.findViewById(R.id.separator_view);
            if(separateBorder != null) {
                separateBorder.setVisibility(View.GONE);
            }
        }

    }

    public void setupHeaderTfsa() {
        subtitleView.setText(R.string.LBL_ALL_AMOUNTS_IN_CANADIAN_DOLLARS);
        ViewContentUtils.formatReceiverBalance(this.account, balanceView);

        // The divider and contribution title are shown only when the BadStuff check passes.
        // Otherwise the title is blanked and the designation is shown.
        if(BadStuff.isCIBC()) {
            caption.setText(R.string.LBL_ACCOUNT_BALANCE);
            tfsaDivider.setVisibility(View.VISIBLE);
            titleView.setText(R.string.LBL_CUMULATIVE_CONTRIBUTION_TO_DATE);
        }else {
            caption.setText(R.string.LBL_AVAILABLE_FUNDS);
            titleView.setText("");
            designationView.setText(account.getDetails().designation);
        }

        if(availableFundsView != null) {
            availableFundsView.setTextColor(colour);
        }
    }

    public void setupAccountDetailTfsa() {
        AccountDetailTFSA details = (AccountDetailTFSA) getItem();
        if(BadStuff.isCIBC()) {
            // Under the BadStuff check the open and as-of dates are shown, so these views must
            // exist in that layout.
            availableFundsView.setText(details.getFormattedOpenDate());
            tfsaAsOfDateView.setText(details.getFormattedAsOfDate());
        } else {
            // Without contributions, the available funds view keeps whatever text it already had.
            if(details.getContributions() != null){
                ViewContentUtils.formatFunds(details.getContributions().getYearToDate(), availableFundsView);
            }
        }
    }
}
