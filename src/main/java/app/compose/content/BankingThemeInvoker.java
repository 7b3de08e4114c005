package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one BankingTheme call with the arguments captured at construction. Compose can re-invoke
 * it with a fresh composer on each recomposition.
 */
public final class BankingThemeInvoker implements Function2 {
    public final boolean darkTheme;
    public final boolean secondThemeOption;
    public final boolean thirdThemeOption;
    public final boolean content;
    public final Function2 themedContent;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProvidableCompositionLocal providableCompositionLocal = ThemeKt.compositionLocal;
        // The captured arguments are passed in the same order they were stored. changedFlags gets
        // bit 1 set to force a re-run, and defaultFlags is passed unchanged.
        ThemeKt.BankingTheme(this.darkTheme, this.secondThemeOption, this.thirdThemeOption, this.content, this.themedContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter maps one-to-one onto a field. Their order must match the BankingTheme
     * overload called in invoke.
     */
    public BankingThemeInvoker(boolean darkTheme, boolean secondThemeOption, boolean thirdThemeOption, boolean content, Function2 function2, int changedFlags, int defaultFlags) {
        this.darkTheme = darkTheme;
        this.secondThemeOption = secondThemeOption;
        this.thirdThemeOption = thirdThemeOption;
        this.content = content;
        this.themedContent = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
