/*
 * Sets up Hilt field injection for the deposit account information fragment on top of
 * RecyclerBaseFragment. Both onAttach overloads build a component-aware context wrapper and then
 * inject once. componentManager() creates a FragmentComponentManager lazily, and
 * generatedComponent() and inject() both go through it. The view model factory and the layout
 * inflater are also routed through this fragment's component. The methods share the cached
 * manager, the context wrapper with its fix flag, and the injected flag. Attach must come first,
 * because ensureContextWrapper reads super.getContext(), which is null before attach.
 */
package com.norledex.app.modules.accounts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DepositAccountInformationFragmentHiltBase extends RecyclerBaseFragment
    implements GeneratedComponentManagerHolder
{
    /**
     * volatile, so a thread that sees a non-null value in the unlocked first check also sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Guards inject() so field injection runs at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;

    public DepositAccountInformationFragmentHiltBase()
    {
        componentManagerLock = new Object();
        injected = false;
    }

    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The wrapper is created before inject(). Its null check makes any later attach reuse the
        // first wrapper.
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager()
    {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // stops two racing threads from each creating one.
        if(cachedComponentManager == null)
        {
            synchronized(componentManagerLock)
            {
                if(cachedComponentManager == null)
                    cachedComponentManager = createComponentManager();
            }
        }
        return cachedComponentManager;
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity)
    {
        boolean flag = true;
        super.onAttach(activity);
        // An existing wrapper must belong to the activity now attaching. A different activity
        // fails checkState, which throws IllegalStateException.
        if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
            flag = false;
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    public Context getContext()
    {
        // When the fragment has no context, null is returned unless the fix flag reads as
        // disabled. That flag is set only inside ensureContextWrapper, so before the first attach
        // it is false and null comes back.
        if(super.getContext() == null && !fragmentGetContextFixDisabled)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory, so view models created with this fragment as owner are built
        // through its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if(!injected)
        {
            // The flag is set before the injector call. If injection throws, it is not attempted
            // again.
            injected = true;
            ((DepositAccountInformationFragment_GeneratedInjector)generatedComponent()).injectDepositAccountInformationFragment((DepositAccountInformationFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper tied to this fragment, so views inflated here get
        // that context instead of the plain one.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public final void ensureContextWrapper()
    {
        if(contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper. getContext() consults it when the fragment
            // itself has no context.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
