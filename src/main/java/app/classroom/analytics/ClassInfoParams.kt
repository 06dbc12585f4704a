package app.classroom.analytics

/** The ids a class info analytics event is sent with: the class (room) and its building. */
data class ClassInfoParams(
    val classId: String,
    val buildingId: String,
)
