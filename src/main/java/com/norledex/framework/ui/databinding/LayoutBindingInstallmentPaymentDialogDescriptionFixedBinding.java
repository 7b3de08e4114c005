package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;

/**
 * Installment payment dialog frame: a toolbar (whose menu the screen fills), a header with an
 * optional icon and the description title, over a scrolling content area.
 */
public abstract class LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionbar;

    /** The frame around the toolbar, focused first for accessibility when the dialog opens. */
    @NonNull
    public final FrameLayout actionbarContainer;

    @NonNull
    public final LinearLayout dialogHeader;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ScrollView scrollview;

    @Bindable
    protected BindingDialogHeaderIconModel mModel;

    protected LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar, FrameLayout actionbarContainer, LinearLayout dialogHeader, ImageView headerIcon, TextView descriptionTitle, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.actionbarContainer = actionbarContainer;
        this.dialogHeader = dialogHeader;
        this.headerIcon = headerIcon;
        this.descriptionTitle = descriptionTitle;
        this.scrollview = scrollview;
    }

    public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

    @Nullable
    public BindingDialogHeaderIconModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_binding_installment_payment_dialog_description_fixed, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding) {
            return (LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding) existing;
        }
        return new LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
