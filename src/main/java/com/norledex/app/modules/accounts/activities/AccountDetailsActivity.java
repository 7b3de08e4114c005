/*
 * Serves as the shared base for the account detail screens. A static factory picks the concrete
 * screen for an account type, and each instance handles the selected account, its loaded details,
 * the toolbar menu, the floating action button, offers and statement launching. The account and
 * its details are held as LiveData values in an AccountViewModel, which is built on first use from
 * the injected repositories, so getAccount and getAccountDetail read view-model state rather than
 * fields. onCreate resolves the account from the intent. onStart then either requests the details
 * or replays cached ones, and onPostCreate fills the masthead. Saved instance state carries the
 * loaded details across recreation, so onStart can skip the fetch.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDSRAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.WireTransferAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.midaNo.DocumentHubFragment;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.FabMenuItemType;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment;
import com.norledex.app.modules.accounts.listeners.EstatementsInteractionListener;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModelFactory;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.helpers.ProductOfferRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.TeaserProperties;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.tools.BurntToast;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.SupportUtils;
import com.norledex.tools.ui.ButtonHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Abstract, so each group of account types gets its own concrete screen from createIntent. It
 * implements the offer, account-detail, e-statement and DSR fragment callbacks, so request helpers
 * and fragments can report back to the screen.
 */
@AndroidEntryPoint
@SuppressWarnings("PMD.GodClass")
public abstract class AccountDetailsActivity extends AccountDetailsBaseActivity implements ProductOfferRequestHelper.Callback, AccountDetailsRequestHelper.FetchAccountDetailsCallback, EstatementsInteractionListener, AccountDetailsDsrFragment.Listener {

    /**
     * Filled by AccountDetailsActivity_MembersInjector. onPostCreate invokes it to get the lower
     * navigation bar value passed into the action bar setup.
     */
    @Inject
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;

    /**
     * This repository, the remote content repository and the dispatcher provider are handed to
     * AccountCreditViewModelFactory. Because the view model is built the first time any account
     * getter runs, these three must already be injected by then.
     */
    @Inject
    public MicroMobileInsightsRepository microMobileInsightsRepository;

    @Inject
    public RemoteContentRepository remoteContentRepository;

    @Inject
    public CoroutineDispatcherProvider dispatcherProvider;

    protected static final int REQUEST_SEARCH = 987;

    /**
     * Set in onCreate from the account's group type. It stays 0 when the group type is null.
     */
    protected int                 colour;
    /**
     * Looked up in setupFabDsrHelper and kept even when hidden. Callers should go through getFab,
     * which re-applies the DSR rules.
     */
    protected FloatingActionButton fab;
    /**
     * Bound in setup. While it is null, handleProductTeaserSuccess skips loading the offer.
     */
    protected OfferTeaser         offerTeaserView;

    /**
     * Never assigned in this class. dismissFab does nothing while it is null or not visible.
     */
    public AccountDetailsDsrFragment accountDetailsDsrFragment;
    /**
     * Null until getAccountViewModel first runs, so read it through that getter.
     */
    public AccountViewModel accountViewModel;

    /**
     * Maps the account type to a concrete details screen and stores the account id under
     * KEY_ACCOUNT, which onCreate reads back. For example, SAVINGS, CHEQUING and OTHER all open
     * the deposit screen, and only CREDIT_CARD receives the two banner flags. For a null type or
     * any unlisted type, such as MORTGAGE or GIC, the result is null.
     */
    public static Intent createIntent(Activity activity, Account account, boolean showInvestmentMessage, boolean showTransferFromBanner) {
        Intent intent                        = null;
        // This check is needed because a switch on a null enum value throws NullPointerException.
        if (null != account.getType()) {
            switch (account.getType()) {
                case MUTUAL_FUND:
                    intent = AccountDetailsMutualFundActivity.createIntent(activity);
                    break;
                case LOAN:
                    intent = AccountDetailsLoanActivity.createIntent(activity);
                    break;
                case SAVINGS:
                case CHEQUING:
                case OTHER:
                    intent = AccountDetailsDepositActivity.createIntent(activity);
                    break;
                case CREDIT_CARD:
                    intent = AccountDetailsCreditCardActivity.createIntent(activity, showInvestmentMessage, showTransferFromBanner);
                    break;
                case TAX_FREE_SAVINGS:
                case SECURED_BORROWING:
                    intent = AccountDetailsListActivity.createIntent(activity);
                    break;
                case PLC:
                    intent = AccountDetailsPersonalLineOfCreditActivity.Companion.createIntent(activity);
                    break;
                default:
                    // will default to null
            }
        }

        // The id is attached only when a screen was chosen, so a null result is returned
        // unchanged.
        if (intent != null) {
            intent.putExtra("KEY_ACCOUNT", account.getAccountId());
        }
        return intent;
    }

