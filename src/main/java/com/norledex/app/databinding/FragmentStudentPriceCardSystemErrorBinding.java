/*
 * Declares the data-binding type for the student price card system-error layout, with its title
 * and message TextViews as final fields. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass this layout resource to ViewDataBinding's inflateInternal or bind, yielding the concrete
 * FragmentStudentPriceCardSystemErrorBindingImpl, which provides the two views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class FragmentStudentPriceCardSystemErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView studentPriceCardSystemErrorMessage;

    @NonNull
    public final TextView studentPriceCardSystemErrorTitle;

    /**
     * Takes the message view ahead of the title view; _localFieldCount is handed to
     * ViewDataBinding as the count of observed local fields.
     */
    public FragmentStudentPriceCardSystemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView studentPriceCardSystemErrorMessage, TextView studentPriceCardSystemErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studentPriceCardSystemErrorMessage = studentPriceCardSystemErrorMessage;
        this.studentPriceCardSystemErrorTitle = studentPriceCardSystemErrorTitle;
    }

    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to inflateInternal unchanged.
        return ViewDataBinding.<FragmentStudentPriceCardSystemErrorBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_system_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<FragmentStudentPriceCardSystemErrorBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_system_error, null, false, component);
    }

    @Deprecated
    public static FragmentStudentPriceCardSystemErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view comes from this layout resource.
        return (FragmentStudentPriceCardSystemErrorBinding)bind(component, view, R.layout.fragment_student_price_card_system_error);
    }
}
