package app.chat.organization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import result.Result

/** The value of the flow's current outcome when it is a Success, else null. */
suspend fun <D> Flow<Result<D>>.getOrNull(): D? = first().getOrNull()
