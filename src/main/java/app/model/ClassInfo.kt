package app.model

/**
 * The signed-in user as the auth service knows it; [accessToken] goes into the Authorization
 * header of every API call.
 */
data class ClassInfo(
    val accessToken: String,
    // Roles and settings the main screen reads after sign-in.
    val isGuardian: Boolean = false,
    val isTeacherOrHead: Boolean = false,
    val mustAcceptTermsOfUse: Boolean = false,
    val locale: java.util.Locale = java.util.Locale.getDefault(),
    // The user's id at the sign-in service: badge calls name the user by its URN, and a device is
    // recorded for it.
    val userId: String = "",
) {
    fun isRoomsUserGuardian(): Boolean = isGuardian

    /** A guardian sees the classwork of a ward but hands nothing in. */
    fun isViewOnly(): Boolean = isGuardian

    /** A guardian observes a ward's assignments: the submit screen never hands work in for them. */
    fun isObserver(): Boolean = isGuardian

    /** The role name chat screens filter recipients by: "guardian", "staff" or "student". */
    val role: String
        get() = when {
            isGuardian -> "guardian"
            isTeacherOrHead -> "staff"
            else -> "student"
        }
}
