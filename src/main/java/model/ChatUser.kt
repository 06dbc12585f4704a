/*
 * A chat user as the school platform describes it (a guardian, staff member or student) and their role, under the
 * names the user metadata view model takes them by.
 */
package model

typealias ChatUser = chat.model.ChannelResult

typealias GuardianChatUser = chat.model.Guardian

typealias StaffChatUser = chat.model.Staff

typealias StudentChatUser = chat.model.Student

typealias ChatUserRole = chat.model.UserRole
