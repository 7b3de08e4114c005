package com.norledex.app.modules.systemaccess.settings.choosepin.ui

/** One debit card row of the choose-PIN previews. */
val ChoosePinItemMock = ChoosePinItem(
    cardTitle = "Advantage Debit Card",
    displayNumber = "4506 **** **** 5678",
    cardNumberAccessible = "card ending in 5 6 7 8",
    cardMetaData = CardMetaData(cardId = "debit-1", cardType = "debit"),
)

/** The groups of the choose-PIN previews: two debit cards, then one credit card. */
val ChoosePinMockGroup = listOf(
    ChoosePinGroup(
        isCredit = false,
        cardItems = listOf(
            ChoosePinItemMock,
            ChoosePinItem(
                cardTitle = null,
                displayNumber = "4506 **** **** 9012",
                cardNumberAccessible = "card ending in 9 0 1 2",
                cardMetaData = CardMetaData(cardId = "debit-2", cardType = "debit"),
            ),
        ),
    ),
    ChoosePinGroup(
        isCredit = true,
        cardItems = listOf(
            ChoosePinItem(
                cardTitle = "Dividend Visa Card",
                displayNumber = "4500 **** **** 3456",
                cardNumberAccessible = "card ending in 3 4 5 6",
                cardMetaData = CardMetaData(cardId = "credit-1", cardType = "credit"),
            ),
        ),
    ),
)
