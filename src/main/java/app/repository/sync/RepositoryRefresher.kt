/*
 * Suspends while the version store in the repository's local data source refreshes.
 */
package app.repository.sync

import app.repository2.DataRepository
import auth.versionStore

class RepositoryRefresher(
    val repository: DataRepository
) {
    suspend fun refresh() {
        repository.localDataSource.versionStore.refresh()
    }
}
