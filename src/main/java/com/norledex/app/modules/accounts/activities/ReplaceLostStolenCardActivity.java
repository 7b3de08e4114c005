package com.norledex.app.modules.accounts.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.helpers.AccountsRequestHelper;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.tools.basic.DisplayUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The replace lost or stolen card flow on a screen of its own, for the credit card whose id the
 * intent carries ("KEY_ACCOUNT_ID"): the card's replacement evaluation is fetched, then the
 * details step (lost or stolen, fraudulent transactions), the address verification and the
 * confirmation show one over the other in holder_accounts_main (dialogs on a tablet), as
 * ReplaceLostStolenCardViewProvider places them for a plain panel. A card reported with
 * fraudulent transactions is locked instead and the lock confirmation offers to call the bank.
 * Leaving the last step closes the screen.
 */
@AndroidEntryPoint
public class ReplaceLostStolenCardActivity extends Hilt_ReplaceLostStolenCardActivity implements
        ReplaceLostStolenCardListener, ReplaceLostStolenCardViewProviderListener,
        AccountDetailsRequestHelper.ReplaceLostStolenCardCallback,
        AccountDetailsRequestHelper.UpdateAccountDetailsCallback,
        AccountsRequestHelper.ReplaceLostStolenCardFetchAccountsCallback,
        SignonRequestHelper.FetchUserAddressManageMyCardCallback {

    public static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";

    public ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel;
    public ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;
    public BasePanelStateManipulator panelStateManipulator;
    public final CardManagementHelper cardManagementHelper = new CardManagementHelper();
    /** Set while the lock asked for in the details step is saved; its confirmation follows. */
    public boolean isLockConfirmationPending;
    public boolean isLostCardSelectedForLock;

    @Override
    public boolean hasActionBarBack() {
        return true;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        replaceLostStolenCardViewProvider = new ReplaceLostStolenCardViewProvider(this);
        getRequestHelpers().registerHelper(AccountDetailsRequestHelper.class);
        getRequestHelpers().registerHelper(AccountsRequestHelper.class);
        getRequestHelpers().registerHelper(SignonRequestHelper.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_replace_lost_stolen_card);
        Account account = AccountsManager.getInstance().getAccount(getIntent().getStringExtra(KEY_ACCOUNT_ID));
        if (account == null) {
            finish();
            return;
        }
        replaceLostStolenCardViewModel = new ViewModelProvider(this).get(ReplaceLostStolenCardViewModel.class);
        replaceLostStolenCardViewModel.setAccount(account);

        panelStateManipulator = new BasePanelStateManipulator(getSupportFragmentManager(), DisplayUtils.isTabletLayout(this));
        panelStateManipulator.setContainerId(R.id.holder_accounts_main);
        // The screen holds nothing but the flow: once its last step is gone, the screen closes.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !isFinishing()) {
                finish();
            }
        });

        if (savedInstanceState == null) {
            getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardInjection();
            getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchLostStolenReplacementEvaluation(account.getId());
        }
    }

    public Account getAccount() {
        return replaceLostStolenCardViewModel.getAccount();
    }

    public String getAccountDisplayName() {
        return getAccount().getDisplayName();
    }

    public MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getReplaceLostStolenCardAnalyticsTracking() {
        return getAnalyticsTrackingManager().getMyAccountDetailsReplaceLostStolenCardPackage();
    }

    // ------------------------------------------------------------------ the bank's answers

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsSuccess() {
        AccountQuickDetails quickDetails = getAccount().getDetails();
        replaceLostStolenCardViewModel.setCreditCardLocked(getAccount().isCreditCardBlocked());
        replaceLostStolenCardViewModel.setIsCardEligibleForLock(!AccountQuickDetails.CreditCardStatus.INVALID.equals(quickDetails.creditCardStatus));
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardDetailsState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardDetails(panelStateManipulator);
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(true);
    }

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsFailure(Request<?> request) {
        handleDefaultError(request);
    }

    @Override
    public void handleOutOfDateAddressFailure() {
        handleReplaceLostStolenCardAddressOutOfDateFailure();
    }

    @Override
    public void handleReplaceLostStolenCardFetchUserAddressSuccess(Account account, Address address) {
        getSessionInfo().getUser().setUserAddress(address);
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardVerification(panelStateManipulator);
    }

    /** The damaged-card replacement is no step of this flow. */
    @Override
    public void handleReplaceDamagedCardFetchUserAddressSuccess(Address address) {
    }

    @Override
    public void handleReplaceDamagedCardFetchUserAddressFailure() {
    }

    @Override
    public void handleReplaceLostStolenCardSuccess(ReplaceLostStolenCardRequestResult result) {
        cardManagementHelper.addReplaceLostStolenCardAccountId(result.getAccountId());
        AccountsManager.getInstance().reset();
        getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccountsForReplaceLostStolenCard(result.getAccountId());
    }

    @Override
    public void handleReplaceLostStolenCardAddressOutOfDateFailure() {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardUpdateAddressState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showOutOfDateAddress();
    }

    @Override
    public void handleReplaceLostStolenCardFailure(Request<?> request) {
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        handleDefaultError(request);
    }

    @Override
    public void handleReplaceLostStolenCardFetchAccountsSuccess(String accountId) {
        Account replaced = AccountsManager.getInstance().getAccount(accountId);
        if (replaced != null) {
            replaceLostStolenCardViewModel.setAccount(replaced);
        }
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false);
        replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false);
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardConfirmation(panelStateManipulator);
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(getAccountDisplayName());
        new ReplaceLostStolenCardConfirmationPresenter(this, replaceLostStolenCardViewModel);
    }

    // The replacement itself went through; the confirmation shows even when the refetch fails.
    @Override
    public void handleReplaceLostStolenCardFetchAccountsFailure(String accountId) {
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId);
    }

    @Override
    public void handleUpdateAccountDetailsSuccess() {
        if (isLockConfirmationPending) {
            isLockConfirmationPending = false;
            AccountsManager.getInstance().reset();
            getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccounts();
            getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudState(getAccountDisplayName());
            replaceLostStolenCardViewProvider.showReplaceLostStolenCardLockCardConfirmation(isLostCardSelectedForLock);
            replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        }
    }

    @Override
    public void handleUpdateAccountDetailsFailure(Request<?> request) {
        isLockConfirmationPending = false;
        handleDefaultError(request);
    }

    // ------------------------------------------------------------------ the flow's steps

    @Override
    public void onReplaceLostStolenCard(Account account) {
        if (account != null) {
            ReplaceLostStolenCardStatus status = replaceLostStolenCardViewModel.isLostCardSelected().booleanValue()
                    ? ReplaceLostStolenCardStatus.LOST : ReplaceLostStolenCardStatus.STOLEN;
            getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).replaceLostStolenCard(account.getId(), status);
        }
    }

    @Override
    public void onCancelReplaceLostStolenCard() {
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        finish();
    }

    @Override
    public void launchReplaceLostStolenCardVerification(Account account) {
        getRequestHelpers().getHelper(SignonRequestHelper.class).fetchUserAddressForReplaceLostStolenCardFlow(account);
    }

    /** Locks the card (its status saved as BLOCKED); the lock confirmation follows the save. */
    @Override
    public void launchReplaceLostStolenCardLockCreditCard(Account account, boolean isLostCardSelected) {
        isLockConfirmationPending = true;
        isLostCardSelectedForLock = isLostCardSelected;
        final Account accountCopy = Account.Companion.createAccountCopy(account);
        accountCopy.getDetails().creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED;
        getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).updateAccountDetails(accountCopy);
    }

    @Override
    public void launchCardAlreadyLockedConfirmation() {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showCardAlreadyLockedConfirmation();
    }

    @Override
    public void launchCardIneligibleForLock(boolean isReplaceCardFlow) {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showCardIneligibleForLock(isReplaceCardFlow);
    }

    @Override
    public void addDigitalCardToGooglePay() {
        startActivity(GooglePushPayLandingActivity.createIntent(this));
        finish();
    }

    // ------------------------------------------------------------------ the flow's alerts

    @Override
    public void onReplaceLostStolenCardAddressOutDateChangeAddress() {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardUpdateAddressAction();
        launchEmberWebView(2132018430, 2132022491);
    }

    @Override
    public void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType type) {
        launchDialerIntent(getString(type.getStringId()));
        switch (type) {
            case LOCKED_CARD:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction();
                break;
            case CARD_ALREADY_LOCKED:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction();
                break;
            case INELIGIBLE_TO_REPLACE:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType type) {
        switch (type) {
            case LOCKED_CARD:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction();
                break;
            case CARD_ALREADY_LOCKED:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction();
                break;
            case INELIGIBLE_TO_REPLACE:
                getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction();
                break;
            default:
                break;
        }
    }
}
