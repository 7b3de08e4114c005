/*
 * Exposes the two views of the password-change information layout, the safety-tips button and the
 * tips text, as final fields, and has no bindable variables. Each inflate and bind factory
 * delegates to ViewDataBinding with the same layout resource. As a result, the returned instance
 * wraps a tree built from that layout.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.TertiaryButtonComponent;
import com.pcfinancial.mobile.R;

/**
 * Holds only view references. There is no presenter, so callers configure these views directly.
 */
public abstract class FragmentPasswordChangeInformationBinding extends ViewDataBinding {
    public final TertiaryButtonComponent passwordChangeInformationBankingSafetyTips;
    public final TextView tips;

    /**
     * Each field is assigned once from the views that the subclass located, and it stays fixed for
     * the binding's lifetime.
     */
    public FragmentPasswordChangeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TertiaryButtonComponent passwordChangeInformationBankingSafetyTips, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordChangeInformationBankingSafetyTips = passwordChangeInformationBankingSafetyTips;
        this.tips = tips;
    }

    public static FragmentPasswordChangeInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params. When attachToRoot is false, the tree is returned without
     * being added to root.
     */
    public static FragmentPasswordChangeInformationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeInformationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentPasswordChangeInformationBinding>inflateInternal(inflater, R.layout.fragment_password_change_information, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentPasswordChangeInformationBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent means the layout's root params are not resolved against any container.
        return ViewDataBinding.<FragmentPasswordChangeInformationBinding>inflateInternal(inflater, R.layout.fragment_password_change_information, null, false, component);
    }

    /**
     * Expects a view that was inflated from the information layout. The cast in the overload below
     * fails for any other layout.
     */
    public static FragmentPasswordChangeInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeInformationBinding bind(View view, Object component) {
        return (FragmentPasswordChangeInformationBinding)bind(component, view, R.layout.fragment_password_change_information);
    }
}
