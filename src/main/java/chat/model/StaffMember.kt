/* A staff member among the chat users, as the handlers that test the signed-in user name it. */
package chat.model

typealias StaffMember = Staff
