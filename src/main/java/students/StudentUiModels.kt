package students

/** A guardian linked to a student, as the account settings screen lists it. */
data class GuardianUiModel(
    val id: String,
    val name: String,
)

/** A student of the account with the guardians assigned to them. */
data class StudentUiModel(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val guardians: List<GuardianUiModel>,
)
