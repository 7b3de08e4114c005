/*
 * Carries the analytics payloads for chat screens and the close-chat confirmation, filled by Gson
 * from JSON whose keys name each entry. Keys prefixed "state_" map to TrackStateAnalyticsData
 * fields, and the single "action_" key maps to a TrackActionAnalyticsData field. Every field is
 * nullable: a key missing from the JSON leaves its field null, so callers must check before
 * tracking. The getters and setters only read and write the fields, and the class is Serializable,
 * so an instance can be put in a Bundle or Intent extra.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class OmniChatAnalyticsData implements Serializable {

	/**
	 * The getter and setter use this field name exactly as spelled. The JSON key, not the name,
	 * decides which value is read.
	 */
	@Nullable
	@SerializedName("state_chat-offline-hours-screen")
	private TrackStateAnalyticsData omniChaStatetOfflineHours;

	/**
	 * This is the only action entry, and it holds a TrackActionAnalyticsData to match the
	 * "action_" prefix of its key.
	 */
	@Nullable
	@SerializedName("action_close-chat-yes")
	private TrackActionAnalyticsData omniChatActionCloseChat;

	@Nullable
	@SerializedName("state_chat-complete-screen")
	private TrackStateAnalyticsData omniChatStateChatComplete;

	@Nullable
	@SerializedName("state_chat-details-screen")
	private TrackStateAnalyticsData omniChatStateChatDetails;

	@Nullable
	@SerializedName("state_chat-survey-screen")
	private TrackStateAnalyticsData omniChatStateChatSurvey;

	@Nullable
	@SerializedName("state_close-chat-popup")
	private TrackStateAnalyticsData omniChatStateCloseChat;

	@Nullable
	@SerializedName("state_chat-start-screen")
	private TrackStateAnalyticsData omniChatStateStartChat;

	@Nullable
	@SerializedName("state_chat-unavailable-screen")
	private TrackStateAnalyticsData omniChatStateUnavailable;

	/**
	 * Returns null when the JSON had no "state_chat-offline-hours-screen" key.
	 */
	@Nullable
	public final TrackStateAnalyticsData getOmniChaStatetOfflineHours() {
		return this.omniChaStatetOfflineHours;
	}

	@Nullable
	public final TrackActionAnalyticsData getOmniChatActionCloseChat() {
		return this.omniChatActionCloseChat;
	}

	@Nullable
	public final TrackStateAnalyticsData getOmniChatStateChatComplete() {
		return this.omniChatStateChatComplete;
	}

	@Nullable
	public final TrackStateAnalyticsData getOmniChatStateChatDetails() {
		return this.omniChatStateChatDetails;
	}

	@Nullable
	public final TrackStateAnalyticsData getOmniChatStateChatSurvey() {
		return this.omniChatStateChatSurvey;
	}

	@Nullable
	public final TrackStateAnalyticsData getOmniChatStateCloseChat() {
		return this.omniChatStateCloseChat;
	}

	@Nullable
	public final TrackStateAnalyticsData getOmniChatStateStartChat() {
		return this.omniChatStateStartChat;
	}

	@Nullable
	public final TrackStateAnalyticsData getOmniChatStateUnavailable() {
		return this.omniChatStateUnavailable;
	}

	/**
	 * Passing null clears the entry, and Gson skips null fields by default, so the key is dropped
	 * when the object is serialized again.
	 */
	public final void setOmniChaStatetOfflineHours(@Nullable TrackStateAnalyticsData omniChaStatetOfflineHours) {
		this.omniChaStatetOfflineHours = omniChaStatetOfflineHours;
	}

	public final void setOmniChatActionCloseChat(@Nullable TrackActionAnalyticsData omniChatActionCloseChat) {
		this.omniChatActionCloseChat = omniChatActionCloseChat;
	}

	public final void setOmniChatStateChatComplete(@Nullable TrackStateAnalyticsData omniChatStateChatComplete) {
		this.omniChatStateChatComplete = omniChatStateChatComplete;
	}

	public final void setOmniChatStateChatDetails(@Nullable TrackStateAnalyticsData omniChatStateChatDetails) {
		this.omniChatStateChatDetails = omniChatStateChatDetails;
	}

	public final void setOmniChatStateChatSurvey(@Nullable TrackStateAnalyticsData omniChatStateChatSurvey) {
		this.omniChatStateChatSurvey = omniChatStateChatSurvey;
	}

	public final void setOmniChatStateCloseChat(@Nullable TrackStateAnalyticsData omniChatStateCloseChat) {
		this.omniChatStateCloseChat = omniChatStateCloseChat;
	}

	public final void setOmniChatStateStartChat(@Nullable TrackStateAnalyticsData omniChatStateStartChat) {
		this.omniChatStateStartChat = omniChatStateStartChat;
	}

	public final void setOmniChatStateUnavailable(@Nullable TrackStateAnalyticsData omniChatStateUnavailable) {
		this.omniChatStateUnavailable = omniChatStateUnavailable;
	}
}
