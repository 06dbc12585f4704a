/*
 * The base of the assignment parsers' responses (AssignmentIdResponse, CalendarIdResponse): which response it is
 * ([kind]) and the version of its form ([version]), as they pass them.
 */
package callback

open class DatabaseCallback(val kind: Int, val version: Int)
