package dialogbuttons;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import alertdialog.AlertDialogFactory;
import alertdialog.AlertDialogFragment;

/** Adds an alert's last button and makes the alert with its layout. */
public final class DialogButtons {

    private DialogButtons() {
    }

    public static AlertDialogFragment addButtonAndCreate(AlertDialogFactory.Builder builder, @IdRes int id,
            @StringRes int label, int style, @LayoutRes int layout) {
        builder.addButton(id, label, style);
        return builder.create(layout);
    }
}
