package session

import app.model.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

/** True while a user is signed in with a session that can call the platform (a token is held). */
fun Flow<Result<ClassInfo>>.isActiveAndValid(): Flow<Boolean> =
    map { it is Success && it.data.accessToken.isNotEmpty() }
