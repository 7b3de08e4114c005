package com.norledex.android.mobi.banking

/**
 * Launcher actions of the deep link types whose screen is picked by a query parameter: the
 * e-transfer links and the user settings link. A parameter's value (or a bare parameter name)
 * that is itself the deep link type of one of the scope's screens opens that screen; otherwise the
 * scope's main screen opens. Parameters are given as "name=value" or as a bare name.
 */
class DeepLinkingActionRules {

    companion object {

        private const val E_TRANSFER_DEFAULT_ACTION = "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY"
        private const val E_TRANSFER_REGISTER_ACTION = "com.norledex.mobi.android.E_TRANSFER_TERMS"
        private const val USER_SETTINGS_ACTION = "com.norledex.mobi.android.SETTINGS_USER"

        /** The e-transfer screens a link can name, by their deep link types. */
        private val rallaRenScreens = setOf(
            DeepLinkingActions.E_TRANSFER_AUTODEPOSIT_SETTINGS,
            DeepLinkingActions.E_TRANSFER_RECIEVE,
            DeepLinkingActions.E_TRANSFER_FULFILL_MONEY_REQUEST,
            DeepLinkingActions.E_TRANSFER_SEND_MONEY_OLD,
            DeepLinkingActions.E_TRANSFER_REQUEST_MONEY,
            DeepLinkingActions.E_TRANSFER_MY_CONTACTS,
            DeepLinkingActions.E_TRANSFER_STOP_TRANSACTION,
            DeepLinkingActions.E_TRANSFER_REVIEW_TRANSACTION_HISTORY,
            DeepLinkingActions.E_TRANSFER_EDIT_MY_PROFILE,
            DeepLinkingActions.E_TRANSFER_TERMS,
            DeepLinkingActions.E_TRANSFER_ADD_NEW_CONTACT
        )

        /** The settings screens a link can name, by their deep link types. */
        private val userSettingsScreens = setOf(
            DeepLinkingActions.MY_PROFILE,
            DeepLinkingActions.MANAGE_ALERTS,
            DeepLinkingActions.MANAGE_ALERTS_OLD,
            DeepLinkingActions.CHANGE_PASSWORD_OLD,
            DeepLinkingActions.VERIFICATION_CONTACT_INFO,
            DeepLinkingActions.MARKETING_PREFERENCES,
            DeepLinkingActions.SETTINGS_SECURITY_HUB,
            DeepLinkingActions.MX_REGISTRATION
        )

        /**
         * The e-transfer screen named by the parameters; a link naming registration opens the
         * terms, any other link the send money screen.
         */
        fun determineRallaRenLauncherAction(queryParams: List<String>?): String {
            if (namedScreens(queryParams).any { it.equals(DeepLinkingActions.E_TRANSFER_REGISTER, ignoreCase = true) }) {
                return E_TRANSFER_REGISTER_ACTION
            }
            return actionOfNamedScreen(queryParams, rallaRenScreens) ?: E_TRANSFER_DEFAULT_ACTION
        }

        /**
         * The settings screen named by the parameters, or the user settings.
         */
        fun determineUserSettingsLauncherAction(queryParams: List<String>?): String =
            actionOfNamedScreen(queryParams, userSettingsScreens) ?: USER_SETTINGS_ACTION

        private fun actionOfNamedScreen(queryParams: List<String>?, screens: Set<String>): String? {
            val type = namedScreens(queryParams).firstNotNullOfOrNull { named ->
                screens.firstOrNull { it.equals(named, ignoreCase = true) }
            } ?: return null
            return DeepLinkingActions().actionForDeepLinkingType(type, emptyList())
        }

        /** The values of the "name=value" parameters and the bare names. */
        private fun namedScreens(queryParams: List<String>?): List<String> =
            queryParams.orEmpty().map { param ->
                if (param.contains('=')) param.substringAfter('=') else param
            }.filter { it.isNotEmpty() }
    }
}
