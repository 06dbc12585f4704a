package apiresult

/** What a paged platform call answered: its [result], or a Failure with the HTTP status (0: no answer). */
sealed class ApiResult<out T> {
    data class Success<out T>(val result: T) : ApiResult<T>()
    data class Failure(val code: Int = 0) : ApiResult<Nothing>()
}
