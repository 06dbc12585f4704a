// A flow of results narrowed to the values of its successes, under the package its first-commit callers import.
package app.common.flow

import kotlinx.coroutines.flow.Flow
import result.Result
import app.common.result.filterSuccess as successes

/** The values of the successes; failures are skipped. */
fun <T> Flow<Result<T>>.filterSuccess(): Flow<T> = successes()
