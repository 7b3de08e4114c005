/*
 * Builds a fixed list of rows for a mutual fund account from its holdings data in the constructor,
 * then serves it to the RecyclerView base adapter. Each row pairs a ViewTypes value with a
 * Serializable payload. getItemViewType hands out the enum ordinal, onCreateViewHolder turns that
 * ordinal back into a holder, and getItemToBind supplies the payload. Rows come in this order: a
 * header and an offer teaser on phone layouts, then either a single error row or a CAD group
 * followed by a USD group. Each group lists its categories in a fixed order and, when the bank
 * rules allow, ends with its totals.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.FundsGroupTotalViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundFundsTotalViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundGroupViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundHeaderViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundSectionViewHolder;
import com.norledex.app.modules.accounts.holders.OfferTeaserViewHolder;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.MutualFundHolding;
import com.norledex.ebanking.types.MutualFundClassCodeType;
import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.viewholders.SorryViewHolder;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.DisplayUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Adapter for mutual fund account type
 */
public class AccountDetailMutualAdapter extends BaseRecyclerAdapter<Serializable, BaseViewHolder<Serializable>> {

    /**
     * The account whose group type styles the header, group and category holders; it is read each
     * time one of those holders is created.
     */
    public final Account account;
    /**
     * Rows in display order, filled only in the constructor; nothing here adds or removes rows
     * later, and no change is ever notified.
     */
    public final ArrayList<AccountDetailItem> items;

    public AccountDetailMutualAdapter(Context context, Account account, AccountDetailsMutualFund data) {
        this.account = account;
        // Both flags stay false when the data reports no holdings, which sends the constructor to
        // the error row below.
        boolean hasCad = false;
        boolean hasUsd = false;

        if (!data.isNoHoldings()) {
            // A currency counts when its map is non-null and has at least one key, even if none of
            // its keys is a category listed in catArray.
            hasCad = data.getCadHoldingsMap() != null && data.getCadHoldingsMap().size() != 0;
            hasUsd = data.getUsdHoldingsMap() != null && data.getUsdHoldingsMap().size() != 0;
        }


        items = new ArrayList<>();

        // Phone layouts get the header and the offer teaser as the first two rows; on tablets the
        // list starts straight with the holdings or the error.
        if (!DisplayUtils.isTabletLayout(context)) {
            items.add(new AccountDetailItem(ViewTypes.HEADER, data));
            items.add(new AccountDetailItem(ViewTypes.OFFER, "accounts_top"));
        }

        // An error flag, or no holdings in either currency, ends the list with one sorry row; the
        // return skips both currency groups.
        if (data.hasError() || !(hasCad || hasUsd)) {
            HolderData holderData = new HolderData();
            holderData.add("", ErrorManager.Companion.getInstance().getFormattedApiError("0062"));
            items.add(new AccountDetailItem(ViewTypes.ERROR, holderData));
            return;
        }

        // Fixed display order of categories; map keys not in this array are neither shown nor
        // added to a group total.
        String[] catArray = { MutualFundClassCodeType.SAVINGS.getCode(),
                MutualFundClassCodeType.INCOME.getCode(),
                MutualFundClassCodeType.GROWTH_INDEXED.getCode(),
                MutualFundClassCodeType.MANAGED_PORTFOLIO.getCode(),
                MutualFundClassCodeType.SUSTAINABLE_INVESTMENT.getCode(),
                MutualFundClassCodeType.NOT_AVAILABLE.getCode()};

        if (hasCad) {
            items.add(new AccountDetailItem(ViewTypes.GROUP_TOP, R.string.mutual_fund_cad_holdings));
            // Running sum of the market value of every holding shown in the CAD group. For
            // example, holdings of 100.00 and 250.50 in one category and 49.50 in another give
            // 400.00.
            BigDecimal total = new BigDecimal(0);

            for (int i = 0; i < catArray.length; i++) {
                String cat = catArray[i];
                ArrayList<MutualFundHolding> holdings = data.getCadHoldingsMap().get(cat);
                // Categories absent from the map are skipped, so a group can show fewer categories
                // than the array holds, or none at all.
                if (holdings != null) {
                    items.add(new AccountDetailItem(ViewTypes.CATEGORY, holdings));
                    for (MutualFundHolding holding : holdings) {
                        total = total.add(holding.getMarketValue().getAmount());
                    }
                }
            }

            // Wraps the total as CAD funds so the total holder can format it together with its
            // currency.
            Funds fund = new Funds();
            fund.setAmount(total);
            fund.setCurrencyCode("CAD");

            // Without this rule the group ends after its categories, with no total row and no
            // average cost row.
            if (BANKING.getRules().getAccountRules().hasMutualFundInvestmentGroupSummary()) {
                items.add(new AccountDetailItem(ViewTypes.GROUP_BOTTOM, new MutualFundFundsTotalViewHolder.Data(context.getString(2132021296),
                        context.getString(2132021304),
                        fund)));

                items.add(new AccountDetailItem(ViewTypes.FUND, new FundsGroupTotalViewHolder.Data(context.getString(2132021301),
                        data.getTotalAverageCostInCAD())));
            }
        }

        if (hasUsd) {
            // The USD group repeats the CAD steps on the USD map, so the same category order and
            // totalling apply.
            items.add(new AccountDetailItem(ViewTypes.GROUP_TOP, R.string.mutual_fund_usd_holdings));
            BigDecimal total = new BigDecimal(0);

            for (int i = 0; i < catArray.length; i++) {
                String cat = catArray[i];
                ArrayList<MutualFundHolding> holdings = data.getUsdHoldingsMap().get(cat);
                if (holdings != null) {
                    items.add(new AccountDetailItem(ViewTypes.CATEGORY, holdings));
                    for (MutualFundHolding holding : holdings) {
                        total = total.add(holding.getMarketValue().getAmount());
                    }
                }
            }

            Funds fund = new Funds();
            fund.setAmount(total);
            fund.setCurrencyCode("USD");

            // Besides the USD total, this branch passes the exchange rate and adds the average
            // cost and market value converted to CAD; the converted market value row uses the
            // footer layout.
            if (BANKING.getRules().getAccountRules().hasMutualFundInvestmentGroupSummary()) {
                items.add(new AccountDetailItem(ViewTypes.GROUP_BOTTOM, new MutualFundFundsTotalViewHolder.Data(context.getString(2132021305),
                        context.getString(2132021305),
                        fund,
                        data.getExchangeRate())));

                items.add(new AccountDetailItem(ViewTypes.FUND, new FundsGroupTotalViewHolder.Data(context.getString(2132021301),
                        data.getConvertedTotalAverageCostInCAD())));

                items.add(new AccountDetailItem(ViewTypes.FOOTER, new FundsGroupTotalViewHolder.Data(context.getString(2132021308),
                        data.getConvertedTotalMarketValueInCAD())));
            }


        }
    }

