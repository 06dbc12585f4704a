package app.coroutines

import app.auth.version.AppVersionApi
import app.classes.ClassesMapper
import app.results.ErrorResult
import app.results.ResultOrError
import app.results.UpdateRequired
import com.branelor.auth.v2.provider.repository.remote.api.models.UpdateVersionDTO
import kotlin.coroutines.cancellation.CancellationException
import results.UpdateVersionError
import results.VersionCheckFailure
import results.VersionCheckSuccess
import session.SessionInfo

class VersionChecker(val api: AppVersionApi) {

    /**
     * Any thrown exception other than cancellation and any unsuccessful raw response both map to the same
     * UpdateVersionError failure.
     */
    suspend fun checkVersion(sessionInfo: SessionInfo): Any {
        val response = try {
            val dto = UpdateVersionDTO(
                sessionInfo.version.code,
                "android",
                sessionInfo.versionName
            )
            api.updateAppVersion(dto)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return VersionCheckFailure(UpdateVersionError)
        }
        return if (response.raw.isSuccessful()) {
            VersionCheckSuccess()
        } else {
            VersionCheckFailure(UpdateVersionError)
        }
    }

    /** The check as DataRepository makes it: a taken version is UpdateRequired, a failure its error. */
    suspend fun checkVersion(mapper: ClassesMapper): ResultOrError =
        when (val result = checkVersion(SessionInfo(SessionInfo.Application(mapper.application), mapper.version))) {
            is VersionCheckFailure -> ErrorResult(result.error)
            else -> UpdateRequired()
        }

}
