/*
 * Whether a use-case outcome is a Success, under the name the paging sources import.
 */
package resultutil

import result.Result
import result.Success

fun Result<*>.isSuccess(): Boolean = this is Success
