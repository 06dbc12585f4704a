/*
 * Wraps one of two bulk inserts on the thread DAO as a function of the connection. Selector 0
 * inserts the held items as message entities through insertAdapter, and any other selector inserts
 * them through sharedQueryD; both return Unit.
 */
package app.callbacks2

import androidx.sqlite.SQLiteConnection as SqlConnection

class RelationLoader(
    private val repository: ChatThreadDao,
    private val items: ArrayList<*>,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                repository.insertAdapter.insert(p1 as SqlConnection, items as List<db.entity.MessageEntity>)
                Unit
            }
            else -> {
            repository.sharedQueryD.insert(p1 as SqlConnection, items as List<Any>)
            Unit
            }
        }
}
