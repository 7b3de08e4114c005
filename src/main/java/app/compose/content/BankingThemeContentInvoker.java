package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays the shorter BankingTheme overload, with two flags and content, using the arguments
 * captured at construction.
 */
public final class BankingThemeContentInvoker implements Function2 {
    public final boolean darkTheme;
    public final boolean secondThemeOption;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProvidableCompositionLocal providableCompositionLocal = ThemeKt.compositionLocal;
        // The lowest bit is set so the theme re-runs rather than being skipped. For example,
        // changedFlags 2 becomes 3. defaultFlags passes through unchanged.
        ThemeKt.BankingTheme(this.darkTheme, this.secondThemeOption, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public BankingThemeContentInvoker(boolean darkTheme, boolean secondThemeOption, Function2 function2, int changedFlags, int defaultFlags) {
        this.darkTheme = darkTheme;
        this.secondThemeOption = secondThemeOption;
        this.content = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
