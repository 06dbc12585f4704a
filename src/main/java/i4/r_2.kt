// Room's TableInfo.Index under the shrunk name the decompiled open delegate uses.
package i4

typealias r_2 = androidx.room.util.TableInfo.Index
