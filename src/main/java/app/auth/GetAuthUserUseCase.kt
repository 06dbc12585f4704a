package app.auth

import app.model.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import result.Failure
import result.Result
import result.Success

/**
 * Holds the signed-in user. Sign-in and token refresh save it; a Failure means nobody is signed in.
 */
class GetAuthUserUseCase {
    private val user = MutableStateFlow<ClassInfo?>(null)

    suspend fun execute(): Result<ClassInfo> = user.value.toResult()

    operator fun invoke(): Flow<Result<ClassInfo>> = user.map { it.toResult() }

    fun authUser(): Flow<Result<ClassInfo>> = invoke()

    fun getAuthUser(): Flow<Result<ClassInfo>> = invoke()

    /** The signed-in user, null while nobody is. */
    fun userFlow(): Flow<ClassInfo?> = user

    /** The signed-in user now, null while nobody is: the bearer token is read from it as each request leaves. */
    val currentUser: ClassInfo? get() = user.value

    fun save(authUser: ClassInfo?) {
        user.value = authUser
    }

    private fun ClassInfo?.toResult(): Result<ClassInfo> = if (this != null) Success(this) else Failure()
}
