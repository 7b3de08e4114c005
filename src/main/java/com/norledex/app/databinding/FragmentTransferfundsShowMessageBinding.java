/*
 * Holds the views of the fragment_transferfunds_show_message layout and one bindable
 * MessagePresenter variable. Instances come from the static inflate and bind factories, and each
 * of them resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The two shorter factories fill in DataBindingUtil's default component. The presenter setter is
 * abstract, so the concrete subclass decides how assigning it refreshes the views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

import presenter.MessagePresenter;

/**
 * Fields are assigned once in the constructor from views that the subclass maps out of the
 * inflated layout.
 */
public abstract class FragmentTransferfundsShowMessageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout billPaymentContainer;

    @NonNull
    public final TextView billPaymentLink;

    /**
     * Passed from slot 0 of the subclass's mapped views, which makes it the layout's root
     * container.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView rallaRenLink;

    @NonNull
    public final LinearLayout rallarenContainer;

    @NonNull
    public final TextView labelSecondaryOptions;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView smallBusinessText;

    @NonNull
    public final TextView title;

    /**
     * Changed only through setPresenter, so that a rebind is requested. Writing the public field
     * directly does not refresh the views.
     */
    @Bindable
    public MessagePresenter mPresenter;

    /**
     * The subclass supplies the views in a fixed order. _localFieldCount is the number of
     * observable variables it listens to.
     */
    public FragmentTransferfundsShowMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout billPaymentContainer, TextView billPaymentLink,
            FrameLayout container, TextView rallaRenLink, LinearLayout rallarenContainer,
            TextView labelSecondaryOptions, TextView linkText, TextView smallBusinessText,
            TextView title) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.billPaymentContainer = billPaymentContainer;
        this.billPaymentLink = billPaymentLink;
        this.container = container;
        this.rallaRenLink = rallaRenLink;
        this.rallarenContainer = rallarenContainer;
        this.labelSecondaryOptions = labelSecondaryOptions;
        this.linkText = linkText;
        this.smallBusinessText = smallBusinessText;
        this.title = title;
    }

    /**
     * A null presenter is accepted and leaves the text views without text on the next binding
     * pass.
     */
    public abstract void setPresenter(@Nullable MessagePresenter presenter);

    @Nullable
    public MessagePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses DataBindingUtil's default component and no parent view.
     */
    @NonNull
    public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout parameters, and also as the parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here or in the one below, so all of them inflate the same
        // layout.
        return ViewDataBinding.<FragmentTransferfundsShowMessageBinding>inflateInternal(inflater, R.layout.fragment_transferfunds_show_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTransferfundsShowMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so no container layout parameters are applied at inflation.
        return ViewDataBinding.<FragmentTransferfundsShowMessageBinding>inflateInternal(inflater, R.layout.fragment_transferfunds_show_message, null, false, component);
    }

    /**
     * For an already inflated view tree whose root came from this layout.
     */
    public static FragmentTransferfundsShowMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferfundsShowMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of fragment_transferfunds_show_message.
        return (FragmentTransferfundsShowMessageBinding)bind(component, view, R.layout.fragment_transferfunds_show_message);
    }
}
