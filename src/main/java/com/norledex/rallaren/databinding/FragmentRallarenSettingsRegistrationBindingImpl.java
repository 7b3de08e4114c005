/*
 * Runs the settings registration form. A binding pass sets the frame button bar from
 * buttonBarModel when that bit is dirty. The first pass that sees a new view model wires the three
 * text fields to its profile in both directions. Typing goes from each field's watcher straight
 * into the profile, and the profile's values come back into the fields once at wiring time and
 * later through its LiveData, together with the three state lists shown under the fields. No
 * observable is registered as a local field, so only the setters and invalidateAll start passes,
 * while the LiveData observers update views on their own between passes.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtProfile;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.settings.RallarenSettingsPresenter;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;

public class FragmentRallarenSettingsRegistrationBindingImpl extends FragmentRallarenSettingsRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15; slots 13 to 15 are the frame button bar, kept private here because the base
     * class has no fields for them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rallaren_registration_nickname_container, 2);
        sViewsWithIds.put(R.id.rallaren_registration_nickname, 3);
        sViewsWithIds.put(R.id.rallaren_registration_email_container, 4);
        sViewsWithIds.put(R.id.rallaren_registration_email, 5);
        sViewsWithIds.put(R.id.rallaren_registration_enable_text_notifications, 6);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number_outer_container, 7);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number_inner_container, 8);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number, 9);
        sViewsWithIds.put(R.id.rallaren_registration_terms_and_conditions_checkbox, 10);
        sViewsWithIds.put(R.id.rallaren_settings_registration_review_terms_and_conditions, 11);
        sViewsWithIds.put(R.id.rallaren_settings_registration_review_terms_and_conditions_fr, 12);
        sViewsWithIds.put(R.id.frame_buttonbar, 13);
        sViewsWithIds.put(R.id.frame_button_left, 14);
        sViewsWithIds.put(R.id.frame_button_right, 15);
    }

    /** The form's button bar (Next and Cancel, or Change and Save), from buttonBarModel. */
    private final LinearLayout frameButtonbar;
    private final android.widget.Button frameButtonLeft;
    private final android.widget.Button frameButtonRight;
    /** The model whose profile the fields write to, once their watchers are set. */
    private RallarenSettingsViewModel mWatchedViewModel;

    /**
     * Any nonzero value marks a pass as pending; the constructor's invalidateAll replaces it with
     * 0x1f.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenSettingsRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSettingsRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed through updateRegistration, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (TextFieldComponent) bindings[3]
            , (StateContainerComponent) bindings[4]
            , (TextFieldComponent) bindings[5]
            , (SwitchCompat) bindings[6]
            , (LinearLayout) bindings[7]
            , (StateContainerComponent) bindings[8]
            , (TextFieldComponent) bindings[9]
            , (CheckBox) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        frameButtonbar = (LinearLayout) bindings[13];
        frameButtonLeft = (android.widget.Button) bindings[14];
        frameButtonRight = (android.widget.Button) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass binds the button bar; the view model part waits until a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1f sets bits 0x1 button bar, 0x2 presenter, 0x4 user, 0x8 view model and 0x10;
            // executeBindings tests only 0x1.
            mDirtyFlags = 0x1fL;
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
        // Known ids return true after their setter runs; any other id returns false.
        if (BR.buttonBarModel == variableId) {
            setButtonBarModel((BindingButtonbarModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenSettingsPresenter) variable);
            return true;
        }
        if (BR.user == variableId) {
            setUser((EmtProfile) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((RallarenSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setButtonBarModel(@Nullable BindingButtonbarModel buttonBarModel) {
        this.mButtonBarModel = buttonBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonBarModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenSettingsPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable EmtProfile user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RallarenSettingsViewModel viewModel) {
        // Setting the same view model again schedules a pass but rewires nothing, because
        // executeBindings compares it with mWatchedViewModel.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The button bar from buttonBarModel; the nickname, email and mobile fields both ways with the
     * view model's profile being edited (the fields show the profile as read, and what is typed is
     * the profile sent).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared together, so a setter that runs during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        android.content.Context ctx = getRoot().getContext();
        if ((dirtyFlags & 0x1L) != 0) {
            BindingButtonbarModel bar = mButtonBarModel;
            // The bar hides when its model is null or not visible. The buttons are bound either
            // way, so a null model also hides both buttons and clears their listeners.
            frameButtonbar.setVisibility(bar != null && bar.isVisible() ? View.VISIBLE : View.GONE);
            bindButton(frameButtonLeft, bar != null ? bar.getLeftButtonModel() : null, ctx);
            bindButton(frameButtonRight, bar != null ? bar.getRightButtonModel() : null, ctx);
        }
        final RallarenSettingsViewModel viewModel = mViewModel;
        // Wiring happens once per distinct view model instance, whatever the dirty bits; a null
        // view model leaves the last wiring in place.
        if (viewModel != null && viewModel != mWatchedViewModel) {
            mWatchedViewModel = viewModel;
            // Each watcher asks the view model for its profile at every change, so edits go to
            // whatever profile it holds at that moment.
            rallarenRegistrationNickname.addTextChangedListener(new FieldWatcher() {
                @Override void changed(String text) { viewModel.getRallarenProfile().setEmailNickName(text); }
            });
            rallarenRegistrationEmail.addTextChangedListener(new FieldWatcher() {
                @Override void changed(String text) { viewModel.getRallarenProfile().setEmailAddress(text); }
            });
            rallarenRegistrationMobileNumber.addTextChangedListener(new FieldWatcher() {
                @Override void changed(String text) { viewModel.getRallarenProfile().setPhoneNumber(text); }
            });
            // The watchers are already in place, so any field that differs from the profile is set
            // and its watcher writes the value back. For example, with a null nickname and a field
            // showing abc, the field becomes empty and the nickname becomes an empty string.
            showProfile(viewModel.getRallarenProfile());
            // Without a lifecycle owner at this point, no LiveData is observed for this view
            // model, and later passes skip it as already wired. So the lifecycle owner must be set
            // before the pass that first sees the view model.
            if (getLifecycleOwner() != null) {
                // LiveData delivers its current value on observe, so showProfile can run a second
                // time right after wiring; observation ends when the owner is destroyed.
                viewModel.getRallarenProfileLiveData().observe(getLifecycleOwner(), this::showProfile);
                // Each field's message (set by the form's checks) under the field.
                viewModel.getRallarenSettingsRegistrationNicknameState().observe(getLifecycleOwner(),
                        states -> showStates(rallarenRegistrationNicknameContainer, states));
                viewModel.getRallarenSettingsRegistrationEmailState().observe(getLifecycleOwner(),
                        states -> showStates(rallarenRegistrationEmailContainer, states));
                viewModel.getRallarenSettingsRegistrationMobileNumberState().observe(getLifecycleOwner(),
                        states -> showStates(rallarenRegistrationMobileNumberInnerContainer, states));
            }
        }
    }

    /** Fills the fields from [profile] where they differ. */
    private void showProfile(@Nullable com.norledex.ebanking.models.rallaren.EmtRegistrationProfile profile) {
        // A null profile leaves the fields as they are.
        if (profile == null) {
            return;
        }
        setText(rallarenRegistrationNickname, profile.getEmailNickName());
        setText(rallarenRegistrationEmail, profile.getEmailAddress());
        setText(rallarenRegistrationMobileNumber, profile.getPhoneNumber());
    }

    private static void showStates(StateContainerComponent container, @Nullable java.util.List<com.norledex.framework.ui.views.state.State> states) {
        // A null list becomes a new empty list, which clears the container's messages.
        container.getState().setStateList(states == null ? new java.util.LinkedList<>() : states);
    }

    private static void setText(TextFieldComponent field, @Nullable String text) {
        // Null shows as empty, so a null value and an empty field compare equal and cause no
        // write.
        String value = text == null ? "" : text;
        // Skipping equal text stops the watcher from writing back and leaves the cursor in place.
        if (!field.getContent().equals(value)) {
            field.getEditText().setText(value);
        }
    }

    /** Passes each change of a field's text on. */
    private abstract static class FieldWatcher implements android.text.TextWatcher {
        /**
         * Receives the full text after each change.
         */
        abstract void changed(String text);
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override public void afterTextChanged(android.text.Editable s) { changed(s.toString()); }
    }

    /** Shows one button of the bar from its model; a missing model hides the button. */
    private static void bindButton(android.widget.Button button, com.norledex.framework.ui.binding.BindingButtonModel model, android.content.Context ctx) {
        // A hidden button also loses its click listener, so no listener from an earlier model
        // stays on it.
        if (model == null || !model.isVisible()) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setVisibility(View.VISIBLE);
        // A model without text clears the button's label; text is resolved against the root view's
        // context.
        button.setText(model.getText() != null ? model.getText().getText(ctx) : null);
        button.setEnabled(model.isEnabled());
        // The model's listener replaces any earlier one; a null listener leaves the button with
        // none.
        button.setOnClickListener(model.getClickListener());
    }
}
