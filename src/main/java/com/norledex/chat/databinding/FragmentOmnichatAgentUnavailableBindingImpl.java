/*
 * Binds the agent-unavailable chat screen. A presenter, set through setPresenter or setVariable,
 * supplies resource ids for a header and a message. The app config supplies an office-hours
 * message in English or French, which goes through Utils.formatHtmlText into a third text view.
 * Setting the presenter, a change to it, or invalidateAll raises a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and writes
 * all three views in one pass.
 */
package com.norledex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.OmniChatAgentHoursMessage;
import com.pcfinancial.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import db.AgentHoursPresenter;

import com.norledex.tools.basic.Utils;

import com.norledex.ebanking.models.AppConfig;

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;

import java.util.Locale;

public class FragmentOmnichatAgentUnavailableBindingImpl extends FragmentOmnichatAgentUnavailableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is found by id, in slot 4 of the five-slot array from mapBindings; the
        // other slots come from binding tags, and the constructor reads every slot by position.
        sViewsWithIds.put(R.id.agent_available_header, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentOmnichatAgentUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatAgentUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching slot 0 where setPresenter
        // registers the presenter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.agentUnavailableOutsideOfficeHoursMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are written even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since executeBindings treats either bit of 0x3 as a
                // reason to rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264 is the id of the presenter variable
        if (264 == variableId) {
            setPresenter((AgentHoursPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AgentHoursPresenter Presenter) {
        // Moves the change listener to this presenter in local slot 0, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((AgentHoursPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 sets bit 0x1 and returns true to ask for a rebind; any other property id leaves
     * the flags untouched and returns false.
     */
    private boolean onChangePresenter(AgentHoursPresenter Presenter, int fieldId) {
        // 0 means any property of the presenter changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence presenterOutsideInlineOfficeHoursMessage = null;
        AgentHoursPresenter presenter = mPresenter;
        int presenterHeader = 0;
        int presenterMessage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the locals keep their defaults, null text and resource id
                // 0, and the block below still writes them.
                if (presenter != null) {
                    // pick the agent hours message of the app config in the current language
                    boolean isEnglish = Intrinsics.areEqual(Locale.ENGLISH.getLanguage(), Locale.getDefault().getLanguage());
                    AppConfig appConfig = AppConfigHelper.getAppConfig();
                    String omniChatAgentHoursMessageFromAppConfig;
                    if (appConfig != null && appConfig.getOmniChatAgentHoursMessage() != null) {
                        OmniChatAgentHoursMessage agentHoursMessage = appConfig.getOmniChatAgentHoursMessage();
                        // The office-hours text comes from the app config, not the presenter. For
                        // a default locale of fr_CA the language is fr, not en, so the French text
                        // is taken; every language other than en also takes French.
                        omniChatAgentHoursMessageFromAppConfig = isEnglish ? agentHoursMessage.getOmniChatAgentHoursMessageEnglish() : agentHoursMessage.getOmniChatAgentHoursMessageFrench();
                    } else {
                        // A missing config or message object gives an empty string, which still
                        // goes through formatHtmlText.
                        omniChatAgentHoursMessageFromAppConfig = "";
                    }
                    presenterOutsideInlineOfficeHoursMessage = Utils.formatHtmlText(omniChatAgentHoursMessageFromAppConfig);
                    // read presenter.header
                    presenterHeader = presenter.header;
                    // read presenter.message
                    presenterMessage = presenter.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentUnavailableOutsideOfficeHoursMessage, presenterOutsideInlineOfficeHoursMessage);
            this.mboundView1.setText(presenterHeader);
            this.mboundView2.setText(presenterMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
