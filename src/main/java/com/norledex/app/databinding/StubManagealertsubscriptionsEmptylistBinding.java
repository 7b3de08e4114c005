/*
 * Abstract data binding of the empty alert list message, exposing its container and title views.
 * Callers go through inflate or bind. These hand back either the binding already on the view or a
 * new instance of the concrete subclass created with the default binding component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;

/**
 * Message shown instead of an empty alert list.
 */
public abstract class StubManagealertsubscriptionsEmptylistBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes the layout root itself here.
     */
    @NonNull
    public final LinearLayout alertSubscriptionsEmptyListContainer;

    /**
     * Found by id; null if the layout holds no view with the title id.
     */
    @NonNull
    public final TextView title;

    /**
     * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
     */
    protected StubManagealertsubscriptionsEmptylistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout alertSubscriptionsEmptyListContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertSubscriptionsEmptyListContainer = alertSubscriptionsEmptyListContainer;
        this.title = title;
    }

    /**
     * Without a parent, the layout_ attributes on the layout's root are not turned into layout
     * parameters.
     */
    @NonNull
    public static StubManagealertsubscriptionsEmptylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static StubManagealertsubscriptionsEmptylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.stub_managealertsubscriptions_emptylist, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static StubManagealertsubscriptionsEmptylistBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof StubManagealertsubscriptionsEmptylistBinding) {
            return (StubManagealertsubscriptionsEmptylistBinding) existing;
        }
        // DataBindingUtil.getDefaultComponent supplies the globally set default component, or null
        // if none is set.
        return new StubManagealertsubscriptionsEmptylistBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
