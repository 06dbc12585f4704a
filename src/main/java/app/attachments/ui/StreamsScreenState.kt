/*
 * Immutable state for the streams screen. The renderer reads isUserGuardian,
 * isRoomsSunsetAssignmentsEnabled and isGlobalStream from it, and listItemsFlow may be null.
 */
package app.attachments.ui

import app.messaging.ClassInfo
import kotlinx.coroutines.flow.Flow
import stream.ui.StreamItem

data class StreamsScreenState(
    val listItemsFlow: Flow<List<StreamItem?>>?,
    val isUserGuardian: Boolean,
    val currentUserId: String,
    val isRoomsSunsetAssignmentsEnabled: Boolean,
    val classId: String,
    val studentId: String,
    val isTranslatedByGoogle: Boolean,
    val isGlobalStream: Boolean,
    val unreadPosts: Boolean,
    val classesMap: Map<String, ClassInfo>,
)
