package app.coroutines

import app.auth.version.AppVersionApi
import com.branelor.auth.v2.provider.repository.remote.api.models.UpdateVersionDTO
import results.UpdateVersionError
import results.VersionCheckFailure
import results.VersionCheckSuccess
import session.SessionInfo

class VersionChecker(val api: AppVersionApi) {

    /**
     * Any thrown exception and any unsuccessful raw response both map to the same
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
        } catch (e: Exception) {
            return VersionCheckFailure(UpdateVersionError)
        }
        return if (response.raw.isSuccessful()) {
            VersionCheckSuccess()
        } else {
            VersionCheckFailure(UpdateVersionError)
        }
    }

}
