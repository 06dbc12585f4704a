package rooms.classes.models

/**
 * The tabs and features a class has turned on; all off until its settings are fetched.
 */
data class ClassFeatures(
    val documentsEnabled: Boolean = false,
    val messagesEnabled: Boolean = false,
    val classInfoEnabled: Boolean = false,
    val announcementsEnabled: Boolean = false,
    val classworkEnabled: Boolean = false,
    val behaviorEnabled: Boolean = false,
    val materialsEnabled: Boolean = false,
)
