/*
 * Pulls the Rooms settings for one input from the remote store and writes each flag into the local
 * cache. On a failure, nothing is written and the failure is passed back unchanged.
 */
package app.coroutines.chain

import cache2.CacheStore
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.flow.RemoteFlagStore

/**
 * Syncs Rooms settings from the remote data source into the local data source.
 */
class RoomsSettingsSync(
    private val localDataSource: CacheStore,
    private val remoteDataSource: RemoteFlagStore,
) {
    suspend fun syncSettings(input: Int): ApiResponse<Unit> {
        // A Failure is returned as it is.
        return when (val remoteResult = remoteDataSource.fetchFlags(input)) {
            is Failure -> remoteResult
            is Success -> {
                // Flags are written in the order the remote data gives them.
                for ((flag, value) in remoteResult.data) {
                    localDataSource.setFlag(flag, value)
                }
                // Success is reported only after every flag has been written.
                Success(Unit)
            }
        }
    }
}
