/*
 * Holds the card-on-file state that the fragments share: the account, the merchant list,
 * visibility and loading flags, the name of the fragment that opened learn more, and two LiveData
 * values for the merchant status and the selected merchant. The fragments get it through
 * ViewModelProviders with their activity. The flags are plain fields, so changing one notifies no
 * one; only the two LiveData values push updates to observers.
 */
package com.norledex.app.modules.accounts.cardonfile.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileMerchantStatusType;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;

import java.util.ArrayList;
import java.util.List;

public class CardOnFileViewModel extends ViewModel {

    /**
     * Null until setAccount is called; both fragments dereference it in onViewCreated, so it must
     * be set before either is shown.
     */
    public Account account;
    /**
     * Never null: the constructor and setCardOnFileMerchants both fall back to an empty list.
     */
    public List<CardOnFileMerchant> cardOnFileMerchants;
    public boolean merchantListVisible;
    public boolean merchantListLoading;
    public boolean merchantDetailsVisible;
    public boolean noMerchantsVisible;
    public boolean learnMoreVisible;
    public boolean yesAndNoButtonsDetailsVisible;
    public String learnMoreCallingFragment;
    /**
     * Not final. setActiveMerchantStatus can replace the instance, and after that, observers of
     * the old instance no longer get setMerchantStatus updates.
     */
    public MutableLiveData<CardOnFileMerchantStatusType> activeMerchantStatus = new MutableLiveData<>();
    /**
     * Final, so any observer of this LiveData keeps receiving each later selection.
     */
    public final MutableLiveData<CardOnFileMerchant> selectedCardOnFileMerchant = new MutableLiveData<>();

    public CardOnFileViewModel() {
        cardOnFileMerchants = new ArrayList<>();
        // Starts at DEFAULT, so getMerchantStatus returns a value before anything sets a status.
        activeMerchantStatus.setValue(CardOnFileMerchantStatusType.DEFAULT);
    }

    public Account getAccount() { return account; }

    public MutableLiveData<CardOnFileMerchantStatusType> getActiveMerchantStatus() {
        return activeMerchantStatus;
    }

    public String getCardOnFileLearnMoreCallingFragment() { return learnMoreCallingFragment; }

    public List<CardOnFileMerchant> getCardOnFileMerchants() {
        return cardOnFileMerchants;
    }

    public CardOnFileMerchantStatusType getMerchantStatus() {
        return activeMerchantStatus.getValue();
    }

    public MutableLiveData<CardOnFileMerchant> getSelectedCardOnFileMerchant() {
        return selectedCardOnFileMerchant;
    }

    /** The merchant picked in the list, or null before one is picked. */
    public CardOnFileMerchant getCardOnFileSelectedMerchant() {
        return selectedCardOnFileMerchant.getValue();
    }

    public boolean isCardOnFileYesAndNoButtonsDetailsVisible() { return yesAndNoButtonsDetailsVisible; }

    public void setCardOnFileYesAndNoButtonsDetailsVisible(boolean visible) { yesAndNoButtonsDetailsVisible = visible; }

    public boolean isCardOnFileLearnMoreVisible() { return learnMoreVisible; }

    public boolean isCardOnFileLoadingScreenVisible() { return merchantListLoading; }

    public boolean isCardOnFileMerchantDetailsVisible() { return merchantDetailsVisible; }

    public boolean isCardOnFileMerchantListVisible() { return merchantListVisible; }

    public boolean isCardOnFileNoMerchantsVisible() { return noMerchantsVisible; }

    public void setAccount(Account account) { this.account = account; }

    public void setActiveMerchantStatus(MutableLiveData<CardOnFileMerchantStatusType> activeMerchantStatus) {
        this.activeMerchantStatus = activeMerchantStatus;
    }

    public void setCardOnFileLearnMoreCallingFragment(String callingFragment) { learnMoreCallingFragment = callingFragment; }

    public void setCardOnFileLearnMoreVisible(boolean cardOnFileLearnMoreVisible) { learnMoreVisible = cardOnFileLearnMoreVisible; }

    public void setCardOnFileLoadingScreenVisible(boolean loadingScreenVisible) { merchantListLoading = loadingScreenVisible; }

    public void setCardOnFileMerchantDetailsVisible(boolean cardOnFileMerchantDetailsVisible) { merchantDetailsVisible = cardOnFileMerchantDetailsVisible; }

    public void setCardOnFileMerchantListVisible(boolean cardOnFileMerchantListVisible) { merchantListVisible = cardOnFileMerchantListVisible; }

    public void setCardOnFileMerchants(List<CardOnFileMerchant> cardOnFileMerchants) {
        // A non-null list is kept by reference, so later changes the caller makes to it show
        // through getCardOnFileMerchants.
        if (cardOnFileMerchants != null) {
            this.cardOnFileMerchants = cardOnFileMerchants;
        } else {
            this.cardOnFileMerchants = new ArrayList<>();
        }
    }

    public void setCardOnFileNoMerchantsVisible(boolean cardOnFileNoMerchantsVisible) { noMerchantsVisible = cardOnFileNoMerchantsVisible; }


    public void setMerchantStatus(CardOnFileMerchantStatusType status) {
        // MutableLiveData.setValue must run on the main thread; it notifies active observers of
        // the current instance.
        activeMerchantStatus.setValue(status);
    }

    public void setSelectedCardOnFileMerchant(CardOnFileMerchant selectedCardOnFileMerchant) {
        // Observers of this LiveData are notified; in the list fragment, that checks the matching
        // row.
        this.selectedCardOnFileMerchant.setValue(selectedCardOnFileMerchant);
    }

}
