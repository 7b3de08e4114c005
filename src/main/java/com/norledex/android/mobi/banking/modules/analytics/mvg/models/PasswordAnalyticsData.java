/*
 * Holds the password change and reset analytics entries, which Gson fills from their
 * SerializedName keys. Unlike the client data class, none of these fields has a default, and each
 * getter returns the field as it is, with no fallback. A caller must check for null before reading
 * an entry that the JSON may lack.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The password screens' analytics entries (change and reset: details, create password,
 * confirmation, the info icon). Each stays null when the JSON lacks its key.
 */
public final class PasswordAnalyticsData implements Serializable {

	@Nullable
	@SerializedName("state_password-change-details")
	private TrackStateAnalyticsData passwordChangeDetails;

	@Nullable
	@SerializedName("state_password-change-confirmation")
	private TrackStateAnalyticsData passwordChangeConfirmation;

	@Nullable
	@SerializedName("action_password-change-info-icon")
	private TrackActionAnalyticsData passwordChangeInfoIcon;

	@Nullable
	@SerializedName("state_password-reset-details")
	private TrackStateAnalyticsData passwordResetDetails;

	/**
	 * This is a separate key and object from the reset details entry above. Filling one does not
	 * fill the other.
	 */
	@Nullable
	@SerializedName("state_password-reset-details-create-password")
	private TrackStateAnalyticsData passwordResetDetailsCreatePassword;

	@Nullable
	@SerializedName("state_password-reset-details-confirmation")
	private TrackStateAnalyticsData passwordResetDetailsConfirmation;

	@Nullable
	@SerializedName("action_password-reset-info-icon")
	private TrackActionAnalyticsData passwordResetInfoIcon;

	/**
	 * Unlike CreditScoreAnalyticsData, there is no empty fallback here. A missing key comes back
	 * as null.
	 */
	@Nullable
	public TrackStateAnalyticsData getPasswordChangeDetails() {
		return passwordChangeDetails;
	}

	@Nullable
	public TrackStateAnalyticsData getPasswordChangeConfirmation() {
		return passwordChangeConfirmation;
	}

	@Nullable
	public TrackActionAnalyticsData getPasswordChangeInfoIcon() {
		return passwordChangeInfoIcon;
	}

	@Nullable
	public TrackStateAnalyticsData getPasswordResetDetails() {
		return passwordResetDetails;
	}

	@Nullable
	public TrackStateAnalyticsData getPasswordResetDetailsCreatePassword() {
		return passwordResetDetailsCreatePassword;
	}

	@Nullable
	public TrackStateAnalyticsData getPasswordResetDetailsConfirmation() {
		return passwordResetDetailsConfirmation;
	}

	@Nullable
	public TrackActionAnalyticsData getPasswordResetInfoIcon() {
		return passwordResetInfoIcon;
	}
}
