/*
 * A click handler that shows an Android toast whose fixed text depends on the kind chosen at
 * construction. Each kind from 0 to 18 maps to one icon label with a short duration, and every
 * other value shows a generic label with a long duration. It keeps the context it is given for as
 * long as the handler lives and returns Unit after each toast.
 */
package com.norledex.composeui.components;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconClickToast implements Function0 {
    // Selects which icon's toast is shown
    public final int kind;
    /**
     * Used only to build toasts; it must be non-null when invoke runs.
     */
    public final Context context;

    public IconClickToast(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Several kinds share identical text: 0, 4, 9 and 15 show one label, 2, 6, 12 and 18
        // another, 1, 11 and 17 another, and 3, 5 and 16 another. Editing one case's string leaves
        // the others unchanged.
        switch (kind) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT, used by every numbered case.
                Toast.makeText(context, "Maplebank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 1:
                Toast.makeText(context, "Easybank Shield Icon", 0).show();
                return Unit.INSTANCE;
            case 2:
                Toast.makeText(context, "Easybank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 3:
                Toast.makeText(context, "Easybank nav Icon", 0).show();
                return Unit.INSTANCE;
            case 4:
                Toast.makeText(context, "Maplebank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 5:
                Toast.makeText(context, "Easybank nav Icon", 0).show();
                return Unit.INSTANCE;
            case 6:
                Toast.makeText(context, "Easybank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 7:
                Toast.makeText(context, "Maplebank Nav Icon", 0).show();
                return Unit.INSTANCE;
            case 8:
                Toast.makeText(context, "Maplebank Shield Icon", 0).show();
                return Unit.INSTANCE;
            case 9:
                Toast.makeText(context, "Maplebank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 10:
                Toast.makeText(context, "Easybank Search Icon", 0).show();
                return Unit.INSTANCE;
            case 11:
                Toast.makeText(context, "Easybank Shield Icon", 0).show();
                return Unit.INSTANCE;
            case 12:
                Toast.makeText(context, "Easybank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 13:
                Toast.makeText(context, "Maplebank Nav Icon", 0).show();
                return Unit.INSTANCE;
            case 14:
                Toast.makeText(context, "Maplebank Shield Icon", 0).show();
                return Unit.INSTANCE;
            case 15:
                Toast.makeText(context, "Maplebank Profile Icon", 0).show();
                return Unit.INSTANCE;
            case 16:
                Toast.makeText(context, "Easybank nav Icon", 0).show();
                return Unit.INSTANCE;
            case 17:
                Toast.makeText(context, "Easybank Shield Icon", 0).show();
                return Unit.INSTANCE;
            case 18:
                Toast.makeText(context, "Easybank Profile Icon", 0).show();
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 18, negative values included, ends here. Only this path
                // uses duration 1, Toast.LENGTH_LONG.
                Toast.makeText(context, "Illustration", 1).show();
                return Unit.INSTANCE;
        }
    }
}
