/*
 * The signed-in user as the Rooms section of the main screen keeps it (Rooms loads the user at
 * start, see SubscriptionsSummary.userCheck).
 */
package app.chat.badges

internal typealias ChatTarget = app.model.ClassInfo

internal typealias UserInfo = app.model.ClassInfo
