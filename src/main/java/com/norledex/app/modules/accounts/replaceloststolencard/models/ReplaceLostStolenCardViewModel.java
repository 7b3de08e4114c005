/*
 * Holds the state of the replace-lost-or-stolen-card flow for the lifetime of a screen. Three
 * LiveData fields carry the lost/stolen choice and the two fraudulent-transaction answers, so
 * views can observe them. Plain public booleans and the account hold screen visibility and card
 * facts that callers set directly. The constructor reads the CanadaPostStrike flag and the
 * customer e-mail once, and derived results such as getFlowType and mustPickupReplacementCard
 * combine those with the current LiveData values.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.integration.models.SessionInfo;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Hilt creates instances through the generated factory, which supplies the SessionInfo and
 * FeatureCheckerUseCase for the constructor.
 */
@HiltViewModel
public class ReplaceLostStolenCardViewModel extends ViewModel {
    /**
     * Plain public fields give no change notification, so anything that depends on them must read
     * them again after a setter runs.
     */
    public boolean isReplaceLostStolenCardDetailsVisible;
    public boolean isReplaceLostStolenCardVerificationVisible;
    /**
     * Starts null, meaning no choice yet; getFlowType treats TRUE as lost and FALSE as stolen.
     */
    public final MutableLiveData<Boolean> lostCardSelectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> lostCardFraudulentTransactionsSelectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stolenCardFraudulentTransactionsSelectedLiveData = new MutableLiveData<>();
    public Account account;
    public boolean launchFromCV;
    public boolean creditCardLocked;
    public boolean cardEligibleForLock;
    public boolean googlePayCardEligible;
    /**
     * Read once at construction; whatever the feature checker returned is kept for the whole life
     * of the view model.
     */
    public final Boolean canadaPostStrike;
    /**
     * Falls back to the empty string when the session, the user or the e-mail is missing.
     */
    public final String customerEmail;

    @Inject
    public ReplaceLostStolenCardViewModel(SessionInfo sessionInfo, FeatureCheckerUseCase featureCheckerUseCase) {
        canadaPostStrike = featureCheckerUseCase.invoke("CanadaPostStrike", null);
        // Each link of the chain is checked before it is dereferenced, so a missing session or
        // user yields an empty string instead of an exception.
        customerEmail = sessionInfo != null && sessionInfo.getUser() != null
                && sessionInfo.getUser().getCustomerEmail() != null
                ? sessionInfo.getUser().getCustomerEmail() : "";
    }

    public String emailOnFile() {
        return customerEmail;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Returns the LOST status string when the lost selection holds TRUE, the STOLEN one when it
     * holds FALSE, and the empty string while no choice is stored. The null check on the value
     * also keeps the unboxing in the ternary from running on null.
     */
    public String getFlowType() {
        if (lostCardSelectedLiveData != null && lostCardSelectedLiveData.getValue() != null) {
            ReplaceLostStolenCardStatus flowType = isLostCardSelected() ? ReplaceLostStolenCardStatus.LOST : ReplaceLostStolenCardStatus.STOLEN;
            return flowType.getLostStolenCardStatus();
        } else {
            return "";
        }
    }

    public boolean getIsLaunchFromCV() {
        return this.launchFromCV;
    }

    public MutableLiveData<Boolean> getLostCardFraudulentTransactionsSelectedLiveData() {
        return lostCardFraudulentTransactionsSelectedLiveData;
    }

    public MutableLiveData<Boolean> getLostCardSelectedLiveData() {
        return lostCardSelectedLiveData;
    }

    public MutableLiveData<Boolean> getStolenCardFraudulentTransactionsSelectedLiveData() {
        return stolenCardFraudulentTransactionsSelectedLiveData;
    }

    public Boolean isCanadaPostStrike() {
        return canadaPostStrike;
    }

    public boolean isCardEligibleForLock() {
        return cardEligibleForLock;
    }

    public boolean isCreditCardLocked() {
        return creditCardLocked;
    }

    public boolean isEmailOnFile() {
        // true when the e-mail contains at least one non-whitespace code point
        if (customerEmail != null) {
            int length = customerEmail.length();
            int codePoint;
            // Steps by code point rather than by char, so a surrogate pair is tested as one
            // character; charCount advances the index by 1 or 2. For example, an empty string or "
            // " returns false, while " a@b" returns true at its second code point.
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = customerEmail.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isGooglePayCardEligible() {
        return googlePayCardEligible;
    }

    public Boolean isLostCardFraudulentTransactionsSelected() {
        return lostCardFraudulentTransactionsSelectedLiveData.getValue();
    }

    public Boolean isLostCardSelected() {
        return lostCardSelectedLiveData.getValue();
    }

    public boolean isReplaceLostStolenCardDetailsVisible() {
        return isReplaceLostStolenCardDetailsVisible;
    }

    public boolean isReplaceLostStolenCardVerificationVisible() {
        return isReplaceLostStolenCardVerificationVisible;
    }

    public Boolean isStolenCardFraudulentTransactionsSelected() {
        return stolenCardFraudulentTransactionsSelectedLiveData.getValue();
    }

    /**
     * True only when the strike flag is on and an e-mail with visible characters is on file; an
     * empty customerEmail gives false even while the flag is on.
     */
    public Boolean mustPickupReplacementCard() {
        return isCanadaPostStrike() && isEmailOnFile();
    }

    /**
     * Returns all three selections to null, their starting state. Afterwards getFlowType yields
     * the empty string and the is...Selected methods return null.
     */
    public void resetMutableLiveDataVariables() {
        lostCardSelectedLiveData.setValue(null);
        lostCardFraudulentTransactionsSelectedLiveData.setValue(null);
        stolenCardFraudulentTransactionsSelectedLiveData.setValue(null);
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCreditCardLocked(boolean creditCardLocked) {
        this.creditCardLocked = creditCardLocked;
    }

    public void setGooglePayCardEligible(boolean googlePayCardEligible) {
        this.googlePayCardEligible = googlePayCardEligible;
    }

    public void setIsCardEligibleForLock(boolean cardEligibleForLock) {
        this.cardEligibleForLock = cardEligibleForLock;
    }

    public void setIsLaunchFromCV(boolean launchFromCV) {
        this.launchFromCV = launchFromCV;
    }

    public void setLostCardFraudulentTransactionsSelected(Boolean isLost) {
        lostCardFraudulentTransactionsSelectedLiveData.setValue(isLost);
    }

    /**
     * LiveData requires setValue on the main thread, and active observers receive the new value.
     */
    public void setLostCardSelected(Boolean isLost) {
        lostCardSelectedLiveData.setValue(isLost);
    }

    public void setReplaceLostStolenCardDetailsVisible(boolean replaceLostStolenCardDetailsVisible) {
        isReplaceLostStolenCardDetailsVisible = replaceLostStolenCardDetailsVisible;
    }

    public void setReplaceLostStolenCardVerificationVisible(boolean replaceLostStolenCardVerificationVisible) {
        isReplaceLostStolenCardVerificationVisible = replaceLostStolenCardVerificationVisible;
    }

    public void setStolenCardFraudulentTransactionsSelected(Boolean isStolen) {
        stolenCardFraudulentTransactionsSelectedLiveData.setValue(isStolen);
    }
}
