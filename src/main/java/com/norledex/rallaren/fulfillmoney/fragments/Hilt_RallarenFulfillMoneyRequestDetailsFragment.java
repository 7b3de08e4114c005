package com.norledex.rallaren.fulfillmoney.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.controllers.multiuse.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RallarenFulfillMoneyRequestDetailsFragment. It supplies the Hilt context, runs injection on attach and hands out
 * Hilt-aware view-model factories.
 */
public abstract class Hilt_RallarenFulfillMoneyRequestDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
	public ContextWrapper contextWrapper;
	public boolean isGetContextFixDisabled;

	public Hilt_RallarenFulfillMoneyRequestDetailsFragment() {}

	/**
	 * Before attach the super context is null, and this returns null too unless the fix is
	 * disabled.
	 */
	@Override
	public Context getContext() {
		if (super.getContext() == null && !isGetContextFixDisabled) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectMembers();
	}

	/**
	 * The wrapper and the flag are set together, once; later calls do nothing.
	 */
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@CallSuper
	@Override
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A fragment reattached to a different activity fails here, because the wrapper and
		// component still belong to the first one.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		ensureContextWrapper();
		injectMembers();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with the wrapper so that inflated views see the Hilt context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * Double-checked locking: the volatile field makes the published manager visible to other
	 * threads.
	 */
	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public boolean injected = false;

	/**
	 * Both onAttach overloads call this; the flag limits injection to the first call. Named injectMembers so that
	 * the fragment's Koin `by inject()` still reaches Koin's extension.
	 */
	public void injectMembers() {
		if (injected) {
			return;
		}
		injected = true;
		((RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector) generatedComponent()).injectRallarenFulfillMoneyRequestDetailsFragment(
				(RallarenFulfillMoneyRequestDetailsFragment) UnsafeCasts.unsafeCast(this)
		);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}
}
