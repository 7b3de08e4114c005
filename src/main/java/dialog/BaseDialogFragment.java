/*
 * The framework's dialog request goes straight to the subclass's createDialog, which must return a
 * non-null dialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose dialog the subclass builds (createDialog).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @NonNull
    public abstract Dialog createDialog(@Nullable Bundle bundle);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The saved state passed on is null on first creation and set on recreation.
        return createDialog(savedInstanceState);
    }
}
