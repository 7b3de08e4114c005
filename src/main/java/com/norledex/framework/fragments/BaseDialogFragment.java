package com.norledex.framework.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content the subclass inflates into the dialog's root container
 * (getRootView), shown as a dialog or, when added to a container, in place.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Inflates the dialog's content into the container (attaching it).
     */
    public abstract void getRootView(LayoutInflater inflater, ViewGroup viewGroup);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getRootView(inflater, root);
        return root;
    }
}
