/*
 * Holds analytics definitions for the sign-on and customization flows, with one nullable field per
 * tracking key. Gson fills each field from the JSON entry named in its SerializedName and leaves a
 * field null when its key is absent. Callers must therefore null-check a field before using it.
 * Implementing Serializable lets an instance go through Java serialization.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class has only default-valued var properties, so Gson can create it with the implicit
 * no-argument constructor and set the fields by reflection.
 */
class EdesAuthSignOnAnalyticsData : Serializable {

    /**
     * Keys starting with state_ are typed TrackStateAnalyticsData, and every action_ key is typed
     * TrackActionAnalyticsData.
     */
    @SerializedName("state_auth-trans_signon")
    var signOn: TrackStateAnalyticsData? = null

    @SerializedName("action_auth-trans_signon_contact-us")
    var contactUs: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_signon_privacy-legal")
    var privacyLegal: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_signon_register")
    var register: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_successful-signon")
    var successfulSignOn: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_use-different-id")
    var useDifferentId: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_use-password-instead")
    var usePasswordInstead: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_reset-password")
    var resetPassword: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_show-password")
    var showPassword: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_carousel_cta")
    var carouselCTA: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_edit-saved-card")
    var editSavedcard: TrackActionAnalyticsData? = null

    /**
     * The customization action keys carry the auth-trans prefix, but this state key does not.
     */
    @SerializedName("state_customization")
    var customization: TrackStateAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_biometrics")
    var customizationBiometrics: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_choose-photo")
    var customizationChoosePhoto: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_choose-photo_success")
    var customizationChoosePhotoSuccess: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_new-photo")
    var customizationNewPhoto: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_new-photo_success")
    var customizationNewPhotoSuccess: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_photo-menu")
    var customizationPhotoMenu: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_push-otvc")
    var customizationPushOtvc: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_customization_remove-photo")
    var customizationRemovePhoto: TrackActionAnalyticsData? = null

    /**
     * The remove-saved-card keys form a base entry plus _cancel and _delete entries, and each one
     * is filled independently.
     */
    @SerializedName("action_auth-trans_remove-saved-card")
    var removeSavedCard: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_remove-saved-card_cancel")
    var removeSavedCardCancel: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_remove-saved-card_delete")
    var removeSavedCardDelete: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_save-card_list")
    var saveCardList: TrackActionAnalyticsData? = null

    /**
     * This is the last mapping. Gson ignores any JSON key not named in this class instead of
     * failing.
     */
    @SerializedName("action_auth-trans_save-card_selection")
    var saveCardSelection: TrackActionAnalyticsData? = null
}
