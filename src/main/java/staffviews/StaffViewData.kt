// A staff member as the staff screens show it, under the name the staff search holder gives it.
package staffviews

typealias StaffViewData = com.branelor.media.staff.ui.model.StaffMemberUI
