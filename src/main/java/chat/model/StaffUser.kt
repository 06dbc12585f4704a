/*
 * StaffUser aliases Staff, as StaffMember also does, so all three name one type.
 */
package chat.model

typealias StaffUser = Staff