    /**
     * Closes this screen and opens the one for the chosen account. Mortgage and GIC accounts go
     * through launcher actions that carry the id under KEY_ACCOUNT_ID, with GIC also passing its
     * five variant flags. CIPS accounts open the drill-down screen, and every other account goes
     * through createIntent.
     */
    public void actionBarAccountSelected(Account account) {
        finish();

        if (AccountType.MORTGAGE == account.getType()) {
            Bundle args = new Bundle();
            args.putSerializable("KEY_ACCOUNT_ID", account.getId());
            ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE", args, 0);
        } else if (AccountType.GIC == account.getType()) {
            Bundle args = new Bundle();
            args.putSerializable("KEY_ACCOUNT_ID", account.getId());
            args.putBoolean("KEY_ACCOUNT_RRIF_FLAG", account.isRrifAccount());
            args.putBoolean("KEY_ACCOUNT_GIC_REG_FLAG", account.isGicRegAccount());
            args.putBoolean("KEY_ACCOUNT_GIC_NON_REG_FLAG", account.isGicNonRegAccount());
            args.putBoolean("KEY_ACCOUNT_GIC_TFSA_FLAG", account.isGicTfsaAccount());
            args.putBoolean("KEY_ACCOUNT_MLGIC_FLAG", account.isMLGICAccount());
            ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC", args, 0);
        } else if (account.isCipsAccount()) {
            Intent intent = new Intent(this, CipsDrillDownActivity.class);
            intent.putExtra("KEY_ACCOUNT", account.getAccountId());
            startActivity(intent);
        } else {
            startActivity(createIntent(this, account, false, false));
        }
    }

    /**
     * Restores the details written by onSaveInstanceState, so onStart finds them non-null and
     * replays them instead of fetching. On a fresh start the bundle is null and nothing changes.
     */
    public void configureState(Bundle state) {
        if (state != null) {
            setAccountDetail((AccountDetail) state.getSerializable("KEY_ACCOUNT_DETAILS"));
        }
    }

    /**
     * The provider is scoped to this activity, so the same AccountViewModel survives configuration
     * changes. The factory is used only when no instance exists yet.
     */
    public AccountViewModel createAccountViewModel() {
        AccountCreditViewModelFactory factory = new AccountCreditViewModelFactory(microMobileInsightsRepository, remoteContentRepository, dispatcherProvider);
        return new ViewModelProvider(this, factory).get(AccountViewModel.class);
    }

    @Override
    public ActionbarController createActionbarController() {
        // No controller is supplied here. The action bar is built in onPostCreate instead.
        return null;
    }

    /**
     * Closes the DSR fragment's floating menu only while that fragment is shown. With a reveal
     * helper, it marks the lock-card click and hides the transition view. Without one, it calls
     * the fragment's closed handler directly.
     */
    public void dismissFab() {
        if (getAccountDetailsDsrFragment() != null && getAccountDetailsDsrFragment().isVisible()) {
            if (getAccountDetailsDsrFragment().getFloatingActionRevealMenuHelper() != null) {
                getAccountDetailsDsrFragment().setClickedLockCard(true);
                getAccountDetailsDsrFragment().getFloatingActionRevealMenuHelper().showTransitionView(false);
            } else {
                getAccountDetailsDsrFragment().onFabRevealHelperClosed();
            }
        }
    }

