/*
 * Click handler that only dismisses its AlertDialog; the clicked View is ignored, and both
 * caseIndex branches do the same.
 */
package app.compose.lambdas2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int caseIndex;
    public final AlertDialog dialog;

    /**
     * The case index comes after the dialog; 0 and any other value both lead to dismiss.
     */
    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
