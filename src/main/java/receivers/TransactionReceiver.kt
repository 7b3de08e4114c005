package receivers

import oe.TransactionParty

/**
 * Who receives a scheduled transaction (an account for a transfer, a payee for a bill payment),
 * with the account number shown for it.
 */
interface TransactionReceiver : TransactionParty {
    val accountNumber: String?
}
