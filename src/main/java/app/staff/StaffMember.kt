/*
 * Staff member record; every field is non-null, with contact details held as plain strings.
 */
package app.staff

data class StaffMember(
    val id: Long,
    val avatar: String,
    val first: String,
    val last: String,
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val link: String,
    val title: String,
    val department: String,
    val filterColor: String
)
