/*
 * Calls ResendCodePopUp again with the arguments captured when this object was built, so the popup
 * can be composed once more with the composer handed to invoke. The int passed to invoke is
 * unboxed but not used; the stored changedFlags and defaultFlags are passed instead.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUpKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResendCodePopUpLambda2 implements Function2 {
    public final String title;
    public final String message;
    public final int requestCode;
    public final Modifier modifier;
    public final String buttonText;
    public final boolean isEnabled;
    public final Function0 onResend;
    public final Function0 onDismiss;
    public final Function0 onClose;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments map one to one onto the fields, in the order ResendCodePopUp takes them, and end
     * with the changed mask and the default mask.
     */
    public ResendCodePopUpLambda2(String str, String str2, int i, Modifier modifier, String str3, boolean z, Function0 function0, Function0 function02, Function0 function03, int i2, int i3) {
        this.title = str;
        this.message = str2;
        this.requestCode = i;
        this.modifier = modifier;
        this.buttonText = str3;
        this.isEnabled = z;
        this.onResend = function0;
        this.onDismiss = function02;
        this.onClose = function03;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed mask before handing it on. For example, a
        // stored mask of 6 becomes 7, which Compose reads as a forced call, so the popup body is
        // not skipped.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        ResendCodePopUpKt.ResendCodePopUp(this.title, this.message, this.requestCode, modifier, this.buttonText, this.isEnabled, this.onResend, this.onDismiss, this.onClose, composer, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
