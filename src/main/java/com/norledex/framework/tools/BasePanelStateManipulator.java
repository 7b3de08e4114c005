package com.norledex.framework.tools;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.framework.controllers.multiuse.BaseFragment;

import java.util.List;

/**
 * Shows the fragments (panels) of one screen through its fragment manager. Every panel is tagged
 * with its class's canonical name, so a panel is found again by its class. In dialog mode panels
 * show as dialogs; otherwise they go into the container (containerId), sliding in when animated.
 */
public class BasePanelStateManipulator implements PanelStateManipulator {

    public final FragmentManager fragmentManager;
    @IdRes
    public int containerId;
    public boolean dialogMode;
    public boolean animated = true;

    public BasePanelStateManipulator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public BasePanelStateManipulator(FragmentManager fragmentManager, boolean dialogMode) {
        this.fragmentManager = fragmentManager;
        this.dialogMode = dialogMode;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public boolean isDialogMode() {
        return dialogMode;
    }

    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }

    @IdRes
    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(@IdRes int containerId) {
        this.containerId = containerId;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public static String tagOf(Class<?> fragmentClass) {
        return fragmentClass.getCanonicalName();
    }

    /** The panel of this class that the fragment manager holds, or null. */
    @Nullable
    public Fragment getFragment(Class<?> fragmentClass) {
        return fragmentManager.findFragmentByTag(tagOf(fragmentClass));
    }

    /** The panel of this class already held, else a new one made by the fragment factory. */
    public Fragment findOrCreateFragment(Class<?> fragmentClass) {
        Fragment fragment = getFragment(fragmentClass);
        if (fragment == null) {
            fragment = fragmentManager.getFragmentFactory()
                    .instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
        }
        return fragment;
    }

    /** Same as findOrCreateFragment; the panel is then shown with showPanel. */
    public Fragment createPanel(Class<?> fragmentClass) {
        return findOrCreateFragment(fragmentClass);
    }

    /** Shows the panel the way the mode asks: as a dialog, or in the container replacing what is there. */
    public void showPanel(Fragment fragment) {
        if (dialogMode && fragment instanceof DialogFragment) {
            showDialog((DialogFragment) fragment, null, true);
        } else {
            FragmentTransaction transaction = beginTransaction();
            transaction.replace(containerId, fragment, tagOf(fragment.getClass()));
            transaction.addToBackStack(tagOf(fragment.getClass()));
            transaction.commit();
        }
    }

    /** Whether the panel of this class is added and showing (inline or as a dialog). */
    public boolean isFragmentVisible(Class<?> fragmentClass) {
        Fragment fragment = getFragment(fragmentClass);
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return false;
        }
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
            return ((DialogFragment) fragment).getDialog().isShowing();
        }
        return fragment.isVisible() || fragment.isResumed();
    }

    /** The panel in the container, else the last fragment added; null when there is none. */
    @Nullable
    public Fragment getTopFragment() {
        Fragment fragment = containerId != 0 ? fragmentManager.findFragmentById(containerId) : null;
        if (fragment == null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (!fragments.isEmpty()) {
                fragment = fragments.get(fragments.size() - 1);
            }
        }
        return fragment;
    }

    @Override
    public void showDialog(DialogFragment fragment) {
        showDialog(fragment, null, false);
    }

    /**
     * Shows the fragment as a dialog under the tag given (its class's tag when null); a panel of
     * the same tag already shown is removed first.
     */
    public void showDialog(DialogFragment fragment, @Nullable String tag, boolean addToBackStack) {
        String fragmentTag = tag != null ? tag : tagOf(fragment.getClass());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentMode(BaseFragment.Mode.DIALOG);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = fragmentManager.findFragmentByTag(fragmentTag);
        if (previous != null && previous != fragment) {
            transaction.remove(previous);
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        if (!fragment.isAdded()) {
            fragment.show(transaction, fragmentTag);
        } else {
            transaction.commit();
        }
    }

    /** Shows the fragment as a dialog over whatever is already shown. */
    public void showDialogWithoutRemovingPreviousFragment(DialogFragment fragment, boolean addToBackStack) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentMode(BaseFragment.Mode.DIALOG);
        }
        if (fragment.isAdded()) {
            return;
        }
        String fragmentTag = tagOf(fragment.getClass());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        fragment.show(transaction, fragmentTag);
    }

    @Override
    public void showSheet(DialogFragment fragment, boolean addToBackStack) {
        // showDialog sets the dialog mode; its show is committed later, so the sheet mode set
        // after it is the one the fragment creates its dialog with.
        showDialog(fragment, null, addToBackStack);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
        }
    }

    /**
     * Adds the fragment to the container given on top of what it holds (the previous panel stays
     * underneath), optionally on the back stack.
     */
    public void showEmbeddedWithoutRemovingPreviousFragment(@IdRes int containerId, Fragment fragment, boolean addToBackStack) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentMode(BaseFragment.Mode.INLINE);
        }
        String fragmentTag = tagOf(fragment.getClass());
        FragmentTransaction transaction = beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragmentTag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commit();
    }

    /**
     * Puts the panel of this class (found or made) into the container given, replacing what it
     * holds, and returns it.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T showEmbedded(@IdRes int containerId, Class<T> fragmentClass, boolean addToBackStack) {
        T fragment = (T) findOrCreateFragment(fragmentClass);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentMode(BaseFragment.Mode.INLINE);
        }
        if (fragment.isAdded() && fragment.getId() == containerId) {
            return fragment;
        }
        String fragmentTag = tagOf(fragmentClass);
        FragmentTransaction transaction = beginTransaction();
        transaction.replace(containerId, fragment, fragmentTag);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commit();
        return fragment;
    }

    /** Adds the removal of the panel of this class, if held, to the transaction. */
    public void remove(FragmentTransaction transaction, Class<?> fragmentClass) {
        Fragment fragment = getFragment(fragmentClass);
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    /** Back goes to the previous panel when there is one; false leaves back to the screen. */
    public boolean onSystemBackKeyPressed() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    private FragmentTransaction beginTransaction() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animated) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        return transaction;
    }
}
