// The schools list of app.chat.flow.BitSetBody (kind 7) under the name its first-commit callers call it by.
package app.chat.flow

import kotlinx.coroutines.flow.Flow
import result.Result
import school.model.School

/** The client's schools as results ([BitSetBody.asPagingSource]): a Success with the list, or a Failure. */
@Suppress("UNCHECKED_CAST")
fun BitSetBody.pagingSource(): Flow<Result<List<School>>> = asPagingSource() as Flow<Result<List<School>>>
