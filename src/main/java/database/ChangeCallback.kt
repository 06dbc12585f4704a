package database

import kotlinx.coroutines.CoroutineScope

/** A database that runs work in transactions on its own coroutine scope. */
interface ChangeCallback {
    val isInTransaction: Boolean
    val isOpen: Boolean

    fun coroutineScope(): CoroutineScope

    /** The context transactions run on: its transaction dispatcher, or its query dispatcher. */
    fun transactionContext(inTransaction: Boolean): kotlin.coroutines.CoroutineContext
}
