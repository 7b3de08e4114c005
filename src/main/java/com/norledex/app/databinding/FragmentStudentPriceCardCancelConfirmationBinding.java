/*
 * Declares the data-binding type for the student price card cancel-confirmation layout and exposes
 * its title and message TextViews as final fields. The inflate and bind overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass this layout resource to ViewDataBinding's inflateInternal or
 * bind, which produce FragmentStudentPriceCardCancelConfirmationBindingImpl, the concrete binding
 * that supplies the two views.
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

public abstract class FragmentStudentPriceCardCancelConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final TextView studentPriceCardCancelConfirmationMessage;

    @NonNull
    public final TextView studentPriceCardCancelConfirmationTitle;

    /**
     * The message view comes before the title view in the argument list, so subclasses must keep
     * that order. _localFieldCount tells ViewDataBinding how many local fields are observed.
     */
    public FragmentStudentPriceCardCancelConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView studentPriceCardCancelConfirmationMessage,
            TextView studentPriceCardCancelConfirmationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studentPriceCardCancelConfirmationMessage = studentPriceCardCancelConfirmationMessage;
        this.studentPriceCardCancelConfirmationTitle = studentPriceCardCancelConfirmationTitle;
    }

    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot as given, leaving any attachment to inflateInternal.
        return ViewDataBinding.<FragmentStudentPriceCardCancelConfirmationBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_cancel_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentStudentPriceCardCancelConfirmationBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_cancel_confirmation, null, false, component);
    }

    @Deprecated
    public static FragmentStudentPriceCardCancelConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding returned for this layout, so view must have been inflated from it.
        return (FragmentStudentPriceCardCancelConfirmationBinding)bind(component, view, R.layout.fragment_student_price_card_cancel_confirmation);
    }
}
