/*
 * Binds the receive-money layout to three variables: the active EmtTransfer, a presenter and a
 * view model. The constructor maps the views by id into the parent's fields and marks every
 * variable dirty. Each setter stores its value, sets its bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears the flags, and only the transfer bit updates
 * views: the sender, amount and security-question texts.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel;

public class FragmentRallarenReceiveMoneyBindingImpl extends FragmentRallarenReceiveMoneyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array is the root; slots 1 to 10 must match the casts in the private
     * constructor, so moving an id means moving its cast too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_receive_money_container, 1);
        sViewsWithIds.put(R.id.rallaren_receive_money_title, 2);
        sViewsWithIds.put(R.id.rallaren_receive_money_sender, 3);
        sViewsWithIds.put(R.id.rallaren_receive_money_amount, 4);
        sViewsWithIds.put(R.id.rallaren_receive_money_security_question, 5);
        sViewsWithIds.put(R.id.rallaren_receive_money_security_answer_container, 6);
        sViewsWithIds.put(R.id.rallaren_receive_money_security_answer, 7);
        sViewsWithIds.put(R.id.rallaren_receive_money_account_container, 8);
        sViewsWithIds.put(R.id.rallaren_receive_money_account, 9);
        sViewsWithIds.put(R.id.rallaren_receive_money_decline_reason, 10);
    }

    /**
     * All bits are set, so bindings count as pending until the constructor's invalidateAll narrows
     * them.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenReceiveMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenReceiveMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; a cast throws
        // ClassCastException if the layout's view type for that id differs.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (StateContainerComponent) bindings[6]
            , (TextFieldComponent) bindings[7]
            , (StateContainerComponent) bindings[8]
            , (DataDisplayComponent) bindings[9]
            , (DataDisplayComponent) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 joins the three variable bits: 0x1 transfer, 0x2 presenter, 0x4 view model.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException; an id this layout does not use
        // returns false.
        if (BR.activeTransfer == variableId) {
            setActiveTransfer((EmtTransfer) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenReceiveMoneyPresenter) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((RallarenReceiveMoneyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActiveTransfer(@Nullable EmtTransfer activeTransfer) {
        // The field is written before the bit is set, so the scheduled pass reads the new
        // transfer.
        this.mActiveTransfer = activeTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RallarenReceiveMoneyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters trigger rebinds.
        return false;
    }

    /** Shows who sent the transfer, its amount and the security question to answer. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // the pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 updates views: flags 0x6 (presenter and view model) give 0x6 & 0x1 = 0 and
        // leave the texts unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            EmtTransfer transfer = mActiveTransfer;
            String sender = null;
            String amount = null;
            String question = null;
            // A null transfer, recipient or amount leaves its value null, which clears the
            // matching text rather than throwing.
            if (transfer != null) {
                if (transfer.getRecipient() != null) {
                    // The sender text is the display name of the transfer's recipient object.
                    sender = transfer.getRecipient().getDisplayName();
                }
                if (transfer.getAmount() != null) {
                    amount = transfer.getAmount().getFormattedAmount();
                }
                question = transfer.getSecurityQuestion();
            }
            rallarenReceiveMoneySender.setText(sender);
            rallarenReceiveMoneyAmount.setText(amount);
            rallarenReceiveMoneySecurityQuestion.setText(question);
        }
    }
}
