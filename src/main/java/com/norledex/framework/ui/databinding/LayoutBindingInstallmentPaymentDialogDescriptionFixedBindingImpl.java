/*
 * Looks up the installment dialog's views by id and draws a BindingDialogHeaderIconModel into the
 * toolbar title, the header icon and the description title. setModel registers the model as an
 * observable in local field 0, so a new model sets bit 0x1, and so does a change reported through
 * onFieldChange; invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it redraws all three parts, hiding the icon and the description
 * when the model says so or is null.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoText;

/**
 * Binds the variables of layout_binding_installment_payment_dialog_description_fixed to its views.
 */
public class LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl extends LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding {

    /** The variable id the installment payment screens pass for the frame model. */
    private static final int FRAME_MODEL_ID = 222;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, the one slot that setModel fills through
        // updateRegistration(0, model).
        super(bindingComponent, root, 1,
                (Toolbar) root.findViewById(R.id.actionbar),
                (FrameLayout) root.findViewById(R.id.actionbar_container),
                (LinearLayout) root.findViewById(R.id.dialog_header),
                (ImageView) root.findViewById(R.id.header_icon),
                (TextView) root.findViewById(R.id.description_title),
                (ScrollView) root.findViewById(R.id.scrollview));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Either the app's model id or FRAME_MODEL_ID sets the model. The value must be a
        // BindingDialogHeaderIconModel or null for the cast to hold.
        if (com.norledex.app.BR.model == variableId || FRAME_MODEL_ID == variableId) {
            setModel((BindingDialogHeaderIconModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderIconModel model) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norledex.app.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed. A change there marks the model bit, and returning
        // true lets the library schedule the rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingDialogHeaderIconModel model = mModel;
        // Either the model bit or the invalidation bit leads to a full redraw of the toolbar
        // title, the icon and the description.
        if ((dirtyFlags & 0x3L) != 0) {
            InfoText actionBarTitle = model == null ? null : model.getActionBarTitle();
            // A null model or a null action-bar title clears the toolbar title; the text is
            // resolved with the toolbar's context.
            actionbar.setTitle(actionBarTitle == null ? null : actionBarTitle.getText(actionbar.getContext()));
            boolean iconVisible = model != null && model.isHeaderIconVisible();
            // The image is set only when the icon is shown, so a hidden icon keeps its previous
            // image while taking no space.
            if (iconVisible) {
                headerIcon.setImageResource(model.getHeaderIconRes());
            }
            headerIcon.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
            InfoText title = model == null ? null : model.getDescriptionTitle();
            descriptionTitle.setText(title == null ? null : title.getText(descriptionTitle.getContext()));
            // A non-null title implies a non-null model here, so isDescriptionVisible is never
            // called on null. A title with isDescriptionVisible false still has its text set, but
            // the view is GONE.
            descriptionTitle.setVisibility(title != null && model.isDescriptionVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
