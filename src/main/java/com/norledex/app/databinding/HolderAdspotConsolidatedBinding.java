/*
 * Binds the ad slot layout, whose root RelativeLayout wraps a single advert component. bind
 * requires the advert_component child and throws a NullPointerException naming that id when it is
 * absent. advertContainer and getRoot both return the root itself.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norledex.component.advert.AdvertComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderAdspotConsolidatedBinding {
    public final AdvertComponent advertComponent;
    public final RelativeLayout advertContainer;
    private final RelativeLayout rootView;

    private HolderAdspotConsolidatedBinding(RelativeLayout rootView,
            AdvertComponent advertComponent, RelativeLayout advertContainer) {
        this.rootView = rootView;
        this.advertComponent = advertComponent;
        this.advertContainer = advertContainer;
    }

    public static HolderAdspotConsolidatedBinding bind(View rootView) {
        // Required lookup; the explicit cast trusts the layout to declare this id on an
        // AdvertComponent.
        AdvertComponent advertComponent = (AdvertComponent) ViewBindings.findChildViewById(rootView, R.id.advert_component);
        if (advertComponent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.advert_component)));
        }

        // The root doubles as advertContainer; a root of another type throws ClassCastException,
        // but only after the advert lookup has passed.
        RelativeLayout advertContainer = (RelativeLayout) rootView;

        return new HolderAdspotConsolidatedBinding((RelativeLayout) rootView, advertComponent, advertContainer);
    }

    public static HolderAdspotConsolidatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderAdspotConsolidatedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching happens below only when
        // asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.holder_adspot_consolidated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
