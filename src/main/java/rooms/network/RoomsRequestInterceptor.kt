package rooms.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the rooms service which class the user is in: while a class is selected, every request
 * carries its id and compose id as "lms-class-id" and "lms-compose-id" (a request that sets them
 * itself keeps its own).
 */
class RoomsRequestInterceptor : Interceptor {
    @Volatile var currentClassId: String? = null
    @Volatile var currentComposeId: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val original = chain.request()
        currentClassId?.takeIf { original.header("lms-class-id") == null }?.let { request.header("lms-class-id", it) }
        currentComposeId?.takeIf { original.header("lms-compose-id") == null }?.let { request.header("lms-compose-id", it) }
        return chain.proceed(request.build())
    }
}
