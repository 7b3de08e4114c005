/*
 * Serves as one restart lambda for seven composable screens, holding three object arguments, one
 * boolean and the caller's change flags. invoke switches on variant, casts the stored objects to
 * the argument types that screen expects, and calls it with the given Composer and updated flags.
 * Each variant must therefore be paired with objects of matching types, or the casts throw a
 * ClassCastException.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.app.modules.managedebitcard.ui.screens.ManageForceSignOutScreenKt;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.ui.screens.DropDownLinkedCardNotesAccordionKt;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.threeds.ui.screens.TransactionData;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnTextFieldKt;
import com.norledex.threeds.ui.screens.verification.VerificationScreenKt;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes one of several screens; {@code variant} selects which screen is drawn. */
public final class ScreenRenderer implements Function2 {
    /**
     * 0 GicCertSelectorSheetScreen, 1 ManageForceSignOutScreen, 2 LoginScreenContent, 3
     * DropDownLinkedCardNotesAccordion, 4 ProfileScreen, 5 SignOnTextField, any other value
     * VerificationScreen.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * The change bit mask received at the call site, reused on each restart with its lowest bit
     * set.
     */
    public final int changedFlags;

    /**
     * Arguments arrive as object, object, flag, object; both constructors fill the same fields and
     * differ only in where the boolean sits.
     */
    public ScreenRenderer(Object first, Object second, boolean flag, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The boolean comes second here, right after first; the stored fields match those set by the
     * other constructor.
     */
    public ScreenRenderer(Object first, boolean flag, Object second, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before updateChangedFlags forces the screen to recompose
                // rather than skip when the scope restarts.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Argument order differs per screen: here the flag is second, and the navigation
                // controller, stored in second, goes third.
                GicBottomSheetsFragmentKt.GicCertSelectorSheetScreen((AccountDetailsGicViewModel.UiState) this.first, this.flag, (NavController) this.second, (AccountDetailsGicViewModel) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Both callbacks are Function0 values, taken from second and third.
                ManageForceSignOutScreenKt.ManageForceSignOutScreen((ManageCardViewModel.UiState) this.first, this.flag, (Function0) this.second, (Function0) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first must be Modifier.Companion itself, not just any Modifier, or the cast
                // fails.
                LoginScreenKt.LoginScreenContent((Modifier.Companion) this.first, this.flag, (Function0) this.second, (Function1) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The content object comes first, then the flag, a Function0 and a Function1.
                DropDownLinkedCardNotesAccordionKt.DropDownLinkedCardNotesAccordion((LinkAccountContent) this.first, this.flag, (Function0) this.second, (Function1) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // second holds the WindowSize for this screen.
                ProfileScreenKt.ProfileScreen((MyProfileViewModel) this.first, this.flag, (WindowSize) this.second, (Function1) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here the boolean moves to third position and second holds a String.
                SignOnTextFieldKt.SignOnTextField((Modifier.Companion) this.first, (String) this.second, this.flag, (Function0) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for any variant outside 0 to 5, including negative values.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first, second and third are cast to VerificationViewModel, NavController and
                // TransactionData.
                VerificationScreenKt.VerificationScreen((VerificationViewModel) this.first, (NavController) this.second, this.flag, (TransactionData) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
