/*
 * Holds a single member id, kept as a non-null String.
 */
package chat.model

data class CreateMember(
    val memberId: String
)
