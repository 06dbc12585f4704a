package app.users

import app.model.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/** The signed-in user while one is signed in: each change of user, none while signed out. */
fun Flow<ClassInfo?>.activeUserFlow(): Flow<ClassInfo> = filterNotNull().distinctUntilChanged()
