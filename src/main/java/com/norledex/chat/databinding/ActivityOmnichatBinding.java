/*
 * Declares the typed binding for the omnichat activity layout, exposing its toolbar view as
 * actionbar. The static bind and inflate overloads that take no component pass DataBindingUtil's
 * default component on to the deprecated overloads, which hand the activity_omnichat layout id to
 * ViewDataBinding.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class ActivityOmnichatBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the layout registers under R.id.actionbar.
     */
    public final Toolbar actionbar;

    public ActivityOmnichatBinding(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
        this.actionbar = toolbar;
    }

    public static ActivityOmnichatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOmnichatBinding bind(View view, Object obj) {
        return (ActivityOmnichatBinding) ViewDataBinding.bind(obj, view, R.layout.activity_omnichat);
    }

    public static ActivityOmnichatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOmnichatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityOmnichatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_omnichat, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityOmnichatBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root.
        return (ActivityOmnichatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_omnichat, null, false, obj);
    }

    public static ActivityOmnichatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes the parent through so the root can take layout params from it; z decides whether
        // it is also attached.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
