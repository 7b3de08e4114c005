package com.norledex.profile.ui.profilescreen

/**
 * What the profile screen asks its host to do: leave, open the benefits, smart search or the KYC
 * review, sign out, or open the editor of one contact or employment section.
 */
sealed class ProfileScreenEvent {
    object Back : ProfileScreenEvent()
    object MyBenefits : ProfileScreenEvent()
    object SmartSearch : ProfileScreenEvent()
    object SignOut : ProfileScreenEvent()
    object KYCBannerClick : ProfileScreenEvent()
    object EditAddress : ProfileScreenEvent()
    object EditMobile : ProfileScreenEvent()
    object EditEmail : ProfileScreenEvent()
    object EditOccupation : ProfileScreenEvent()
}
