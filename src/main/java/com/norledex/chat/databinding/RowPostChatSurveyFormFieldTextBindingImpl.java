/*
 * Implements the survey text-field row binding by keeping a bitmask of dirty flags and, in
 * executeBindings, copying the presenter's text and initialText into the text box. A two-way
 * listener does the reverse: each edit in the text box is written to presenter.text and, when
 * present, to its formField.value. Only setPresenter registers for observation, marks a flag and
 * requests a rebind; setModel and setListener just store the field. The flags are read and written
 * under synchronized(this), so a setter on one thread and a binding pass on another do not lose
 * bits.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import bi.OnItemClickListener;

import com.norledex.component.textbox.TextBoxComponent;
import com.pcfinancial.mobile.R;

import presenters.FormFieldPresenter;

import textboxadapters.TextBoxBindingAdapter;

import forms.FormField;

import formfields.FormFieldsBindingAdapter;

public class RowPostChatSurveyFormFieldTextBindingImpl extends RowPostChatSurveyFormFieldTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is listed, at slot 2 of the bindings array; the root at slot 0 and the
        // text box at slot 1 are found by their binding tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_chat_form_field_divider, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private InverseBindingListener postChatFormFieldTexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the presenter and its form field
            java.lang.String callbackArg_0 = RowPostChatSurveyFormFieldTextBindingImpl.this.postChatFormFieldText.getModel().text.toString();
            // localize variables for thread safety
            boolean presenterJavaLangObjectNull = false;
            FormFieldPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                // Storing the text on the presenter first means a later rebind triggered by flag
                // 0x2 pushes the same value back rather than an older one.
                presenter.text = callbackArg_0;
                FormField formField = presenter.formField;
                if (formField != null) {
                    formField.value = callbackArg_0;
                }
            }
        }
    };

    public RowPostChatSurveyFormFieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, text box and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPostChatSurveyFormFieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the model and slot 1 for the presenter, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (TextBoxComponent) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postChatFormFieldText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first binding pass also installs the text-changed listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, and since 0x8 & 0xa =
                // 0x8 is nonzero, the text and label are refreshed too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each variable id goes to its typed setter; any other id returns false so the caller
            // knows this layout has no such variable.
            if (233 == variableId) {
                setModel((FormFieldPresenter) variable);
            }
            else if (264 == variableId) {
                setPresenter((FormFieldPresenter) variable);
            }
            else if (211 == variableId) {
                setListener((OnItemClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FormFieldPresenter Model) {
        this.mModel = Model;
    }
    @Override
    public void setPresenter(@Nullable FormFieldPresenter Presenter) {
        // Slot 1 routes observable changes on the new presenter to onChangePresenter and drops the
        // registration on the previous one.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the slot registered via updateRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FormFieldPresenter) object, fieldId);
            case 1 :
                return onChangePresenter((FormFieldPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(FormFieldPresenter Model, int fieldId) {
        // Only fieldId 0 marks the model dirty with bit 0x1; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(FormFieldPresenter Presenter, int fieldId) {
        // fieldId 0 sets bit 0x2, the same bit setPresenter uses, so both paths refresh the text
        // and label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterText = null;
        FormFieldPresenter presenter = mPresenter;
        java.lang.String presenterInitialText = null;

        // 0xa is presenter (0x2) or invalidate-all (0x8); after a plain setPresenter, 0x2 & 0xa =
        // 0x2 refreshes the text, but 0x2 & 0x8 = 0 skips reinstalling the listener.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null presenter leaves both strings null, so the text and label below are set
                // to null.
                if (presenter != null) {
                    // read presenter.text
                    presenterText = presenter.text;
                    // read presenter.initialText
                    presenterInitialText = presenter.initialText;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            FormFieldsBindingAdapter.setText(this.postChatFormFieldText, presenterText);
            // The label shows the presenter's initialText, while the editable text comes from
            // presenter.text.
            this.postChatFormFieldText.setLabel(presenterInitialText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on invalidate-all passes, so the listener is attached once rather
            // than on every presenter change.
            TextBoxBindingAdapter.setTextChangedListener(this.postChatFormFieldText, postChatFormFieldTexttextAttrChanged);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
