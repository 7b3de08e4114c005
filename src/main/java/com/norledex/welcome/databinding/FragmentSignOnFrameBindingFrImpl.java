package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the French variant of the sign-on frame (layout-fr). The French layout holds the
 * same views under the same ids, so it binds as the default one does.
 */
public class FragmentSignOnFrameBindingFrImpl extends FragmentSignOnFrameBindingImpl {

    public FragmentSignOnFrameBindingFrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
