/*
 * Holds the installment payment history screen's state. LiveData holders carry the active
 * installments, eligible transactions and selected tab. Plain fields carry the selected payment,
 * the tab-reorder flag, bottom sheet visibility and the error flag. The constructor runs
 * setToDefault, so both list holders start with empty containers rather than null, which the
 * convenience getters rely on.
 */
package com.norledex.app.modules.accounts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InstallmentPaymentHistoryViewModel extends ViewModel {

    public InstallmentPaymentHistory selectedInstallmentPayment;
    public boolean reorderTab = false;
    public boolean installmentPaymentHistoryFragmentBottomSheetVisible = false;
    public final MutableLiveData<Transactions> eligibleTransactions = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedTabLiveData = new MutableLiveData<>();
    public final MutableLiveData<InstallmentPaymentHistoryList> activeInstallments = new MutableLiveData<>();
    public boolean shouldShowErrorMessage;

    /**
     * Seeds both LiveData holders so getActiveInstallmentsHistory, getTotalOutstandingBalance and
     * getTransactions have a value to read from the start.
     */
    public InstallmentPaymentHistoryViewModel() {
        setToDefault();
    }

    public MutableLiveData<InstallmentPaymentHistoryList> getActiveInstallments() {
        return activeInstallments;
    }

    /**
     * Reads the current value directly, so activeInstallments must hold a non-null list object
     * whenever this is called.
     */
    public List<InstallmentPaymentHistory> getActiveInstallmentsHistory() {
        return activeInstallments.getValue().getInstallmentPayments();
    }

    public MutableLiveData<Transactions> getEligibleTransactions() {
        return eligibleTransactions;
    }

    public boolean getReorderTab() {
        return reorderTab;
    }

    public InstallmentPaymentHistory getSelectedInstallmentPayment() {
        return selectedInstallmentPayment;
    }

    public MutableLiveData<Integer> getSelectedTabLiveData() {
        return selectedTabLiveData;
    }

    /**
     * The total comes from the list object itself; nothing is summed here.
     */
    public BigDecimal getTotalOutstandingBalance() {
        return activeInstallments.getValue().getTotalOutstandingBalance();
    }

    public Transactions getTransactions() {
        return getEligibleTransactions().getValue();
    }

    public boolean isInstallmentPaymentHistoryFragmentBottomSheetVisible() {
        return installmentPaymentHistoryFragmentBottomSheetVisible;
    }

    public void setActiveInstallmentsHistory(InstallmentPaymentHistoryList activeInstallmentsHistory) {
        // LiveData.setValue must run on the main thread and notifies active observers straight
        // away.
        activeInstallments.setValue(activeInstallmentsHistory);
    }

    public void setEligibleTransactions(Transactions newEligibleTransactions) {
        eligibleTransactions.setValue(newEligibleTransactions);
    }

    public void setInstallmentPaymentHistoryFragmentBottomSheetVisibility(boolean newSvisibile) {
        installmentPaymentHistoryFragmentBottomSheetVisible = newSvisibile;
    }

    public void setReorderTab(boolean reorderTab) {
        this.reorderTab = reorderTab;
    }

    public void setSelectedInstallmentPayment(InstallmentPaymentHistory selectedInstallmentPayment) {
        this.selectedInstallmentPayment = selectedInstallmentPayment;
    }

    public void setSelectedTabLiveData(Integer selectedTab) {
        this.selectedTabLiveData.setValue(selectedTab);
    }

    public void setShouldShowErrorMessage(boolean shouldShowErrorMessage){
        this.shouldShowErrorMessage = shouldShowErrorMessage;
    }

    /**
     * Replaces both LiveData values with fresh empty containers and notifies observers. The
     * selected payment, tab, reorder flag, bottom sheet flag and error flag are left as they are.
     */
    public void setToDefault() {
        InstallmentPaymentHistoryList installmentPaymentHistoryList = new InstallmentPaymentHistoryList();
        installmentPaymentHistoryList.setInstallmentPayments(new ArrayList<>());
        setActiveInstallmentsHistory(installmentPaymentHistoryList);
        setEligibleTransactions(new Transactions());
        // The Transactions object has already been posted by this point, so observers are notified
        // before its empty list is assigned. Later reads through getTransactions see the empty
        // list.
        getEligibleTransactions().getValue().setTransactions(new ArrayList<>());
    }

    public boolean shouldShowErrorMessage(){
        return shouldShowErrorMessage;
    }



}
