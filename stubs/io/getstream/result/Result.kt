// Stand-in for the chat SDK's result type: a success value or an Error.
package io.getstream.result

sealed class Result<out A : Any> {
    data class Success<out A : Any>(val value: A) : Result<A>()
    data class Failure(val value: Error) : Result<Nothing>()

    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Failure

    fun getOrNull(): A? = (this as? Success)?.value
    fun getOrThrow(): A = when (this) {
        is Success -> value
        is Failure -> throw IllegalStateException(value.message)
    }
    fun errorOrNull(): Error? = (this as? Failure)?.value

    inline fun onSuccess(block: (A) -> Unit): Result<A> { if (this is Success) block(value); return this }
    inline fun onError(block: (Error) -> Unit): Result<A> { if (this is Failure) block(value); return this }
    inline fun <C : Any> map(f: (A) -> C): Result<C> = when (this) {
        is Success -> Success(f(value))
        is Failure -> this
    }
}

sealed class Error {
    abstract val message: String

    data class GenericError(override val message: String) : Error()
    data class ThrowableError(override val message: String, val cause: Throwable) : Error()
    data class NetworkError(override val message: String, val serverErrorCode: Int, val statusCode: Int = -1, val cause: Throwable? = null) : Error()
}
