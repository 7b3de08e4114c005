/*
 * Binds the stories landing layout. The toolbar and list are found by id once, and bit flags then
 * track which of the two variables changed since the last pass. Setting the presenter marks 0x1
 * and the active model 0x2, and each setter requests a rebind. executeBindings takes and clears
 * the flags under the instance lock but sets no view from either variable.
 */
package com.norledex.stories.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.BR;
import com.norledex.stories.R;
import com.norledex.stories.models.StoriesViewModel;
import com.norledex.stories.presenters.StoriesLandingPresenter;

public class FragmentStoriesLandingBindingImpl extends FragmentStoriesLandingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the array that mapBindings returns; slot 0 is the root, which is
        // why 3 slots are asked for below.
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.story_lading_recycler_view, 2);
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentStoriesLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentStoriesLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, and setRootTag then registers this binding
        // on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 marks both variable bits plus 0x4, a bit that only invalidateAll sets in this
            // class.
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
        // An id that is neither variable returns false, telling the caller the layout has no such
        // variable.
        if (BR.presenter == variableId) {
            setPresenter((StoriesLandingPresenter) variable);
            return true;
        }
        if (BR.activeModel == variableId) {
            setActiveModel((StoriesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable StoriesLandingPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // For example, flags at 0 become 0x1; a later setActiveModel makes them 0x3, and one
            // rebind pass clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setActiveModel(@Nullable StoriesViewModel activeModel) {
        this.mActiveModel = activeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during the
            // pass sets its bit again, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
