package app.coroutines

import okhttp3.Response as RawResponse
import retrofit2.Response

/** Retrofit's raw() as the property VersionChecker reads. */
internal val Response<*>.raw: RawResponse get() = raw()

/** OkHttp's isSuccessful as the call VersionChecker makes. */
internal fun RawResponse.isSuccessful(): Boolean = isSuccessful
