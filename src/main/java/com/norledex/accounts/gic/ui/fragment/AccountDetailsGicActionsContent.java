/*
 * Builds the GIC account's action rows in one composable body. A purchase row and a details row
 * appear unless the subtype is GicRrif, an eStatements row appears when getCanShowEStatements is
 * true, and one documents row is emitted on every run of the body. Each row's click action is kept
 * in a remembered slot and rebuilt only when one of the inputs it captures reports a change, so
 * recompositions with the same inputs reuse the same Function0. Replace groups around the optional
 * rows keep slot positions stable for the rows after them.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.data.model.GicSubtype;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.composeui.components.CustomClickableChevronKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Action rows of the GIC account details screen. The RRIF subtype gets no purchase or details
 * rows. An eStatements row appears only when the state allows it, and the documents row changes
 * text and action with getCanShowMidaNo.
 */
public final class AccountDetailsGicActionsContent implements Function2 {
    /**
     * uiState decides which rows appear. useAlternateText picks the purchase row's icon and
     * strings. isEnabled is captured only by the purchase action, and onClick only by the
     * eStatements action.
     */
    public final AccountDetailsGicViewModel.UiState $uiState;
    public final boolean $useAlternateText;
    public final GicAnalyticsTracking $analyticsTracking;
    public final boolean $isEnabled;
    public final FragmentActivity $activity;
    public final Function0 $onClick;

