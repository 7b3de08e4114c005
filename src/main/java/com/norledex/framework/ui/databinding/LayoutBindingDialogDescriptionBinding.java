/*
 * Declares the typed handle for the dialog description layout: one final field per view with an
 * id, plus the bindable header model. The static inflate methods inflate the layout, optionally
 * attach it, and pass the root to bind. bind returns the binding already tagged on that view or
 * builds a LayoutBindingDialogDescriptionBindingImpl. Callers then hand a model to setModel, and
 * the subclass pushes it into the header and button bar views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

/**
 * Dialog frame: a header (back, description title, info) over a container for the screen content, and a button bar.
 */
public abstract class LayoutBindingDialogDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dialogHeader;

    @NonNull
    public final ImageButton navigationBack;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ImageButton navigationInfo;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout buttonbar;

    @NonNull
    public final Button buttonLeft;

    @NonNull
    public final Button buttonRight;

    /**
     * Assigned by the subclass's setModel; getModel returns null until a model has been set.
     */
    @Bindable
    protected BindingDialogHeaderModel mModel;

    /**
     * Receives views the subclass has already looked up and stores them unchecked, so a layout
     * lacking one of the ids leaves that field null.
     */
    protected LayoutBindingDialogDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogHeader, ImageButton navigationBack, TextView descriptionTitle, ImageButton navigationInfo, FrameLayout container, LinearLayout buttonbar, Button buttonLeft, Button buttonRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = dialogHeader;
        this.navigationBack = navigationBack;
        this.descriptionTitle = descriptionTitle;
        this.navigationInfo = navigationInfo;
        this.container = container;
        this.buttonbar = buttonbar;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
    }

    public abstract void setModel(@Nullable BindingDialogHeaderModel model);

    @Nullable
    public BindingDialogHeaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout parameters are not resolved against one and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static LayoutBindingDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_binding_dialog_description, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static LayoutBindingDialogDescriptionBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutBindingDialogDescriptionBinding) {
            return (LayoutBindingDialogDescriptionBinding) existing;
        }
        // Reached for an untagged view or one carrying a different binding; the new binding tags
        // the root, so a later bind on the same view returns it.
        return new LayoutBindingDialogDescriptionBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
