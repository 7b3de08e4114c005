/*
 * Binds a layout whose root view is itself the single bound view, a SimpleComponentView, so bind
 * looks up no children. The root is passed twice to the constructor, which makes pastPayment and
 * getRoot the same object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import java.util.Objects;

public final class StubBillpaymentComponentPastBinding {
    public final SimpleComponentView pastPayment;
    private final SimpleComponentView rootView;

    private StubBillpaymentComponentPastBinding(SimpleComponentView rootView,
            SimpleComponentView pastPayment) {
        this.rootView = rootView;
        this.pastPayment = pastPayment;
    }

    public static StubBillpaymentComponentPastBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", instead
        // of failing later at the cast.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the layout's root is not a SimpleComponentView.
        SimpleComponentView pastPayment = (SimpleComponentView) rootView;
        // The same view fills both constructor arguments.
        return new StubBillpaymentComponentPastBinding(pastPayment, pastPayment);
    }

    public static StubBillpaymentComponentPastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubBillpaymentComponentPastBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.stub_billpayment_component_past, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public SimpleComponentView getRoot() {
        return rootView;
    }
}