    /**
     * Users lacking VIEW_TRANSACTIONS get alert 0011 and no request is sent. Otherwise the request
     * goes through the helper registered in onSetupServiceLayer.
     */
    public void fetchChequeDetails(Transaction transaction) {
        if (!getSessionInfo().getUser().hasEntitlement(Entitlements.VIEW_TRANSACTIONS)) {
            getAlertFactory().showSingleErrorMessage(this, "0011");
        } else {
            getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchChequeDetails(transaction);
        }
    }

    /**
     * Reads the current LiveData value, so this returns null until setAccount runs in onCreate.
     */
    public Account getAccount() {
        return getAccountViewModel().getAccountMutableLiveData().getValue();
    }

    /**
     * Null until details are fetched or restored. onStart relies on this null to decide whether to
     * fetch.
     */
    public AccountDetail getAccountDetail() {
        return getAccountViewModel().getAccountDetailMutableLiveData().getValue();
    }

    public AccountDetailsDsrFragment getAccountDetailsDsrFragment() {
        return accountDetailsDsrFragment;
    }

    @NonNull
    public AccountRules getAccountRules() {
        return BANKING.getRules().getAccountRules();
    }

    /**
     * Returns the type code, or an empty string when either the account or its type is null. This
     * keeps analytics arguments non-null.
     */
    public String getAccountType() {
        if (getAccount() != null && getAccount().getType() != null) {
            return getAccount().getType().code;
        } else {
            return "";
        }
    }

    /**
     * The lazy creation is unsynchronized. That is acceptable because activity callbacks run on
     * the main thread.
     */
    public AccountViewModel getAccountViewModel() {
        if (accountViewModel == null) {
            accountViewModel = createAccountViewModel();
        }
        return accountViewModel;
    }

    public int getColour() {
        return colour;
    }

    /**
     * Re-checks the DSR rules on every call. Callers therefore get null whenever the button may
     * not be shown for the current account, even after setupFabDsrHelper found it.
     */
    @Nullable
    public FloatingActionButton getFab() {
        return BANKING.getRules().getAccountDetailsDsrRules().canShowAccountDetailsFAB(this, getAccount()) ? fab : null;
    }

