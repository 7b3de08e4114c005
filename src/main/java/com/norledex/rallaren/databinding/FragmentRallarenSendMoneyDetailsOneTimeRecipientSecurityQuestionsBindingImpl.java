/*
 * Keeps the three text fields of the one-time recipient's security question form and the model in
 * step both ways. Watchers set in the constructor copy each edit into the model. executeBindings
 * copies the model's texts back into the fields only when a new model has been set. Three LiveData
 * state lists, one per field, are registered as local fields 0 to 2; any change among them sets
 * the shared 0x4 bit, and every pass shows each list's current value in the matching container.
 * Dirty bits are set, read and cleared under the binding's own lock.
 */
package com.norledex.rallaren.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norledex.app.BR;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.views.state.State;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.pcfinancial.mobile.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Binds fragment_rallaren_send_money_details_one_time_recipient_security_questions.xml: the
 * question, the answer and its confirmation as typed go to the model (two-way, as the fields are
 * bound), and the model's messages about each show under it.
 */
public class FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl extends FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry,
     * so the slots run 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_send_money_details_container, 1);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_question_container, 2);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_question, 3);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_container, 4);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer, 5);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_confirmation_container, 6);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_confirmation, 7);
    }

    public FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local fields, one per LiveData state list registered in
        // executeBindings as ids 0, 1 and 2; onFieldChange accepts exactly that range.
        super(bindingComponent, root, 3
            , (ScrollView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (TextFieldComponent) bindings[3]
            , (StateContainerComponent) bindings[4]
            , (TextFieldComponent) bindings[5]
            , (StateContainerComponent) bindings[6]
            , (TextFieldComponent) bindings[7]);
        // Watchers go on the inner EditText of each field, and the index picks the model setter in
        // ToModel, so these three must stay matched with the cases there.
        rallarenSendMoneyDetailsSecurityQuestion.getEditText().addTextChangedListener(new ToModel(0));
        rallarenSendMoneyDetailsSecurityAnswer.getEditText().addTextChangedListener(new ToModel(1));
        rallarenSendMoneyDetailsSecurityAnswerConfirmation.getEditText().addTextChangedListener(new ToModel(2));
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the view can be traced back to it.
        setRootTag(root);
        // Marks every bit dirty so the first pass fills the fields and the state containers.
        invalidateAll();
    }

    /** What is typed in field [which] (0 question, 1 answer, 2 confirmation) goes to the model. */
    private final class ToModel implements TextWatcher {
        /**
         * 0, 1 or 2; any other value falls to the default case and writes the confirmation.
         */
        private final int which;

        ToModel(int which) {
            this.which = which;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Read once, so the null check and the setter use the same model. With no model yet,
            // typed text is dropped rather than queued.
            RallarenMoveMoneyViewModel model = mModel;
            if (model == null) {
                return;
            }
            // The whole text is sent, not the edit, so after each change the model holds the
            // field's full text.
            String text = s.toString();
            switch (which) {
                case 0:
                    model.setSecurityQuestion(text);
                    break;
                case 1:
                    model.setSecurityAnswer(text);
                    break;
                default:
                    model.setSecurityAnswerConfirmation(text);
                    break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 sets all three bits in use: 0x1 model, 0x2 presenter, 0x4 state lists.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter or state change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model and presenter ids are taken; any other id returns false so the caller
        // knows the variable was not set.
        if (BR.model == variableId) {
            setModel((RallarenMoveMoneyViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenMoveMoneyPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel model) {
        // The field is written before the bit is set, so the pass the bit schedules reads the new
        // model.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's model property, then schedules a pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /** The messages of the question (field 0), the answer (1) and the confirmation (2). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the three state lists, and all share bit 0x4. executeBindings never tests
        // that bit because it shows all three lists on every pass.
        if (localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /** The fields show what the model holds, and each field's messages show under it. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared together, so changes made during the pass set fresh bits
            // and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RallarenMoveMoneyViewModel model = mModel;
        // With no model all three are null, which drops any earlier registrations and leaves the
        // containers empty.
        LiveData<List<State>> questionStates = model != null ? model.getSecurityQuestionState() : null;
        LiveData<List<State>> answerStates = model != null ? model.getSecurityAnswerState() : null;
        LiveData<List<State>> confirmationStates = model != null ? model.getSecurityAnswerConfirmationState() : null;
        // Registering on each pass moves the observation to whatever lists the current model
        // returns.
        updateLiveDataRegistration(0, questionStates);
        updateLiveDataRegistration(1, answerStates);
        updateLiveDataRegistration(2, confirmationStates);
        // Texts are copied only when the model was replaced, not on state changes, so a state
        // update never overwrites what is being typed.
        if (model != null && (dirtyFlags & 0x1L) != 0) {
            show(rallarenSendMoneyDetailsSecurityQuestion, model.getSecurityQuestion());
            show(rallarenSendMoneyDetailsSecurityAnswer, model.getSecurityAnswer());
            show(rallarenSendMoneyDetailsSecurityAnswerConfirmation, model.getSecurityAnswerConfirmation());
        }
        // Shown on every pass whatever the bits, from each list's current value.
        showStates(rallarenSendMoneyDetailsSecurityQuestionContainer, questionStates);
        showStates(rallarenSendMoneyDetailsSecurityAnswerContainer, answerStates);
        showStates(rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer, confirmationStates);
    }

    private static void show(TextFieldComponent field, CharSequence text) {
        // A null text shows as an empty field.
        String value = text == null ? "" : text.toString();
        // Setting the text fires the field's ToModel watcher, which writes the same value back.
        // Skipping equal text avoids that write and leaves the cursor where it is.
        if (!value.equals(field.getEditText().getText().toString())) {
            field.getEditText().setText(value);
        }
    }

    private static void showStates(StateContainerComponent container, @Nullable LiveData<List<State>> states) {
        // A null LiveData, or one with no value yet, gives an empty list, which clears the
        // messages shown.
        List<State> list = states != null ? states.getValue() : null;
        container.getState().setStateList(list != null ? list : new LinkedList<>());
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x7 before any
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
