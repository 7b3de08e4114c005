/*
 * Binds a transfer object to the views of a transfer-details layout in both directions.
 * setTransfer places the transfer in observation slot 0 and marks it dirty. Its property
 * notifications come back through onFieldChange and onChangeTransfer, which turn field ids into
 * bits of mDirtyFlags. executeBindings consumes those bits, reads only the affected transfer
 * values and applies them to the components or their visibility. The InverseBindingListener fields
 * carry edits from the components back into whichever transfer is currently bound.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;

import java.math.BigDecimal;
import java.util.Date;

import componentadapters.ComponentBindingAdapter;
import transfermodels.TransferModel;
import visibilityadapters.VisibilityBindingAdapter;

public class FragmentTransferfundsTransactionDetailsBindingW600dpPortImpl extends FragmentTransferfundsTransactionDetailsBinding {

    /**
     * Both tables are null: there are no included layouts and no views known only by id, so the
     * views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mTransfer is looked up each time the amount changes, so the listener follows whichever
     * transfer setTransfer bound last.
     */
    private InverseBindingListener currencyComponentamountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transfer.getAmount(): writes the component's amount back to the transfer
            BigDecimal modelBindableAmount = currencyComponent.getAmount();
            // With no transfer bound, the component's amount is not stored anywhere.
            TransactionModel transfer = mTransfer;
            // transfer != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (transfer) != (null);
            if (modelJavaLangObjectNull) {
                transfer.setAmount(modelBindableAmount);
            }
        }
    };
    /**
     * Passed with the start date to bindDate on each pass matching mask 0x201, so value and
     * listener arrive together.
     */
    private InverseBindingListener dateComponentdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transfer.getStartDate(): writes the component's date back to the transfer
            Date modelBindableStartDate = dateComponent.getDate();
            TransactionModel transfer = mTransfer;
            // transfer != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (transfer) != (null);
            if (modelJavaLangObjectNull) {
                transfer.setStartDate(modelBindableStartDate);
            }
        }
    };
    /**
     * Does not look at isDateMode; the ending-date field's visibility is handled on its own in
     * executeBindings.
     */
    private InverseBindingListener endingDateComponentdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transfer.getEndDate(): writes the component's date back to the transfer
            Date modelBindableEndDate = endingDateComponent.getDate();
            TransactionModel transfer = mTransfer;
            // transfer != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (transfer) != (null);
            if (modelJavaLangObjectNull) {
                transfer.setEndDate(modelBindableEndDate);
            }
        }
    };
    /**
     * Attached only when a pass carries bit 0x200, not on every rebind as the amount and date
     * listeners are.
     */
    private InverseBindingListener endingNumberComponentcontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transfer.getBindableTransferCount(): writes the component's content back to the transfer
            String modelBindableTransferCount = endingNumberComponent.getContent();
            TransactionModel transfer = mTransfer;
            // transfer != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (transfer) != (null);
            if (modelJavaLangObjectNull) {
                transfer.setBindableTransferCount(modelBindableTransferCount);
            }
        }
    };
    /**
     * Set on full passes only, along with the content and stop-condition listeners; the Frequency
     * is handed to the transfer as read.
     */
    private InverseBindingListener frequencyComponentfrequencyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transfer.getBindableFrequencyType(): writes the component's frequency back to the transfer
            Frequency modelBindableFrequencyType = frequencyComponent.getFrequency();
            TransactionModel transfer = mTransfer;
            // transfer != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (transfer) != (null);
            if (modelJavaLangObjectNull) {
                transfer.setBindableFrequencyType(modelBindableFrequencyType);
            }
        }
    };
    /**
     * Transfer-side stop-condition changes return to the view only through field id 40 (bit 0x10),
     * field id 0, or a new transfer.
     */
    private InverseBindingListener frequencyEndComponentstopConditionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transfer.getBindableStopCondition(): writes the component's stop condition back to the transfer
            StopCondition modelBindableStopCondition = frequencyEndComponent.getStopCondition();
            TransactionModel transfer = mTransfer;
            // transfer != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (transfer) != (null);
            if (modelJavaLangObjectNull) {
                transfer.setBindableStopCondition(modelBindableStopCondition);
            }
        }
    };

    /**
     * mapBindings gathers 7 tagged views from the root into an array, which the private
     * constructor casts into fields.
     */
    public FragmentTransferfundsTransactionDetailsBindingW600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsTransactionDetailsBindingW600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots and matches slot 0 used for the transfer. Array
        // indices map as 0 scroll view, 1 currency, 2 start date, 3 frequency, 4 stop condition, 5
        // ending date and 6 ending number. Base-class view slots passed null have no view here and
        // read as null.
        super(bindingComponent, root, 1
            , null
            , null
            , (com.norledex.framework.views.component.CurrencyComponent) bindings[1]
            , (com.norledex.framework.views.component.DateComponent) bindings[2]
            , (com.norledex.framework.views.component.DateComponent) bindings[5]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
            , (com.norledex.android.mobi.banking.views.components.FrequencyComponentView) bindings[3]
            , (com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView) bindings[4]
            , null
            , null
            , (android.widget.ScrollView) bindings[0]
            , null
            , null
            );
        // Removes the tags that mapBindings used to find the views.
        this.currencyComponent.setTag(null);
        this.dateComponent.setTag(null);
        this.endingDateComponent.setTag(null);
        this.endingNumberComponent.setTag(null);
        this.frequencyComponent.setTag(null);
        this.frequencyEndComponent.setTag(null);
        this.scrollview.setTag(null);
        // Links this binding to its root. invalidateAll then swaps the all-ones initial flags for
        // 0x200 and schedules a full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing is harmless because every mask in executeBindings includes
        // 0x200.
        synchronized(this) {
                // 0x200 forces every binding to be refreshed
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero value means a pass is still pending. The read shares the lock with
        // executeBindings, which clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes id 233 to setModel, 348 to setTransfer and 72 to setCurrencyRate. Other ids
        // return false. A wrongly typed value for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (233 == variableId) {
            setModel((TransferModel) variable);
        }
        else if (348 == variableId) {
            setTransfer((com.norledex.ebanking.models.Transfer) variable);
        }
        else if (72 == variableId) {
            setCurrencyRate((com.norledex.ebanking.models.movemoney.CurrencyRate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(TransferModel Model) {
        // Just stored; no bit is set and no rebind is requested.
        mModel = Model;
    }
    @Override
    public void setTransfer(com.norledex.ebanking.models.Transfer Transfer) {
        // Points observation slot 0 at the new transfer, so its change events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Transfer);
        this.mTransfer = Transfer;
        synchronized(this) {
            // 0x1 is part of every value mask, so all transfer values are re-read next pass.
            // Without 0x200, the listeners set only on full passes stay as they were.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 348, the id under which setVariable reaches this setter.
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Override
    public void setCurrencyRate(com.norledex.ebanking.models.movemoney.CurrencyRate CurrencyRate) {
        // Only kept in the field; it starts no rebind.
        mCurrencyRate = CurrencyRate;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other local ids return false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTransfer((com.norledex.ebanking.models.Transfer) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit that belongs to the changed transfer property
    private boolean onChangeTransfer(com.norledex.ebanking.models.Transfer Transfer, int fieldId) {
        // Id 0 sets 0x1 and refreshes everything. Each other id sets one bit. For example, id 39
        // sets 0x8: 0x8 & 0x209 is non-zero, so the frequency is re-read and applied, but 0x8 &
        // 0x221 is zero, so stop-condition visibility is left as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other ids set nothing. Since no id maps to amount or the dates, those components update
        // only via bit 0x1 or 0x200.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so changes arriving during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelDateMode = false;
        boolean transferIsNumberMode = false;
        java.util.Date modelBindableEndDate = null;
        com.norledex.ebanking.types.StopCondition modelBindableStopCondition = null;
        java.math.BigDecimal modelBindableAmount = null;
        java.lang.String modelBindableTransferCount = null;
        java.util.Date modelBindableStartDate = null;
        // Reading mTransfer once keeps the pass on one object. If it is null, every value keeps
        // its false or null default and that default is applied.
        TransactionModel transfer = mTransfer;
        boolean transferIsNotOnceFrequency = false;
        com.norledex.ebanking.types.Frequency modelBindableFrequencyType = null;

        if ((dirtyFlags & 0x241L) != 0) {
            modelDateMode = false;
            if (transfer != null) {
                // read transfer.isDateMode()
                modelDateMode = transfer.isDateMode();
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                if (transfer != null) {
                    // read transfer.isNumberMode()
                    transferIsNumberMode = transfer.isNumberMode();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (transfer != null) {
                    // read transfer.bindableStopCondition
                    modelBindableStopCondition = transfer.getBindableStopCondition();
                }
        }
        if ((dirtyFlags & 0x201L) != 0) {
                if (transfer != null) {
                    // read transfer.startDate
                    modelBindableStartDate = transfer.getStartDate();
                    // read transfer.endDate
                    modelBindableEndDate = transfer.getEndDate();
                    // read transfer.amount
                    modelBindableAmount = transfer.getAmount();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (transfer != null) {
                    // read transfer.bindableTransferCount
                    modelBindableTransferCount = transfer.getBindableTransferCount();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (transfer != null) {
                    // read transfer.notOnceFrequency
                    transferIsNotOnceFrequency = transfer.isNotOnceFrequency();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (transfer != null) {
                    // read transfer.bindableFrequencyType
                    modelBindableFrequencyType = transfer.getBindableFrequencyType();
                }
        }
        // These three bindings run only under mask 0x201, that is, for a new transfer, field id 0
        // or a full pass.
        if ((dirtyFlags & 0x201L) != 0) {
            ComponentBindingAdapter.bindAmount(this.currencyComponent, this.currencyComponentamountAttrChanged, modelBindableAmount);
            ComponentBindingAdapter.bindDate(this.dateComponent, this.dateComponentdateAttrChanged, null, modelBindableStartDate);
            ComponentBindingAdapter.bindDate(this.endingDateComponent, this.endingDateComponentdateAttrChanged, null, modelBindableEndDate);
        }
        // Ending-date visibility tracks isDateMode and is re-evaluated on bit 0x40 (field id 77).
        if ((dirtyFlags & 0x241L) != 0) {
            VisibilityBindingAdapter.setVisible(this.endingDateComponent, modelDateMode);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ComponentBindingAdapter.bindContent(this.endingNumberComponent, modelBindableTransferCount);
        }
        // On a full pass the count has already been written by bindContent before the content
        // listener is attached. Partial passes leave these three listeners in place.
        if ((dirtyFlags & 0x200L) != 0) {
            ComponentBindingAdapter.setContentChangedListener(this.endingNumberComponent, endingNumberComponentcontentAttrChanged);
            ComponentBindingAdapter.setFrequencyChangedListener(this.frequencyComponent, frequencyComponentfrequencyAttrChanged);
            ComponentBindingAdapter.setStopConditionChangedListener(this.frequencyEndComponent, frequencyEndComponentstopConditionAttrChanged);
        }
        // isNumberMode decides whether the ending-number field shows, re-evaluated on bit 0x100
        // (field id 244).
        if ((dirtyFlags & 0x301L) != 0) {
            VisibilityBindingAdapter.setVisible(this.endingNumberComponent, transferIsNumberMode);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.frequencyComponent.setFrequency(modelBindableFrequencyType);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.frequencyEndComponent.setStopCondition(modelBindableStopCondition);
        }
        // Field id 240 sets 0x20. 0x20 & 0x221 is non-zero, so visibility is recomputed, but 0x20
        // & 0x211 is zero, so the stop-condition value is not re-applied.
        if ((dirtyFlags & 0x221L) != 0) {
            VisibilityBindingAdapter.setVisible(this.frequencyEndComponent, transferIsNotOnceFrequency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
