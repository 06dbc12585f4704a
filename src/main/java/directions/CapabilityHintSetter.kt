package directions

/** A classroom topic as a screen hands it on: the classroom, the topic's title and the user's id. */
data class CapabilityHintSetter(
    val classRoom: String,
    val topicTitle: String?,
    val userId: String,
)
