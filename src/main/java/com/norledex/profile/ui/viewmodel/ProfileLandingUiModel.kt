/*
 * Carries the profile screen's display values, every one except the CIF number as a
 * StringResource, plus flags for loading and for showing the detailed occupation description.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.tools.basic.resources.StringResource

/**
 * Being a data class, copy can change one field and equality compares every field.
 */
data class ProfileLandingUiModel(
    val cifNumber: String,
    val profileName: StringResource,
    val addressTitle: StringResource,
    val address: StringResource,
    val homePhone: StringResource,
    val mobilePhone: StringResource,
    val businessPhone: StringResource,
    val businessPhoneExt: StringResource,
    val emailAddressTitle: StringResource,
    val emailAddress: StringResource,
    val occupationCategory: StringResource,
    val occupationDescription: StringResource,
    val occupationDetailedDescription: StringResource,
    val occupationDetailedDescriptionVisible: Boolean,
    val loading: Boolean,
)
