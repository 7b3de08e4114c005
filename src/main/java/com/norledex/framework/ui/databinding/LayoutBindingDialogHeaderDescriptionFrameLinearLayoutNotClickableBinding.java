/*
 * Declares the binding type for a dialog frame with a header text, a content frame and one primary
 * button, driven by a bj.DefaultDialogModel. Its one inflate method inflates without attaching,
 * adds the view to the parent when asked and the parent is not null, then returns a binding
 * already stored on the view or a new Impl. setModel is abstract; the Impl stores the model and
 * schedules a rebind.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;

import bj.DefaultDialogModel;

/**
 * Base type of the layout_binding_dialog_header_description_frame_linear_layout_not_clickable
 * layout's binding: a dialog frame whose model (bj.DefaultDialogModel) gives the masthead title and
 * the button bar; a screen puts its content into the frame.
 */
public abstract class LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding extends ViewDataBinding {

    @NonNull
    public final TextView header;

    /**
     * Content container; the Impl's binding pass never touches it.
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * Mapped from the dialog_frame_primary_button id. It is shown, labelled and given a listener
     * only when the model's button bar has a right button.
     */
    @NonNull
    public final Button primaryButton;

    /**
     * Null until setModel runs; getModel returns it as stored.
     */
    @Bindable
    protected DefaultDialogModel mModel;

    protected LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView header, FrameLayout frame, Button primaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.frame = frame;
        this.primaryButton = primaryButton;
    }

    public abstract void setModel(@Nullable DefaultDialogModel model);

    @Nullable
    public DefaultDialogModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false, so the returned view is always the layout root, never
        // the parent.
        View view = inflater.inflate(R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable, root, false);
        if (attachToRoot && root != null) {
            // A null parent skips attaching, even if attachToRoot is true.
            root.addView(view);
        }
        // Reuses a binding already stored on the view instead of creating a second one for the
        // same views.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding) {
            return (LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding) existing;
        }
        return new LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
