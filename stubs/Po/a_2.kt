// The chat SDK's JSON parser under its shrunk name (Po.a_2), reading with Gson.
package Po

import com.google.gson.Gson
import io.getstream.result.Error
import io.getstream.result.Result

class a_2(private val gson: Gson = Gson()) : Oo.a_2 {
    override fun <T : Any> b(type: Class<T>, json: String): Result<T> =
        try {
            val value = gson.fromJson(json, type)
            if (value != null) Result.Success(value) else Result.Failure(Error.GenericError("Empty JSON: $json"))
        } catch (e: Exception) {
            Result.Failure(Error.ThrowableError(e.message ?: "Unable to parse JSON", e))
        }
}
