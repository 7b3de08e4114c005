package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountGroup

/**
 * The code of the account's product (for a credit card, the card product), or null when the
 * account carries no product.
 */
fun Account.getProductCode(): String? = product?.code

/**
 * Whether the rewards hub is offered for this account: a credit card that is neither blocked nor
 * replaced, while the rewards hub feature is on.
 */
fun Account.isRewardsHubEnabled(): Boolean =
    isCreditCard() && !isCreditCardBlocked && !isCreditCardReplaced &&
        BANKING.getRules().hasFeature("RewardsHub")

/**
 * Whether one of the group's accounts offers the rewards hub.
 */
fun AccountGroup.isRewardsHubEnabled(): Boolean = accounts.any { it.isRewardsHubEnabled() }

/**
 * Whether the card can book travel from its summary: through the rewards hub, or through the
 * travel booking site when that feature is on.
 */
fun Account.isTravelBookingEnabled(): Boolean =
    isCreditCard() && !isCreditCardBlocked &&
        (isRewardsHubEnabled() || BANKING.getRules().hasFeature("CIBCByExpedia"))
