/*
 * Calls one of two composables again with the exact arguments it was built with, as a Function2
 * taking a Composer and an int it does not use. Kind 0 calls MerchantBillSampleScreen, and kind 1
 * calls CalendarFieldComponent. The two constructors store their arguments in the same fields with
 * different meanings, so each branch casts the fields back to what its own constructor stored. The
 * stored changedFlags go through updateChangedFlags with their lowest bit set, and defaultFlags
 * are passed unchanged.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CalendarFieldComponentKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Modifier for kind 1, MessageNotificationCounter for kind 0.
     */
    public final Object modifier;
    /**
     * LocalDate for kind 1, the second Function0 for kind 0.
     */
    public final Object date;
    public final Function0 onAction;
    /**
     * Label String for kind 1, AddPayeeViewModel for kind 0.
     */
    public final Object label;
    public final boolean isEnabled;
    /**
     * Value String for kind 1, LiveData for kind 0.
     */
    public final Object value;
    /**
     * Hint String for kind 1, ChatBotState for kind 0.
     */
    public final Object hint;
    public final Function1 onValueChange;
    /**
     * Long for kind 1, Pair for kind 0; typed Serializable because both of those types are.
     */
    public final Serializable timestamp;
    /**
     * Integer for kind 1, Function2 for kind 0.
     */
    public final Object count;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(Modifier modifier, LocalDate localDate, Function0 function0, String str, boolean z, String str2, String str3, Function1 function1, Long l, Integer num, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.date = localDate;
        this.onAction = function0;
        this.label = str;
        this.isEnabled = z;
        this.value = str2;
        this.hint = str3;
        this.onValueChange = function1;
        this.timestamp = l;
        this.count = num;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ScreenContentLambda(MessageNotificationCounter messageNotificationCounter, Function0 function0, Function1 function1, boolean z, Function0 function02, AddPayeeViewModel addPayeeViewModel, LiveData liveData, ChatBotState chatBotState, Pair pair, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.modifier = messageNotificationCounter;
        this.onAction = function0;
        this.onValueChange = function1;
        this.isEnabled = z;
        this.date = function02;
        this.label = addPayeeViewModel;
        this.value = liveData;
        this.hint = chatBotState;
        this.timestamp = pair;
        this.count = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read before the switch because both branches use these three fields, each casting them
        // differently.
        Object value = this.value;
        Object hint = this.hint;
        Serializable serializable = this.timestamp;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MerchantBillSampleScreenKt.MerchantBillSampleScreen((MessageNotificationCounter) this.modifier, this.onAction, this.onValueChange, this.isEnabled, (Function0) this.date, (AddPayeeViewModel) this.label, (LiveData) value, (ChatBotState) hint, (Pair) serializable, (Function2) this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 defaultAction = CalendarFieldComponentKt.defaultAction;
                // Each field is cast back to the type given by the kind 1 constructor, in the same
                // order as that constructor's parameters.
                CalendarFieldComponentKt.CalendarFieldComponent((Modifier) this.modifier, (LocalDate) this.date, this.onAction, (String) this.label, this.isEnabled, (String) value, (String) hint, this.onValueChange, (Long) serializable, (Integer) this.count, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
