/*
 * Declares the binding type for a dialog layout with a header row (back, description title, info)
 * over a scroll view, without a button bar. It holds five view references and a bindable header
 * model. inflate inflates without attaching, adds the view to the parent itself when asked, and
 * hands off to bind. bind returns a binding already stored on the view, or creates the Impl
 * subclass, which implements setModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

/**
 * Dialog frame with a fixed header (back, description title, info) over a scrolling content area, without a button bar.
 */
public abstract class LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dialogHeader;

    @NonNull
    public final ImageButton navigationBack;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ImageButton navigationInfo;

    /**
     * No expression in the Impl binds to this scroll view; the binding only exposes it.
     */
    @NonNull
    public final ScrollView scrollview;

    /**
     * Set by the subclass's setModel; null until then, and returned unchanged by getModel.
     */
    @Bindable
    protected BindingDialogHeaderModel mModel;

    /**
     * Stores views the subclass found by id. The fields are final, so these references never
     * change after construction.
     */
    protected LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogHeader, ImageButton navigationBack, TextView descriptionTitle, ImageButton navigationInfo, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = dialogHeader;
        this.navigationBack = navigationBack;
        this.descriptionTitle = descriptionTitle;
        this.navigationInfo = navigationInfo;
        this.scrollview = scrollview;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views update on the next
     * binding pass rather than during this call.
     */
    public abstract void setModel(@Nullable BindingDialogHeaderModel model);

    @Nullable
    public BindingDialogHeaderModel getModel() {
        return mModel;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no parent layout parameters and is not
     * attached.
     */
    @NonNull
    public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the returned view the layout root rather than the parent, which bind
        // requires.
        View view = inflater.inflate(R.layout.layout_binding_dialog_header_description_scrollview_no_padding, root, false);
        // A null parent skips attaching, even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding bind(@NonNull View view) {
        // A view inflated fresh carries no binding yet, so this gives null and a new Impl is
        // built.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding) {
            return (LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding) existing;
        }
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return new LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
