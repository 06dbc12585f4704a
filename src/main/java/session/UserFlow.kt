/*
 * The signed-in user from the auth user's results: null while nobody is signed in.
 */
package session

import app.model.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

fun toUserFlow(results: Flow<Result<ClassInfo>>): Flow<ClassInfo?> =
    results.map { (it as? Success<ClassInfo>)?.data }
