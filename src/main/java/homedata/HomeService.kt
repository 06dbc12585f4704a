/*
 * The home repository's service: the DelegatingHandler HomeDataLoader is given holds the home API
 * as its target. A failed request comes back as a Failure.
 */
package homedata

import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.core.result.mapResponseToResult
import app.glue.DelegatingHandler
import homeremote.HomeApi
import homeremote.HomeResponse
import java.io.IOException

class HomeService(private val api: HomeApi) {
    suspend fun getHome(schoolId: Long): ApiResponse<HomeResponse> = try {
        mapResponseToResult(api.getHome(schoolId))
    } catch (e: IOException) {
        Failure(e)
    }
}

val DelegatingHandler.service: HomeService
    get() = HomeService(target as HomeApi)

/** A Success's data, under the name the loader reads. */
val <S> Success<S>.value: S
    get() = data
