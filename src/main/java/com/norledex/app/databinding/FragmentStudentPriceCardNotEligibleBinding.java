/*
 * Declares the data-binding type for the student price card not-eligible layout, with its title
 * and message TextViews as final fields. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * give this layout resource to ViewDataBinding's inflateInternal or bind, which produce the
 * concrete FragmentStudentPriceCardNotEligibleBindingImpl that provides the two views.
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

public abstract class FragmentStudentPriceCardNotEligibleBinding extends ViewDataBinding {
    @NonNull
    public final TextView studentPriceCardNotEligibleMessage;

    @NonNull
    public final TextView studentPriceCardNotEligibleTitle;

    /**
     * Expects the message view before the title view; _localFieldCount is the number of observed
     * local fields passed to ViewDataBinding.
     */
    public FragmentStudentPriceCardNotEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView studentPriceCardNotEligibleMessage, TextView studentPriceCardNotEligibleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studentPriceCardNotEligibleMessage = studentPriceCardNotEligibleMessage;
        this.studentPriceCardNotEligibleTitle = studentPriceCardNotEligibleTitle;
    }

    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged.
        return ViewDataBinding.<FragmentStudentPriceCardNotEligibleBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_not_eligible, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the result is inflated detached.
        return ViewDataBinding.<FragmentStudentPriceCardNotEligibleBinding>inflateInternal(inflater, R.layout.fragment_student_price_card_not_eligible, null, false, component);
    }

    @Deprecated
    public static FragmentStudentPriceCardNotEligibleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to belong to this layout resource.
        return (FragmentStudentPriceCardNotEligibleBinding)bind(component, view, R.layout.fragment_student_price_card_not_eligible);
    }
}
