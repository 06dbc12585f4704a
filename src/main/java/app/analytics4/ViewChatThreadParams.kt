package app.analytics4

/**
 * The view-chat-thread parameters in the order the thread view model lists them; the room type of
 * a class thread is always "classrooms".
 */
fun AmplitudeViewChatThreadParams(
    roomId: String,
    threadId: String,
    totalParticipants: Int,
    contentTranslated: Boolean,
    totalAttachments: Int,
    buildingId: String,
    hasUnreadContent: Boolean,
    uiSource: String?
): AmplitudeViewChatThreadParams = AmplitudeViewChatThreadParams(
    roomId,
    threadId,
    "classrooms",
    totalParticipants,
    contentTranslated,
    totalAttachments,
    buildingId,
    hasUnreadContent,
    uiSource,
)
