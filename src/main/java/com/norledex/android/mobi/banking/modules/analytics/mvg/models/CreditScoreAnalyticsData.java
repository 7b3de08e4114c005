package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The credit score screen's analytics names, read from analytics_credit_score through Gson: the
 * terms page, and the terms' agree and cancel actions. A missing key leaves its part empty.
 */
public final class CreditScoreAnalyticsData implements Serializable {

	@SerializedName("state_credit-score_terms")
	private TrackStateAnalyticsData content;

	@SerializedName("action_credit-score_terms-agree")
	private TrackActionAnalyticsData agree;

	@SerializedName("action_credit-score_terms-cancel")
	private TrackActionAnalyticsData cancel;

	public final TrackStateAnalyticsData getContent() {
		return content != null ? content : new TrackStateAnalyticsData();
	}

	public final TrackActionAnalyticsData getAgree() {
		return agree != null ? agree : new TrackActionAnalyticsData();
	}

	public final TrackActionAnalyticsData getCancel() {
		return cancel != null ? cancel : new TrackActionAnalyticsData();
	}
}
