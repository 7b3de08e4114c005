/*
 * Stores two screen-state analytics payloads for upcoming transactions, deserialized by Gson. The
 * class and its accessors are not final and carry no nullability annotations, but missing keys
 * still leave the fields null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UpcomingTransactionAnalyticsData implements Serializable {

	@SerializedName("state_add_transactions")
	private TrackStateAnalyticsData addTransaction;

	/**
	 * The "state_upcoming_transactions" key fills the field named landing.
	 */
	@SerializedName("state_upcoming_transactions")
	private TrackStateAnalyticsData landing;

	public TrackStateAnalyticsData getAddTransaction() {
		return addTransaction;
	}

	public TrackStateAnalyticsData getLanding() {
		return landing;
	}

	public void setAddTransaction(TrackStateAnalyticsData addTransaction) {
		this.addTransaction = addTransaction;
	}

	public void setLanding(TrackStateAnalyticsData landing) {
		this.landing = landing;
	}
}
