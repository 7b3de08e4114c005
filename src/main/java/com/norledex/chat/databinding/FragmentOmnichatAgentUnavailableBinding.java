/*
 * Typed binding for the agent-unavailable chat fragment layout, exposing its header and
 * outside-office-hours message views plus a bindable AgentHoursPresenter variable. Component-free
 * bind and inflate overloads hand DataBindingUtil's default component to the deprecated overloads,
 * which name the fragment_omnichat_agent_unavailable layout to ViewDataBinding. The presenter is
 * read through getPresenter and set through the abstract setPresenter.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

import db.AgentHoursPresenter;

public abstract class FragmentOmnichatAgentUnavailableBinding extends ViewDataBinding {

    public final TextView agentAvailableHeader;

    public final TextView agentUnavailableOutsideOfficeHoursMessage;

    /**
     * The constructor does not set it, so it stays null until a presenter is given.
     */
    @Bindable
    public AgentHoursPresenter mPresenter;

    public FragmentOmnichatAgentUnavailableBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.agentAvailableHeader = textView;
        this.agentUnavailableOutsideOfficeHoursMessage = textView2;
    }

    public static FragmentOmnichatAgentUnavailableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatAgentUnavailableBinding bind(View view, Object obj) {
        return (FragmentOmnichatAgentUnavailableBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_omnichat_agent_unavailable);
    }

    public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentOmnichatAgentUnavailableBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_omnichat_agent_unavailable, viewGroup, z, obj);
    }

    public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and without attaching the result.
        return (FragmentOmnichatAgentUnavailableBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_omnichat_agent_unavailable, null, false, obj);
    }

    public AgentHoursPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Abstract here, so how a new presenter is stored and when the layout is rebound is decided by
     * the concrete subclass.
     */
    public abstract void setPresenter(AgentHoursPresenter agentHoursPresenter);
}
