/*
 * Builds the ordered list of rows for a consolidated accounts screen shown in a RecyclerView, and
 * creates and binds a view holder for each row. populateItems gathers account groups, account
 * problems from the account store, support hub links, feature rules from the service locator,
 * savings goals and insights text into a list of AdapterItem objects. Each item is tagged with a
 * ViewType whose ordinal serves as the RecyclerView view type. onCreateViewHolder builds the
 * holder for that type and passes it the public listener fields, so callers should set those
 * fields before rows are created. onBindViewHolder hands each holder its row data and refreshes
 * ghost accounts and account flags on group rows; populateItems must run before the adapter is
 * queried, because items stays null until then.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.aem.models.ghostaccount.GhostAccount;
import com.norledex.app.modules.accounts.holders.models.AdSpot;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.Problem;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.ProductType;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.viewholders.model.HolderData;
import com.pcfinancial.mobile.R;

import e7.AccountGroupRules;
import e7.ErrorMessages;
import e7.QuickLinksRules;
import e7.SortRules;

import e8.DescriptionListener;
import e8.QuickLinksListener;
import e8.SavingsGoalsListener;

import el.StringUtils;

import j7.ConsolidatedViewBusinessRules;

import k5.AppState;

import k7.ClickListener;
import k7.ViewModelProviderHelper;

import ee.AccountStore;
import ee.AccountsHolder;
import ee.ErrorMessageStore;

import p5.AppServiceLocator;

import q5.GroupRulesProvider;
import q5.SavingsGoalsProvider;

import qh.ItemAdapter;

import s9.SavingsGoalsRules;

import si.ErrorMessageSource;

import u7.AdSpotViewHolder;
import u7.CdicViewHolder;
import u7.DescriptionViewHolder;
import u7.GroupSection;
import u7.GroupViewHolder;
import u7.OfferViewHolder;
import u7.PrivacyViewHolder;
import u7.QuickLinksViewHolder;
import u7.SortAccountsViewHolder;
import u7.SupportHubViewHolder;
import u7.TrademarkViewHolder;
import u7.MastheadMenuInflater;

import gj.BaseViewHolder;
import gj.ErrorViewHolder;
import gj.SpacerViewHolder;

import t8.MicroMobileInsightsViewHolder;
import v9.SavingsGoalsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ConsolidatedAccountsAdapter extends ItemAdapter
{
    /**
     * Kinds of rows. getItemViewType returns the ordinal and onCreateViewHolder indexes values()
     * with it, so reordering the constants changes the numeric view types but keeps the mapping
     * consistent.
     */
    public enum ViewType
    {
        DESCRIPTION, AD_SPOT, ADD_INVERSE_PADDING, ERROR, OFFER, GROUP, SORT_ACCOUNTS, MICRO_MOBILE_INSIGHTS_MINI_BEATS,
        SAVINGS_GOALS, QUICK_LINKS, PRIVACY_AND_SECURITY, CDIC, TRADEMARK_DISCLAIMER, SUPPORT_HUB, FEEDBACK
    }

    /**
     * One row of the list. The type of data depends on viewType: AdSpot for AD_SPOT, HolderData
     * for ERROR, AccountGroup for GROUP, String for OFFER, MICRO_MOBILE_INSIGHTS_MINI_BEATS and
     * TRADEMARK_DISCLAIMER, SavingsGoals for SAVINGS_GOALS, SolutionLink for SUPPORT_HUB, and null
     * for the rest.
     */
    public static class AdapterItem
    {
        /**
         * The counter is static, so it is shared by every adapter and is never reset. Each
         * populateItems call therefore gives every row a new id, even when the content is
         * unchanged.
         */
        private static long nextId;

        public ViewType viewType;
        public long id;
        public Object data;

        public AdapterItem(ViewType type, Object data)
        {
            this.viewType = type;
            this.data = data;
            // Each row takes the next value of a running counter as its stable id, so no two
            // rows share an id.
            this.id = nextId++;
        }
    }

    /**
     * Null until populateItems runs. Each call replaces it with a new list.
     */
    public ArrayList<AdapterItem> items;
    /**
     * Groups from the last populateItems call. Group holders scan them for the mutual fund and ISI
     * flags.
     */
    public List<AccountGroup> accountGroups;
    /**
     * Set by the caller. When it is null, populateItems assigns no ghost accounts and skips
     * extraGroups.
     */
    public ArrayList<GhostAccount> ghostAccounts;
    /**
     * Written by assignGhostAccount only when a match is found, so a value from an earlier call
     * stays if a later call finds no match.
     */
    public GhostAccount depositGhostAccount;
    public GhostAccount creditGhostAccount;
    /**
     * Appended after the preference-ordered groups, and only when ghostAccounts is also set.
     */
    public ArrayList<AccountGroup> extraGroups;

    // Listeners
    public GroupSection.Listener groupListener;
    public GroupViewHolder.ActionListener groupActionListener;
    public ClickListener adSpotClickListener;
    public ClickListener supportHubClickListener;
    public ViewModelProviderHelper sortListener;
    public ViewModelProviderHelper insightsListener;
    public SavingsGoalsListener savingsGoalsListener;
    public String insightsText;
    public QuickLinksListener quickLinksListener;
    public ClickListener privacyListener;
    public ClickListener feedbackListener;
    public ViewModelProviderHelper cdicListener;
    public DescriptionListener descriptionListener;
    public int descriptionStyle;

    public ConsolidatedAccountsAdapter()
    {
        // Stable ids make RecyclerView use the per-row ids returned by getItemId.
        setHasStableIds(true);
    }

    /**
     * Rebuilds items in a fixed order. DESCRIPTION, OFFER, PRIVACY_AND_SECURITY and CDIC are
     * always added. The other rows depend on their inputs or rules, and notifyDataSetChanged runs
     * at the end. context is used only to read the disclaimer string, and groups must be non-null
     * because it is iterated.
     */
    public void populateItems(Context context, boolean showAdSpot, AdSpot adSpot, List<AccountGroup> groups,
                              SavingsGoals savingsGoals, SolutionLink[] supportHubLinks)
    {
        this.accountGroups = groups;

        // Initialize list
        items = new ArrayList<>();

        // Description
        items.add(new AdapterItem(ViewType.DESCRIPTION, null));

        // Ad Spot
        if (showAdSpot) {
            items.add(new AdapterItem(ViewType.AD_SPOT, adSpot));
        }

        // Accounts problem items
        AccountsHolder accountsHolder = AccountStore.getAccountsHolder();
        // A null problems array becomes an empty list, which produces neither the spacer nor any
        // error rows.
        ArrayList<Problem> problems = ((Accounts) accountsHolder.getData()).getProblems() == null?
                new ArrayList<>() : new ArrayList<>(Arrays.asList(((Accounts) accountsHolder.getData()).getProblems()));

        // A single spacer goes before the error rows, and only when there is at least one problem.
        if(problems.size() > 0) {
            items.add(new AdapterItem(ViewType.ADD_INVERSE_PADDING, null));
        }
        // Add the error messages and their corresponding errors
        for (Problem problem : problems) {
            HolderData map = new HolderData();
            ErrorMessageSource errorSource = ErrorMessageStore.getErrorMessageSource();
            // The message is looked up by the problem's code. Each problem adds its own row, so
            // duplicate codes produce duplicate rows.
            map.add("", ((ErrorMessages) errorSource).getMessage(problem.getCode()));
            items.add(new AdapterItem(ViewType.ERROR, map));
        }

        // Support Hub is shown only if its solution group is available and has at least one visible link
        ConsolidatedViewBusinessRules consolidatedRules = getConsolidatedRules();
        SolutionGroup solutionGroup = consolidatedRules.getSolutionGroup();
        boolean showSupportHub = false;
        if (solutionGroup != null) {
            boolean signedOn = consolidatedRules.isSignedOn();
            Segments segment = consolidatedRules.getSegment();
            List<String> availableSegments = solutionGroup.getAvailableSegments() == null?
                    new ArrayList<>() : solutionGroup.getAvailableSegments();
            // The group is available when it is visible and its pre- or post-sign-on flag matches
            // the current sign-on state. The segment check applies only when the user is signed on
            // and the group is not for all segments. Example: signed on, isAllSegments false,
            // segment null gives false. Signed off skips the segment check and so gives true.
            boolean groupAvailable = solutionGroup.isVisible()
                    && (signedOn ? solutionGroup.isSolutionsPostSignOn() : solutionGroup.isSolutionsPreSignOn())
                    && (!solutionGroup.isAllSegments() && signedOn
                            ? (segment == null ? false : availableSegments.contains(segment.name()))
                            : true);
            boolean hasLinks = solutionGroup.getLinksItems() != null && solutionGroup.getLinksItems().length > 0;
            // The hub is shown only if at least one of the group's own links passes isLinkVisible.
            // The rows themselves come from the supportHubLinks parameter.
            if (groupAvailable && solutionGroup.isVisible() && hasLinks) {
                for (SolutionLink link : solutionGroup.getLinksItems()) {
                    if (consolidatedRules.isLinkVisible(link)) {
                        showSupportHub = true;
                        break;
                    }
                }
            }
        }

        // Support Hub Links
        if (showSupportHub && supportHubLinks != null) {
            // Each supportHubLinks entry is checked again with isLinkVisible and becomes its own
            // row.
            for (SolutionLink link : supportHubLinks) {
                if(getConsolidatedRules().isLinkVisible(link)) {
                    items.add(new AdapterItem(ViewType.SUPPORT_HUB, link));
                }
            }
        }

        // Groups
        AccountGroupType[] sortedTypes = AppServiceLocator.getSession().getUserPreferences().getAccountSortOrder();

        // Obtain group data
        for (AccountGroupType type : sortedTypes)
        {
            // Get the group of this type
            AccountGroup group = null;
            // Types follow the user's saved order. A type with no matching group adds no row, and
            // a group whose type is absent from the saved order is never shown. If several groups
            // share a type, only the first is used.
            for (AccountGroup thisGroup : groups) {
                if (thisGroup.getType() == type) {
                    group = thisGroup;
                    break;
                }
            }

            // Add the ghost accounts to their corresponding groups
            if (group != null) {
                // assignGhostAccount acts only on DEPOSIT_ACCOUNTS and CREDIT. It needs
                // ghostAccounts to be non-null, which is why it is guarded here.
                if(this.ghostAccounts != null) {
                    assignGhostAccount(type);
                }

                AdapterItem item = new AdapterItem(ViewType.GROUP, group);
                items.add(item);
            }
        }

        // Extra groups, only when ghost accounts are available
        if (extraGroups != null && ghostAccounts != null) {
            // Extra groups keep their own list order and are not filtered by the saved sort order.
            for (AccountGroup group : extraGroups) {
                assignGhostAccount(group.getType());
                AdapterItem item = new AdapterItem(ViewType.GROUP, group);
                items.add(item);
            }
        }

        // Sort Accounts
        if (((SortRules) AppServiceLocator.getRules().getAccountRules()).isSortAccountsEnabled()) {
            items.add(new AdapterItem(ViewType.SORT_ACCOUNTS, null));
        }

        // Show mini beats only if the feature is enabled and an insights message is present
        if (AppServiceLocator.getRules().getInsightsRules().isMiniBeatsEnabled() && StringUtils.isNotEmpty(insightsText))
        {
            // insightsText must already be set on the adapter, because populateItems reads the
            // field rather than a parameter.
            items.add(new AdapterItem(ViewType.MICRO_MOBILE_INSIGHTS_MINI_BEATS, insightsText));
        }

        // Savings Goals
        SavingsGoalsRules savingsGoalsRules = (SavingsGoalsRules) AppServiceLocator.getRules().getSavingsGoalsRules();
        // Throws a NullPointerException if no savings goals rules are configured.
        Objects.requireNonNull(savingsGoalsRules);
        boolean showSavingsGoal;
        if (savingsGoals != null && savingsGoals.getActiveSavingsGoals() != null) {
            int activeGoalsCount = savingsGoals.getActiveSavingsGoals().size();
            SavingsGoalsProvider savingsGoalsProvider = AppServiceLocator.getRules().getSavingsGoalsRules();
            // Example: enabled, not an empty object, and 0 active goals with empty state enabled
            // means the row is shown; the same with empty state disabled means it is hidden. A
            // null goals object or a null active list means hidden.
            showSavingsGoal = savingsGoalsRules.isSavingsGoalsEnabled() && !savingsGoals.isEmptyObject()
                    && (activeGoalsCount > 0 || ((SavingsGoalsRules) savingsGoalsProvider).isEmptyStateEnabled());
        } else {
            showSavingsGoal = false;
        }
        if (showSavingsGoal) {
            items.add(new AdapterItem(ViewType.SAVINGS_GOALS, savingsGoals));
        }

        // Offer
        items.add(new AdapterItem(ViewType.OFFER, "accounts_top"));

        // Quick Links
        Objects.requireNonNull(getConsolidatedRules());
        if (AppServiceLocator.getRules().isFeatureEnabled("QuickLinks"))
        {
            QuickLinksRules quickLinksRules = AppServiceLocator.getRules().getQuickLinksRules();
            boolean[] conditions = new boolean[3];
            conditions[0] = quickLinksRules.getConfig().hasPrimaryQuickLink();
            conditions[1] = AppServiceLocator.getRules().getConsolidatedViewBusinessRules().isQuickLinksEnabled();
            conditions[2] = quickLinksRules.getConfig().hasSecondaryQuickLink();
            // The three flags are passed as a copy together with the count 3, and the show
            // decision is left to the rules.
            if (quickLinksRules.shouldShow(Arrays.copyOf(conditions, 3), 3)) {
                items.add(new AdapterItem(ViewType.QUICK_LINKS, null));
            }
        }

        // Feedback
        if(AppServiceLocator.getRules().isFeatureEnabled("Feedback") && AppState.feedbackAvailable) {
            // Both the feature flag and the app-wide feedbackAvailable state must be true.
            items.add(new AdapterItem(ViewType.FEEDBACK, null));
        }

        // Privacy and Security
        items.add(new AdapterItem(ViewType.PRIVACY_AND_SECURITY, null));

        // Trademark Disclaimer
        String disclaimer = context.getString(R.string.myaccounts_consolidated_generic_trademark_disclaimer);
        // If the resource string is empty, the disclaimer row is left out.
        if (StringUtils.isNotEmpty(disclaimer)) {
            items.add(new AdapterItem(ViewType.TRADEMARK_DISCLAIMER, disclaimer));

        }

        // CDIC Insurance
        items.add(new AdapterItem(ViewType.CDIC, null));

        // Notify
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position).data;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type value that onCreateViewHolder converts back into a
        // ViewType.
        return items.get(position).viewType.ordinal();
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;

        // viewType is used as an index into values(). It is valid only when it comes from
        // getItemViewType.
        ViewType[] types = ViewType.values();

        switch (types[viewType])
        {
            case DESCRIPTION:
                DescriptionViewHolder descriptionVH = new DescriptionViewHolder(parent, R.layout.holder_description_consolidated);
                descriptionVH.setDescriptionStyle(descriptionStyle);
                descriptionVH.setDescriptionClickListener(descriptionListener);
                holder = descriptionVH;
                break;
            case AD_SPOT:
                AdSpotViewHolder adSpotVH = new AdSpotViewHolder(parent);
                adSpotVH.setListener(adSpotClickListener);
                holder = adSpotVH;
                break;
            case ADD_INVERSE_PADDING:
                holder = new SpacerViewHolder(parent, R.layout.holder_inverse_padding);
                break;
            case ERROR:
                holder = new ErrorViewHolder(parent);
                break;
            case OFFER:
                holder = new OfferViewHolder(parent);
                break;
            case GROUP:
                GroupViewHolder groupVH = new GroupViewHolder(parent);
                groupVH.setListener(this.groupListener);
                groupVH.setActionListener(this.groupActionListener);
                GroupRulesProvider groupRules = AppServiceLocator.getRules().getAccountRules();
                List<AccountGroup> groups = this.accountGroups;
                // Throws if the account rules provider is null; the cast itself has no other
                // effect here.
                Objects.requireNonNull((AccountGroupRules) groupRules);

                // Whether any group holds a mutual fund account
                boolean hasMutualFundAccount = false;
                // These flags are computed when the holder is created and again on bind, from
                // the groups of the last populateItems call. The labelled break stops both loops
                // at the first match.
                mutualFundSearch:
                for (AccountGroup group : groups) {
                    for (Account account : group.getAccounts()) {
                        if (account.getType() == AccountType.MUTUAL_FUND) {
                            hasMutualFundAccount = true;
                            break mutualFundSearch;
                        }
                    }
                }
                groupVH.setHasMutualFundAccount(hasMutualFundAccount);

                // Whether any investment group holds an ISI account
                boolean hasISIAccount = false;
                // Only the two investment group types are searched, and groups with null account
                // lists are skipped.
                if (this.accountGroups != null) {
                    isiSearch:
                    for (AccountGroup group : this.accountGroups) {
                        if ((group.getType() == AccountGroupType.NON_REGISTERED_INVESTMENTS
                                || group.getType() == AccountGroupType.REGISTERED_INVESTMENTS)
                                && group.getAccounts() != null) {
                            for (Account account : group.getAccounts()) {
                                if (account.getProduct().getProductType() == ProductType.ISI) {
                                    hasISIAccount = true;
                                    break isiSearch;
                                }
                            }
                        }
                    }
                }
                groupVH.setHasISIAccount(hasISIAccount);
                // Both ghost accounts are set when the holder is created. On bind, only the one
                // matching the group's type is set again.
                groupVH.setDepositGhostAccount(depositGhostAccount);
                groupVH.setCreditGhostAccount(creditGhostAccount);
                holder = groupVH;
                break;
            case SAVINGS_GOALS:
                SavingsGoalsViewHolder savingsVH = new SavingsGoalsViewHolder(parent, R.layout.holder_savingsgoal_group);
                savingsVH.setListener(savingsGoalsListener);
                holder = savingsVH;
                break;
            case QUICK_LINKS:
                QuickLinksViewHolder quickLinksVH = new QuickLinksViewHolder(parent, R.layout.stub_consolidated_quick_links);
                quickLinksVH.setQuickLinksListener(quickLinksListener);
                holder = quickLinksVH;
                break;
            case SORT_ACCOUNTS:
                SortAccountsViewHolder sortVH = new SortAccountsViewHolder(parent, R.layout.stub_consolidated_sort_accounts);
                sortVH.setListener(sortListener);
                holder = sortVH;
                break;
            case MICRO_MOBILE_INSIGHTS_MINI_BEATS:
                MicroMobileInsightsViewHolder mmiVH = new MicroMobileInsightsViewHolder(parent, R.layout.stub_consolidated_micro_mobile_insights_mini_beats);
                mmiVH.setListener(insightsListener);
                holder = mmiVH;
                break;
            case PRIVACY_AND_SECURITY:
                PrivacyViewHolder securityVH = new PrivacyViewHolder(parent, R.layout.stub_consolidated_privacy_and_security);
                securityVH.setListener(privacyListener);
                holder = securityVH;
                break;
            case CDIC:
                CdicViewHolder cdicVH = new CdicViewHolder(parent, R.layout.stub_consolidated_cdic);
                cdicVH.setListener(cdicListener);
                holder = cdicVH;
                break;
            case TRADEMARK_DISCLAIMER:
                holder = new TrademarkViewHolder(parent);
                break;
            case SUPPORT_HUB:
                SupportHubViewHolder supportHubVH = new SupportHubViewHolder(parent, R.layout.stub_consolidated_support_hub);
                supportHubVH.setListener(supportHubClickListener);
                holder = supportHubVH;
                break;
            case FEEDBACK:
                MastheadMenuInflater feedbackVH = new MastheadMenuInflater(parent, R.layout.stub_consolidated_feedback);
                feedbackVH.setListener(feedbackListener);
                holder = feedbackVH;
                break;
            // Every current ViewType constant has its own case, so this branch is reached only by
            // constants without one.
            default:
                // Set our holder to a blank SpacerViewHolder
                holder = new SpacerViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position)
    {
        // The row must be of GROUP type and its data must be an AccountGroup; otherwise only the
        // normal bind runs.
        ViewType[] viewTypes = ViewType.values();
        // Apply the ghost accounts to group holders
        if (ViewType.GROUP.equals(viewTypes[holder.getItemViewType()]) &&
                items.get(position).data instanceof AccountGroup)
        {
            AccountGroupType groupType = ((AccountGroup) items.get(position).data).getType();
            GroupViewHolder groupVH = (GroupViewHolder) holder;
            // The flags are recomputed from the current accountGroups on every bind, so a holder
            // created before a repopulation still shows flags that match the new data.
            applyAccountFlags(groupVH);

            // Group types other than DEPOSIT_ACCOUNTS and CREDIT match no case and keep whatever
            // ghost accounts the holder already has.
            switch (groupType) {
                case DEPOSIT_ACCOUNTS:
                    groupVH.setDepositGhostAccount(this.depositGhostAccount);
                    break;
                case CREDIT:
                    groupVH.setCreditGhostAccount(this.creditGhostAccount);
                    break;
            }
        }

        // Normal binding
        holder.bind(items.get(position).data);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Holders returned by onCreateViewHolder must extend BaseViewHolder, or this cast throws a
        // ClassCastException.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    //---------------------------------------------------
    // Helper methods
    //---------------------------------------------------

    private void applyAccountFlags(GroupViewHolder groupVH) {
        // Computes the same two flags as onCreateViewHolder in one pass. Example: a chequing group
        // with one MUTUAL_FUND account and a REGISTERED_INVESTMENTS group with an ISI product
        // gives true for both, while an ISI product in a non-investment group leaves hasISIAccount
        // false.
        boolean hasMutualFundAccount = false;
        boolean hasISIAccount = false;
        if (this.accountGroups != null) {
            for (AccountGroup group : this.accountGroups) {
                if (group.getAccounts() == null) {
                    continue;
                }
                boolean investment = group.getType() == AccountGroupType.NON_REGISTERED_INVESTMENTS
                        || group.getType() == AccountGroupType.REGISTERED_INVESTMENTS;
                for (Account account : group.getAccounts()) {
                    if (account.getType() == AccountType.MUTUAL_FUND) {
                        hasMutualFundAccount = true;
                    }
                    // Once an ISI account is found, the product lookup is skipped for the
                    // remaining accounts.
                    if (investment && !hasISIAccount
                            && account.getProduct().getProductType() == ProductType.ISI) {
                        hasISIAccount = true;
                    }
                }
            }
        }
        groupVH.setHasMutualFundAccount(hasMutualFundAccount);
        groupVH.setHasISIAccount(hasISIAccount);
    }

    /**
     * Picks the first ghost account whose location matches, ignoring case. Types other than
     * DEPOSIT_ACCOUNTS and CREDIT change nothing, and ghostAccounts must be non-null when either
     * of those two types is passed.
     */
    public final void assignGhostAccount(AccountGroupType type) {
        if(AccountGroupType.DEPOSIT_ACCOUNTS.equals(type)) {
            for(GhostAccount ghostAccount : this.ghostAccounts) {
                if("ghost-account-deposit".equalsIgnoreCase(ghostAccount.getLocation())) {
                    this.depositGhostAccount = ghostAccount;
                    break;
                }
            }
        }

        if(AccountGroupType.CREDIT.equals(type)) {
            for (GhostAccount ghostAccount : this.ghostAccounts) {
                if("ghost-account-credit".equalsIgnoreCase(ghostAccount.getLocation())) {
                    this.creditGhostAccount = ghostAccount;
                    break;
                }
            }
        }
    }

    /**
     * Fetched from the service locator on each call, so any change to the registered rules is seen
     * immediately.
     */
    public final ConsolidatedViewBusinessRules getConsolidatedRules() {
        return AppServiceLocator.getRules().getConsolidatedViewBusinessRules();
    }
}