    public AccountDetailsGicActionsContent(final AccountDetailsGicViewModel.UiState $uiState, final boolean $useAlternateText, final GicAnalyticsTracking $analyticsTracking, final boolean $isEnabled, final FragmentActivity $activity, final Function0 $onClick) {
        this.$uiState = $uiState;
        this.$useAlternateText = $useAlternateText;
        this.$analyticsTracking = $analyticsTracking;
        this.$isEnabled = $isEnabled;
        this.$activity = $activity;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        // Low bits equal to 0x2 mean no argument changed, so when the composer also allows
        // skipping, the earlier output is kept. For example, changed = 6 gives 6 & 3 = 2 and may
        // skip, while changed = 1 gives 1 and always runs.
        if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // traceEventStart here pairs with traceEventEnd before the return, and both run only while
        // a trace is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1691182819, changed, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountDetailsGicInfoFragment.kt:436)");
        }
        // This group is started and ended even for GicRrif, so the eStatements and documents rows
        // keep the same slot positions whether or not the two rows inside it exist.
        composer.startReplaceGroup(1729057073);
        if (this.$uiState.getAccountGicSubtype() != GicSubtype.GicRrif) {
            final boolean $useAlternateText = this.$useAlternateText;
            // The icon starts as the alternate resource and is replaced when useAlternateText is
            // false; the title and description follow the same flag.
            Integer icon = 2131231882;
            if (!$useAlternateText) {
                icon = 2131231883;
            }
            String title;
            if ($useAlternateText) {
                title = androidx.lifecycle.ScreenHelpers.g(composer, 1729068397, 2132017564, composer, 6);
            }
            else {
                title = androidx.lifecycle.ScreenHelpers.g(composer, 1729065930, 2132017563, composer, 6);
            }
            String description;
            if (this.$useAlternateText) {
                description = androidx.lifecycle.ScreenHelpers.g(composer, 1729077939, 2132017562, composer, 6);
            }
            else {
                description = androidx.lifecycle.ScreenHelpers.g(composer, 1729072955, 2132017561, composer, 6);
            }
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | makes every changed and changedInstance call run, because
            // each call compares against its own slot and stores into it, and a skipped call would
            // shift the later slots.
            final boolean trackingOrStateChanged = composer.changedInstance(this.$analyticsTracking) | composer.changedInstance(this.$uiState);
            final GicAnalyticsTracking $analyticsTracking = this.$analyticsTracking;
            final AccountDetailsGicViewModel.UiState $uiState = this.$uiState;
            final boolean $isEnabled = this.$isEnabled;
            final FragmentActivity $activity = this.$activity;
            final boolean purchaseInvalid = trackingOrStateChanged | composer.changed($isEnabled) | composer.changedInstance($activity);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt when an input changed or when the slot still holds the Empty
            // sentinel on first composition. Otherwise the stored GicPurchaseActionFunction is
            // reused.
            if (purchaseInvalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GicPurchaseActionFunction($analyticsTracking, $uiState, $isEnabled, $activity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            CustomClickableChevronKt.CustomClickableChevron(icon, 0, true, title, description, (Function0)rememberedValue, 1.0f, false, null, composer, 114819456, 2);
            final Integer detailsIcon = 2131231615;
            final String detailsTitle = StringResources_androidKt.stringResource(2132017525, composer, 6);
            final String detailsDescription = StringResources_androidKt.stringResource(2132017524, composer, 6);
            composer.startReplaceGroup(-1746271574);
            final GicAnalyticsTracking $analyticsTracking2 = this.$analyticsTracking;
            final AccountDetailsGicViewModel.UiState $uiState2 = this.$uiState;
            final FragmentActivity $activity2 = this.$activity;
            // The details action does not capture isEnabled, so toggling that flag keeps this
            // cached action.
            final boolean detailsInvalid = composer.changedInstance($analyticsTracking2) | composer.changedInstance($uiState2) | composer.changedInstance($activity2);
            Object detailsAction = composer.rememberedValue();
            if (detailsInvalid || detailsAction == Composer.Companion.getEmpty()) {
                // GicManageAccountAction also backs both documents rows; only the last argument
                // differs: 0 here, then 1 and 2 in the two documents branches.
                detailsAction = new GicManageAccountAction($analyticsTracking2, $uiState2, $activity2, 0);
                composer.updateRememberedValue(detailsAction);
            }
            composer.endReplaceGroup();
            CustomClickableChevronKt.CustomClickableChevron(detailsIcon, 0, true, detailsTitle, detailsDescription, (Function0)detailsAction, 1.0f, false, null, composer, 114819462, 2);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1729212293);
        if (this.$uiState.getCanShowEStatements()) {
            // The account id comes from the activity intent's KEY_ACCOUNT_ID extra, not from
            // uiState, and is null when the extra is absent.
            final String stringExtra = this.$activity.getIntent().getStringExtra("KEY_ACCOUNT_ID");
            // This inner group brackets the stringResource call, which runs only when an id
            // exists.
            composer.startReplaceGroup(1729217863);
            String eStatementsLabel;
            // With no id the label stays null, and the action captures that null.
            if (stringExtra == null) {
                eStatementsLabel = null;
            }
            else {
                eStatementsLabel = StringResources_androidKt.stringResource(2132019832, new Object[] { stringExtra }, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            final AccountDetailsGicViewModel.UiState $uiState3 = this.$uiState;
            final GicAnalyticsTracking $analyticsTracking3 = this.$analyticsTracking;
            final FragmentActivity $activity3 = this.$activity;
            final Function0 $onClick = this.$onClick;
            // The label and onClick go through changed, which compares with equals, while the
            // other inputs use changedInstance, which compares identity. An equal new label string
            // therefore keeps the cached action.
            final boolean eStatementsInvalid = composer.changedInstance($uiState3) | composer.changed(eStatementsLabel) | composer.changedInstance($analyticsTracking3) | composer.changedInstance($activity3) | composer.changed($onClick);
            Object eStatementsAction = composer.rememberedValue();
            if (eStatementsInvalid || eStatementsAction == Composer.Companion.getEmpty()) {
                eStatementsAction = new GicScreenCallbackAction(this.$uiState, eStatementsLabel, this.$analyticsTracking, this.$activity, $onClick, 0);
                composer.updateRememberedValue(eStatementsAction);
            }
            composer.endReplaceGroup();
            AccountDetailsGicInfoFragmentKt.ViewEStatementsEntryPoint((Function0)eStatementsAction, composer, 0);
        }
        composer.endReplaceGroup();
        // The two branches use different group keys, so each keeps its own remembered action. When
        // getCanShowMidaNo flips, the other branch's action is not reused.
        if (this.$uiState.getCanShowMidaNo()) {
            composer.startReplaceGroup(2067092664);
            final Integer documentsIcon = 2131231485;
            // The getCanShowMidaNo branch uses its own title and description strings and passes 1
            // to the action; the other branch shares the icon but uses different strings and
            // passes 2.
            final String documentsTitle = StringResources_androidKt.stringResource(2132017557, composer, 6);
            final String documentsDescription = StringResources_androidKt.stringResource(2132017556, composer, 6);
            composer.startReplaceGroup(-1746271574);
            final GicAnalyticsTracking $analyticsTracking4 = this.$analyticsTracking;
            final AccountDetailsGicViewModel.UiState $uiState4 = this.$uiState;
            final FragmentActivity $activity4 = this.$activity;
            final boolean documentsInvalid = composer.changedInstance($analyticsTracking4) | composer.changedInstance($uiState4) | composer.changedInstance($activity4);
            Object documentsAction = composer.rememberedValue();
            if (documentsInvalid || documentsAction == Composer.Companion.getEmpty()) {
                documentsAction = new GicManageAccountAction($analyticsTracking4, $uiState4, $activity4, 1);
                composer.updateRememberedValue(documentsAction);
            }
            composer.endReplaceGroup();
            CustomClickableChevronKt.CustomClickableChevron(documentsIcon, 0, true, documentsTitle, documentsDescription, (Function0)documentsAction, 1.0f, false, null, composer, 114819462, 2);
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(2068585500);
            final Integer documentsIcon = 2131231485;
            final String documentsTitle = StringResources_androidKt.stringResource(2132017550, composer, 6);
            final String documentsDescription = StringResources_androidKt.stringResource(2132017549, composer, 6);
            composer.startReplaceGroup(-1746271574);
            final GicAnalyticsTracking $analyticsTracking5 = this.$analyticsTracking;
            final AccountDetailsGicViewModel.UiState $uiState5 = this.$uiState;
            final FragmentActivity $activity5 = this.$activity;
            final boolean documentsInvalid = composer.changedInstance($analyticsTracking5) | composer.changedInstance($uiState5) | composer.changedInstance($activity5);
            Object documentsAction = composer.rememberedValue();
            if (documentsInvalid || documentsAction == Composer.Companion.getEmpty()) {
                documentsAction = new GicManageAccountAction($analyticsTracking5, $uiState5, $activity5, 2);
                composer.updateRememberedValue(documentsAction);
            }
            composer.endReplaceGroup();
            CustomClickableChevronKt.CustomClickableChevron(documentsIcon, 0, true, documentsTitle, documentsDescription, (Function0)documentsAction, 1.0f, false, null, composer, 114819462, 2);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
