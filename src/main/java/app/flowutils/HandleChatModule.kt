package app.flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import result.Result
import result.Success

/** The values of a use case's results: each Success's value; a failure emits nothing. */
fun <T> Flow<Result<T>>.handleChatModule(): Flow<T> = mapNotNull { (it as? Success<T>)?.result }
