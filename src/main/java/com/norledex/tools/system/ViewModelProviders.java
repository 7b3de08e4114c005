package com.norledex.tools.system;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Shortcuts to the ViewModelProvider of an activity or fragment; view models are created with the
 * owner's default factory (the Hilt factory for injected owners).
 */
public final class ViewModelProviders {

    private ViewModelProviders() {
    }

    public static ViewModelProvider of(@NonNull ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    public static ViewModelProvider of(@NonNull ViewModelStoreOwner owner, @NonNull ViewModelProvider.Factory factory) {
        return new ViewModelProvider(owner, factory);
    }

    /**
     * The provider of the fragment's parent fragment, or of its activity when it has no parent,
     * so sibling fragments share their view models.
     */
    public static ViewModelProvider ofParent(@NonNull Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            return new ViewModelProvider(parent);
        }
        return new ViewModelProvider(fragment.requireActivity());
    }
}
