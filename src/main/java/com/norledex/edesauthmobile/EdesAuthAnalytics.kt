package com.norledex.edesauthmobile

/**
 * Analytics the EDES screens report to the host app, which maps each one to its tracking call.
 * Families are open interfaces: the host handles the values it tracks and ignores the rest.
 */
interface EdesAuthAnalytics {

    /** Sign-on screen with card number and password, saved cards and biometrics. */
    interface CardNumberPasswordAnalytics : EdesAuthAnalytics {
        object BIOMETRICS : CardNumberPasswordAnalytics
        object CUSTOMIZATION_STATE : CardNumberPasswordAnalytics
        object EDIT_SAVED_CARD : CardNumberPasswordAnalytics
        object PRIVACY_LEGAL : CardNumberPasswordAnalytics
        object REMOVE_CARD : CardNumberPasswordAnalytics
        object REMOVE_SAVED_CARD : CardNumberPasswordAnalytics
        object REMOVE_SAVED_CARD_CANCEL : CardNumberPasswordAnalytics
        object REMOVE_SAVED_CARD_DELETE : CardNumberPasswordAnalytics
        object SAVE_CARD_LIST : CardNumberPasswordAnalytics
        object SAVE_CARD_SELECTION : CardNumberPasswordAnalytics
        object USE_DIFFERENT_ID : CardNumberPasswordAnalytics
        object USE_PASSWORD_INSTEAD : CardNumberPasswordAnalytics
        object CONTACT_US : CardNumberPasswordAnalytics
        object REGISTER : CardNumberPasswordAnalytics
        object RESET_PASSWORD : CardNumberPasswordAnalytics
        object SIGNON_ACTION_CANCEL : CardNumberPasswordAnalytics
        object OK : CardNumberPasswordAnalytics
        object MIGHT_BE_LATER : CardNumberPasswordAnalytics
        object IUNDERSTAND : CardNumberPasswordAnalytics

        /** The show/hide password toggle; [showPassword] is the new state. */
        data class SHOW_PASSWORD(val showPassword: Boolean) : CardNumberPasswordAnalytics

        /** The sign-on screen was shown for [authenticationType]. */
        data class SIGNON_STATE(val authenticationType: AuthenticationType) : CardNumberPasswordAnalytics

        /** Sign-on succeeded; [options] names how (see SignOnType.analytics). */
        data class SUCCESSFUL_SIGN_ON(val options: String) : CardNumberPasswordAnalytics
    }

    /** One-time verification code screens. */
    interface OTVCAnalytics : EdesAuthAnalytics {
        object CANCEL : OTVCAnalytics
        object CANCEL_CONFIRM : OTVCAnalytics
        object CANCEL_STAY : OTVCAnalytics
        object CANCEL_OVERLAY_GO_BACK : OTVCAnalytics
        object CODE_NOT_RECEIVED : OTVCAnalytics
        object CODE_NOT_RECEIVED_RESEND_CODE : OTVCAnalytics
        object CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD : OTVCAnalytics
        object DISPLAY : OTVCAnalytics
        object PUSH_OTVC : OTVCAnalytics
        object MORE_INFO : OTVCAnalytics

        /** A code was sent by [method] (the delivery type, such as "sms"). */
        data class SEND(val method: String) : OTVCAnalytics

        /** The code sent by [method] was accepted. */
        data class SUCCESS(val method: String) : OTVCAnalytics
    }

    /** Results of calls to the CAH service. */
    interface CahAnalytics : EdesAuthAnalytics {
        object SUCCESS : CahAnalytics
        object ERROR_POSITIVE_CTA : CahAnalytics
        object ERROR_NEGATIVE_CTA : CahAnalytics

        /** An error was shown to the client. */
        data class ERROR(val errorCode: String, val errorMessage: String) : CahAnalytics {
            val code: String get() = errorCode
        }

        /** Holds the screens' other spellings of [ERROR] (extensions in their packages). */
        companion object
    }

    /** Reset-password flow. */
    interface ResetAnalytics : EdesAuthAnalytics {
        object RESET_PASSWORD_CANCEL_OVERLAY : ResetAnalytics
        object RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM : ResetAnalytics
        object RESET_PASSWORD_CANCEL_OVERLAY_STAY : ResetAnalytics
        object RESET_PASSWORD_CANCEL_OVERLAY_YES : ResetAnalytics
        object RESET_PASSWORD_CANCEL_OVERLAY_NO : ResetAnalytics
        object RESET_PASSWORD_CLOSE_BUTTON : ResetAnalytics
        object RESET_PASSWORD_CONFIRMATION_STATE : ResetAnalytics
        object RESET_PASSWORD_CREATE_PASSWORD_STATE : ResetAnalytics
        object RESET_PASSWORD_DETAILS_STATE : ResetAnalytics
        object RESET_PASSWORD_OTVC_STATE : ResetAnalytics
        object PASSWORD_RESET_REQUIRED : ResetAnalytics
        object PASSWORD_RESET_REQUIRED_GO_BACK : ResetAnalytics
        object NOT_REGISTERED_CARD_GO_BACK : ResetAnalytics
        object NOT_REGISTERED_CARD_START_REGISTRATION : ResetAnalytics
    }

    /** Registration flow. */
    interface RegisterAnalytics : EdesAuthAnalytics {
        object REGISTER_CONFIRMATION_STATE : RegisterAnalytics
        object REGISTER_CREATE_PASSWORD_STATE : RegisterAnalytics
        object REGISTER_DETAILS_STATE : RegisterAnalytics
        object REGISTER_OTVC_STATE : RegisterAnalytics
        object REGISTER_TERMS_CONDITIONS_STATE : RegisterAnalytics
        object REGISTER_CANCEL_OVERLAY : RegisterAnalytics
        object REGISTER_CANCEL_OVERLAY_CONFIRM : RegisterAnalytics
        object REGISTER_CANCEL_OVERLAY_STAY : RegisterAnalytics
        object REGISTER_CANCEL_OVERLAY_YES : RegisterAnalytics
        object REGISTER_CANCEL_OVERLAY_NO : RegisterAnalytics
        object REGISTER_CLOSE : RegisterAnalytics
        object ALREADY_REGISTERED_GO_BACK : RegisterAnalytics
        object ALREADY_REGISTERED_SIGN_ON : RegisterAnalytics
        object NOT_REGISTERED_GO_BACK : RegisterAnalytics
        object NOT_REGISTERED_START_REGISTRATION : RegisterAnalytics
    }

    /** Authentication started from mobile banking (GIC, FastApp). */
    interface MobileBankAuth : EdesAuthAnalytics {
        object CANCEL : MobileBankAuth
    }

    /** Electronic access agreement screen. */
    interface ElectronicAccessAgreement : EdesAuthAnalytics {
        object EAA_SCREEN_LEARN_MORE : ElectronicAccessAgreement
        object EAA_SCREEN_EAA_CANCEL : ElectronicAccessAgreement
    }
}
