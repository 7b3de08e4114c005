/*
 * Sets up Hilt field injection for the transaction header fragment, which extends the plain
 * Fragment class. Both onAttach overloads create a context wrapper tied to the fragment and then
 * inject fields once. inject() reaches the injector through generatedComponent(), which goes
 * through a FragmentComponentManager created lazily under a lock. The view model factory and the
 * layout inflater are routed through the same component. The fragment must be attached first,
 * since the wrapper is built from super.getContext().
 */
package com.norledex.app.modules.accounts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransactionHeaderFragmentHiltBase extends Fragment
    implements GeneratedComponentManagerHolder
{
    /**
     * volatile, so a non-null value seen without the lock is a fully constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Keeps injection to one run, although onAttach(Context) and onAttach(Activity) both call
     * inject().
     */
    public boolean injected;

    public TransactionHeaderFragmentHiltBase()
    {
        componentManagerLock = new Object();
        injected = false;
    }

    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Creates the wrapper before injection. Later attaches reuse it because of the null check.
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager()
    {
        // The outer check avoids locking once the manager exists. The inner check stops a second
        // manager from being created in a race.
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
        // If a wrapper already exists, the attaching activity must match it. Otherwise checkState
        // throws IllegalStateException.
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
        // Returns null when the fragment has no context, unless the fix flag reads as disabled.
        // Before the first attach the flag is still false, so null is returned.
        if(super.getContext() == null && !fragmentGetContextFixDisabled)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory, so view models with this fragment as owner come from its
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if(!injected)
        {
            // Marked before injecting, so a failed injection is not tried again.
            injected = true;
            ((TransactionHeaderFragment_GeneratedInjector)generatedComponent()).injectTransactionHeaderFragment((TransactionHeaderFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper bound to this fragment, giving inflated views that
        // context.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public final void ensureContextWrapper()
    {
        if(contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment the wrapper is created, and used later by getContext().
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
