/*
 * Maps each autodeposit registration status to the resources the settings screen shows for it.
 * Each constant pairs one EmtAutodepositRegistrationStatusType with six resource ids: a status
 * label, a substatus, a status icon, a status colour, an action button icon and that button's
 * text. The two waiting states, PENDING_CONFIRMATION and UNDER_REVIEW, have no substatus, are blue
 * and offer a delete action with cancel text. ACTIVE and NOT_ACTIVE both carry a substatus and
 * offer an edit action, in green and red respectively. Callers read the ids through the getters
 * and resolve them against a Context.
 */
package com.norledex.rallaren.autodepositsettings.models;

import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistrationStatusType;
import com.pcfinancial.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum RallarenAutodepositSettingsRegistrationViewModelType {
    /**
     * Uses the empty string as its substatus and the email icon, with the blue colour and the
     * delete/cancel action.
     */
    PENDING_CONFIRMATION(EmtAutodepositRegistrationStatusType.PENDING_CONFIRMATION,
            R.string.rallaren_autodeposit_settings_manage_email_status_pending,
            R.string.empty_string,
            R.drawable.ic_rallaren_status_email,
            R.color.transaction_status_blue,
            R.drawable.ic_autodeposit_settings_delete,
            R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_cancel_email
    ),
    /**
     * ACTIVE is the only constant shown in green; it pairs the completed icon with the edit
     * action.
     */
    ACTIVE(EmtAutodepositRegistrationStatusType.ACTIVE,
            R.string.rallaren_autodeposit_settings_manage_email_status_active,
            R.string.rallaren_autodeposit_settings_manage_email_substatus_active,
            R.drawable.ic_rallaren_status_completed,
            R.color.transaction_status_green,
            R.drawable.ic_autodeposit_settings_edit,
            R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_edit_email
    ),
    /**
     * Differs from PENDING_CONFIRMATION only in its status label and its pending icon.
     */
    UNDER_REVIEW(
            EmtAutodepositRegistrationStatusType.UNDER_REVIEW,
            R.string.rallaren_autodeposit_settings_manage_email_status_under_review,
            R.string.empty_string,
            R.drawable.ic_rallaren_status_pending,
            R.color.transaction_status_blue,
            R.drawable.ic_autodeposit_settings_delete,
            R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_cancel_email
    ),
    /**
     * Red with the expired icon, but like ACTIVE it offers the edit action and has a substatus.
     */
    NOT_ACTIVE(
            EmtAutodepositRegistrationStatusType.NOT_ACTIVE,
            R.string.rallaren_autodeposit_settings_manage_email_status_not_active,
            R.string.rallaren_autodeposit_settings_manage_email_substatus_not_active,
            R.drawable.ic_rallaren_status_expired,
            R.color.transaction_status_red,
            R.drawable.ic_autodeposit_settings_edit,
            R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_edit_email
    );

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final EmtAutodepositRegistrationStatusType emtAutodepositRegistrationStatusType;
    /**
     * These six ints are Android resource ids (R.string, R.drawable or R.color), not resolved
     * text, images or colours.
     */
    private final int status;
    private final int substatus;
    private final int statusIcon;
    private final int statusColor;
    private final int actionButtonIcon;
    private final int actionButtonText;

    /**
     * All six trailing parameters are int, so swapping two arguments in a constant still compiles
     * but shows the wrong resource; the order must match the parameter list.
     */
    private RallarenAutodepositSettingsRegistrationViewModelType(EmtAutodepositRegistrationStatusType emtAutodepositRegistrationStatusType, int status, int substatus, int statusIcon, int statusColor, int actionButtonIcon, int actionButtonText) {
        this.emtAutodepositRegistrationStatusType = emtAutodepositRegistrationStatusType;
        this.status = status;
        this.substatus = substatus;
        this.statusIcon = statusIcon;
        this.statusColor = statusColor;
        this.actionButtonIcon = actionButtonIcon;
        this.actionButtonText = actionButtonText;
    }

    public final int getActionButtonIcon() {
        return this.actionButtonIcon;
    }

    public final int getActionButtonText() {
        return this.actionButtonText;
    }

    @NotNull
    public final EmtAutodepositRegistrationStatusType getEmtAutodepositRegistrationStatusType() {
        return this.emtAutodepositRegistrationStatusType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getStatusColor() {
        return this.statusColor;
    }

    public final int getStatusIcon() {
        return this.statusIcon;
    }

    public final int getSubstatus() {
        return this.substatus;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
