/*
 * Event value holding a received auth user, with a shorter custom string form.
 */
package app.account

data class AuthUserReceivedEvent(

    @JvmField val authUser: app.model.ClassInfo
) {
    override fun toString(): String = "AuthUserReceived(authUser=" + authUser + ")"
}
