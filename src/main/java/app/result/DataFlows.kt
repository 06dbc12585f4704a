package app.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

/** The values of the stream's Success outcomes; Failures are skipped. */
fun <T> asDataFlow(results: Flow<Result<T>>): Flow<T> =
    results.filterIsInstance<Success<T>>().map { it.data }
