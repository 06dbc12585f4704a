// androidx.sqlite's SupportSQLiteOpenHelper.Factory under its shrunk package (o4).
package o4

typealias FrameSource = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
