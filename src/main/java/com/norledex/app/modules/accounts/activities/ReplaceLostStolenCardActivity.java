/*
 * The activity serves as the ReplaceLostStolenCardFlow's Host, and most steps and bank answers are
 * passed on to that flow. The request helpers registered in onSetupServiceLayer answer through the
 * callback interfaces this class implements, and those answers move the flow forward. The view
 * model holds the account, which every step reads and which is replaced after a successful
 * replacement. The lock path is the one exception to this delegation: the activity saves the
 * BLOCKED status itself and uses isLockConfirmationPending to show the lock confirmation only
 * after that save succeeds.
 */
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
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.helpers.AccountsRequestHelper;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Address;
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
        SignonRequestHelper.FetchUserAddressManageMyCardCallback,
        ReplaceLostStolenCardFlow.Host {

    /**
     * This must name an account that AccountsManager holds, otherwise onCreate closes the screen
     * straight away.
     */
    public static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";

    /**
     * Activity-scoped, and holds the account the flow works on. That account is replaced by the
     * refetched one after a replacement.
     */
    public ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel;
    /**
     * Created in onSetupServiceLayer and handed to the flow when the flow is built in onCreate.
     */
    public ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;
    /**
     * Created in onCreate with the tablet flag from DisplayUtils, then passed to the flow.
     */
    public BasePanelStateManipulator panelStateManipulator;
    /** The flow's steps and alerts, as the credit card screen runs them. */
    public ReplaceLostStolenCardFlow replaceLostStolenCardFlow;
    /** Set while the lock asked for in the details step is saved; its confirmation follows. */
    public boolean isLockConfirmationPending;
    /**
     * The lost-or-stolen choice made when the lock was asked for. It is kept until the save
     * succeeds so the lock confirmation can reflect it.
     */
    public boolean isLostCardSelectedForLock;

    @Override
    public boolean hasActionBarBack() {
        return true;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    /**
     * Registers the three helpers whose answers reach this class through the callback interfaces.
     * The flow and the lock path look these helpers up through getRequestHelpers().
     */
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
        // Returns before the layout is set, so no flow is built without a session.
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_replace_lost_stolen_card);
        // When no account is found for the extra, the screen finishes before the view model, the
        // panel manipulator or the flow is created, and those fields stay null.
        Account account = AccountsManager.getInstance().getAccount(getIntent().getStringExtra(KEY_ACCOUNT_ID));
        if (account == null) {
            finish();
            return;
        }
        replaceLostStolenCardViewModel = new ViewModelProvider(this).get(ReplaceLostStolenCardViewModel.class);
        replaceLostStolenCardViewModel.setAccount(account);

        panelStateManipulator = new BasePanelStateManipulator(getSupportFragmentManager(), DisplayUtils.isTabletLayout(this));
        panelStateManipulator.setContainerId(R.id.holder_accounts_main);
        // The flow receives this activity as its Host, along with the same provider, view model
        // and panel manipulator the activity keeps.
        replaceLostStolenCardFlow = new ReplaceLostStolenCardFlow(this, replaceLostStolenCardViewProvider, replaceLostStolenCardViewModel, panelStateManipulator);
        // The screen holds nothing but the flow: once its last step is gone, the screen closes.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Runs on every back stack change. The screen closes only when the count reaches zero
            // and it isn't already finishing.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !isFinishing()) {
                finish();
            }
        });

        // Only a fresh start launches the flow. After a recreation, the fragment manager restores
        // the steps that were already on the back stack.
        if (savedInstanceState == null) {
            replaceLostStolenCardFlow.launchReplaceLostStolenCard(account.getId());
        }
    }

    @Override
    public Account getAccount() {
        // Reads from the view model, so after a successful replacement this returns the refetched
        // account rather than the one from the intent.
        return replaceLostStolenCardViewModel.getAccount();
    }

    @Override
    public String getAccountDisplayName() {
        return getAccount().getDisplayName();
    }

    @Override
    public boolean isCreditCardBlocked() {
        return getAccount().isCreditCardBlocked();
    }

    @Override
    public MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getReplaceLostStolenCardAnalyticsTracking() {
        return getAnalyticsTrackingManager().getMyAccountDetailsReplaceLostStolenCardPackage();
    }

    // ------------------------------------------------------------------ the bank's answers

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsSuccess() {
        replaceLostStolenCardFlow.handleFetchLostStolenCardReplacementEvaluationsSuccess();
    }

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsFailure(Request<?> request) {
        // The flow is not advanced. The default error handling is all that runs.
        handleDefaultError(request);
    }

    @Override
    public void handleOutOfDateAddressFailure() {
        // An out-of-date address found while fetching is handled the same way as the replacement
        // request's out-of-date failure.
        handleReplaceLostStolenCardAddressOutOfDateFailure();
    }

    @Override
    public void handleReplaceLostStolenCardFetchUserAddressSuccess(Account account, Address address) {
        // The account parameter is not used. Only the address is passed to the flow.
        replaceLostStolenCardFlow.handleReplaceLostStolenCardFetchUserAddressSuccess(address);
    }

    /** The damaged-card replacement is no step of this flow. */
    @Override
    public void handleReplaceDamagedCardFetchUserAddressSuccess(Address address) {
    }

    /**
     * Left empty for the same reason as the damaged-card success above.
     */
    @Override
    public void handleReplaceDamagedCardFetchUserAddressFailure() {
    }

    @Override
    public void handleReplaceLostStolenCardSuccess(ReplaceLostStolenCardRequestResult result) {
        replaceLostStolenCardFlow.handleReplaceLostStolenCardSuccess(result);
    }

    @Override
    public void handleReplaceLostStolenCardAddressOutOfDateFailure() {
        replaceLostStolenCardFlow.handleReplaceLostStolenCardAddressOutOfDateFailure();
    }

    @Override
    public void handleReplaceLostStolenCardFailure(Request<?> request) {
        // The view model's live data is reset before the default error handling runs.
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        handleDefaultError(request);
    }

    @Override
    public void handleReplaceLostStolenCardFetchAccountsSuccess(String accountId) {
        // Reloads the account by id after the replacement. If it isn't found, the view model keeps
        // the old account and the confirmation still follows.
        Account replaced = AccountsManager.getInstance().getAccount(accountId);
        if (replaced != null) {
            replaceLostStolenCardViewModel.setAccount(replaced);
        }
        // Both earlier steps are marked hidden before the confirmation is launched.
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false);
        replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false);
        replaceLostStolenCardFlow.launchReplaceLostStolenCardConfirmation();
    }

    // The replacement itself went through; the confirmation shows even when the refetch fails.
    @Override
    public void handleReplaceLostStolenCardFetchAccountsFailure(String accountId) {
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId);
    }

    @Override
    public void handleUpdateAccountDetailsSuccess() {
        // Only a save started by launchReplaceLostStolenCardLockCreditCard leads to the lock
        // confirmation; any other successful update does nothing here. For example, choosing lost
        // sets the flag and true, the save succeeds, the flag is cleared, the accounts are
        // refetched, and the confirmation is shown with true.
        if (isLockConfirmationPending) {
            isLockConfirmationPending = false;
            // The cached accounts are reset before the fetch, so the list is rebuilt from the
            // bank's answer and shows the card's new status.
            AccountsManager.getInstance().reset();
            getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccounts();
            replaceLostStolenCardFlow.showReplaceLostStolenCardLockCardConfirmation(isLostCardSelectedForLock);
        }
    }

    @Override
    public void handleUpdateAccountDetailsFailure(Request<?> request) {
        // Clearing the flag stops a later successful update from showing a lock confirmation for a
        // lock that failed.
        isLockConfirmationPending = false;
        handleDefaultError(request);
    }

    // ------------------------------------------------------------------ the flow's steps

    @Override
    public void onReplaceLostStolenCard(Account account) {
        replaceLostStolenCardFlow.onReplaceLostStolenCard(account);
    }

    @Override
    public void onCancelReplaceLostStolenCard() {
        // Closes the whole screen directly, without waiting for the back stack to empty.
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        finish();
    }

    @Override
    public void launchReplaceLostStolenCardVerification(Account account) {
        // The account argument is not passed on. The flow works from the view model's account.
        replaceLostStolenCardFlow.launchReplaceLostStolenCardVerification();
    }

    /** Locks the card (its status saved as BLOCKED); the lock confirmation follows the save. */
    @Override
    public void launchReplaceLostStolenCardLockCreditCard(Account account, boolean isLostCardSelected) {
        // Both values are set before the request goes out, so the success callback can read them.
        isLockConfirmationPending = true;
        isLostCardSelectedForLock = isLostCardSelected;
        // The BLOCKED status is set on the object that createAccountCopy returns, and that object
        // is what gets saved.
        final Account accountCopy = Account.Companion.createAccountCopy(account);
        accountCopy.getDetails().creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED;
        getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).updateAccountDetails(accountCopy);
    }

    @Override
    public void launchCardAlreadyLockedConfirmation() {
        replaceLostStolenCardFlow.launchCardAlreadyLockedConfirmation();
    }

    @Override
    public void launchCardIneligibleForLock(boolean isReplaceCardFlow) {
        replaceLostStolenCardFlow.launchCardIneligibleForLock(isReplaceCardFlow);
    }

    @Override
    public void addDigitalCardToGooglePay() {
        // The screen finishes after starting the Google Pay landing, so back does not return to
        // the flow.
        startActivity(GooglePushPayLandingActivity.createIntent(this));
        finish();
    }

    // ------------------------------------------------------------------ the flow's alerts

    @Override
    public void onReplaceLostStolenCardAddressOutDateChangeAddress() {
        replaceLostStolenCardFlow.onReplaceLostStolenCardAddressOutDateChangeAddress();
    }

    @Override
    public void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType type) {
        // The message type goes to the flow unchanged, and the flow decides what calling now means
        // for it.
        replaceLostStolenCardFlow.onReplaceLostStolenConfirmationCallUsNow(type);
    }

    @Override
    public void onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType type) {
        // Like call-now, the type passes straight through to the flow.
        replaceLostStolenCardFlow.onReplaceLostStolenCardConfirmationCallUsLater(type);
    }
}
