/*
 * Apollo's GraphQL error location under its shrunk name (D3.d_2); d_2(line, column, defaults) is the
 * compiled constructor call (-1 marks a missing line or column).
 */
package D3

import com.apollographql.apollo3.api.Error

typealias d_2 = Error.Location

fun d_2(line: Int, column: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): Error.Location = Error.Location(line, column)
