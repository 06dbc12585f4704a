/*
 * The classrooms tab's view model as MainNavigation.kt names it: the user's classes by owner
 * (app.classdetail.ChatState, the classes view model).
 */
package classrooms

typealias ClassroomsViewModel = app.classdetail.ChatState
