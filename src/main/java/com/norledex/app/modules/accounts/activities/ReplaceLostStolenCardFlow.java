/*
 * Runs each step of the lost or stolen card replacement against the screen that hosts it. Request
 * methods take a request helper from the activity and start a fetch or a submit. The handle
 * methods take the outcome of those requests: they set the view model, track the state and tell
 * the view provider which step or alert to show. The usual path is evaluation fetch, details,
 * address fetch, verification, submit as LOST or STOLEN, accounts refetch and confirmation. The
 * view model is shared with the screen and carries the lost-or-stolen choice and the lock flags
 * between steps.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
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
import com.norledex.framework.tools.PanelStateManipulator;

/**
 * The steps, answers and alerts of the replace lost or stolen card flow that run alike wherever
 * the flow runs: in the credit card screen's panel (AccountDetailsCreditCardActivity) and on the
 * flow's own screen (ReplaceLostStolenCardActivity). Each screen hands these calls here in one
 * line and keeps what is its own (leaving the flow, the refetched card, the lock request).
 */
public final class ReplaceLostStolenCardFlow {

    /** The screen the flow runs in and the card it is for. */
    public interface Host {
        Account getAccount();

        String getAccountDisplayName();

        /**
         * Read once per evaluation answer, in
         * handleFetchLostStolenCardReplacementEvaluationsSuccess, to seed the view model's locked
         * flag.
         */
        boolean isCreditCardBlocked();

        MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getReplaceLostStolenCardAnalyticsTracking();
    }

    /**
     * The same object as host, kept under its ParityActivity type for request helpers, the
     * session, string lookup, the dialer and web views.
     */
    public final ParityActivity activity;
    public final Host host;
    public final ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;
    public final ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel;
    public final PanelStateManipulator panelStateManipulator;
    /**
     * Each flow has its own helper; it records the account id of every replacement that succeeds.
     */
    public final CardManagementHelper cardManagementHelper = new CardManagementHelper();

    /**
     * The intersection bound lets one argument fill both activity and host, so a screen can only
     * run the flow if it is both a ParityActivity and a Host.
     */
    public <T extends ParityActivity & Host> ReplaceLostStolenCardFlow(T activity,
            ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider,
            ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel,
            PanelStateManipulator panelStateManipulator) {
        this.activity = activity;
        this.host = activity;
        this.replaceLostStolenCardViewProvider = replaceLostStolenCardViewProvider;
        this.replaceLostStolenCardViewModel = replaceLostStolenCardViewModel;
        this.panelStateManipulator = panelStateManipulator;
    }

    /**
     * Each of these forwarders asks the host on every call, so the steps always read what the
     * screen holds at that moment; nothing is cached here.
     */
    public MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getReplaceLostStolenCardAnalyticsTracking() {
        return host.getReplaceLostStolenCardAnalyticsTracking();
    }

    public Account getAccount() {
        return host.getAccount();
    }

    public String getAccountDisplayName() {
        return host.getAccountDisplayName();
    }

    /**
     * Looked up from the activity's request helpers on each call rather than held in a field.
     */
    public AccountDetailsRequestHelper getAccountDetailsHelper() {
        return activity.getRequestHelpers().getHelper(AccountDetailsRequestHelper.class);
    }

    // ------------------------------------------------------------------ the flow's steps

    /** Opens the flow: the card's replacement evaluation is fetched, its details step follows. */
    public void launchReplaceLostStolenCard(String accountId) {
        // The entry is tracked before the fetch, so it counts even if the evaluation request
        // fails.
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardInjection();
        getAccountDetailsHelper().fetchLostStolenReplacementEvaluation(accountId);
    }

    /**
     * A null account submits nothing. Otherwise the view model's lost selection picks the status:
     * true sends LOST and false sends STOLEN, together with the account's id.
     */
    public void onReplaceLostStolenCard(Account account) {
        if (account != null) {
            ReplaceLostStolenCardStatus replaceLostStolenCardStatus = replaceLostStolenCardViewModel.isLostCardSelected()
                                                                      .booleanValue() ? ReplaceLostStolenCardStatus.LOST : ReplaceLostStolenCardStatus.STOLEN;
            getAccountDetailsHelper().replaceLostStolenCard(account.getId(), replaceLostStolenCardStatus);
        }
    }

