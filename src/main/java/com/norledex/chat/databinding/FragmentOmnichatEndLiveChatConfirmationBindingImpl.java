/*
 * Writes the end-live-chat confirmation screen from one observed presenter. Its isSurveySubmitted
 * flag alone chooses the container's gravity, the image's visibility, and the resource ids of the
 * title and message. setPresenter and property changes set bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes both bits under the lock, clears them, and rewrites all four views
 * when either was set. The constructor ends with invalidateAll, so a first pass runs even before
 * any presenter is bound.
 */
package com.norledex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pcfinancial.mobile.R;

import db.EndChatConfirmationPresenter;

public class FragmentOmnichatEndLiveChatConfirmationBindingImpl extends FragmentOmnichatEndLiveChatConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views, in slots 0 to 3, come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }

    public FragmentOmnichatEndLiveChatConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatEndLiveChatConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the message and slot 2 as the title, following the parent's
        // parameter order. Swapping them would put each string in the other view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.endLiveChatConfirmationContainer.setTag(null);
        this.endLiveChatConfirmationImage.setTag(null);
        this.endLiveChatConfirmationMessage.setTag(null);
        this.endLiveChatConfirmationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough, as executeBindings treats either bit of 0x3 as a
                // reason to rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264 is the id of the presenter variable
        if (264 == variableId) {
            setPresenter((EndChatConfirmationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EndChatConfirmationPresenter Presenter) {
        // Registers the presenter as local field 0, so its property changes come back through
        // onFieldChange with that id.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EndChatConfirmationPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the presenter dirty and returns true; other ids return
     * false and cause no rebind.
     */
    private boolean onChangePresenter(EndChatConfirmationPresenter Presenter, int fieldId) {
        // 0 means any property of the presenter changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during this pass sets new bits and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        // With a null presenter these defaults are applied: gravity 0 is Gravity.NO_GRAVITY,
        // visibility 0 is View.VISIBLE, and the title and message are the not-submitted ones.
        int presenterVisibility = 0;
        int presenterTitle = R.string.omnichat_end_live_chat_confirmation_title;
        EndChatConfirmationPresenter presenter = mPresenter;
        int presenterGravity = 0;
        boolean presenterIsSurveySubmitted = false;
        int presenterMessage = R.string.omnichat_end_live_chat_confirmation_message;

        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.isSurveySubmitted
                    presenterIsSurveySubmitted = presenter.isSurveySubmitted;
                    // read presenter.isSurveySubmitted ? android.view.Gravity.TOP : android.view.Gravity.CENTER
                    presenterGravity = (presenterIsSurveySubmitted ? android.view.Gravity.TOP : android.view.Gravity.CENTER);
                    // When isSurveySubmitted is true, the view gets Gravity.TOP, a visible image,
                    // and the survey-submitted title and message. When it is false, it gets
                    // Gravity.CENTER, a gone image, and the plain title and message.
                    presenterTitle = (presenterIsSurveySubmitted ? R.string.omnichat_end_live_chat_confirmation_survey_submitted_title : R.string.omnichat_end_live_chat_confirmation_title);
                    presenterMessage = (presenterIsSurveySubmitted ? R.string.omnichat_end_live_chat_confirmation_survey_submitted_message : R.string.omnichat_end_live_chat_confirmation_message);
                    // read presenter.isSurveySubmitted ? View.VISIBLE : View.GONE
                    presenterVisibility = ((presenterIsSurveySubmitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together, so a false flag after a true one resets the
            // gravity, the visibility and both texts.
            this.endLiveChatConfirmationContainer.setGravity(presenterGravity);
            this.endLiveChatConfirmationImage.setVisibility(presenterVisibility);
            this.endLiveChatConfirmationMessage.setText(presenterMessage);
            this.endLiveChatConfirmationTitle.setText(presenterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
