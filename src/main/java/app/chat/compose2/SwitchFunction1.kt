/*
 * Holds a one-argument callback that keeps a string value and picks its behaviour by an integer
 * type code. Most codes pass a semantics receiver and the value to u_2.e, two codes compare the
 * argument with the value, two hand the value to a c_2 statement, and codes 15 to 18 run SQL on an
 * SQLiteConnection with the value as the query argument. Any code not listed wraps an Attachment
 * in a LinkPreview. Each branch casts its argument to the type it expects, so passing the wrong
 * kind of object for the chosen code fails with a ClassCastException.
 */
package app.chat.compose2

import X0.j_2
import X0.u_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import chat.storage.RemoteKeys
import db.entity.ParticipantEntity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.LinkPreview
import androidx.sqlite.SQLiteConnection
import n4.c_2
import X0.k
import n4.C0
import n4.U
import n4.W
import n4.e1
import n4.f0
import n4.l1
import androidx.compose.ui.semantics.SemanticsProperties

class SwitchFunction1(
    val value: String,
    val type: Int
) : Function1<Any, Any> {
    /**
     * Codes 0, 1, 4 to 8 and 10 to 12 all run the same u_2.e call, and 13 and 14 share one c_2
     * call, so a change to one of these branches does not carry over to its twins.
     */
    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val session = p1 as SemanticsPropertyReceiver
                u_2.e(session, value)
                return Unit
            }
            1 -> {
                val session = p1 as SemanticsPropertyReceiver
                u_2.e(session, value)
                return Unit
            }
            2 -> {
                // Returns true only when the pair's first element equals value, whatever the
                // second element is.
                val pair = p1 as Pair<*, *>
                return pair.first == value
            }
            3 -> {
                // Exact, case-sensitive string equality; the cast fails if the argument is not a
                // String.
                val thread = p1 as String
                return thread == value
            }
            4 -> {
                val session = p1 as SemanticsPropertyReceiver
                u_2.e(session, value)
                return Unit
            }
            5 -> {
                val session = p1 as SemanticsPropertyReceiver
                u_2.e(session, value)
                return Unit
            }
            6 -> {
                val session = p1 as SemanticsPropertyReceiver
                u_2.e(session, value)
                return Unit
            }
            7 -> {
                val statement = p1 as SemanticsPropertyReceiver
                u_2.e(statement, value)
                return Unit
            }
            8 -> {
                val statement = p1 as SemanticsPropertyReceiver
                u_2.e(statement, value)
                return Unit
            }
            9 -> {
                // Unlike the other semantics branches, this one casts to j_2 and passes the
                // test-tag semantics key together with the value to k.
                val typedSession = p1 as j_2
                typedSession.k(SemanticsProperties.TestTag, value)
                return Unit
            }
            10 -> {
                val statement = p1 as SemanticsPropertyReceiver
                u_2.e(statement, value)
                return Unit
            }
            11 -> {
                val statement = p1 as SemanticsPropertyReceiver
                u_2.e(statement, value)
                return Unit
            }
            12 -> {
                val statement = p1 as SemanticsPropertyReceiver
                u_2.e(statement, value)
                return Unit
            }
            13 -> {
                val statement = p1 as c_2
                statement.W(1, value)
                return Unit
            }
            14 -> {
                val statement = p1 as c_2
                statement.W(1, value)
                return Unit
            }
            15 -> {
                val driver = p1 as SQLiteConnection
                val rawSql = driver.l1(
                    "DELETE FROM MessageEntity WHERE chat_thread_id == ? and status == \'3\'"
                )
                // The value is passed with index 1, matching the single placeholder, so the
                // statement targets only this thread's messages whose status is the text '3'.
                try {
                    rawSql.W(1, value)
                    rawSql.e1()
                    return Unit
                } finally {
                    // Closing in finally releases the statement whether the branch returns or
                    // throws.
                    rawSql.close()
                }
            }
            16 -> {
                val driver = p1 as SQLiteConnection
                val rawSql = driver.l1("SELECT * FROM ParticipantEntity WHERE userId == ?")
                try {
                    rawSql.W(1, value)
                    val userId = com.bumptech.glide.c_2.z(rawSql, "userId")
                    val threadId = com.bumptech.glide.c_2.z(rawSql, "threadId")
                    val participantId = com.bumptech.glide.c_2.z(rawSql, "participantId")
                    val firstName = com.bumptech.glide.c_2.z(rawSql, "first_name")
                    val lastName = com.bumptech.glide.c_2.z(rawSql, "last_name")
                    val email = com.bumptech.glide.c_2.z(rawSql, "email")
                    val avatar = com.bumptech.glide.c_2.z(rawSql, "avatar_url")
                    val type = com.bumptech.glide.c_2.z(rawSql, "type")
                    val wards = com.bumptech.glide.c_2.z(rawSql, "wards")
                    val translate = com.bumptech.glide.c_2.z(rawSql, "translateMessages")
                    // Only the first row is used, and when e1 returns false the branch throws
                    // instead of returning null, so callers must be sure a participant with this
                    // userId exists.
                    if (rawSql.e1()) {
                        // The translateMessages column is read as a number and becomes true for
                        // any non-zero value, so 1 gives true and 0 gives false; the other nine
                        // columns go through C0 in constructor order.
                        return ParticipantEntity(
                            rawSql.C0(userId),
                            rawSql.C0(threadId),
                            rawSql.C0(participantId),
                            rawSql.C0(firstName),
                            rawSql.C0(lastName),
                            rawSql.C0(email),
                            rawSql.C0(avatar),
                            rawSql.C0(type),
                            rawSql.C0(wards),
                            rawSql.U(translate).toInt() != 0
                        )
                    }
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.branelor.chat.provider.repository.local.entities.ParticipantEntity>.")
                } finally {
                    rawSql.close()
                }
            }
            17 -> {
                val driver = p1 as SQLiteConnection
                // Returns Unit without reporting how many remote key rows were removed for the
                // thread.
                val rawSql = driver.l1("DELETE FROM remote_keys WHERE threadId = ?")
                try {
                    rawSql.W(1, value)
                    rawSql.e1()
                    return Unit
                } finally {
                    rawSql.close()
                }
            }
            18 -> {
                val driver = p1 as SQLiteConnection
                val rawSql = driver.l1("SELECT * FROM remote_keys WHERE threadId = ?")
                try {
                    rawSql.W(1, value)
                    val threadId = com.bumptech.glide.c_2.z(rawSql, "threadId")
                    val nextKey = com.bumptech.glide.c_2.z(rawSql, "nextKey")
                    val previousKey = com.bumptech.glide.c_2.z(rawSql, "previousKey")
                    // nextKey and previousKey become null when f0 reports true for their column,
                    // while threadId is always read through C0; as in code 16, an empty result
                    // throws IllegalStateException.
                    if (rawSql.e1()) {
                        return RemoteKeys(
                            rawSql.C0(threadId),
                            if (rawSql.f0(nextKey)) null else rawSql.C0(nextKey),
                            if (rawSql.f0(previousKey)) null else rawSql.C0(previousKey)
                        )
                    }
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.branelor.chat.provider.repository.local.entity.RemoteKeys>.")
                } finally {
                    rawSql.close()
                }
            }
            else -> {
                // Reached for code 19 and for any code outside 0 to 18, including negatives, and
                // returns a LinkPreview built from value and the attachment.
                val attachment = p1 as Attachment
                return LinkPreview(value, attachment)
            }
        }
    }
}
