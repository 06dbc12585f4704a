/*
 * One directory result: a list of staff members and the total page count.
 */
package app.staff

data class StaffDirectory(
    val directory: ArrayList<StaffMember>,
    val totalPages: Int
)
