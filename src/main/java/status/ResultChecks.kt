/*
 * Whether a use case's result is a Success, under the name app.chat.flow.SchoolsAndGroupsLoader imports.
 */
package status

import result.Result
import result.Success

fun Result<*>.isSuccess(): Boolean = this is Success
