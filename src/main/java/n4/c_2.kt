/*
 * androidx.sqlite's SQLiteStatement under the shrunk name the decompiled Room queries use, with the
 * shrunk names they call on it and on the connection: W binds text, e1 steps, C0 and U read a text
 * and a long column, f0 tells a null column; l1 prepares a statement on a connection (SQLiteConnection).
 */
package n4

import androidx.sqlite.SQLiteConnection

typealias c_2 = androidx.sqlite.SQLiteStatement

fun c_2.W(index: Int, value: String) = bindText(index, value)

fun c_2.e1(): Boolean = step()

fun c_2.C0(index: Int): String = getText(index)

fun c_2.U(index: Int): Long = getLong(index)

fun c_2.f0(index: Int): Boolean = isNull(index)

fun SQLiteConnection.l1(sql: String): c_2 = prepare(sql)
