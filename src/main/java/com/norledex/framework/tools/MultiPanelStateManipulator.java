package com.norledex.framework.tools;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Panel manipulator of a master-detail screen whose panels follow one piece of data (T, for
 * example the selected item). After the screen is recreated, initialize rebuilds the panels for
 * the current mode: the main panels (the tags setupFragmentsToIgnoreOnRestore names) are not
 * restored as they were but cleared and shown again, in dialog mode or inline.
 */
public abstract class MultiPanelStateManipulator<T> extends BasePanelStateManipulator {

    public MultiPanelStateManipulator(FragmentManager fragmentManager, boolean dialogMode) {
        super(fragmentManager, dialogMode);
    }

    /**
     * Sets the panels up for the data: main panels left from an earlier instance are cleared, the
     * popups are restored, then the mode's own restore shows the panels.
     */
    public void initialize(Context context, T data) {
        boolean mainPanelsRestored = false;
        for (String tag : setupFragmentsToIgnoreOnRestore()) {
            if (getFragmentManager().findFragmentByTag(tag) != null) {
                mainPanelsRestored = true;
                break;
            }
        }
        if (mainPanelsRestored) {
            clearMainFragments();
        }
        restorePopups(context, data);
        if (isDialogMode()) {
            doDialogSpecificRestore(data);
        } else {
            doNonDialogSpecificRestore(data);
        }
    }

    /** Shows again the popups (dialogs) the screen had open for the data. */
    public abstract void restorePopups(Context context, T data);

    /** Shows the panels of the data in dialog mode (wide layouts). */
    public abstract void doDialogSpecificRestore(T data);

    /** Shows the panels of the data inline (phone layouts). */
    public abstract void doNonDialogSpecificRestore(T data);

    /** The tags of the main panels, which are rebuilt instead of restored. */
    public abstract String[] setupFragmentsToIgnoreOnRestore();

    /** Removes the main panels. */
    public abstract void clearMainFragments();

    /**
     * The panel of this class already held, else a new one added to the container given (without
     * replacing what the container holds).
     */
    public Fragment findOrCreateFragment(Class<?> fragmentClass, @IdRes int containerId) {
        Fragment fragment = getFragment(fragmentClass);
        if (fragment == null) {
            fragment = findOrCreateFragment(fragmentClass);
            getFragmentManager().beginTransaction()
                    .add(containerId, fragment, tagOf(fragmentClass))
                    .commit();
        }
        return fragment;
    }
}
