package rooms.classes.models

/**
 * A class as the classes screens hold it: ids, names, the member count and the features its
 * settings turn on. Every field has an empty default, so ChannelDetails() stands for "no class".
 */
data class ChannelDetails(
    val id: String = "",
    val name: String = "",
    val composeId: String = "",
    val sectionId: String = "",
    val room: String = "",
    val status: String = "",
    val members: Int = 0,
    val settings: ClassFeatures = ClassFeatures(),
    val teacherName: String = "",
    val gradeLevel: String = "",
    /** The building the class's room is in; the class list carries none yet. */
    val buildingId: String = "",
) {
    /** The id the class endpoints take. */
    val classId: String get() = id

    /** The id the classwork of the class is paged by. */
    val channelId: String get() = id

    val className: String get() = name

    /** The same id, as the room screens and the activity log call it. */
    val roomId: String get() = id
}
