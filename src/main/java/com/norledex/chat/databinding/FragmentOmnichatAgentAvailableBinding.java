/*
 * Typed binding for the agent-available chat fragment layout, holding its status icon, header,
 * message text and disclaimer row. The constructor takes the disclaimer, header, message and icon
 * views in that order after the base arguments. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which supply the
 * fragment_omnichat_agent_available layout id to ViewDataBinding.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.pcfinancial.mobile.R;

public abstract class FragmentOmnichatAgentAvailableBinding extends ViewDataBinding {

    /**
     * A DataDisplayRowComponent rather than a plain view, so the disclaimer is set through that
     * component's own methods.
     */
    public final DataDisplayRowComponent agentAvailableDisclaimer;

    public final TextView agentAvailableHeader;

    public final TextView agentAvailableMessage;

    public final ImageView prechatStatusIcon;

    public FragmentOmnichatAgentAvailableBinding(Object obj, View view, int i, DataDisplayRowComponent dataDisplayRowComponent, TextView textView, TextView textView2, ImageView imageView) {
        super(obj, view, i);
        this.agentAvailableDisclaimer = dataDisplayRowComponent;
        this.agentAvailableHeader = textView;
        this.agentAvailableMessage = textView2;
        this.prechatStatusIcon = imageView;
    }

    public static FragmentOmnichatAgentAvailableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatAgentAvailableBinding bind(View view, Object obj) {
        return (FragmentOmnichatAgentAvailableBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_omnichat_agent_available);
    }

    public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentOmnichatAgentAvailableBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_omnichat_agent_available, viewGroup, z, obj);
    }

    /**
     * Passes the parent through so the root can take layout params from it; z decides whether it
     * is also attached.
     */
    public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and without attaching the result.
        return (FragmentOmnichatAgentAvailableBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_omnichat_agent_available, null, false, obj);
    }
}
