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
) {
    fun isRoomsUserGuardian(): Boolean = isGuardian
}
