/*
 * Binds the story slide layout. The nine views are found by id once, and each rebind fills the
 * call-to-action button and the background description from the story and slide currently shown.
 * Setting the active model marks bit 0x1 and the presenter 0x2, the reverse of the landing
 * binding, and each setter requests a rebind. executeBindings takes the flags and acts when any of
 * the three bits is set and both variables are present.
 */
package com.norledex.stories.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.views.progress.PartitionedProgressView;
import com.norledex.stories.R;
import com.norledex.stories.models.StoryViewModel;
import com.norledex.stories.presenters.StorySlidePresenter;

public class FragmentStorySlideBindingImpl extends FragmentStorySlideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the constructor's argument order; slot 0 is the root, hence the 10
        // passed to mapBindings.
        sViewsWithIds.put(R.id.story_container_background, 1);
        sViewsWithIds.put(R.id.story_progress_view, 2);
        sViewsWithIds.put(R.id.story_touchable_region_left, 3);
        sViewsWithIds.put(R.id.story_touchable_region_right, 4);
        sViewsWithIds.put(R.id.story_close_button, 5);
        sViewsWithIds.put(R.id.story_previous_button, 6);
        sViewsWithIds.put(R.id.story_next_button, 7);
        sViewsWithIds.put(R.id.story_logo, 8);
        sViewsWithIds.put(R.id.story_call_to_action_button, 9);
    }

    /**
     * -1 has every bit set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1;

    public FragmentStorySlideBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentStorySlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PartitionedProgressView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[8]
            , (PrimaryButtonComponent) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 also sets 0x4, which only invalidateAll sets here; since executeBindings tests
            // all three bits, a full invalidation alone is enough to trigger a refresh.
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
        if (BR.activeModel == variableId) {
            setActiveModel((StoryViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((StorySlidePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActiveModel(@Nullable StoryViewModel activeModel) {
        this.mActiveModel = activeModel;
        synchronized(this) {
            // For example, setting only the model gives 0x1, and 0x1 & 0x7 is non-zero, so the
            // next pass refreshes the button and the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activeModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable StorySlidePresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            StoryViewModel activeModel = mActiveModel;
            StorySlidePresenter presenter = mPresenter;
            // If either variable is still null, the pass changes nothing. Setting the missing one
            // later raises its bit and requests another pass.
            if (activeModel != null && presenter != null) {
                // The call to action shows only where the presenter allows it, with the story button label.
                com.norledex.stories.models.Story story = activeModel.getCurrentStory();
                // getCurrentStory returns an empty Story instead of null when its index is out of
                // range, so story is never null here. The presenter gets the deep link, the web
                // address and the slide index, e.g. 0 on the first slide.
                storyCallToActionButton.setVisibility(presenter.getCallToActionButtonVisibility(story.getDeepLinkUrl(), story.getExternalUrl(), activeModel.getCurrentSlideIndex()));
                // getButtonLabel substitutes an empty DynamicContent for a null label, so this
                // call has an object to read.
                storyCallToActionButton.setText(story.getButtonLabel().getLocalizedValue());
                // When the slide index is past the story's last slide, getCurrentSlide gives an
                // empty StorySlide, so no index error is raised.
                storyContainerBackground.setContentDescription(activeModel.getCurrentSlideImageContentDescription());
            }
        }
    }
}
