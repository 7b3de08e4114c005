/*
 * Binds a dialog frame layout (header, left and right image buttons, title text, scroll area and
 * button bar) to a DialogBuilder model through the data binding library. setModel and the change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits and pushes just the affected model values into the views. The model and three objects it
 * holds (right navigation, left navigation, button bar) each have their own observer slot, so a
 * change in any of them marks only the bits that its views depend on.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.ButtonModel;
import bj.ButtonBarModel;
import bj.DialogBuilder;
import bj.ButtonBarBinder;
import bj.IconModel;

import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.views.ButtonBar;
import com.pcfinancial.mobile.R;

import cj.ButtonBindingAdapters;
import cj.VisibilityBindingAdapter;

public class LayoutFrameClientdataintegrityBindingImpl extends LayoutFrameClientdataintegrityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // executeBindings never writes header or scrollview; their ids put them at fixed slots 6
        // and 7 of the bindings array, after the views that take expressions in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutFrameClientdataintegrityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 5 for tagged views, and
        // 6 and 7 for the id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFrameClientdataintegrityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots used by updateRegistration: 0 model, 1 right
        // navigation, 2 left navigation, 3 button bar.
        super(bindingComponent, root, 4
            , (ButtonBar) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (ImageButton) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (ScrollView) bindings[7]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // The constructor ends by setting flag 6, and every mask in executeBindings includes 0x40,
        // so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 alone already matches every view mask, so any
                // bits set earlier are covered.
                mDirtyFlags = 0x40L;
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
        // Only the id that setModel also passes to notifyPropertyChanged is handled; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (233 == variableId) {
            setModel((DialogBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DialogBuilder Model) {
        // Moves slot 0's observer from the previous model to this one, or drops it when Model is
        // null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is part of every mask, so a new model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DialogBuilder) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((ButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((ButtonModel) object, fieldId);
            case 3 :
                return onChangeModelButtonbar((ButtonBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DialogBuilder Model, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it marks the same bit as a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(ButtonModel ModelRightNavigation, int fieldId) {
        // The nested objects react only to whole-object changes; any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(ButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(ButtonBarModel ModelButtonbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When model is null every local below keeps its default (null, false, 0), so the views
        // are cleared rather than skipped.
        DialogBuilder model = mModel;
        int modelButtonbarInt0 = 0;
        boolean androidxDatabindingViewDataBindingUIntToIntSafeUnboxModelButtonbarInt0 = false;
        boolean modelLeftNavigationEnable = false;
        InfoText androidGetModelTitleModelTitle = null;
        ButtonModel modelRightNavigation = null;
        View.OnClickListener modelRightNavigationOnClick = null;
        IconModel modelRightNavigationIcon = null;
        IconModel modelLeftNavigationIcon = null;
        ButtonModel modelLeftNavigation = null;
        ButtonBarModel modelButtonbarModel0 = null;
        View.OnClickListener modelLeftNavigationOnClick = null;

        // 0x7f covers all seven flags; each group below reads only the model parts its mask needs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is model, right navigation or full invalidation.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Re-registers slot 1 on whatever right navigation the model holds now, so
                    // replacing that object moves the observer with it; a null value unregisters
                    // the slot.
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClick
                        modelRightNavigationOnClick = modelRightNavigation.onClick;
                        // read model.rightNavigation.icon
                        modelRightNavigationIcon = modelRightNavigation.icon;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = model.leftNavigation;
                    }
                    // Slot 2 gets the same treatment for left navigation, under mask 0x45.
                    updateRegistration(2, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read model.leftNavigation.icon
                        modelLeftNavigationIcon = modelLeftNavigation.icon;
                        // read model.leftNavigation.onClick
                        modelLeftNavigationOnClick = modelLeftNavigation.onClick;
                    }
            }

                // Example: with only bit 5 set (0x20), this 0x61 check passes while 0x43, 0x45,
                // 0x51, 0x41 and 0x49 all fail, so the right button's visibility is the only view
                // touched.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (model != null) {
                            // read model.isRightNavigationVisible
                            androidxDatabindingViewDataBindingUIntToIntSafeUnboxModelButtonbarInt0 = model.isRightNavigationVisible();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (model != null) {
                            // read model.isLeftNavigationVisible
                            modelLeftNavigationEnable = model.isLeftNavigationVisible();
                        }
                }
                if ((dirtyFlags & 0x41L) != 0) {

                        if (model != null) {
                            // read model.title
                            androidGetModelTitleModelTitle = model.title;
                        }
                }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.buttonbar
                        modelButtonbarModel0 = model.buttonbar;
                    }
                    // Slot 3 watches the button bar, so a whole-object change there sets 0x8 and
                    // rebinds only the bar and its button count.
                    updateRegistration(3, modelButtonbarModel0);


                    if (modelButtonbarModel0 != null) {
                        // read model.buttonbar.numberOfButtons
                        modelButtonbarInt0 = modelButtonbarModel0.numberOfButtons;
                    }
            }
        }
        // View writes happen outside the lock, using the locals gathered above, each under the
        // same mask as its read.
        if ((dirtyFlags & 0x49L) != 0) {
            ButtonBarBinder.bind(this.buttonbar, modelButtonbarModel0, modelButtonbarInt0, 0);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ButtonBindingAdapters.setInfoText(this.descriptionTitle, androidGetModelTitleModelTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.leftButton.setOnClickListener(modelLeftNavigationOnClick);
            ButtonBindingAdapters.setIconModel(this.leftButton, modelLeftNavigationIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            VisibilityBindingAdapter.setVisible(this.leftButton, modelLeftNavigationEnable);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.rightButton.setOnClickListener(modelRightNavigationOnClick);
            ButtonBindingAdapters.setIconModel(this.rightButton, modelRightNavigationIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            VisibilityBindingAdapter.setVisible(this.rightButton, androidxDatabindingViewDataBindingUIntToIntSafeUnboxModelButtonbarInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightNavigation
        flag 2 (0x4L): model.leftNavigation
        flag 3 (0x8L): model.buttonbar
        flag 4 (0x10L): model.leftNavigationVisible
        flag 5 (0x20L): model.rightNavigationVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