    public void launchReplaceLostStolenCardVerification() {
        // The address is fetched for the host's account as it is when this is called. Its answer
        // arrives in handleReplaceLostStolenCardFetchUserAddressSuccess, or in
        // handleReplaceLostStolenCardAddressOutOfDateFailure when the address is out of date.
        activity.getRequestHelpers().getHelper(SignonRequestHelper.class).fetchUserAddressForReplaceLostStolenCardFlow(getAccount());
    }

    public void launchCardAlreadyLockedConfirmation() {
        // Tracked with the card's display name before the alert is shown;
        // launchCardIneligibleForLock below follows the same order.
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showCardAlreadyLockedConfirmation();
    }

    public void launchCardIneligibleForLock(boolean isReplaceRequired) {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.showCardIneligibleForLock(isReplaceRequired);
    }

    // ------------------------------------------------------------------ the bank's answers

    // The card can be locked unless its status is INVALID. Whether it is currently locked is taken
    // from the cached account.
    public void handleFetchLostStolenCardReplacementEvaluationsSuccess() {
        AccountQuickDetails quickDetails = getAccount().getDetails();
        replaceLostStolenCardViewModel.setCreditCardLocked(host.isCreditCardBlocked());
        // Only INVALID makes the card ineligible. Because equals is called on the constant, a null
        // status gives true, the same as any other status.
        replaceLostStolenCardViewModel.setIsCardEligibleForLock(!AccountQuickDetails.CreditCardStatus.INVALID.equals(quickDetails.creditCardStatus));
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardDetailsState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardDetails(panelStateManipulator);
        // The details are marked visible only after the provider has launched them.
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(true);
    }

    public void handleReplaceLostStolenCardFetchUserAddressSuccess(Address address) {
        // The fetched address is stored on the session's user before the verification step is
        // shown.
        activity.getSessionInfo().getUser().setUserAddress(address);
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(getAccountDisplayName());
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardVerification(panelStateManipulator);
    }

    public void handleReplaceLostStolenCardAddressOutOfDateFailure() {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardUpdateAddressState(getAccountDisplayName());
        // Shows an alert instead of the verification step. The alert's change-address action is
        // handled by onReplaceLostStolenCardAddressOutDateChangeAddress.
        replaceLostStolenCardViewProvider.showOutOfDateAddress();
    }

    // The account id is recorded and the accounts cache cleared before the refetch, so the
    // notification bar reads the new card status. Both the refetch's success and its failure lead
    // to the confirmation screen.
    public void handleReplaceLostStolenCardSuccess(ReplaceLostStolenCardRequestResult result) {
        cardManagementHelper.addReplaceLostStolenCardAccountId(result.getAccountId());
        AccountsManager.getInstance().reset();
        // Re-fetch accounts to get new credit card status
        activity.getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccountsForReplaceLostStolenCard(result.getAccountId());
    }

    /** The replacement went through: its confirmation. */
    public void launchReplaceLostStolenCardConfirmation() {
        // The step is shown first, then tracked. The presenter is built with the activity and the
        // shared view model, and no reference to it is kept here.
        replaceLostStolenCardViewProvider.launchReplaceLostStolenCardConfirmation(panelStateManipulator);
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(getAccountDisplayName());
        new ReplaceLostStolenCardConfirmationPresenter(activity, replaceLostStolenCardViewModel);
    }

    /** The card reported with fraudulent transactions is locked: the lock confirmation. */
    public void showReplaceLostStolenCardLockCardConfirmation(boolean isLostCardSelected) {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudState(getAccountDisplayName());
        // The choice reaches the alert as a parameter. The view model's live data is reset only
        // after the alert has been shown.
        replaceLostStolenCardViewProvider.showReplaceLostStolenCardLockCardConfirmation(isLostCardSelected);
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
    }

    // ------------------------------------------------------------------ the flow's alerts

    public void onReplaceLostStolenCardAddressOutDateChangeAddress() {
        getReplaceLostStolenCardAnalyticsTracking().trackMyAccountDetailsReplaceLostStolenCardUpdateAddressAction();
        // Opens a web view built from the two resource ids passed here.
        activity.launchEmberWebView(2132018430,
                2132022491);
    }

    /**
     * Only tracks the action and opens nothing. A type outside the three listed cases is ignored.
     */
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

    public void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType type) {
        // The number dialled comes from the type's own string resource. The dialer is launched
        // before the action is tracked, for every type, including those the switch ignores.
        activity.launchDialerIntent(activity.getString(type.getStringId()));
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
}
