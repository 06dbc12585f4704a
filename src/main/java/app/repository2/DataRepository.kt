/*
 * Compares the version kept in localDataSource's key store with a mapper's version, asks
 * remoteDataSource to check otherwise, and saves the mapper when an update is required.
 */
package app.repository2

import app.classes.ClassesMapper
import app.coroutines.VersionChecker
import app.results.ErrorResult
import app.results.ResultOrError
import app.results.UnknownError
import app.results.UpdateRequired
import auth.AuthKeyStoreHolder
import auth.keyStore
import survey.question.DataRequest
import survey.question.Idle
import survey.question.Loaded
import survey.question.LoadedData

class DataRepository(
    private val remoteDataSource: VersionChecker,
    val localDataSource: AuthKeyStoreHolder
) {

    suspend fun loadData(mapper: ClassesMapper): ResultOrError {
        val version = localDataSource.keyStore.readVersion()
        // Matching versions return UpdateRequired at once, with no remote check and no save.
        if (version == mapper.version) {
            return UpdateRequired()
        }
        val result = remoteDataSource.checkVersion(mapper)
        if (result !is UpdateRequired) {
            return result
        }

        // If saving throws, the return inside let exits with ErrorResult(UnknownError); otherwise
        // the UpdateRequired result is returned.
        return runCatching {
            localDataSource.keyStore.saveVersion(mapper)
        }.exceptionOrNull()?.let {
            return ErrorResult(UnknownError)
        } ?: result
    }

    /** The version stored on the device for [request]: Idle while none is stored, else Loaded with it. */
    suspend fun loadData(request: DataRequest): LoadedData {
        val version = localDataSource.keyStore.readVersion() ?: return Idle
        return Loaded(version)
    }
}
