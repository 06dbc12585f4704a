package model

/**
 * The client's subscriptions as the app reads them: school content (media), Rooms classrooms,
 * the mobile school app, and any other named product (always disabled).
 */
data class SubscriptionsSummary(
    val media: SubscriptionSettings,
    val rooms: SubscriptionSettings,
    val mobileSchoolApp: SubscriptionSettings,
    val generics: List<SubscriptionSettings>,
) {
    /** The schools list is loaded at start only for the mobile school app. */
    val schoolsCheck: SubscriptionSettings get() = mobileSchoolApp

    /** The signed-in user is loaded at start only for Rooms. */
    val userCheck: SubscriptionSettings get() = rooms

    /** The chat client is built at start only for Rooms, whose classes and messages run on chat. */
    val chatClientFeature: SubscriptionSettings get() = rooms

    /** The start-up waits for chat to be ready only for Rooms as well. */
    val chatReadyFeature: SubscriptionSettings get() = rooms
}

/** One subscription's settings map and whether the app may use it. */
data class SubscriptionSettings(
    val map: Map<String, Any?>,
    val enabled: Boolean,
) {
    val isEnabled: Boolean get() = enabled
}
