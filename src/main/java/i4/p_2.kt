// Room's TableInfo.Column under the shrunk name the decompiled open delegate uses, with the shrunk
// constructor's argument order: key position, origin, name, type, default value, not-null.
package i4

import androidx.room.util.TableInfo

typealias p_2 = TableInfo.Column

fun p_2(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): TableInfo.Column =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
