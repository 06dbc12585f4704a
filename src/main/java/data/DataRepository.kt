// A repository that fetches one thing from the server: a Success with it, or a Failure.
package data

import app.core.result.ApiResponse

interface DataRepository {
    suspend fun fetch(): ApiResponse<*>
}
