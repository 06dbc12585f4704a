/*
 * The writer of a note: user id, names and avatar URL.
 */
package pbis

data class PbisAuthor(val userId: String, val firstName: String, val lastName: String, val avatarUrl: String)
