// Room's TableInfo under the shrunk name the decompiled open delegate uses.
package i4

typealias s_2 = androidx.room.util.TableInfo
