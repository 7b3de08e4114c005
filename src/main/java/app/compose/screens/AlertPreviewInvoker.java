/*
 * Runs one of thirty fixed preview composables, chosen by an integer kind, so that a single
 * Function2 class can serve as the restart callback for many previews. The constructor records the
 * kind and a changed mask. Each invoke casts its first argument to the Composer, derives fresh
 * flags from the mask and calls the selected preview with them. The second argument is ignored and
 * every branch returns Unit.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.alerts.ui.components.AlertCategoryGroupKt;
import com.norledex.alerts.ui.components.AlertChannelCheckBoxRowKt;
import com.norledex.alerts.ui.components.AlertChannelRadioButtonBoxRowKt;
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRowKt;
import com.norledex.alerts.ui.components.AlertInsightsPreferenceKt;
import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.alerts.ui.components.AlertSwitchListKt;
import com.norledex.app.alerts.ui.components.AlertChangesBannerKt;
import com.norledex.app.alerts.ui.components.DeliveryChannelAlertSwitchBoxKt;
import com.norledex.app.alerts.ui.components.DeliveryChannelItemKt;
import com.norledex.app.alerts.ui.components.ManageMyAlertsCategoryBoxKt;
import com.norledex.billpayment.ui.screens.AccountDetailsComponentKt;
import com.norledex.billpayment.ui.screens.managepayee.EmptyPayeeScreenKt;
import com.norledex.threeds.ui.components.AlertPopUpDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertPreviewInvoker implements Function2 {
    /**
     * Selects the preview: values 0 to 28 each have their own branch, and every other value,
     * negative ones included, falls to the default switch list preview.
     */
    public final int kind;

    /**
     * Changed-flag mask supplied at construction; it is never altered, so repeated invocations
     * pass the same flags.
     */
    public final int changed;

    /**
     * Arguments arrive as mask first and kind second, the reverse of the field order; for example
     * new AlertPreviewInvoker(0, 9) later renders the category group without a switch, passing
     * flags derived from 0 | 1, which is 1.
     */
    public AlertPreviewInvoker(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * Casts the first argument to Composer, so a non-Composer argument throws ClassCastException
     * before any preview runs; the second argument is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Setting the lowest bit of the mask before updateChangedFlags marks the call as
                // forced under Compose's changed-flag convention, so the preview runs instead of
                // being skipped; every branch repeats this step.
                AccountDetailsComponentKt.AccountDisplayComponentPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 render the same empty payee screen, first in its tablet layout and
                // then in its default layout.
                EmptyPayeeScreenKt.EmptyPayeeSimpliiScreenPreviewTablet((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                EmptyPayeeScreenKt.EmptyPayeeSimpliiScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Case 3 calls the dialog preview from the threeds components package; case 26
                // calls a same-named preview from the alerts package, so the two numbers are not
                // interchangeable.
                AlertPopUpDialogKt.AlertPopUpDialogPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                AlertChangesBannerKt.AlertChangesBannerPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                DeliveryChannelAlertSwitchBoxKt.DeliveryChannelAlertSwitchBoxPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                DeliveryChannelItemKt.DeliveryChannelItemPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ManageMyAlertsCategoryBoxKt.ManageMyAlertsCategoryBoxPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                // Cases 8 to 11 cover the category group variants in order: with switch, without
                // switch, tablet, and with switch holding a single item.
                AlertCategoryGroupKt.AlertCategoryGroupWithSwitchPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                AlertCategoryGroupKt.AlertCategoryGroupWithoutSwitchPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                AlertCategoryGroupKt.AlertCategoryGroupTabletPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                AlertCategoryGroupKt.AlertCategoryGroupWithSwitchSingleiTEMPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 17 walk the checkbox row states in order: always on, off with user
                // info, off disabled, on with user info, on disabled, and add user info.
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowAlwaysOnPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOffWithUserInfoPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOffDisabledPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOnWithUserInfoPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOnDisabledPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowAddUserInfoPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                // Cases 18 to 20 are the radio button row in order: missing user info, default,
                // and always on.
                AlertChannelRadioButtonBoxRowKt.AlertChannelRadioButtonRowMissingUserInfoPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                AlertChannelRadioButtonBoxRowKt.AlertChannelRadioButtonRowDefaultPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                AlertChannelRadioButtonBoxRowKt.AlertChannelRadioButtonRowAlwaysOnPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                // Cases 21 to 24 are the switch toggle row in order: disabled, unconfigurable,
                // plain, and mandatory.
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowDisabledPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowUnconfigurablePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowMandatoryPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                AlertInsightsPreferenceKt.AlertInsightsPreferencePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                // Fully qualified because the imported AlertPopUpDialogKt already names the
                // threeds class used by case 3.
                com.norledex.alerts.ui.components.AlertPopUpDialogKt.AlertPopUpDialogPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 render the settings form with a single channel and with several
                // channels.
                AlertSettingsFormKt.AlertSettingsSingleChannelFormPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                AlertSettingsFormKt.AlertSettingsMultiChannelFormPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 28, so an unexpected value shows the switch list
            // preview instead of failing.
            default:
                AlertSwitchListKt.AlertSwitchListPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
