// Room's TableInfo.ForeignKey under the shrunk name the decompiled open delegate uses.
package i4

typealias q_2 = androidx.room.util.TableInfo.ForeignKey
