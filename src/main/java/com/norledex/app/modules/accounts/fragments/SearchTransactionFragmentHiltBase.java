/*
 * Sets up Hilt field injection for the transaction search fragment on top of
 * BaseDialogHeaderFragment. Attaching builds a context wrapper tied to the fragment and injects
 * fields once. The component manager behind generatedComponent() is created lazily under a lock.
 * The default view model factory and the layout inflater are wrapped so they resolve through this
 * fragment's component. ensureContextWrapper needs super.getContext(), so attach has to happen
 * before the wrapper or injection can work.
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

public abstract class SearchTransactionFragmentHiltBase extends BaseDialogHeaderFragment
    implements GeneratedComponentManagerHolder
{
    /**
     * volatile, so the unlocked read in componentManager() never sees a partly built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Both onAttach overloads call inject(), and this flag makes only the first call inject.
     */
    public boolean injected;

    public SearchTransactionFragmentHiltBase()
    {
        componentManagerLock = new Object();
        injected = false;
    }

    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The wrapper is built before injection. The null check inside means a second attach
        // reuses the first wrapper.
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager()
    {
        // Double-checked locking. Only the first caller takes the lock, and the inner check keeps
        // racing threads from creating two managers.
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
        // A repeat attach must come from the activity behind the existing wrapper. A different
        // activity makes checkState throw IllegalStateException.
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
        // With no fragment context and the fix flag false, null is returned. The flag is only set
        // in ensureContextWrapper, so before the first attach this path always returns null.
        if(super.getContext() == null && !fragmentGetContextFixDisabled)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The default factory is wrapped, so view models owned by this fragment are created
        // through its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if(!injected)
        {
            // Set before the injector call, so an injection that throws is not attempted again.
            injected = true;
            ((SearchTransactionFragment_GeneratedInjector)generatedComponent()).injectSearchTransactionFragment((SearchTransactionFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper tied to this fragment, so views inflated for it receive that
        // context.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public final void ensureContextWrapper()
    {
        if(contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper and read later by getContext() when the fragment
            // has no context.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
