/*
 * The app installation as Firebase installations keeps it on the device: its id (fid), the
 * registration status (1 attempt migration, 2 not generated, 3 unregistered, 4 registered, 5 register
 * error), the tokens with their lifetime, and the last error.
 */
package installation

data class InstallationEntry(
    val fid: String?,
    val status: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?,
)
