package oe

/**
 * A party of a money movement as the confirmation screens show it: an account, a payee or a
 * recipient, by its id and the name shown for it.
 */
interface TransactionParty {
    val id: String?
    val displayName: String?
}
