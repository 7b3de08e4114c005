package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a sample (preview) component: the previews' buttons and rows take a click
 * handler, and in a preview a tap has nothing to act on, so it does nothing. [kind] tells apart
 * the preview call sites that share this class.
 */
public final class ClickActionFunction implements Function0<Unit> {

    public final int kind;

    public ClickActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
