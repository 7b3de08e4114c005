/*
 * Builds and drives the header shown above an account's transaction list, choosing a layout by
 * account type and filling it from the host activity and an activity-scoped credit view model. The
 * host activity must implement Listener, which supplies the account, its rules, the colour and the
 * session, and every accessor here reads through it. As a result, the accessors only work between
 * onAttach and onDetach. onViewCreated wires the views, sets up the header, adds a nested
 * available-funds fragment for deposit accounts, restores the phone expand/collapse state and
 * starts observing account details. Each emitted AccountDetail is pushed into the list header
 * holder and, for deposit accounts with smart-savings progress, into the savings panel.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity;
import com.norledex.app.modules.accounts.holders.ExpandCollapseViewHolder;
import com.norledex.app.modules.accounts.holders.ListHeaderViewHolder;
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModelFactory;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.SmartSavingsProgress;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class TransactionHeaderFragment extends TransactionHeaderFragmentHiltBase {

    /**
     * Bundle key under which onSaveInstanceState stores whether the phone header is expanded;
     * onViewCreated reads it back with a default of false.
     */
    public static final String SAVE_IS_HEADER_EXPANDED = "SAVE_IS_HEADER_EXPANDED";

    /**
     * Callbacks the host activity must implement.
     */
    public interface Listener extends AccountsDetailsTransactionListener, ListHeaderViewHolderListener {
        /**
         * Empty defaults let a host skip the card-lock, cash-back redemption and redeem-points
         * actions if it does not offer them.
         */
        @Override
        default void launchLockMyCard() {
        }

        @Override
        default void launchRedeemCashBack(@NonNull AccountDetailCredit accountDetailCredit) {
        }

        @Override
        default void showRedeemPointsOptions() {
        }
    }

    /**
     * Optional host callback: onAttach keeps it only when the context implements it, so it stays
     * null otherwise and both offer click paths check for that.
     */
    public interface PayWithPointsListener {
        void payWithPointsOffer();
    }

    /**
     * Optional host callback, kept by onAttach only when the context implements it.
     */
    public interface ESavingProgressListener {
        void showSmartRewardsInfo(String accountRefNumber);

        void showSavingsInfo(String accountRefNumber, String accountFourDigitNumber);
    }

    /**
     * Created in onViewCreated and used by the bind, setup and card-lock methods afterward, so
     * those must not run before the view exists.
     */
    public ListHeaderViewHolder listHeaderViewHolder;

    public Listener listener;
    public ViewGroup smartSavingsContainer;
    /**
     * Null when the layout has no star view, yet refreshDefaultAccountStarState dereferences it on
     * phone layouts.
     */
    public CompoundButton defaultAccountStar;
    public ExpandCollapseViewHolder expandCollapseViewHolder;
    public PayWithPointsListener payWithPointsListener;
    public ESavingProgressListener eSavingProgressListener;

    //Gift certificate
    public Date statementDate;
    /**
     * Read by openGiftCertificateDetailsScreen at click time; the date is reduced to a day number
     * there.
     */
    public String statementProductKey;
    public View offerView;
    public ImageView offerIcon;
    public TextView offerText;
    public Button giftCertificateButton;
    public ImageView giftCertificateIcon;
    public TextView giftCertificateText;

    /**
     * Replaced in onViewCreated by the instance the activity-scoped ViewModelProvider returns, so
     * the injected value is not the one observed.
     */
    @Inject
    public AccountCreditViewModel accountCreditViewModel;

    @Inject
    public RemoteContentRepository remoteContentRepository;

    @Inject
    public CoroutineDispatcherProvider dispatcherProvider;

    @Inject
    public MicroMobileInsightsRepository microMobileInsightsRepository;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Listener, which this fragment
        // requires.
        listener = (Listener) context;
        if (context instanceof PayWithPointsListener) {
            payWithPointsListener = (PayWithPointsListener) context;
        }
        if (context instanceof ESavingProgressListener) {
            eSavingProgressListener = (ESavingProgressListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host; after this getAccount and the rule accessors would throw
        // NullPointerException.
        listener = null;
        payWithPointsListener = null;
        eSavingProgressListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable
            final Bundle savedInstanceState) {
        // Default layout, kept when the account type is null or is a type the switch does not
        // list.
        int resourceId = R.layout.fragment_transaction_header;
        if (getAccount().getType() != null) {
            switch (getAccount().getType()) {
                case CREDIT_CARD:
                    resourceId = R.layout.fragment_transaction_header_credit;
                    break;
                case PLC:
                    resourceId = R.layout.fragment_transaction_header_loa;
                    break;
                case CHEQUING:
                case SAVINGS:
                case OTHER:
                    // Example: a SAVINGS account on a phone layout for a small-business customer
                    // gets the deposit_sbo layout, while the same account on a tablet gets the
                    // plain deposit layout.
                    if (DisplayUtils.isPhoneLayout(getContext()) && BANKING.getRules().getCustomerRules()
                            .isSmallBusiness()) {
                        resourceId = R.layout.fragment_transaction_header_deposit_sbo;
                    } else {
                        resourceId = R.layout.fragment_transaction_header_deposit;
                    }
                    break;
                case TAX_FREE_SAVINGS:
                    resourceId = R.layout.fragment_transaction_header_tfs;
                    break;
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(resourceId, container, false);
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AccountCreditViewModelFactory accountCreditViewModelFactory =
                new AccountCreditViewModelFactory(microMobileInsightsRepository, remoteContentRepository, dispatcherProvider);

        // Scoped to the activity, so any other component asking the same activity for
        // AccountCreditViewModel gets this instance and its live data.
        accountCreditViewModel = new ViewModelProvider(requireActivity(), accountCreditViewModelFactory).get(AccountCreditViewModel.class);

        offerView = view.findViewById(R.id.account_details_offer_layout);
        giftCertificateButton = view.findViewById(R.id.view_gift_certificate);
        giftCertificateIcon = view.findViewById(R.id.gift_certificate_icon);
        giftCertificateText = view.findViewById(R.id.gift_certificate_text);
        offerIcon = view.findViewById(R.id.account_details_offer_icon);
        offerText = view.findViewById(R.id.account_details_offer_text);

        // The offer click goes to the host only when the offer view exists in this layout and the
        // host implements PayWithPointsListener.
        if (offerView != null && payWithPointsListener != null) {
            offerView.setOnClickListener(v -> payWithPointsListener.payWithPointsOffer());
        }

        // The holder must exist before setupHeader, which configures it with colour and account.
        listHeaderViewHolder = new ListHeaderViewHolder(view);
        listHeaderViewHolder.setListener(listener);
        final View header = view.findViewById(R.id.transaction_header);
        if (header != null) {
            header.setBackgroundColor(listener.getColour());
        }

        smartSavingsContainer = view.findViewById(R.id.smartSavingsContainer);
        // Hidden until bindAccountDetails receives a deposit detail that carries smart-savings
        // progress.
        if (smartSavingsContainer != null) {
            smartSavingsContainer.setVisibility(View.GONE);
        }
        setupHeader(view);

        // Deposit accounts whose layout has the available-funds checkbox get a nested information
        // fragment added into owd_available_fund_container.
        if (AccountGroupType.DEPOSIT_ACCOUNTS == getAccount().getGroupType()) {
            final CheckBox owdAvailableFundCheckbox = view.findViewById(R.id.owd_available_info_checkBox);
            if (owdAvailableFundCheckbox != null) {
                // The checkbox is shown but excluded from accessibility focus.
                ViewCompat.setImportantForAccessibility(owdAvailableFundCheckbox, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                owdAvailableFundCheckbox.setVisibility(View.VISIBLE);
                final Bundle args = new Bundle();
                args.putSerializable("KEY_ACCOUNT", getAccount().getAccountId());
                // The detail passed starts with freshly created Funds for funds on hold and
                // overdraft limit, not with values from the account.
                final AccountDetailDeposit accountDetail = new AccountDetailDeposit();
                accountDetail.setFundsOnHold(new Funds());
                accountDetail.setOverdraftLimit(new Funds());
                args.putSerializable("ACCOUNT_DETAIL", accountDetail);
                final Fragment fragmentInstance = new DepositAccountAvailableFundInformationFragment();
                fragmentInstance.setArguments(args);

                getParentFragmentManager()
                        .beginTransaction()
                        .add(R.id.owd_available_fund_container, fragmentInstance, DepositAccountAvailableFundInformationFragment.class.getCanonicalName())
                        .commit();
            }
        }

        // Only phone layouts that include the expand/collapse view get a holder; elsewhere
        // expandCollapseViewHolder stays null and the expand, description and save methods do
        // nothing.
        if (DisplayUtils.isPhoneLayout(getContext()) && view.findViewById(R.id.expand_collapse_view) != null) {
            expandCollapseViewHolder = new ExpandCollapseViewHolder(listHeaderViewHolder.itemView);
            // A non-expandable header is locked collapsed before the saved or default state is
            // bound.
            if (!getAccountRules().isPhoneAccountHeaderExpandable(getAccount())) {
                expandCollapseViewHolder.permanentlyCollapse();
            }
            // Restores the flag saved by onSaveInstanceState; a fresh start, or a bundle without
            // the key, binds collapsed.
            if (savedInstanceState != null) {
                final boolean isHeaderExpanded = savedInstanceState.getBoolean(SAVE_IS_HEADER_EXPANDED, false);
                expandCollapseViewHolder.bind(isHeaderExpanded);
            } else {
                expandCollapseViewHolder.bind(false);
            }

            // With touch accessibility on, an expandable header is forced open after binding,
            // overriding a restored collapsed state.
            if (AccessibilityUtils.isTouchAccessibilityEnabled(requireContext()) &&
                    getAccountRules().isPhoneAccountHeaderExpandable(getAccount())) {
                expandCollapsibleSection();
            }
        }
        offerView = view.findViewById(R.id.account_details_offer_layout);
        giftCertificateButton = view.findViewById(R.id.view_gift_certificate);
        giftCertificateIcon = view.findViewById(R.id.gift_certificate_icon);
        giftCertificateText = view.findViewById(R.id.gift_certificate_text);
        if (accountCreditViewModel != null) {
            // Observed with the view lifecycle owner so updates stop when the view is destroyed
            // and resume with the latest value on a new view.
            accountCreditViewModel.getAccountDetailMutableLiveData().observe(getViewLifecycleOwner(), this::bindAccountDetails);
        }

        if (giftCertificateButton != null) {
            // A visible gift-certificate button opens the details screen for this account;
            // otherwise the click falls back to the pay-with-points offer when both the offer view
            // and host callback exist.
            giftCertificateButton.setOnClickListener(v -> {
                if (giftCertificateButton.getVisibility() == View.VISIBLE) {
                    openGiftCertificateDetailsScreen(getAccount().getId());
                } else if (offerView != null && payWithPointsListener != null) {
                    payWithPointsListener.payWithPointsOffer();
                }
            });
        }
        // The card-lock button is adjusted only under the brand resource flag, on phones, for
        // credit-card accounts.
        if (isCIBC() && DisplayUtils.isPhone() && getAccount().isCreditCard()) {
            setCardLockedButtonVisibility(getAccount().getDetails().creditCardStatus);
        }
    }

    /**
     * Called for each value the view model's account detail live data emits. The header holder
     * always rebinds, and the smart-savings panel is shown and filled only for deposit details
     * that carry progress.
     */
    public void bindAccountDetails(final AccountDetail accountDetail) {
        listHeaderViewHolder.bind(accountDetail);
        if (smartSavingsContainer != null && accountDetail instanceof AccountDetailDeposit) {
            AccountDetailDeposit accountDetailDeposit = (AccountDetailDeposit) accountDetail;
            if(accountDetailDeposit.getSmartSavingsProgress() != null) {
                SmartSavingsProgress smartSavingsProgress = accountDetailDeposit.getSmartSavingsProgress();
                smartSavingsContainer.setVisibility(View.VISIBLE);
                TextView smartSavingsAmount = smartSavingsContainer.findViewById(R.id.smartSavingsAmount);
                // Growth and target amounts are formatted through CurrencyUtils into the
                // eSavingsAmount string.
                smartSavingsAmount.setText(getString(R.string.eSavingsAmount, CurrencyUtils.formatCurrency(smartSavingsProgress.getBalanceGrowthAmount()), CurrencyUtils.formatCurrency(smartSavingsProgress.getTargetAmount())));
                LinearProgressIndicator progressBar = smartSavingsContainer.findViewById(R.id.smartSavingsProgress);
                progressBar.setProgress(smartSavingsProgress.getBalanceGrowthPercentage());
                // The header view and the subheading get separate click listeners that differ only
                // in the last argument, 0 or 1.
                smartSavingsContainer.findViewById(R.id.headerSmartSavingsView).setOnClickListener(new SmartSavingsClickListener(this, smartSavingsProgress, 0));
                smartSavingsContainer.findViewById(R.id.smartSavingsSubHeading).setOnClickListener(new SmartSavingsClickListener(this, smartSavingsProgress, 1));
            }
        }
    }

    /**
     * Does nothing when no expand/collapse holder was created, as on tablets or layouts without
     * that view.
     */
    public void expandCollapsibleSection() {
        if (expandCollapseViewHolder != null) {
            expandCollapseViewHolder.expand();
        }
    }

    public void setContentDescription(final View view) {
        if (expandCollapseViewHolder != null) {
            expandCollapseViewHolder.setContentDescription(view);
        }
    }

    /**
     * Needs listHeaderViewHolder and the gift-certificate views already looked up, which
     * onViewCreated does first.
     */
    public void setupHeader(final View view) {
        listHeaderViewHolder.setColour(listener.getColour());
        listHeaderViewHolder.setAccount(getAccount());
        listHeaderViewHolder.setup();
        defaultAccountStar = view.findViewById(R.id.default_account_star);
        // The star is hidden for accounts that cannot be default, and its checked state is
        // refreshed only for those that can.
        if (defaultAccountStar != null && !getAccount().isDefaultable()) {
            defaultAccountStar.setVisibility(View.GONE);
        }
        if (getAccount().isDefaultable()) {
            refreshDefaultAccountStarState();
        }

        // With the feature flag on and the card rules accepting this account, the gift-certificate
        // button and icon are shown while the text stays hidden; nothing changes unless all three
        // views exist.
        if (BANKING.getRules().hasFeature("CostcoGiftCertificate") && getCreditCardAccountRules().isCostcoMasterCard(getAccount())) {
            if (giftCertificateButton != null && giftCertificateIcon != null && giftCertificateText != null) {
                giftCertificateButton.setVisibility(View.VISIBLE);
                giftCertificateText.setVisibility(View.GONE);
                giftCertificateIcon.setVisibility(View.VISIBLE);
                giftCertificateText.setText(getString(R.string.gc_gift_certificate_cta));
                giftCertificateIcon.setImageResource(R.drawable.ic_giftcard);
            }
        }
    }

    /**
     * offerAvailable is unboxed, so passing null throws NullPointerException. true shows the offer
     * view, sets its icon and underlines the text, while false only hides the offer view.
     */
    public void bindOfferAvailable(final Boolean offerAvailable) {
        if (offerView != null) {
            offerView.setVisibility(offerAvailable ? View.VISIBLE : View.GONE);
        }
        if (offerIcon != null && offerText != null) {
            if (offerAvailable) {
                offerIcon.setBackgroundResource(R.drawable.ic_cly_offer_icon);
                offerText.setPaintFlags(offerText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    public void setCardLockedButtonVisibility(AccountQuickDetails.CreditCardStatus creditCardStatus) {
        // Objects.equals makes a null status map to GONE; only UNBLOCKED shows the lock button
        // container.
        int visibility = (Objects.equals(creditCardStatus, AccountQuickDetails.CreditCardStatus.UNBLOCKED) ? View.VISIBLE : View.GONE);
        listHeaderViewHolder.itemView.findViewById(R.id.credit_card_lock_button_container).setVisibility(visibility);
    }

    /**
     * On tablet layouts the options menu is invalidated so it is rebuilt. On phones the star is
     * checked when the session's default account id equals this account's id and unchecked when
     * there is no default, which requires defaultAccountStar to be non-null.
     */
    public void refreshDefaultAccountStarState() {
        if (DisplayUtils.isTabletLayout(getContext())) {
            requireActivity().invalidateOptionsMenu();
        } else {
            final String defaultAccountId = listener.getSessionInfo().getUserPreferences().getDefaultAccountId();
            defaultAccountStar.setChecked(defaultAccountId != null && getAccount().getId().contentEquals(defaultAccountId));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the key only when a holder exists; restoring without it falls back to collapsed.
        if (expandCollapseViewHolder != null) {
            outState.putBoolean(SAVE_IS_HEADER_EXPANDED, expandCollapseViewHolder.isHeaderExpanded());
        }
    }

    /**
     * Sends the account id, the statement date's day as an int and the product key to the details
     * activity.
     */
    public void openGiftCertificateDetailsScreen(final String accountId) {
        Intent intent = new Intent(requireActivity(), GiftCertificateDetailsActivity.class);
        intent.putExtra("KEY_ACCOUNT_ID", accountId);
        intent.putExtra("KEY_STATEMENT_DATE_DAY", DateUtils.getDayAsInt(statementDate));
        intent.putExtra("KEY_STATEMENT_PRODUCT_KEY", statementProductKey);
        requireActivity().startActivity(intent);
    }

    /**
     * This and the two rule accessors below read through the host listener, so they need the
     * fragment to be attached.
     */
    public Account getAccount() {
        return listener.getAccount();
    }

    public AccountRules getAccountRules() {
        return listener.getAccountRules();
    }

    public CreditCardAccountRules getCreditCardAccountRules() {
        return listener.getCreditCardAccountRules();
    }

    /**
     * Read from the global session info rather than from the host listener.
     */
    public User getUser() {
        return BANKING.getSessionInfo().getUser();
    }

    /**
     * Reads a brand boolean resource, so it needs the fragment attached to a context.
     */
    public Boolean isCIBC() {
        return getResources().getBoolean(R.bool.is_brand_cibc);
    }
}
