package app.core.result

import retrofit2.Response

/**
 * A Retrofit reply as an ApiResponse: a 2xx reply is a Success with its body, any other reply a
 * Failure(ResultUnit). A 2xx reply without a body (204) is a Success with Unit, which is what the
 * calls without a reply body declare.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> mapResponseToResult(response: Response<T>): ApiResponse<T> {
    if (!response.isSuccessful) {
        return Failure(ResultUnit)
    }
    return Success(response.body() ?: Unit as T)
}
