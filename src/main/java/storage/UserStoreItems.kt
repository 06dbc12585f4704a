package storage

import app.auth.local.UserCacheStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import model.TimeZoneInfo

/** The items of the user's local store: the time zones, once the first fetch has stored them. */
fun UserCacheStore.itemsTransform(): Flow<List<TimeZoneInfo>> = devices.filterNotNull()
