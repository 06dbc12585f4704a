/*
 * The organization rooms page's view model: the same classes state as the classrooms tab
 * (app.classdetail.ChatState), shown for the current organization.
 */
package rooms

typealias OrganizationRoomsViewModel = app.classdetail.ChatState
