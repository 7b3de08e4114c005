/*
 * Zero-argument action that shows the captured DatePickerDialog and returns Unit. Every variant
 * value, including any outside 0 to 2, ends in the same dialog.show() call.
 */
package com.norledex.composeui.components;

import android.app.DatePickerDialog;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatePickerDialogShowAction implements Function0<Unit> {
    /**
     * Selects the switch branch; the branches differ only in the extra static read done by case 0.
     */
    public final int variant;
    public final DatePickerDialog dialog;

    public DatePickerDialogShowAction(DatePickerDialog datePickerDialog, int i) {
        this.variant = i;
        this.dialog = datePickerDialog;
    }

    @Override 
    public final Unit invoke() {
        Dialog dialog = this.dialog;
        switch (this.variant) {
            // Reading the static field still initializes CalendarFieldComponentKt if that class
            // has not been initialized yet.
            case 0:
                {
                    // The shared default action is read but not used here.
                    Function0 defaultAction = CalendarFieldComponentKt.defaultAction;
                    dialog.show();
                    return Unit.INSTANCE;
                }
            case 1:
                dialog.show();
                return Unit.INSTANCE;
            case 2:
                dialog.show();
                return Unit.INSTANCE;
            default:
                dialog.show();
                return Unit.INSTANCE;
        }
    }
}
