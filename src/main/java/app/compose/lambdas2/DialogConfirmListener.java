/*
 * Click handler for a confirm control of an AlertDialog: it runs the stored callback and then
 * dismisses the dialog. Every caseIndex value takes a branch with these same two steps, and the
 * clicked View is ignored.
 */
package app.compose.lambdas2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int caseIndex;
    public final Function0 onConfirm;
    public final AlertDialog dialog;

    /**
     * The case index is the last argument; because every branch does the same work, its value does
     * not change behaviour.
     */
    public DialogConfirmListener(Function0 function0, AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.onConfirm = function0;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // The callback runs before dismiss, so if it throws, the dialog stays shown.
                this.onConfirm.invoke();
                this.dialog.dismiss();
                break;
            case 1:
                this.onConfirm.invoke();
                this.dialog.dismiss();
                break;
            case 2:
                this.onConfirm.invoke();
                this.dialog.dismiss();
                break;
            default:
                this.onConfirm.invoke();
                this.dialog.dismiss();
                break;
        }
    }
}
