/*
 * Plain user profile values; every field defaults to empty or false.
 */
package app.account

data class UserInfo(
    val name: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val isGuardian: Boolean = false,
)
