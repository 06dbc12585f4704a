// androidx.sqlite's SQLiteConnection under the shrunk name the decompiled Room code uses.
package n4

typealias a_2 = androidx.sqlite.SQLiteConnection
