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
}
