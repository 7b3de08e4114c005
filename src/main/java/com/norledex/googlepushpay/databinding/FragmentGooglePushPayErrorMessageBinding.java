/*
 * Typed binding for the Google Pay full-screen error layout, exposing its title and message text
 * views as final fields. Every static factory passes the layout id
 * fragment_google_push_pay_error_message to the data-binding library's bind or inflateInternal and
 * casts the result to this type. The non-deprecated overloads add DataBindingUtil's default
 * component and hand off to the deprecated overloads that take an explicit component. The concrete
 * subclass supplies the two views through the constructor.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class FragmentGooglePushPayErrorMessageBinding extends ViewDataBinding {

    public final TextView googlePayFullScreenErrorMessage;
    public final TextView googlePayFullScreenErrorTitle;

    /**
     * Stores the two views exactly as the subclass passes them, message first and then title.
     */
    public FragmentGooglePushPayErrorMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView googlePayFullScreenErrorMessage, TextView googlePayFullScreenErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googlePayFullScreenErrorMessage = googlePayFullScreenErrorMessage;
        this.googlePayFullScreenErrorTitle = googlePayFullScreenErrorTitle;
    }

    @Deprecated
    public static FragmentGooglePushPayErrorMessageBinding bind(View view, Object bindingComponent) {
        // The cast succeeds only if the view was inflated from this layout, so the library built
        // this binding class for it.
        return (FragmentGooglePushPayErrorMessageBinding)bind(bindingComponent, view, R.layout.fragment_google_push_pay_error_message);
    }

    public static FragmentGooglePushPayErrorMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGooglePushPayErrorMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentGooglePushPayErrorMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_google_push_pay_error_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentGooglePushPayErrorMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new view tree starts detached.
        return (FragmentGooglePushPayErrorMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_google_push_pay_error_message, (ViewGroup)null, false, bindingComponent);
    }

    public static FragmentGooglePushPayErrorMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGooglePushPayErrorMessageBinding inflate(LayoutInflater inflater) {
        // The one-argument form chains through the deprecated overload above, not through the
        // three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