    public MyAccountDSRAnalyticsTracking getMyAccountDSRAnalytics() {
        return getAnalyticsTrackingManager().getMyAccountDsrPackage();
    }

    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsAnalytics() {
        return getAnalyticsTrackingManager().getMyAccountDetailsPackage();
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    public WireTransferAnalyticsTracking getWireTransferAnalytics() {
        return getAnalyticsTrackingManager().getWireTransferAnalyticsTracking();
    }

    /**
     * Opens the cheque details fragment through a launcher hosted by AccountDfaHelperActivity and
     * tagged with the current drawer module. When the launcher shows the fragment as a dialog, its
     * back button is wired to an AccountDetailsClickListener bound to that launcher.
     */
    @Override
    public void handleChequeDetailsSuccess(Transaction transaction) {
        Bundle             args  = ChequeDetailsFragment.createArgs(transaction, getAccount());
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup(ChequeDetailsFragment.class, args, AccountDfaHelperActivity.class, new ActivityArgsBuilder().setModule(getDrawerSelection()));
        launcher.start(this);

        if (launcher.isDialog()) {
            ((ChequeDetailsFragment) launcher.getDialog()).setButtonListener(R.id.back_button, new AccountDetailsClickListener(launcher, 2));
        }
    }

    @Override
    public void handleFetchAccountDetailFailure() {

    }

    /**
     * The delivered teaser properties are not read. Instead, the offer is looked up in the product
     * offers manager under the entry point derived from the account's group type. Accounts without
     * a group type get no offer.
     */
    @Override
    public void handleProductTeaserSuccess(TeaserProperties teaserProperties) {
        if (getAccount().getGroupType() != null) {
            String entryPoint = getRequestHelpers().getHelper(ProductOfferRequestHelper.class).getEntryPoint(getAccount().getGroupType());

            Offer offer = getProductOffersManager().getOffer(entryPoint);
            if (null != offerTeaserView) {
                offerTeaserView.loadOffer(offer);
            }
        }
    }

    /**
     * The tracking call runs even when the entitlement check fails and only the error alert is
     * shown.
     */
    @Override
    public void launchEStatements() {
        tryLaunchViewEStatements();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(getAccountType());
    }

    /**
     * Records analytics and fires a campaign event for three exactly matched display names, then
     * picks a destination. Investment accounts, when the variant boolean resource is true, open
     * the document hub. Small-business customers, or those without the DocumentHub feature, see
     * alert 6519 instead. Every other account opens ViewEStatementsFragment in
     * AccountDfaHelperActivity.
     */
    public void launchViewEStatements() {
        String accountCode = getAccount().getType() != null ? getAccount().getType().code : "";
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(accountCode);
        // Matching is exact and case-sensitive. A Java switch on a null String throws
        // NullPointerException, so the display name must be non-null here.
        switch (getAccount().getDisplayName()) {
            case "Cash Back Visa Card":
                logCustomAppBoyEvent("ViewEstatementsCashBackVisaCampaign");
                break;
            case "High Interest Savings Account":
                logCustomAppBoyEvent("ViewEstatementsHISACampaign");
                break;
            case "No Fee Chequing Account":
                logCustomAppBoyEvent("ViewEstatementsNoFeeChequingCampaign");
                break;
            default:
                // no campaign event for other accounts
                break;
        }

        if (getAccount().isInvestment() && getBoolean(R.bool.build_variant_cibc)) {
            BankingRulesIntegration rules = BANKING.getRules();
            if (rules.getCustomerRules().isSmallBusiness() || !rules.hasFeature("DocumentHub")) {
                getAlertFactory().showSingleErrorMessage(this, "6519");
            } else {
                // The title formats the statements string with the account id, and the bundle
                // carries that title to the hub.
                String title = getResources().getString(R.string.statements_tax_documents, getAccount().getAccountId());
                Bundle bundle = DocumentHubFragment.Companion.midaNoExtrasBundle(title);
                ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.DOCUMENT_HUB", bundle, 0);
            }
        } else {
            Bundle             args  = ViewEStatementsFragment.createArgs(getAccount());
            BaseDFALauncher launcher = new ParityDfaLauncher<>();
            launcher.setup(ViewEStatementsFragment.class, args, AccountDfaHelperActivity.class, new ActivityArgsBuilder().setModule(getDrawerSelection()));
            launcher.start(this);
        }
    }

    public void launchWebsite(String websiteUrl) {
        com.norledex.app.extensions.ActivityExtensionsKt.launchWebsite(this, websiteUrl);
    }

    /**
     * Skips the superclass back handling and always closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The order matters here. The account must be stored before the colour, configureState and the
     * teaser request, because each of them reads getAccount.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the session is gone the activity is already finishing, so the rest of the setup is
        // skipped.
        if (isFinishingWithoutSession()) {
            return;
        }

        String accountId = getIntent().getStringExtra("KEY_ACCOUNT");
        if (accountId == null) {
            // The screens opened by launcher action (the mortgage's) carry the id under
            // "KEY_ACCOUNT_ID", as actionBarAccountSelected and the landing send it.
            accountId = getIntent().getStringExtra("KEY_ACCOUNT_ID");
        }
        // The id is looked up in the shared AccountsManager. The next lines dereference the
        // result, so the id must resolve to an account.
        setAccount(AccountsManager.getInstance().getAccount(accountId));
        if (getAccount().getGroupType() != null) {
            colour = getAccount().getGroupType().getAssociatedColor(this);
        }

        configureState(savedInstanceState);

        // Fetch the teaser offer for the account if applicable
        getRequestHelpers().getHelper(ProductOfferRequestHelper.class).fetchAccountDetailsTeaser(getAccount());
    }

    /**
     * The menu resource is chosen per account by the account rules. Removing the e-statements item
     * is a no-op when the chosen menu lacks it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuId = getAccountRules().getDetailsMenuId(getAccount());
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, menuId, menu, getMenuInflater());

        if (!getAccountRules().canShowEStatement(getAccount())) {
            menu.removeItem(R.id.action_view_e_statements);
        }
        return true;
    }

    /**
     * For TFSA accounts, a pay-with-points event is logged on every FAB item click, ahead of the
     * item-specific tracking. The pay-with-points item closes the menu, opens the web view and
     * returns false. Every other item returns true.
     */
    @Override
    public boolean onFabMenuItemClicked(MenuItem fabMenuItem) {
        int itemId = fabMenuItem.getItemId();
        if (getAccount().isTFSAAccount()) {
            getMyAccountDetailsAnalytics().trackAccountTFSAPaymentWithPoints();
        }

        trackInjectionDsrFabClick(fabMenuItem);
        if (itemId == R.id.action_pay_with_pointsFAB) {
            dismissFab();
            payWithPointsWebViewLaunch();
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_view_e_statements) {
            tryLaunchViewEStatements();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and onStart, when the layout exists. On tablets the leading navigation
     * icon opens the drawer, and on phones it goes back.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ActivityExtensionsKt.setupUpdatedSupportActionBar(this,
                                                            lowerNavigationBarUseCase.invoke(),
                                                            null,
                                                            null,
                                                            DisplayUtils.isTablet() ? MastheadNavigationType.DRAWER : MastheadNavigationType.BACK,
                                                            MastheadNavigationType.BACK);
        setupMastheadTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores null when details have not loaded yet, and configureState then restores that
        // null.
        super.onSaveInstanceState(outState);

        // We'd like not to re-create a new, un-cached request for Account Details upon
        // orientation change. When re-creating, let's take what's already loaded, if
        // available.
        outState.putSerializable("KEY_ACCOUNT_DETAILS", getAccountDetail());
    }

    @Override
    public void onSetupServiceLayer() {
        // The getHelper calls elsewhere in this class, for account details, cheques, offers and
        // teasers, rely on these two registrations.
        super.onSetupServiceLayer();

        // Set up our request helpers.
        getRequestHelpers().registerHelper(AccountDetailsRequestHelper.class);
        getRequestHelpers().registerHelper(ProductOfferRequestHelper.class);
    }

    /**
     * Every restart with cached details calls handleFetchAccountDetailSuccess again, so that
     * handler must tolerate repeated calls with the same detail.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (isFinishingWithoutSession()) {
            return;
        }

        // Request account details if necessary.
        if (getAccountDetail() == null) {
            getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchAccountDetail(getAccount());
        }
        else {
            handleFetchAccountDetailSuccess(getAccountDetail());
        }
    }

    /**
     * Toggles the default account. If the saved default id equals this account's id, the default
     * is cleared; otherwise this account becomes the default. Both branches reset the manager's
     * default, update the account flag, save the preference and show a toast. A null saved id
     * always takes the set branch.
     */
    public void onUpdateDefault(View v) {
        String defaultAccountId = getSessionInfo().getUserPreferences().getDefaultAccountId();

        if(defaultAccountId!=null && defaultAccountId.contentEquals(getAccount().getId())) {
            AccountsManager.getInstance().resetDefaultAccount();

            getAccount().setDefaultAccount(false);
            getSessionInfo().getUserPreferences().setDefaultAccountId(null);
            getSessionInfo().saveUserPreferences();
            BurntToast.makeText(this, getString(R.string.account_details_removed_as_default), Toast.LENGTH_SHORT).show();
        }
        else {
            AccountsManager.getInstance().resetDefaultAccount();

            getAccount().setDefaultAccount(true);
            getSessionInfo().getUserPreferences().setDefaultAccountId(getAccount().getId());
            getSessionInfo().saveUserPreferences();
            BurntToast.makeText(this, getString(R.string.account_details_set_as_default), Toast.LENGTH_SHORT).show();
        }

    }

    public void payWithPointsWebViewLaunch() {
        com.norledex.app.extensions.ActivityExtensionsKt.launchPayWithPointsWebView(this, getAccount(), getAccountDetail());
    }

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    public void setAccount(Account account) {
        getAccountViewModel().setAccountData(account);
    }

    @Override
    public void setAccountDetail(AccountDetail accountDetail) {
        // LiveData.setValue must run on the main thread, so call this only from activity callbacks
        // or other main-thread code.
        getAccountViewModel().getAccountDetailMutableLiveData().setValue(accountDetail);
    }

    /**
     * The account number's content description spells it one character at a time for screen
     * readers. The nickname gets a minimum width of the number's text width plus 25 dp in pixels;
     * for example, a 200 px number at density 2 gives 250 px. The drill view is hidden only when
     * exactly one drillable account exists, so zero or several accounts keep it visible.
     */
    public void setupMastheadTitle() {
        if (isFinishingWithoutSession()) {
            return;
        }

        Account account             = getAccount();
        View    productMasthead     = findViewById(R.id.account_details_product_masthead);
        View    drillDownView       = findViewById(R.id.arrow_drilldown);
        View    summaryCurrentMasth = findViewById(R.id.account_details_summary_masthead);
        // Tapping the summary masthead starts the drill-down between accounts, using the arrow
        // view and this account.
        summaryCurrentMasth.setOnClickListener(new DrillableAccountsClickListener(this, drillDownView, account));
        TextView accountNumber = productMasthead.findViewById(R.id.textAccountNumberMasthead);
        accountNumber.setText(account.getAccountNumber());
        accountNumber.setContentDescription(getString(R.string.common_account_number, AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));
        TextView productNickname = productMasthead.findViewById(R.id.textProductNicknameMasthead);
        productNickname.setText(SupportUtils.convertHtml(account.getDisplayName()));
        int productNumberWidth = DrawingUtils.calculateTextWidth(accountNumber);
        productNickname.setMinWidth(productNumberWidth + DrawingUtils.getPxFromDp(this, 25.0f));
        productNickname.requestLayout();
        List<Account> accounts = AccountsManager.getInstance().drillableAccounts();
        View          drillView = productMasthead.findViewById(R.id.account_details_masthead_drill);
        if (accounts.size() == 1) {
            drillView.setVisibility(View.GONE);
        } else {
            drillView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after the subclass sets its content view, because it looks views up by id. The
     * statements button is either wired to an AccountDetailsClickListener or disabled and made
     * INVISIBLE, which keeps its layout space.
     */
    public void setup() {
        View viewStatementsButton = findViewById(2131365492);
        if (viewStatementsButton != null) {
            if (getAccountRules().canShowEStatement(getAccount())) {
                viewStatementsButton.setOnClickListener(new AccountDetailsClickListener(this, 0));
            } else {
                viewStatementsButton.setEnabled(false);
                viewStatementsButton.setVisibility(View.INVISIBLE);
            }
        }
        offerTeaserView = findViewById(R.id.mto_offer_teaser);
    }

    /**
     * When the rules forbid the button it is hidden but still stored in fab. If the view is
     * absent, fab stays null.
     */
    public void setupFabDsrHelper() {
        fab = findViewById(2131361877);
        if (fab != null) {
            if (!BANKING.getRules().getAccountDetailsDsrRules().canShowAccountDetailsFAB(this, getAccount())) {
                fab.setVisibility(View.INVISIBLE);
                return;
            }
            fab.setVisibility(View.VISIBLE);
            new ButtonHelper(fab).setClickListener(new AccountDetailsClickListener(this, 1));
        }
    }

    /**
     * Items without a code in FabMenuItemType are reported as an empty string.
     */
    public void trackInjectionDsrFabClick(MenuItem menuItem) {
        String result = FabMenuItemType.getCode(menuItem.getItemId());
        result = result == null ? "" : result;
        getMyAccountDSRAnalytics().trackInjectionDsrFabClick(result);
    }

    /**
     * This is the shared gate for the menu item and the e-statements listener. A missing
     * entitlement shows the same alert code used for cheque details.
     */
    public void tryLaunchViewEStatements() {
        if (getSessionInfo().getUser().hasEntitlement(Entitlements.VIEW_ESTATEMENT)) {
            launchViewEStatements();
        } else {
            getAlertFactory().showSingleErrorMessage(this, "0011");
        }
    }

}
