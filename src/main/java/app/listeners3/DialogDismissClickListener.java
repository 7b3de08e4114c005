/*
 * Dismisses the dialog on any button click. The action field selects a case, but every case,
 * default included, calls dialog.dismiss(), and the which argument is never read.
 */
package app.listeners3;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public final int action; // identifies the dialog this listener belongs to; every case dismisses

    public DialogDismissClickListener(final int actionPayload) {
        this.action = actionPayload;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Values 0 to 3 and any other action all end the same way.
        switch (action) {

            case 0: {
                dialog.dismiss();
            }

            break;

            case 1: {
                dialog.dismiss();
            }
            break;

            case 2: {
                dialog.dismiss();
            }
            break;

            case 3: {
                dialog.dismiss();
            }
            break;

            default: {
                dialog.dismiss();
            }
            break;
        }
    }
}
