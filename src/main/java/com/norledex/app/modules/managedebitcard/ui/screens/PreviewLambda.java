/*
 * Restart lambda that dispatches to one of thirty preview composables, chosen by a stored index.
 * Cases 0 through 28 each call one specific preview, and any other index reaches
 * CaptionedOfferCardPreview. Every branch forwards the same captured mask, with bit 0 set, through
 * updateChangedFlags and returns Unit. The previews cover card options, the debit hub, force
 * sign-out, notification banners, login card and debit lock or unlock dialogs, PIN screens and
 * offer cards.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ManageDebitLoginCardDialogsKt;
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ManageDebitPreLockDialogsKt;
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ManageDebitUnlockDialogsKt;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.simpliioffers.ui.views.CaptionedOfferCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    /**
     * Selects which preview the switch calls; values outside 0 to 28, negatives included, fall to
     * the default branch.
     */
    public final int previewId;
    /**
     * Changed mask captured at creation and forwarded on every call.
     */
    public final int changed;

    /**
     * The constructor takes the mask first and the index second, the reverse of the field order,
     * so callers must pass them in that order.
     */
    public PreviewLambda(int i, int i2) {
        this.previewId = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forcing bit 0 makes the restarted call recompose rather than skip; for example, a
        // captured mask of 0 becomes 1.
        int i = this.changed | 1;
        int previewId = this.previewId;
        // The incoming Integer argument is unboxed and discarded; only the captured mask is used.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Indices are grouped by owning screen file: 0 card options, 1 hub, 2-3 force sign-out,
        // 4-5 banners, 6-13 login card dialogs, 14-17 pre-lock and post-lock dialogs, 18-19 unlock
        // success, 20-27 PIN screens, and 28 plus default offer cards.
        switch (previewId) {
            case 0:
                CardOptionsScreenKt.PreviewDebitShowCardOption($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 1:
                MMCHubScreenKt.PreviewDebitHub($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Indices 2 and 3 render the force sign-out dialog and its expanded content.
            case 2:
                ManageForceSignOutScreenKt.DebitForceSignOutDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 3:
                ManageForceSignOutScreenKt.DebitForceSignOutContentExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Indices 4 and 5 show the notification banner in its warning and success forms.
            case 4:
                ManageSelectedCardScreenKt.PreviewDebitNotificationBannerWarning($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 5:
                ManageSelectedCardScreenKt.PreviewDebitNotificationBannerSuccess($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Indices 6 through 13 render login card dialogs in a mixed order of regular and
            // expanded variants, so check the called name before reusing an index.
            case 6:
                ManageDebitLoginCardDialogsKt.LoginCardPreLockDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 7:
                ManageDebitLoginCardDialogsKt.LoginCardPreLockContinueDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 8:
                ManageDebitLoginCardDialogsKt.LoginCardPreUnlockDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 9:
                ManageDebitLoginCardDialogsKt.LoginCardRestrictedUnlockDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 10:
                ManageDebitLoginCardDialogsKt.LoginCardRestrictedUnlockDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 11:
                ManageDebitLoginCardDialogsKt.LoginCardPreLockContinueDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 12:
                ManageDebitLoginCardDialogsKt.LoginCardPreLockDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 13:
                ManageDebitLoginCardDialogsKt.LoginCardPreUnlockDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Indices 14 through 17 cover the pre-lock and post-lock dialogs, each in an expanded
            // and a regular form.
            case 14:
                ManageDebitPreLockDialogsKt.DebitPreLockDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 15:
                ManageDebitPreLockDialogsKt.DebitPreLockDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 16:
                ManageDebitPreLockDialogsKt.DebitPostLockDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 17:
                ManageDebitPreLockDialogsKt.DebitPostLockDialogPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Indices 18 and 19 render the unlock success dialog in its expanded and small forms.
            case 18:
                ManageDebitUnlockDialogsKt.ManageDebitUnlockSuccessfulDialogExpandedPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 19:
                ManageDebitUnlockDialogsKt.ManageDebitUnlockSuccessfulDialogSmallPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Indices 20 through 27 render PIN selection previews, including error screens and
            // tablet layouts.
            case 20:
                ChoosePinScreenKt.StaticHtmlErrorScreenPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 21:
                ChoosePinScreenKt.ChoosePinScreenNoCreditPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 22:
                ChoosePinScreenKt.ChoosePinScreenCreditPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 23:
                ChoosePinScreenKt.StaticErrorScreenPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 24:
                ChoosePinScreenKt.ChoosePinItemContentPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 25:
                ChoosePinScreenKt.ChoosePinScreenPreviewTabletPortrait($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 26:
                ChoosePinScreenKt.ChoosePinGroupPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 27:
                ChoosePinScreenKt.ChoosePinScreenPreviewTablet($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Index 28 renders CaptionedOfferCardPreviewWithNullLegalstuff, a separate preview
            // from the one in the default branch.
            case 28:
                CaptionedOfferCardKt.CaptionedOfferCardPreviewWithNullLegalstuff($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            // Any unmatched index, such as 29 or -1, lands here.
            default:
                CaptionedOfferCardKt.CaptionedOfferCardPreview($composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
        }
    }
}
