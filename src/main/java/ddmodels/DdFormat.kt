/* The format of a monitoring event's internal part (app/chat/util3/ChatUtilsKt.kt's parseDd accepts format version 2 only). */
package ddmodels

class DdFormat(val version: Int)
