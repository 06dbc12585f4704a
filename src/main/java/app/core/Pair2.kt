// A pair of values (kotlin.Pair) under the name the merged task reads it by.
package app.core

typealias Pair2 = Pair<*, *>