    @Override
    public BaseViewHolder<Serializable> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Decodes the ordinal from getItemViewType back into the enum, so both must use this
        // ViewTypes; a type with no case here gets null.
        switch (ViewTypes.values()[viewType]) {
            case HEADER:
                return (BaseViewHolder)new MutualFundHeaderViewHolder(parent, account.getGroupType());
            case GROUP_TOP:
                return (BaseViewHolder)new MutualFundGroupViewHolder(parent, account.getGroupType());
            case GROUP_BOTTOM:
                return (BaseViewHolder)new MutualFundFundsTotalViewHolder(parent, R.layout.account_details_funds_group_total);
            case FUND:
                return (BaseViewHolder)new FundsGroupTotalViewHolder(parent, R.layout.holder_funds_group_total);
            case CATEGORY:
                return (BaseViewHolder)new MutualFundSectionViewHolder(parent, account.getGroupType());
            case FOOTER:
                return (BaseViewHolder)new FundsGroupTotalViewHolder(parent, R.layout.account_details_funds_footer);
            case OFFER:
                return (BaseViewHolder)new OfferTeaserViewHolder(parent);
            case ERROR:
                return (BaseViewHolder)new SorryViewHolder(parent);
        }
        return null;
    }

    @Override
    public Serializable getItemToBind(int pos) {
        // The payload's runtime type must match what the holder for that row's view type expects,
        // for example a list of holdings for CATEGORY.
        return items.get(pos).payload;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public enum ViewTypes {
        HEADER,
        GROUP_TOP,
        GROUP_BOTTOM,
        FUND,
        CATEGORY,
        HOLDING,
        FOOTER,
        OFFER,
        ERROR, ;
    }

    @Override
    public int getItemViewType(int position) {
        // This ordinal is the view type id that onCreateViewHolder decodes.
        return items.get(position).viewType.ordinal();
    }
}
