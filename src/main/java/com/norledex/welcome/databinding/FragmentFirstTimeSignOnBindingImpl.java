/*
 * Concrete binding for the first-time sign-on screen. The presenter is registered as observed
 * field 0: a property change on it, or a call to setPresenter, sets flag 0x1L, while invalidateAll
 * sets 0x2L. executeBindings reruns all view updates when either flag is set. The title,
 * welcome-message visibility and carousel adapter are all derived from the presenter, with
 * fallbacks when it is null.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.welcome.BR;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter;

/**
 * Binding of the first-time sign-on screen. The presenter is observed: the greeting shows unless
 * the title is hidden, the welcome message takes the presenter's visibility, and the carousel's
 * pager shows the presenter's carousel (nothing while it has none).
 */
public class FragmentFirstTimeSignOnBindingImpl extends FragmentFirstTimeSignOnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the named views and slot 0 is the root, so mapBindings is asked for 8
        // slots. The root is not kept as a field here.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.welcome_masthead, 2);
        sViewsWithIds.put(R.id.sign_on_title, 3);
        sViewsWithIds.put(R.id.welcome_message, 4);
        sViewsWithIds.put(R.id.top_fragment_holder, 5);
        sViewsWithIds.put(R.id.sign_on_form_holder, 6);
        sViewsWithIds.put(R.id.carousel_pager, 7);
    }

    public FragmentFirstTimeSignOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFirstTimeSignOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the presenter. The views are then
        // taken from their mapped slots.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.norledex.component.masthead.BrandingMastheadComponent) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the invalidate-all flag. It differs from the presenter's 0x1L, but both are
            // caught by the 0x3L test in executeBindings.
            mDirtyFlags = 0x2L;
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
        if (BR.presenter == variableId) {
            setPresenter((FirstTimeSignOnScreenPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable FirstTimeSignOnScreenPresenter presenter) {
        // Registers the new presenter as observed field 0 and drops any previous registration, so
        // only the current presenter's changes reach onFieldChange.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            // Set under the lock before the rebind request, so the pass sees the presenter's flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the presenter property changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported by the presenter, whatever fieldId it carries, dirties flag 0x1L.
        // Returning true tells the base class to schedule a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstTimeSignOnScreenPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter, the title text is null but the title stays visible, because
            // hideTitle is false. The welcome message is GONE and the pager's adapter becomes
            // null.
            boolean hideTitle = presenter != null && presenter.isHideTitle();
            this.signOnTitle.setText(presenter != null ? presenter.getTitle() : null);
            this.signOnTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
            this.welcomeMessage.setVisibility(presenter != null ? presenter.getWelcomeMessageVisibility() : View.GONE);
            BaseCarouselAdapter adapter = presenter != null ? presenter.getCarouselModel() : null;
            // The adapter is only replaced when the reference differs, so a rebind with the same
            // carousel model leaves the pager's current adapter in place.
            if (this.carouselPager != null && this.carouselPager.getAdapter() != adapter) {
                this.carouselPager.setAdapter(adapter);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
