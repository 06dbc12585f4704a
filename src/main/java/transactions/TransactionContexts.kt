package transactions

import database.ChangeCallback
import kotlin.coroutines.CoroutineContext

/** The context a transaction of this database runs on. */
fun ChangeCallback.resolveTransactionContext(inTransaction: Boolean): CoroutineContext =
    transactionContext(inTransaction)
