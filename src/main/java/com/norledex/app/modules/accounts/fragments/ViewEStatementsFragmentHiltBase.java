/*
 * Sets up Hilt field injection for the e-statements fragment on top of BaseDialogHeaderFragment.
 * Attaching creates a context wrapper tied to this fragment and injects fields once, guarded by
 * the injected flag. A FragmentComponentManager, created lazily with double-checked locking, backs
 * generatedComponent() and therefore inject(). The default view model factory and the layout
 * inflater are routed through the same component. Attach must come before either step, because the
 * wrapper is built from super.getContext().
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

import com.norledex.framework.fragments.BaseDialogHeaderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ViewEStatementsFragmentHiltBase extends BaseDialogHeaderFragment
    implements GeneratedComponentManagerHolder
{
    /**
     * volatile, so the unlocked check in componentManager() only ever sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Ensures a single injection even though both attach overloads call inject().
     */
    public boolean injected;

    public ViewEStatementsFragmentHiltBase()
    {
        componentManagerLock = new Object();
        injected = false;
    }

    @CallSuper
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The wrapper is created first and reused on later attaches because of its null check.
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager()
    {
        // The first check avoids the lock after creation. The second check inside the lock stops
        // two threads from both creating a manager.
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
        // A later attach must come from the activity behind the existing wrapper. A mismatch makes
        // checkState throw IllegalStateException.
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
        // With no fragment context and the fix flag false, null is returned. The flag is set only
        // in ensureContextWrapper, so before the first attach the result is null.
        if(super.getContext() == null && !fragmentGetContextFixDisabled)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The default factory is wrapped, so this fragment's view models are built through its
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if(!injected)
        {
            // Set before the injector call, so injection is not retried if it throws.
            injected = true;
            ((ViewEStatementsFragment_GeneratedInjector)generatedComponent()).injectViewEStatementsFragment((ViewEStatementsFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper bound to this fragment, and views inflated for it use that
        // context.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public final void ensureContextWrapper()
    {
        if(contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored with the wrapper and consulted by getContext() when the fragment has no
            // context.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
