/*
 * Holds analytics payloads for the student price card registration flow: five screen states and
 * one terms-agreement action, each read by Gson from the key on its field. The class has no
 * setters, so values arrive only through Gson writing the private fields during deserialization.
 * Each getter returns null when its key was absent.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class StudentPriceCardAnalyticsData implements Serializable {

	/**
	 * Each key has an underscore after "spc-register" and hyphens inside each part. A key must
	 * match the JSON exactly, or the field stays null.
	 */
	@Nullable
	@SerializedName("state_spc-register_already-registered")
	private TrackStateAnalyticsData studentPriceCardRegisterAlreadyRegistered;

	@Nullable
	@SerializedName("state_spc-register_cancel-registration")
	private TrackStateAnalyticsData studentPriceCardRegisterCancelRegistration;

	@Nullable
	@SerializedName("state_spc-register_error")
	private TrackStateAnalyticsData studentPriceCardRegisterError;

	@Nullable
	@SerializedName("state_spc-register_not-eligible")
	private TrackStateAnalyticsData studentPriceCardRegisterNotEligible;

	@Nullable
	@SerializedName("state_spc-register_terms-conditions")
	private TrackStateAnalyticsData studentPriceCardRegisterTermsAndConditions;

	/**
	 * This is the one "action_" entry, typed TrackActionAnalyticsData, while the five "state_"
	 * entries are TrackStateAnalyticsData.
	 */
	@Nullable
	@SerializedName("action_spc-register_terms-conditions-agree")
	private TrackActionAnalyticsData studentPriceCardRegisterTermsAndConditionsAgree;

	@Nullable
	public final TrackStateAnalyticsData getStudentPriceCardRegisterAlreadyRegistered() {
		return this.studentPriceCardRegisterAlreadyRegistered;
	}

	@Nullable
	public final TrackStateAnalyticsData getStudentPriceCardRegisterCancelRegistration() {
		return this.studentPriceCardRegisterCancelRegistration;
	}

	@Nullable
	public final TrackStateAnalyticsData getStudentPriceCardRegisterError() {
		return this.studentPriceCardRegisterError;
	}

	@Nullable
	public final TrackStateAnalyticsData getStudentPriceCardRegisterNotEligible() {
		return this.studentPriceCardRegisterNotEligible;
	}

	@Nullable
	public final TrackStateAnalyticsData getStudentPriceCardRegisterTermsAndConditions() {
		return this.studentPriceCardRegisterTermsAndConditions;
	}

	@Nullable
	public final TrackActionAnalyticsData getStudentPriceCardRegisterTermsAndConditionsAgree() {
		return this.studentPriceCardRegisterTermsAndConditionsAgree;
	}
}
