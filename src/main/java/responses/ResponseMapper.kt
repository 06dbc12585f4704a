// Turns a Retrofit reply into a result: a 2xx reply with a body is a Success, anything else a Failure.
package responses

import app.core.result.Failure
import result.GenericError
import result.Success
import retrofit2.Response

object ResponseMapper {
    fun <T> toResult(response: Response<T>): Any {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return Failure(GenericError)
        }
        return Success(body)
    }
}
