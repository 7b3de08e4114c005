/*
 * Maps the sign-on content views and writes presenter state into them on each pass. setPresenter
 * registers the presenter as observed local field 0, stores it and sets dirty bit 0x1.
 * onFieldChange sets that same bit for any change the presenter reports, and invalidateAll sets
 * bit 0x2. When either bit is set and a presenter is present, executeBindings pushes the
 * nickname's text and visibility, the card field's editability, and three more visibilities.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.BR;
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter;

/**
 * Binding for the sign-on form content. The presenter is observed, so each of its changes rebinds:
 * the nickname line shows the saved card's nickname, the card field is locked for a saved card,
 * the remember-card box shows only for a typed card, the switch-card action only with saved cards, and the password field hides while the
 * biometric form is in use.
 */
public class LayoutSignOnContentBaseBindingImpl extends LayoutSignOnContentBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.saved_card_nickname, 1);
        sViewsWithIds.put(ResourceIds.id.card_number_text_field, 2);
        sViewsWithIds.put(ResourceIds.id.password_text_field, 3);
        sViewsWithIds.put(ResourceIds.id.remember_card, 4);
        sViewsWithIds.put(ResourceIds.id.switch_card_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSignOnContentBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then nickname, card field, password field, remember box and
        // switch action at 1 to 5; the super call below reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSignOnContentBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norledex.component.textfield.TextFieldComponent) bindings[2]
            , (com.norledex.component.textfield.TextFieldPasswordComponent) bindings[3]
            , (com.norledex.component.checkbox.CheckboxComponent) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass after construction meets the 0x3 mask test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.presenter == variableId) {
            setPresenter((SignOnFormFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SignOnFormFragmentPresenter presenter) {
        // updateRegistration runs before the field is stored, so the observer moves to the new
        // presenter, or is removed for null, before the rebind is requested.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Any property of the presenter rebinds the whole form.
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
            mDirtyFlags = 0;
        }
        SignOnFormFragmentPresenter presenter = mPresenter;
        // A null presenter skips the whole block, so the views keep whatever state they had
        // before.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            String nickname = presenter.getNickname();
            // Null and empty nicknames both count as absent and hide the line, though setText
            // still receives the value.
            boolean hasNickname = nickname != null && !nickname.isEmpty();
            this.savedCardNickname.setText(nickname);
            this.savedCardNickname.setVisibility(hasNickname ? View.VISIBLE : View.GONE);
            // isCardNumberEditable is called once per setter, so the presenter is asked three
            // times per pass, and enabled and both focus settings always follow that same flag.
            this.cardNumberTextField.getEditText().setEnabled(presenter.isCardNumberEditable());
            this.cardNumberTextField.getEditText().setFocusable(presenter.isCardNumberEditable());
            this.cardNumberTextField.getEditText().setFocusableInTouchMode(presenter.isCardNumberEditable());
            // Each visibility maps true to VISIBLE and false to GONE, so hidden views take no
            // layout space.
            this.rememberCard.setVisibility(presenter.isRememberCardVisible() ? View.VISIBLE : View.GONE);
            this.switchCardButton.setVisibility(presenter.isSwitchCardVisible() ? View.VISIBLE : View.GONE);
            this.passwordTextField.setVisibility(presenter.isUseBiometric() ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
