/*
 * Wraps one analytics payload, the action for the session-timeout warning popup, which Gson reads
 * from "action_session-timeout-warning-popup". The field stays null when that key is missing.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class SessionTimeoutAnalyticsData implements Serializable {

	@Nullable
	@SerializedName("action_session-timeout-warning-popup")
	private TrackActionAnalyticsData sessiontTimeoutWarningPopup;

	/**
	 * Callers must use the accessor names with this exact spelling.
	 */
	@Nullable
	public final TrackActionAnalyticsData getSessiontTimeoutWarningPopup() {
		return this.sessiontTimeoutWarningPopup;
	}

	public final void setSessiontTimeoutWarningPopup(@Nullable TrackActionAnalyticsData sessiontTimeoutWarningPopup) {
		this.sessiontTimeoutWarningPopup = sessiontTimeoutWarningPopup;
	}
}
