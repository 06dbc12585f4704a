package app.classroom.info

/**
 * Payload carrying the room, build and translation flag for the info screen.
 */
internal data class InitializeClassInfoScreen(
    val isTranslated: Boolean,
    val roomId: String,
    val buildId: String,
) : EventPayload
