/*
 * Declares the data-binding type for the student price card already-registered layout and exposes
 * its title and message TextViews as final fields. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads hand this layout resource to ViewDataBinding's inflateInternal or bind, which
 * produce the concrete FragmentStudentPriceCardAlreadyRegisteredBindingImpl that supplies the two
 * views.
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

public abstract class FragmentStudentPriceCardAlreadyRegisteredBinding extends ViewDataBinding {
    @NonNull
    public final TextView studentPriceCardAlreadyRegisteredMessage;

    @NonNull
    public final TextView studentPriceCardAlreadyRegisteredTitle;

    /**
     * Takes the message view before the title view, so subclasses must pass them in that order.
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
     */
    public FragmentStudentPriceCardAlreadyRegisteredBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView studentPriceCardAlreadyRegisteredMessage,
            TextView studentPriceCardAlreadyRegisteredTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studentPriceCardAlreadyRegisteredMessage = studentPriceCardAlreadyRegisteredMessage;
        this.studentPriceCardAlreadyRegisteredTitle = studentPriceCardAlreadyRegisteredTitle;
    }

    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which avoids passing a null or custom one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so attaching is left to inflateInternal.
        return ViewDataBinding.<FragmentStudentPriceCardAlreadyRegisteredBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_already_registered, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentStudentPriceCardAlreadyRegisteredBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_already_registered, null, false, component);
    }

    @Deprecated
    public static FragmentStudentPriceCardAlreadyRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must come from this layout resource.
        return (FragmentStudentPriceCardAlreadyRegisteredBinding)bind(component, view, R.layout.fragment_student_price_card_already_registered);
    }
}
