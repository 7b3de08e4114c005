package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.theme.CIBCTypographyKt;
import com.norledex.theme.SimpliiTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one typography preview chosen by selector. It is a Function2 so it can be handed back as
 * a restart lambda taking a composer and a flags value.
 */
public final class TypographyPreviewInvoker implements Function2 {
    public final int selector;
    public final int changedFlags;

    /**
     * The flags come first and the selector second, the reverse of how the fields are declared.
     */
    public TypographyPreviewInvoker(int changedFlags, int selector) {
        this.selector = selector;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be an Integer or the cast throws, but its value is not used. The
     * stored changedFlags is used instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Cases 0–14 call previews from the first typography file and cases 15–28 from the second.
        // Any other selector, 29 or negative, falls to the default. Adding a preview means picking
        // an unused number and keeping existing ones stable, because callers refer to previews by
        // number.
        switch (selector) {
            case 0:
                // OR-ing in 1 sets the lowest changed bit, which asks Compose to re-run the
                // preview instead of skipping it. For example, changedFlags 0 becomes 1 and 6
                // becomes 7 before updateChangedFlags adjusts the result. Every case below follows
                // the same pattern.
                CIBCTypographyKt.BodyLinkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                CIBCTypographyKt.CaptionSemiBoldPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                CIBCTypographyKt.BodySmallSemiBoldPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                CIBCTypographyKt.ExtraLargePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                CIBCTypographyKt.CaptionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                CIBCTypographyKt.BodyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                CIBCTypographyKt.DisplayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                CIBCTypographyKt.BodySemiBoldLinkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                CIBCTypographyKt.HeadingSmallPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                CIBCTypographyKt.AllCapsHeadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                CIBCTypographyKt.BodySemiBoldPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                CIBCTypographyKt.HeadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                CIBCTypographyKt.BodySmallPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                CIBCTypographyKt.HeadingLargePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                CIBCTypographyKt.DisplaySmallPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                // Previews from the second typography file start here.
                SimpliiTypographyKt.BodySmallSemiBoldSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                SimpliiTypographyKt.BodySmallSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                SimpliiTypographyKt.BodySemiBoldSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                SimpliiTypographyKt.CaptionSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                SimpliiTypographyKt.ExtraLargeSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                SimpliiTypographyKt.BodySimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                SimpliiTypographyKt.HeadingSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                SimpliiTypographyKt.CaptionSemiBoldSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                SimpliiTypographyKt.DisplaySmallSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                SimpliiTypographyKt.AllCapsHeadingSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                SimpliiTypographyKt.BodySemiBoldLinkSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                SimpliiTypographyKt.DisplaySimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                SimpliiTypographyKt.BodyLinkSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                SimpliiTypographyKt.HeadingLargeSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // This also catches every unmatched selector, so a typo in the number shows this
            // preview rather than failing.
            default:
                SimpliiTypographyKt.HeadingSmallSimpliiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
