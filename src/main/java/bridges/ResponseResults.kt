package bridges

import netresult.NetError
import netresult.NetFailure
import netresult.NetResult
import netresult.NetSuccess
import retrofit2.Response

/** A Retrofit response as a NetResult: the body of a successful response, else NetError. */
object ResponseResults {
    @JvmStatic
    fun toResult(response: Response<*>): NetResult {
        val body = response.body()
        return if (response.isSuccessful && body != null) NetSuccess(body) else NetFailure(NetError)
    }
}
