/*
 * Pushes an AdvertImageBindingModel onto the advert ImageView. Two dirty bits drive it: 0x1 when
 * the model is set or reports a change, 0x2 for invalidateAll. executeBindings takes and clears
 * the bits under the lock and, if either is set, writes the image, content description and click
 * listener; a null model clears all three.
 */
package com.norledex.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.BR;
import com.norledex.component.advert.image.AdvertImageBindingModel;

/** Binding of one advert carousel image: the model's image, content description and tap listener. */
public class ComponentAdvertImageBindingImpl extends ComponentAdvertImageBinding {

    public ComponentAdvertImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one bound view from root; bindings[0] becomes advertImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ComponentAdvertImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[0]);
        this.advertImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending model bit; 0x2 alone still passes the
            // 0x3 check in executeBindings.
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
        if (BR.model == variableId) {
            setModel((AdvertImageBindingModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AdvertImageBindingModel model) {
        // Registers the model as local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertImageBindingModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.advertImage.setImageDrawable(model != null ? model.getImageDrawable() : null);
            this.advertImage.setContentDescription(model != null ? model.getImageContentDescription() : null);
            this.advertImage.setOnClickListener(model != null ? model.getListener() : null);
        }
    }

    /**
     * All bits set by the initializer; the constructor's invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
