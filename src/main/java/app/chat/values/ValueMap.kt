// Ktor's string values (a name to its list of values) under the name InterpolatingCurve.forEachEntry visits.
package app.chat.values

typealias ValueMap = io.ktor.util.StringValues
