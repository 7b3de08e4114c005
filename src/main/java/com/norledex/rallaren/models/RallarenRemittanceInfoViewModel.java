package com.norledex.rallaren.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;
import com.norledex.framework.ui.views.state.State;

import java.util.List;

/**
 * The remittance information (the invoice and payment details a business sent with an e-Transfer)
 * shown for a transaction or an e-Transfer status, or the error state shown when it could not be
 * read.
 */
public class RallarenRemittanceInfoViewModel extends ViewModel {

    private final MutableLiveData<RemittanceInfo> remittanceInfo = new MutableLiveData<>();
    private final MutableLiveData<List<State>> remittanceInfoErrorState = new MutableLiveData<>();
    /** The e-Transfer the remittance information belongs to. */
    private final MutableLiveData<EmtBaseMoneyTransfer> emtBaseMoneyTransfer = new MutableLiveData<>();

    public MutableLiveData<RemittanceInfo> getRemittanceInfo() {
        return remittanceInfo;
    }

    /** The information read; it clears an earlier error state. */
    public void setRemittanceInfo(RemittanceInfo info) {
        remittanceInfoErrorState.setValue(null);
        remittanceInfo.setValue(info);
    }

    public LiveData<List<State>> getRemittanceInfoErrorState() {
        return remittanceInfoErrorState;
    }

    public void setRemittanceInfoErrorState(List<State> errorState) {
        remittanceInfoErrorState.setValue(errorState);
    }

    public MutableLiveData<EmtBaseMoneyTransfer> getEmtBaseMoneyTransfer() {
        return emtBaseMoneyTransfer;
    }

    /** Forgets the information and the error, before another transaction's is read. */
    public void reset() {
        remittanceInfo.setValue(null);
        remittanceInfoErrorState.setValue(null);
    }
}
