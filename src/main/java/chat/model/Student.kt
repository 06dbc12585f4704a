/*
 * Defines a ChannelResult data type overriding six fields; the secondary constructor takes
 * clientId first, omits role and passes UserRole.Student, so a different role must come through
 * the primary constructor or copy.
 */
package chat.model

data class Student(
    override val id: String,
    override val name: String,
    override val locale: String,
    override val role: UserRole,
    override val avatar: String,
    override val clientId: Int
) : ChannelResult() {
    // Secondary constructor
    constructor(
        clientId: Int,
        id: String,
        name: String,
        locale: String,
        avatar: String
    ) : this(
        id = id,
        name = name,
        locale = locale,
        role = UserRole.Student, // This constructor always uses the Student role
        avatar = avatar,
        clientId = clientId
    )
}
