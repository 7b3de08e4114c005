package com.norledex.framework.tools;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Places a screen's panels (fragments) either inline in the screen's container or as dialogs,
 * depending on the layout (a phone shows panels inline, a tablet as dialogs).
 */
public interface PanelStateManipulator {

    FragmentManager getFragmentManager();

    boolean isDialogMode();

    /** Shows the fragment as a dialog. */
    void showDialog(DialogFragment fragment);

    /** Shows the fragment as a bottom sheet, optionally on the back stack. */
    void showSheet(DialogFragment fragment, boolean addToBackStack);
}
